/*
 * Computes a batting strike rate, runs divided by balls faced times 100, on a screen built on
 * BaseActivity. createBinding inflates the layout into binding2. setupViews dereferences binding2,
 * so it must come after createBinding; it may show a shared interstitial ad, sizes views from
 * screenWidth, attaches text watchers and click listeners, and loads a banner. A press on the
 * calculate view goes through onClick to calculateStrikeRate, which checks both fields and writes
 * a two-decimal result. Editing either field hides that result again, and the back arrow finishes
 * the activity.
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

import app.binding.BattingStrikeRateCalculatorBinding;
import app.resources.BannerAdLoader;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;

public class BattingStrikeRateCalculatorActivity extends BaseActivity {

    /**
     * Banner container looked up by R.id.llAds in setupViews, not through binding2; it stays null
     * until setupViews runs.
     */
    LinearLayout adContainer;

    private void calculateStrikeRate() {

        try {
            // When either getText() is null nothing happens at all, not even a toast. Trimming
            // means a field holding only spaces counts as empty in the checks below.
            if (binding2.enterSRRunsEditText.getText() != null && binding2.ballsFacedEditText.getText() != null) {
                String runScoredValue = binding2.enterSRRunsEditText.getText().toString().trim();
                String ballsFacedValue = binding2.ballsFacedEditText.getText().toString().trim();
                if (TextUtils.isEmpty(runScoredValue)) {
                    showToast(getString(R.string.enter_runs_scored));
                } else if (TextUtils.isEmpty(ballsFacedValue)) {
                    showToast(getResources().getString(R.string.enter_balls_faced));
                } else if (Integer.parseInt(runScoredValue) == 0 && Integer.parseInt(ballsFacedValue) == 0) {
                    // Reached when both fields parse as integer zero; dividing 0.0 by 0.0 would
                    // give NaN, so 0.00 is written directly. Runs pass through Integer.parseInt
                    // first, so text such as 12.5 throws there and the catch leaves the screen as
                    // it was. Because && short-circuits, the ball count goes through
                    // Integer.parseInt only when runs are zero.
                    binding2.yourBattingStrikeRateResultTextView.setText(String.format(java.util.Locale.getDefault(), "%.2f", 0.00));
                    binding2.yourBattingStrikeRateTitleTextView.setVisibility(View.VISIBLE);
                    binding2.yourBattingStrikeRateResultTextView.setVisibility(View.VISIBLE);
                    // Closes the soft keyboard using the calculate view's window token, with no
                    // flags, after the result has been made visible.
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding2.calculateTextView.getApplicationWindowToken(), 0);
                } else if (Double.parseDouble(ballsFacedValue) == 0) {
                    // Runs off no ball have no strike rate; the division would show Infinity.
                    showToast(getResources().getString(R.string.enter_balls_faced));
                } else {
                    // Worked example: 45 runs off 30 balls gives 45 / 30 * 100 = 150.00. The
                    // default locale decides the decimal separator, so some devices show 150,00.
                    binding2.yourBattingStrikeRateResultTextView.setText(String.format(java.util.Locale.getDefault(), "%.2f", Double.parseDouble(runScoredValue) / Double.parseDouble(ballsFacedValue) * 100));
                    binding2.yourBattingStrikeRateTitleTextView.setVisibility(View.VISIBLE);
                    binding2.yourBattingStrikeRateResultTextView.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding2.calculateTextView.getApplicationWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            // A parse failure is caught and printed here before any result view has changed, since
            // every branch parses its input before it writes.
            e.printStackTrace();
        }
    }


    /**
     * Assigned only in createBinding; apart from adContainer, every view this activity touches is
     * reached through it, so it is null before that call.
     */
    public BattingStrikeRateCalculatorBinding binding2;

    @Override
    public BattingStrikeRateCalculatorBinding createBinding() {
        binding2 = BattingStrikeRateCalculatorBinding.inflate(getLayoutInflater());
        return binding2;
    }

    /**
     * No text watcher or click listener exists until this method runs, so before then neither a
     * calculation nor the hiding of a stale result can happen.
     */
    @Override
    public void setupViews() {

        // The interstitial appears only when the launching intent carries an isaddshow extra,
        // whatever its value, and the static MultiHomeActivity.interstitialAd is non-null. The
        // same static field is read by the bowling calculators too.
        if (getIntent().hasExtra("isaddshow")){
            if (MultiHomeActivity.interstitialAd != null){
                MultiHomeActivity.interstitialAd.show(BattingStrikeRateCalculatorActivity.this);
            }
        }


        // Sizes, margins and paddings scale with the screen width
        int dividingFactor = (int) (screenWidth * 0.015);
        // Worked example: a screenWidth of 1080 gives (int) 16.2 = 16, so this title gets 40 of
        // top and bottom padding, each arrow becomes 112 by 112, and the outer margins below are
        // 64.
        binding2.titleNameTextView.setPadding(0, (int) (dividingFactor * 2.5), 0, (int) (dividingFactor * 2.5));
        // This cast needs the arrow's parent to be a RelativeLayout; a different parent in the
        // layout would throw ClassCastException. The variable is reused for the right arrow below,
        // which gets the same size, margins and padding.
        RelativeLayout.LayoutParams leftArrowImageViewLayoutParams = (RelativeLayout.LayoutParams) binding2.leftArrowImageView.getLayoutParams();
        leftArrowImageViewLayoutParams.height = dividingFactor * 7;
        leftArrowImageViewLayoutParams.width = dividingFactor * 7;
        leftArrowImageViewLayoutParams.setMargins(dividingFactor * 2, 0, dividingFactor * 2, 0);
        binding2.leftArrowImageView.setLayoutParams(leftArrowImageViewLayoutParams);
        binding2.leftArrowImageView.setPadding(dividingFactor, dividingFactor, dividingFactor, dividingFactor);
        leftArrowImageViewLayoutParams = (RelativeLayout.LayoutParams) binding2.rightArrowImageView.getLayoutParams();
        leftArrowImageViewLayoutParams.height = dividingFactor * 7;
        leftArrowImageViewLayoutParams.width = dividingFactor * 7;
        leftArrowImageViewLayoutParams.setMargins(dividingFactor * 2, 0, dividingFactor * 2, 0);
        binding2.rightArrowImageView.setLayoutParams(leftArrowImageViewLayoutParams);
        binding2.rightArrowImageView.setPadding(dividingFactor, dividingFactor, dividingFactor, dividingFactor);
        // These casts need LinearLayout parents. Each label gets a top margin and none below, and
        // its field sits one dividingFactor under it with twice that beneath.
        LinearLayout.LayoutParams editTextLayoutParams = (LinearLayout.LayoutParams) binding2.runsScoredTitleTextView.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 4, dividingFactor * 4, 0);
        binding2.runsScoredTitleTextView.setLayoutParams(editTextLayoutParams);
        editTextLayoutParams = (LinearLayout.LayoutParams) binding2.enterSRRunsEditText.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor, dividingFactor * 4, dividingFactor * 2);
        binding2.enterSRRunsEditText.setLayoutParams(editTextLayoutParams);
        binding2.enterSRRunsEditText.setPadding(dividingFactor * 2, (int) (dividingFactor * 2.5), dividingFactor * 2, (int) (dividingFactor * 2.5));
        editTextLayoutParams = (LinearLayout.LayoutParams) binding2.ballsFacedTitleTextView.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 2, dividingFactor * 4, 0);
        binding2.ballsFacedTitleTextView.setLayoutParams(editTextLayoutParams);
        editTextLayoutParams = (LinearLayout.LayoutParams) binding2.ballsFacedEditText.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor , dividingFactor * 4, dividingFactor * 2);
        binding2.ballsFacedEditText.setLayoutParams(editTextLayoutParams);
        binding2.ballsFacedEditText.setPadding(dividingFactor * 2, (int) (dividingFactor * 2.5), dividingFactor * 2, (int) (dividingFactor * 2.5));
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding2.yourBattingStrikeRateTitleTextView.getLayoutParams();
        linearLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 2, dividingFactor * 4, 0);
        binding2.yourBattingStrikeRateTitleTextView.setLayoutParams(linearLayoutParams);
        linearLayoutParams = (LinearLayout.LayoutParams) binding2.yourBattingStrikeRateResultTextView.getLayoutParams();
        linearLayoutParams.setMargins(dividingFactor * 4, dividingFactor , dividingFactor * 4, dividingFactor * 2);
        binding2.yourBattingStrikeRateResultTextView.setLayoutParams(linearLayoutParams);
        binding2.yourBattingStrikeRateResultTextView.setPadding(dividingFactor * 2, dividingFactor * 2, dividingFactor * 2, dividingFactor * 2);
        linearLayoutParams = (LinearLayout.LayoutParams) binding2.calculateTextView.getLayoutParams();
        linearLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 3, dividingFactor * 4, dividingFactor * 4);
        binding2.calculateTextView.setLayoutParams(linearLayoutParams);
        binding2.calculateTextView.setPadding(dividingFactor, dividingFactor * 2, dividingFactor, dividingFactor * 2);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding2.calculateTextView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding2.calculateTextView.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }
        binding2.enterSRRunsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hiding the result on every keystroke keeps a shown value from sitting beside
                // inputs it was not computed from; it returns only when calculate is pressed
                // again.
                binding2.yourBattingStrikeRateTitleTextView.setVisibility(View.GONE);
                binding2.yourBattingStrikeRateResultTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding2.ballsFacedEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding2.yourBattingStrikeRateTitleTextView.setVisibility(View.GONE);
                binding2.yourBattingStrikeRateResultTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Both views use the activity itself as listener, so every id registered here needs a
        // branch in onClick.
        binding2.leftArrowImageView.setOnClickListener(this);
        binding2.calculateTextView.setOnClickListener(this);

        adContainer = findViewById(R.id.llAds);
        BannerAdLoader.load(this,adContainer, "YOUR_BANNER_AD_UNIT_ID");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.leftArrowImageView) {
            finish();
        } else if (id == R.id.calculateTextView) {
            calculateStrikeRate();
        }
    }
}
