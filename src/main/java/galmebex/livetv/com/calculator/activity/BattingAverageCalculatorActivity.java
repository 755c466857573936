/*
 * Screen that reads runs, innings and not outs, checks them and shows the batting average below
 * the form. Through BaseActivity, createBinding inflates and stores the binding that setupViews
 * then uses. setupViews sizes every view from screenWidth, attaches a watcher that hides the
 * result on any edit, registers the click listeners and loads a banner. onClick sends the back
 * arrow to finish and the calculate button to calculateAverage. calculateAverage either shows a
 * toast for the first problem it finds, or writes the result, reveals it and hides the keyboard.
 */
package galmebex.livetv.com.calculator.activity;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BattingAverageCalculatorBinding;
import app.resources.BannerAdLoader;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;

/**
 * Screen that turns runs, innings and not outs into a batting average, runs / (innings - not
 * outs), printed with two decimals.
 */
public class BattingAverageCalculatorActivity extends BaseActivity {

    /**
     * Set in createBinding and read by every other method, so it must be assigned before
     * setupViews runs.
     */
    public BattingAverageCalculatorBinding binding1;
    LinearLayout adContainer;

    /**
     * Checks run in order and stop at the first failure, so one click gives at most one toast.
     * Worked case: 450 runs in 12 innings with 2 not outs gives 450 / (12 - 2) = 45.00.
     */
    private void calculateAverage() {
        try {
            // If any field reports null text, the method does nothing at all.
            if (binding1.enterRunsEditText.getText() != null && binding1.enterInningsEditText.getText() != null
                    && binding1.enterNotOutEditText.getText() != null) {
                String runs = binding1.enterRunsEditText.getText().toString().trim();
                String innings = binding1.enterInningsEditText.getText().toString().trim();
                String notOuts = binding1.enterNotOutEditText.getText().toString().trim();
                if (TextUtils.isEmpty(runs)) {
                    showToast(getString(R.string.enter_runs_scored));
                } else if (TextUtils.isEmpty(innings)) {
                    showToast(getString(R.string.enter_innings));
                } else if (TextUtils.isEmpty(notOuts)) {
                    showToast(getString(R.string.enter_not_outs));
                } else if (Integer.parseInt(innings) == Integer.parseInt(notOuts)
                        && (Integer.parseInt(runs) != 0 || Integer.parseInt(innings) != 0)) {
                    // Never dismissed: there is no average, and the division would show Infinity.
                    showToast(getString(R.string.enter_not_outs));
                } else {
                    // All zero would give 0.0 / 0.0, which is NaN, so this case prints 0.00.
                    double average = 0.00;
                    // This test is false only when all three are zero; any other case with innings
                    // equal to not outs was turned away above, so the divisor here is never zero.
                    if (Integer.parseInt(runs) != 0 || Integer.parseInt(innings) != 0 || Integer.parseInt(notOuts) != 0) {
                        average = Double.parseDouble(runs) / (Double.parseDouble(innings) - Double.parseDouble(notOuts));
                    }
                    // The default locale picks the decimal mark, so 45 prints as "45.00", or as
                    // "45,00" in locales that use a comma.
                    binding1.yourBattingAverageResultEditText.setText(String.format(java.util.Locale.getDefault(), "%.2f", average));
                    binding1.yourBattingAverageTitleTextView.setVisibility(View.VISIBLE);
                    binding1.yourBattingAverageResultEditText.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    // The calculate button's window token identifies the window whose keyboard is
                    // closed.
                    imm.hideSoftInputFromWindow(binding1.calculateTextView.getApplicationWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            // Text that Integer.parseInt rejects, such as "1.5" or a value beyond the int range
            // like "3000000000", lands here, is only logged, and leaves the screen as it was.
            e.printStackTrace();
        }
    }

    @Override
    public BattingAverageCalculatorBinding createBinding() {
        binding1 = BattingAverageCalculatorBinding.inflate(getLayoutInflater());
        return binding1;
    }

    @Override
    public void setupViews() {
        // The interstitial is shown only when the launching intent carries the isaddshow extra and
        // MultiHomeActivity already holds an ad.
        if (getIntent().hasExtra("isaddshow")) {
            if (MultiHomeActivity.interstitialAd != null) {
                MultiHomeActivity.interstitialAd.show(this);
            }
        }
        // Sizes, margins and paddings scale with the screen width, as on the other calculators.
        int dividingFactor = (int) (screenWidth * 0.015);
        // With a screenWidth of 1080 the factor is (int) 16.2 = 16, so the title gets 40 pixels of
        // padding above and below.
        binding1.titleNameTextView.setPadding(0, (int) (dividingFactor * 2.5), 0, (int) (dividingFactor * 2.5));
        for (View icon : new View[]{binding1.leftArrowImageView, binding1.rightArrowImageView}) {
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            // Both arrows become squares 7 factors wide, which is 112 pixels at that width.
            iconParams.height = dividingFactor * 7;
            iconParams.width = dividingFactor * 7;
            iconParams.setMargins(dividingFactor * 2, 0, dividingFactor * 2, 0);
            icon.setLayoutParams(iconParams);
            icon.setPadding(dividingFactor, dividingFactor, dividingFactor, dividingFactor);
        }
        // Labels and fields pair up by index, and the fourth pair is the result; only the first
        // label gets a top margin of 4 factors, while the rest get 2.
        AppCompatTextView[] labels = {binding1.runsScoredTitleTextView, binding1.inningsTitleTextView, binding1.notOutTitleTextView, binding1.yourBattingAverageTitleTextView};
        AppCompatEditText[] fields = {binding1.enterRunsEditText, binding1.enterInningsEditText, binding1.enterNotOutEditText, binding1.yourBattingAverageResultEditText};
        for (int i = 0; i < labels.length; i++) {
            LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) labels[i].getLayoutParams();
            labelParams.setMargins(dividingFactor * 4, dividingFactor * (i == 0 ? 4 : 2), dividingFactor * 4, 0);
            labels[i].setLayoutParams(labelParams);
            LinearLayout.LayoutParams fieldParams = (LinearLayout.LayoutParams) fields[i].getLayoutParams();
            fieldParams.setMargins(dividingFactor * 4, dividingFactor, dividingFactor * 4, dividingFactor * 2);
            fields[i].setLayoutParams(fieldParams);
            fields[i].setPadding(dividingFactor * 2, (int) (dividingFactor * 2.5), dividingFactor * 2, (int) (dividingFactor * 2.5));
        }
        LinearLayout.LayoutParams calculateParams = (LinearLayout.LayoutParams) binding1.calculateTextView.getLayoutParams();
        calculateParams.setMargins(dividingFactor * 4, dividingFactor * 3, dividingFactor * 4, dividingFactor * 4);
        binding1.calculateTextView.setLayoutParams(calculateParams);
        binding1.calculateTextView.setPadding(dividingFactor, dividingFactor * 2, dividingFactor, dividingFactor * 2);
        // Before Lollipop the plain green drawable is set through the older setBackgroundDrawable;
        // later versions get the ripple variant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding1.calculateTextView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding1.calculateTextView.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }
        // Any edit hides the result, so a visible value always matches the current inputs.
        TextWatcher hideResult = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding1.yourBattingAverageTitleTextView.setVisibility(View.GONE);
                binding1.yourBattingAverageResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // Only the three input fields are watched: index 3 is the result field, and watching it
        // would hide the result as soon as calculateAverage writes it.
        for (int i = 0; i < 3; i++) {
            fields[i].addTextChangedListener(hideResult);
        }
        // The activity itself handles these clicks; the right arrow is sized but gets no listener.
        binding1.leftArrowImageView.setOnClickListener(this);
        binding1.calculateTextView.setOnClickListener(this);

        adContainer = findViewById(R.id.llAds);
        BannerAdLoader.load(this, adContainer, "YOUR_BANNER_AD_UNIT_ID");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.leftArrowImageView) {
            finish();
        } else if (id == R.id.calculateTextView) {
            calculateAverage();
        }
    }
}
