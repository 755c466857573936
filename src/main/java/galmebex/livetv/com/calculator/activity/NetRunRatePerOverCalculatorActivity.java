/*
 * Computes a plain run rate, runs per over, from a runs field and an overs field and shows it
 * below them. setupViews sizes every view from a padding unit derived from the screen width. It
 * makes both fields hide the shown result on any edit and wires the back arrow and the calculate
 * view to onClick. calculateRunRatePerOver checks the two fields and handles the all-zero and
 * zero-overs cases. It then divides runs by the overs value from parseOvers and prints the result
 * to two decimal places.
 */
package galmebex.livetv.com.calculator.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.resources.BannerAdLoader;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;
import app.binding.RunRatePerOverActivityBinding;

import java.util.Locale;

public class NetRunRatePerOverCalculatorActivity extends BaseActivity {
    /**
     * Set in createBinding and read by every other method. The result views keep the
     * yourNetRunRate names used on the net run rate screen, but here they hold this simpler rate.
     */
    public RunRatePerOverActivityBinding binding10;

    /**
     * Holds the llAds container that is passed to BannerAdLoader at the end of setupViews.
     */
    LinearLayout adContainer;

    @Override
    public RunRatePerOverActivityBinding createBinding() {
        binding10 = RunRatePerOverActivityBinding.inflate(getLayoutInflater());
        return binding10;
    }

    @Override
    public void setupViews() {
        // The shared MultiHomeActivity interstitial is shown only when the intent has the
        // isaddshow extra and the ad is not null.
        if (getIntent().hasExtra("isaddshow")) {
            if (MultiHomeActivity.interstitialAd != null) {
                MultiHomeActivity.interstitialAd.show(this);
            }
        }
        // Every size below is a multiple of this unit, 1.5% of screenWidth truncated to int. On a
        // 720-pixel screen it is 10, so fields get 40-pixel side margins and 25-pixel vertical
        // padding.
        int padding = (int) (0.015 * screenWidth);

        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) binding10.leftArrowImageView.getLayoutParams();
        leftParams.height = 7 * padding;
        leftParams.width = 7 * padding;
        leftParams.setMargins(2 * padding, 0, 2 * padding, 0);
        binding10.leftArrowImageView.setLayoutParams(leftParams);
        binding10.leftArrowImageView.setPadding(padding, padding, padding, padding);

        // Sized like the left arrow, but given no click listener, so taps on it are ignored.
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) binding10.rightArrowImageView.getLayoutParams();
        rightParams.height = 7 * padding;
        rightParams.width = 7 * padding;
        rightParams.setMargins(2 * padding, 0, 2 * padding, 0);
        binding10.rightArrowImageView.setLayoutParams(rightParams);
        binding10.rightArrowImageView.setPadding(padding, padding, padding, padding);
        binding10.titleNameTextView.setPadding(0, (int) (padding * 2.5), 0, (int) (padding * 2.5));

        LinearLayout.LayoutParams totalRunsScoredParams = (LinearLayout.LayoutParams) binding10.totalRunsScoredTitleTextView.getLayoutParams();
        totalRunsScoredParams.setMargins(4 * padding, 4 * padding, 4 * padding, 0);
        binding10.totalRunsScoredTitleTextView.setLayoutParams(totalRunsScoredParams);

        LinearLayout.LayoutParams enterTotalRunsScoredParams = (LinearLayout.LayoutParams) binding10.enterTotalRunsScoredEditText.getLayoutParams();
        enterTotalRunsScoredParams.setMargins(4 * padding, padding, 4 * padding, 2 * padding);
        binding10.enterTotalRunsScoredEditText.setLayoutParams(enterTotalRunsScoredParams);
        binding10.enterTotalRunsScoredEditText.setPadding(2 * padding, (int) (padding * 2.5), 2 * padding, (int) (padding * 2.5));

        LinearLayout.LayoutParams overFacedTextViewParams = (LinearLayout.LayoutParams) binding10.oversFacedTitleTextView.getLayoutParams();
        overFacedTextViewParams.setMargins(4 * padding, 2 * padding, 4 * padding, 0);
        binding10.oversFacedTitleTextView.setLayoutParams(overFacedTextViewParams);

        LinearLayout.LayoutParams enterNumberOverFacedParams = (LinearLayout.LayoutParams) binding10.oversFacedEditText.getLayoutParams();
        enterNumberOverFacedParams.setMargins(4 * padding, padding, 4 * padding, 2 * padding);
        binding10.oversFacedEditText.setLayoutParams(enterNumberOverFacedParams);
        binding10.oversFacedEditText.setPadding(2 * padding, (int) (padding * 2.5), 2 * padding, (int) (padding * 2.5));


        // This screen has only runs and overs, so the layout goes straight from the overs field to
        // the result views.
        LinearLayout.LayoutParams resultTextViewParams = (LinearLayout.LayoutParams) binding10.yourNetRunRateTitleTextView.getLayoutParams();
        resultTextViewParams.setMargins(4 * padding, 2 * padding, 4 * padding, 0);
        binding10.yourNetRunRateTitleTextView.setLayoutParams(resultTextViewParams);

        LinearLayout.LayoutParams resultParams = (LinearLayout.LayoutParams) binding10.yourNetRunRateResultEditText.getLayoutParams();
        resultParams.setMargins(4 * padding, padding, 4 * padding, 2 * padding);
        binding10.yourNetRunRateResultEditText.setLayoutParams(resultParams);
        binding10.yourNetRunRateResultEditText.setPadding(2 * padding, 2 * padding, 2 * padding, 2 * padding);

        LinearLayout.LayoutParams calculateTextViewParams = (LinearLayout.LayoutParams) binding10.calculateTextView.getLayoutParams();
        calculateTextViewParams.setMargins(4 * padding, 3 * padding, 4 * padding, 4 * padding);
        binding10.calculateTextView.setLayoutParams(calculateTextViewParams);
        binding10.calculateTextView.setPadding(padding, 2 * padding, padding, 2 * padding);
        // The plain drawable is used below API 21 and the ripple drawable from 21 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding10.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding10.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }

        // Editing runs hides the result, so an old rate is not left next to new input.
        binding10.enterTotalRunsScoredEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding10.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding10.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Unlike the net run rate screen, this code gives overs faced no DecimalInputFilter and no
        // key listener switching. Whatever text the field holds goes to parseOvers as typed.
        binding10.oversFacedEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding10.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding10.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both taps are handled in onClick by view id.
        binding10.leftArrowImageView.setOnClickListener(this);
        binding10.calculateTextView.setOnClickListener(this);

        adContainer = findViewById(R.id.llAds);
        BannerAdLoader.load(this, adContainer, "/0000000/AD_UNIT_ID_PLACEHOLDER");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Any other id falls through the switch and nothing happens.
        switch (view.getId()) {
            case R.id.leftArrowImageView:
                finish();
                break;
            case R.id.calculateTextView:
                calculateRunRatePerOver();
                break;
        }
    }

    /**
     * Checks the two fields in order and shows a toast for the first empty one, otherwise shows
     * the rate. Exceptions from parsing or from parseOvers end in the catch, with nothing shown.
     */
    private void calculateRunRatePerOver() {
        try {
            if (binding10.enterTotalRunsScoredEditText.getText() != null && binding10.oversFacedEditText.getText() != null) {
                String runsScored = binding10.enterTotalRunsScoredEditText.getText().toString().trim();
                String oversFaced = binding10.oversFacedEditText.getText().toString().trim();

                if (TextUtils.isEmpty(runsScored)) {
                    showToast(getString(R.string.enter_total_runs_scored));
                } else if (TextUtils.isEmpty(oversFaced)) {
                    showToast(getString(R.string.enter_overs_faced));
                } else {
                    // Runs must parse as an int, so 12.5 throws and is caught below. Both values
                    // at zero show 0.00 rather than an error, so this test must stay ahead of the
                    // zero-overs check.
                    if (Integer.parseInt(runsScored) == 0 && Double.parseDouble(oversFaced) == 0) {
                        binding10.yourNetRunRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f", 0.0));

                        binding10.yourNetRunRateTitleTextView.setVisibility(View.VISIBLE);
                        binding10.yourNetRunRateResultEditText.setVisibility(View.VISIBLE);

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding10.calculateTextView.getApplicationWindowToken(), 0);
                        return;
                    }

                    // No overs give no rate; the division would show Infinity.
                    if (Double.parseDouble(oversFaced) == 0) {
                        // Runs above zero with zero overs, such as 30 and 0 or 30 and 0.0, end
                        // here with the overs prompt and no result.
                        showToast(getString(R.string.enter_overs_faced));
                        return;
                    }

                    // Example: 150 runs in 20 overs gives 7.5, shown as 7.50. The separator
                    // follows the device locale. Overs 19.3 are 19 overs and 3 balls, 19.5 overs.
                    double runRate = Double.parseDouble(runsScored) / parseOvers(oversFaced);
                    // With 45 runs in 6 overs the rate is 7.5, and the field shows 7.50.
                    binding10.yourNetRunRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f", runRate));

                    binding10.yourNetRunRateTitleTextView.setVisibility(View.VISIBLE);
                    binding10.yourNetRunRateResultEditText.setVisibility(View.VISIBLE);

                    // The keyboard is closed through the calculate view's window token, so the
                    // result is not hidden behind it.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding10.calculateTextView.getApplicationWindowToken(), 0);

                }
            }
        } catch (Exception e) {
            // Only the log records the failure; the user gets no message.
            e.printStackTrace();
        }
    }
}
