/*
 * Screen that reads runs, innings, not outs and balls faced, checks them and shows both a batting
 * average and a strike rate below the form. createBinding inflates and stores the binding.
 * setupViews sizes every view from screenWidth, attaches a watcher that hides the results on any
 * input edit, registers the clicks and loads a banner. onClick sends the back arrow to finish and
 * the calculate button to calculateAverageAndStrikeRate. That method either toasts the first
 * problem it finds, or writes both results, reveals them through setResultVisibility and hides the
 * keyboard.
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

import app.binding.BattingAvgStrikeRateCalculatorBinding;
import app.resources.BannerAdLoader;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;

/**
 * Screen that turns runs, innings, not outs and balls faced into a batting average, runs /
 * (innings - not outs), and a strike rate, runs per 100 balls, each printed with two decimals.
 */
public class BattingAverageStrikeRateCalculatorActivity extends BaseActivity {

    /**
     * Assigned in createBinding; setupViews and the calculation both read their views through it.
     */
    public BattingAvgStrikeRateCalculatorBinding binding1;
    LinearLayout adContainer;

    /**
     * Checks stop at the first failure, with one toast per click, in this order: empty runs,
     * innings, not outs or balls, then innings equal to not outs, then zero balls. Worked case:
     * 450 runs, 12 innings, 2 not outs and 500 balls give an average of 450 / 10 = 45.00 and a
     * strike rate of 450 / 500 × 100 = 90.00.
     */
    private void calculateAverageAndStrikeRate() {
        try {
            // Null text in any of the four fields skips everything silently.
            if (binding1.enterRunsAvgSREditText.getText() != null && binding1.enterAvgSRInningsEditText.getText() != null
                    && binding1.enterNotOutEditText.getText() != null && binding1.ballsFacedAvgSREditText.getText() != null) {
                String runs = binding1.enterRunsAvgSREditText.getText().toString().trim();
                String innings = binding1.enterAvgSRInningsEditText.getText().toString().trim();
                String notOuts = binding1.enterNotOutEditText.getText().toString().trim();
                String balls = binding1.ballsFacedAvgSREditText.getText().toString().trim();
                if (TextUtils.isEmpty(runs)) {
                    showToast(getString(R.string.enter_runs_scored));
                } else if (TextUtils.isEmpty(innings)) {
                    showToast(getString(R.string.enter_innings));
                } else if (TextUtils.isEmpty(notOuts)) {
                    showToast(getString(R.string.enter_not_outs));
                } else if (TextUtils.isEmpty(balls)) {
                    showToast(getString(R.string.enter_balls_faced));
                } else if (Integer.parseInt(innings) == Integer.parseInt(notOuts)
                        && (Integer.parseInt(runs) != 0 || Integer.parseInt(innings) != 0 || Integer.parseInt(balls) != 0)) {
                    // Never dismissed: there is no average, and the division would show Infinity.
                    showToast(getString(R.string.enter_not_outs));
                } else if (Integer.parseInt(balls) == 0
                        && (Integer.parseInt(runs) != 0 || Integer.parseInt(innings) != 0 || Integer.parseInt(notOuts) != 0)) {
                    // Runs off no ball have no strike rate; the division would show Infinity.
                    showToast(getString(R.string.enter_balls_faced));
                } else {
                    // All zero would give 0.0 / 0.0, which is NaN, so this case prints 0.00 twice.
                    double average = 0.00;
                    double strikeRate = 0.00;
                    // This test is false only when all four are zero. Innings equal to not outs,
                    // or zero balls, together with any other non-zero value was stopped above, so
                    // neither divisor is zero here.
                    if (Integer.parseInt(runs) != 0 || Integer.parseInt(innings) != 0 || Integer.parseInt(notOuts) != 0
                            || Integer.parseInt(balls) != 0) {
                        average = Double.parseDouble(runs) / (Double.parseDouble(innings) - Double.parseDouble(notOuts));
                        // Dividing before multiplying stays in double arithmetic: 45 runs off 60
                        // balls gives 0.75 × 100 = 75.00.
                        strikeRate = Double.parseDouble(runs) / Double.parseDouble(balls) * 100;
                    }
                    // Both values are formatted with the default locale, so the decimal mark may
                    // be a comma.
                    binding1.yourBattingAvgStrikeRateResultEditText.setText(String.format(java.util.Locale.getDefault(), "%.2f", average));
                    binding1.yourBattingAvgSRResultTextView.setText(String.format(java.util.Locale.getDefault(), "%.2f", strikeRate));
                    setResultVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding1.calculateTextView.getApplicationWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            // Non-integer or out-of-range text, such as "12.5" or "3000000000", makes
            // Integer.parseInt throw; the exception is only logged, and nothing on screen changes.
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the two result labels and the two result values together, so they never get
     * out of step; the calculation shows them and the input watcher hides them.
     */
    private void setResultVisibility(int visibility) {
        binding1.yourBattingAvgStrikeRateTitleTextView.setVisibility(visibility);
        binding1.yourBattingAvgStrikeRateResultEditText.setVisibility(visibility);
        binding1.yourBattingAvgSRTitleTextView.setVisibility(visibility);
        binding1.yourBattingAvgSRResultTextView.setVisibility(visibility);
    }

    @Override
    public BattingAvgStrikeRateCalculatorBinding createBinding() {
        binding1 = BattingAvgStrikeRateCalculatorBinding.inflate(getLayoutInflater());
        return binding1;
    }

    @Override
    public void setupViews() {
        // An interstitial is shown only when the intent has the isaddshow extra and
        // MultiHomeActivity holds an ad.
        if (getIntent().hasExtra("isaddshow")) {
            if (MultiHomeActivity.interstitialAd != null) {
                MultiHomeActivity.interstitialAd.show(this);
            }
        }
        // Sizes, margins and paddings scale with the screen width, as on the other calculators.
        int dividingFactor = (int) (screenWidth * 0.015);
        // A screenWidth of 720 gives a factor of (int) 10.8 = 10, so the title gets 25 pixels of
        // padding above and below.
        binding1.titleNameTextView.setPadding(0, (int) (dividingFactor * 2.5), 0, (int) (dividingFactor * 2.5));
        for (View icon : new View[]{binding1.leftArrowImageView, binding1.rightArrowImageView}) {
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            // Each arrow becomes a square 7 factors wide, which is 70 pixels at that width, with 2
            // factors of margin on each side.
            iconParams.height = dividingFactor * 7;
            iconParams.width = dividingFactor * 7;
            iconParams.setMargins(dividingFactor * 2, 0, dividingFactor * 2, 0);
            icon.setLayoutParams(iconParams);
            icon.setPadding(dividingFactor, dividingFactor, dividingFactor, dividingFactor);
        }
        // Six labels pair by index with six fields; indices 4 and 5 are the average and strike
        // rate results, and only the first label has the larger 4-factor top margin.
        AppCompatTextView[] labels = {binding1.runsScoredTitleTextView, binding1.inningsTitleTextView, binding1.notOutTitleTextView, binding1.ballsFacedTitleTextView, binding1.yourBattingAvgStrikeRateTitleTextView, binding1.yourBattingAvgSRTitleTextView};
        AppCompatEditText[] fields = {binding1.enterRunsAvgSREditText, binding1.enterAvgSRInningsEditText, binding1.enterNotOutEditText, binding1.ballsFacedAvgSREditText, binding1.yourBattingAvgStrikeRateResultEditText, binding1.yourBattingAvgSRResultTextView};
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
        // Versions older than Lollipop get the plain green drawable via setBackgroundDrawable, and
        // newer ones get the ripple drawable.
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
                setResultVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // Only indices 0 to 3, the four inputs, are watched; watching the result fields would hide
        // them as soon as the calculation writes to them.
        for (int i = 0; i < 4; i++) {
            fields[i].addTextChangedListener(hideResult);
        }
        // The activity is the listener for both views; other views, including the right arrow, get
        // no listener.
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
            calculateAverageAndStrikeRate();
        }
    }
}
