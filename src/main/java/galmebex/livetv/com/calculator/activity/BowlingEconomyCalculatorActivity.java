/*
 * Calculates a bowling economy rate from runs conceded and balls bowled, as runs per ball times
 * six, on a screen built on BaseActivity. createBinding inflates the layout into binding4.
 * setupViews then uses binding4 to optionally show the shared interstitial, scale views to
 * screenWidth, attach text watchers and click listeners, and load a banner. The calculate view
 * triggers calculateEconomy via onClick, which writes a two-decimal figure and reveals it with its
 * title; a change to either input hides both again. Pressing the back arrow finishes the activity.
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

import app.binding.BowlingEconomyBinding;
import app.resources.BannerAdLoader;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;

public class BowlingEconomyCalculatorActivity extends BaseActivity {

    /**
     * Banner host found by R.id.llAds during setupViews; null until then.
     */
    LinearLayout adContainer;




    /**
     * An empty field, or runs off no ball, only shows a toast. Non-integer or out-of-range text
     * makes a parse throw, and the catch prints it and leaves the result untouched.
     */
    private void calculateEconomy() {

        try {
            // Nothing happens, not even a toast, if either getText() is null. Each value is
            // trimmed, so whitespace-only input is treated as empty.
            if (binding4.enterBowlingEcoRunsEditText.getText() != null && binding4.ballsEconomyEditText.getText() != null) {
                String runsConcededValue = binding4.enterBowlingEcoRunsEditText.getText().toString().trim();
                String ballBowledValue = binding4.ballsEconomyEditText.getText().toString().trim();
                if (TextUtils.isEmpty(runsConcededValue)) {
                    showToast("Please enter the given runs");
                } else if (TextUtils.isEmpty(ballBowledValue)) {
                    showToast("Please enter the balls");
                } else if (Integer.parseInt(runsConcededValue) == 0 && Integer.parseInt(ballBowledValue) == 0) {
                    // When both parse as integer zero, 0.0 / 0.0 would be NaN, so a fixed 0.00 is
                    // written. Because && short-circuits, Integer.parseInt only sees the ball
                    // count when runs are zero; otherwise the count first meets Double.parseDouble
                    // below.
                    binding4.yourBowlingEconomyResultTextView.setText(String.format(java.util.Locale.getDefault(), "%.2f", 0.00));
                    binding4.yourBowlingEconomyResultTextView.setVisibility(View.VISIBLE);
                    binding4.yourBowlingEconomyTitleTextView.setVisibility(View.VISIBLE);
                    // Closes the soft keyboard using the calculate view's window token, with no
                    // flags, after the result is shown.
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding4.calculateTextView.getApplicationWindowToken(), 0);
                } else if (Double.parseDouble(ballBowledValue) == 0) {
                    // Runs off no ball have no economy; the division would show Infinity.
                    showToast("Please enter the balls");
                } else {
                    // The ball field holds a count of balls, not overs. 30 runs off 24 balls gives
                    // 30 / 24 * 6 = 7.50, while typing 4 for four overs would be read as four
                    // balls, giving 45.00. The default locale chooses the decimal separator.
                    binding4.yourBowlingEconomyResultTextView.setText(String.format(java.util.Locale.getDefault(), "%.2f", (Double.parseDouble(runsConcededValue) / Double.parseDouble(ballBowledValue)) * 6));
                    binding4.yourBowlingEconomyResultTextView.setVisibility(View.VISIBLE);
                    binding4.yourBowlingEconomyTitleTextView.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding4.calculateTextView.getApplicationWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Only createBinding assigns it; calculateEconomy, the watchers and setupViews all reach their
     * views through it, so it is null before that call.
     */
    public BowlingEconomyBinding binding4;

    @Override
    public BowlingEconomyBinding createBinding() {
        binding4 = BowlingEconomyBinding.inflate(getLayoutInflater());
        return binding4;
    }

    /**
     * Depends on createBinding having run, since binding4 is dereferenced throughout. Watchers and
     * listeners are attached only here, so calculation and result hiding start after it returns.
     */
    @Override
    public void setupViews() {

        // The interstitial is shown only if the intent holds an isaddshow extra, whatever its
        // value, and the static MultiHomeActivity.interstitialAd, shared with the other calculator
        // screens, is not null.
        if (getIntent().hasExtra("isaddshow")){
            if (MultiHomeActivity.interstitialAd != null){
                MultiHomeActivity.interstitialAd.show(BowlingEconomyCalculatorActivity.this);
            }
        }


        // Sizes, margins and paddings scale with the screen width
        int dividingFactor = (int) (screenWidth * 0.015);
        // For a screenWidth of 1440, dividingFactor is (int) 21.6 = 21. The title's vertical
        // padding is then (int) 52.5 = 52, each arrow is 147 by 147, and the calculate view has 63
        // of top margin.
        binding4.titleNameTextView.setPadding(0, (int) (dividingFactor * 2.5), 0, (int) (dividingFactor * 2.5));
        // The cast requires the arrow's parent to be a RelativeLayout, else ClassCastException.
        // The same variable then carries the right arrow's params, which get identical sizing.
        RelativeLayout.LayoutParams leftArrowImageViewLayoutParams = (RelativeLayout.LayoutParams) binding4.leftArrowImageView.getLayoutParams();
        leftArrowImageViewLayoutParams.height = dividingFactor * 7;
        leftArrowImageViewLayoutParams.width = dividingFactor * 7;
        leftArrowImageViewLayoutParams.setMargins(dividingFactor * 2, 0, dividingFactor * 2, 0);
        binding4.leftArrowImageView.setLayoutParams(leftArrowImageViewLayoutParams);
        binding4.leftArrowImageView.setPadding(dividingFactor, dividingFactor, dividingFactor, dividingFactor);
        leftArrowImageViewLayoutParams = (RelativeLayout.LayoutParams) binding4.rightArrowImageView.getLayoutParams();
        leftArrowImageViewLayoutParams.height = dividingFactor * 7;
        leftArrowImageViewLayoutParams.width = dividingFactor * 7;
        leftArrowImageViewLayoutParams.setMargins(dividingFactor * 2, 0, dividingFactor * 2, 0);
        binding4.rightArrowImageView.setLayoutParams(leftArrowImageViewLayoutParams);
        binding4.rightArrowImageView.setPadding(dividingFactor, dividingFactor, dividingFactor, dividingFactor);
        // These LinearLayout casts fix the field column: 4 * dividingFactor side margins, labels
        // with a top margin only, and each input spaced dividingFactor below its label.
        LinearLayout.LayoutParams editTextLayoutParams = (LinearLayout.LayoutParams) binding4.runsScoredTitleTextView.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 4, dividingFactor * 4, 0);
        binding4.runsScoredTitleTextView.setLayoutParams(editTextLayoutParams);
        editTextLayoutParams = (LinearLayout.LayoutParams) binding4.enterBowlingEcoRunsEditText.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor, dividingFactor * 4, dividingFactor * 2);
        binding4.enterBowlingEcoRunsEditText.setLayoutParams(editTextLayoutParams);
        binding4.enterBowlingEcoRunsEditText.setPadding(dividingFactor * 2, (int) (dividingFactor * 2.5), dividingFactor * 2, (int) (dividingFactor * 2.5));
        editTextLayoutParams = (LinearLayout.LayoutParams) binding4.ballsTitleTextView.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 2, dividingFactor * 4, 0);
        binding4.ballsTitleTextView.setLayoutParams(editTextLayoutParams);
        editTextLayoutParams = (LinearLayout.LayoutParams) binding4.ballsEconomyEditText.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor , dividingFactor * 4, dividingFactor * 2);
        binding4.ballsEconomyEditText.setLayoutParams(editTextLayoutParams);
        binding4.ballsEconomyEditText.setPadding(dividingFactor * 2, (int) (dividingFactor * 2.5), dividingFactor * 2, (int) (dividingFactor * 2.5));
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding4.yourBowlingEconomyTitleTextView.getLayoutParams();
        linearLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 2, dividingFactor * 4, 0);
        binding4.yourBowlingEconomyTitleTextView.setLayoutParams(linearLayoutParams);
        linearLayoutParams = (LinearLayout.LayoutParams) binding4.yourBowlingEconomyResultTextView.getLayoutParams();
        linearLayoutParams.setMargins(dividingFactor * 4, dividingFactor , dividingFactor * 4, dividingFactor * 2);
        binding4.yourBowlingEconomyResultTextView.setLayoutParams(linearLayoutParams);
        binding4.yourBowlingEconomyResultTextView.setPadding(dividingFactor * 2, dividingFactor * 2, dividingFactor * 2, dividingFactor * 2);
        linearLayoutParams = (LinearLayout.LayoutParams) binding4.calculateTextView.getLayoutParams();
        linearLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 3, dividingFactor * 4, dividingFactor * 4);
        binding4.calculateTextView.setLayoutParams(linearLayoutParams);
        binding4.calculateTextView.setPadding(dividingFactor, dividingFactor * 2, dividingFactor, dividingFactor * 2);
        // API levels below 21 get the plain drawable through setBackgroundDrawable; from 21 the
        // ripple drawable is applied with setBackground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding4.calculateTextView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding4.calculateTextView.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }
        binding4.enterBowlingEcoRunsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to the runs text hides the economy and its title so a stale figure is
                // not shown beside new input; the user must press calculate again.
                binding4.yourBowlingEconomyTitleTextView.setVisibility(View.GONE);
                binding4.yourBowlingEconomyResultTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding4.ballsEconomyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding4.yourBowlingEconomyTitleTextView.setVisibility(View.GONE);
                binding4.yourBowlingEconomyResultTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The activity is registered as the listener for both views, so each id here needs a
        // branch in onClick.
        binding4.calculateTextView.setOnClickListener(this);
        binding4.leftArrowImageView.setOnClickListener(this);

        adContainer = findViewById(R.id.llAds);
        BannerAdLoader.load(this,adContainer, "YOUR_BANNER_AD_UNIT_ID");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.leftArrowImageView) {
            finish();
        } else if (id == R.id.calculateTextView) {
            calculateEconomy();
        }
    }
}
