/*
 * Computes a cricket net run rate from four inputs and shows it on the same screen. The setupViews
 * override sizes every view from a padding unit derived from the screen width. It gives both overs
 * fields a decimal filter and digit rules, and makes every field hide the result when it is
 * edited. Tapping the calculate view goes through onClick to calculateNetRunRate. That method
 * checks the fields in order, divides runs by overs for both sides via parseOvers, and writes the
 * difference to two decimal places.
 */
package galmebex.livetv.com.calculator.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.resources.BannerAdLoader;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;
import app.binding.NetRunRateCalculatorActivityBinding;
import inputfilter.DecimalInputFilter;

import java.util.Locale;

public class NetRunRateCalculatorActivity extends BaseActivity {
    /**
     * Holds the inflated views and is filled by createBinding. setupViews, the listeners and
     * calculateNetRunRate all read views through it, so they depend on createBinding having run
     * first.
     */
    public NetRunRateCalculatorActivityBinding binding9;

    /**
     * Container found by id in the content view and passed to BannerAdLoader at the end of
     * setupViews.
     */
    LinearLayout adContainer;

    @Override
    public NetRunRateCalculatorActivityBinding createBinding() {
        // The binding is kept in the field as well as returned, because every other method here
        // reaches its views through binding9.
        binding9 = NetRunRateCalculatorActivityBinding.inflate(getLayoutInflater());
        return binding9;
    }

    @Override
    public void setupViews() {
        // The interstitial is shown only when the launching intent carries the isaddshow extra.
        // Only the extra's presence is checked, not its value, and a null shared
        // MultiHomeActivity.interstitialAd skips it.
        if (getIntent().hasExtra("isaddshow")) {
            if (MultiHomeActivity.interstitialAd != null) {
                MultiHomeActivity.interstitialAd.show(this);
            }
        }
        // One unit equal to 1.5% of screenWidth, truncated to int; all sizes below are multiples
        // of it. On a 1080-pixel-wide screen it is 16, giving 112-pixel square arrows, 32-pixel
        // side margins and 40-pixel vertical text padding.
        int padding = (int) (0.015 * screenWidth);

        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) binding9.leftArrowImageView.getLayoutParams();
        leftParams.height = 7 * padding;
        leftParams.width = 7 * padding;
        leftParams.setMargins(2 * padding, 0, 2 * padding, 0);
        binding9.leftArrowImageView.setLayoutParams(leftParams);
        binding9.leftArrowImageView.setPadding(padding, padding, padding, padding);

        // The right arrow gets the same size and margins as the left one. It gets no click
        // listener below, so taps on it do nothing.
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) binding9.rightArrowImageView.getLayoutParams();
        rightParams.height = 7 * padding;
        rightParams.width = 7 * padding;
        rightParams.setMargins(2 * padding, 0, 2 * padding, 0);
        binding9.rightArrowImageView.setLayoutParams(rightParams);
        binding9.rightArrowImageView.setPadding(padding, padding, padding, padding);
        binding9.titleNameTextView.setPadding(0, (int) (padding * 2.5), 0, (int) (padding * 2.5));

        // Titles get a top margin and no bottom margin, while the fields under them get a one-unit
        // top and a two-unit bottom margin, so each label sits close to its field. The first title
        // gets four units on top to clear the header.
        LinearLayout.LayoutParams totalRunsScoredParams = (LinearLayout.LayoutParams) binding9.totalRunsScoredTitleTextView.getLayoutParams();
        totalRunsScoredParams.setMargins(4 * padding, 4 * padding, 4 * padding, 0);
        binding9.totalRunsScoredTitleTextView.setLayoutParams(totalRunsScoredParams);

        LinearLayout.LayoutParams enterTotalRunsScoredParams = (LinearLayout.LayoutParams) binding9.enterTotalRunsScoredEditText.getLayoutParams();
        enterTotalRunsScoredParams.setMargins(4 * padding, padding, 4 * padding, 2 * padding);
        binding9.enterTotalRunsScoredEditText.setLayoutParams(enterTotalRunsScoredParams);
        binding9.enterTotalRunsScoredEditText.setPadding(2 * padding, (int) (padding * 2.5), 2 * padding, (int) (padding * 2.5));

        LinearLayout.LayoutParams overFacedTextViewParams = (LinearLayout.LayoutParams) binding9.oversFacedTitleTextView.getLayoutParams();
        overFacedTextViewParams.setMargins(4 * padding, 2 * padding, 4 * padding, 0);
        binding9.oversFacedTitleTextView.setLayoutParams(overFacedTextViewParams);

        LinearLayout.LayoutParams enterNumberOverFacedParams = (LinearLayout.LayoutParams) binding9.oversFacedEditText.getLayoutParams();
        enterNumberOverFacedParams.setMargins(4 * padding, padding, 4 * padding, 2 * padding);
        binding9.oversFacedEditText.setLayoutParams(enterNumberOverFacedParams);
        binding9.oversFacedEditText.setPadding(2 * padding, (int) (padding * 2.5), 2 * padding, (int) (padding * 2.5));

        LinearLayout.LayoutParams runsConcededTextViewParams = (LinearLayout.LayoutParams) binding9.totalRunsConcededTitleTextView.getLayoutParams();
        runsConcededTextViewParams.setMargins(4 * padding, 2 * padding, 4 * padding, 0);
        binding9.totalRunsConcededTitleTextView.setLayoutParams(runsConcededTextViewParams);

        LinearLayout.LayoutParams enterTotalRunsConcededParams = (LinearLayout.LayoutParams) binding9.totalRunsConcededEditText.getLayoutParams();
        enterTotalRunsConcededParams.setMargins(4 * padding, padding, 4 * padding, 2 * padding);
        binding9.totalRunsConcededEditText.setLayoutParams(enterTotalRunsConcededParams);
        binding9.totalRunsConcededEditText.setPadding(2 * padding, (int) (padding * 2.5), 2 * padding, (int) (padding * 2.5));

        LinearLayout.LayoutParams oversBowledTextViewParams = (LinearLayout.LayoutParams) binding9.totalOversBowledTitleTextView.getLayoutParams();
        oversBowledTextViewParams.setMargins(4 * padding, 2 * padding, 4 * padding, 0);
        binding9.totalOversBowledTitleTextView.setLayoutParams(oversBowledTextViewParams);

        LinearLayout.LayoutParams enterTotalOversBowledParams = (LinearLayout.LayoutParams) binding9.totalOversBowledEditText.getLayoutParams();
        enterTotalOversBowledParams.setMargins(4 * padding, padding, 4 * padding, 2 * padding);
        binding9.totalOversBowledEditText.setLayoutParams(enterTotalOversBowledParams);
        binding9.totalOversBowledEditText.setPadding(2 * padding, (int) (padding * 2.5), 2 * padding, (int) (padding * 2.5));

        LinearLayout.LayoutParams resultTextViewParams = (LinearLayout.LayoutParams) binding9.yourNetRunRateTitleTextView.getLayoutParams();
        resultTextViewParams.setMargins(4 * padding, 2 * padding, 4 * padding, 0);
        binding9.yourNetRunRateTitleTextView.setLayoutParams(resultTextViewParams);

        LinearLayout.LayoutParams resultParams = (LinearLayout.LayoutParams) binding9.yourNetRunRateResultEditText.getLayoutParams();
        resultParams.setMargins(4 * padding, padding, 4 * padding, 2 * padding);
        binding9.yourNetRunRateResultEditText.setLayoutParams(resultParams);
        binding9.yourNetRunRateResultEditText.setPadding(2 * padding, 2 * padding, 2 * padding, 2 * padding);

        LinearLayout.LayoutParams calculateTextViewParams = (LinearLayout.LayoutParams) binding9.calculateTextView.getLayoutParams();
        calculateTextViewParams.setMargins(4 * padding, 3 * padding, 4 * padding, 4 * padding);
        binding9.calculateTextView.setLayoutParams(calculateTextViewParams);
        binding9.calculateTextView.setPadding(padding, 2 * padding, padding, 2 * padding);
        // Below API 21 the plain drawable is set with the older setBackgroundDrawable call; from
        // 21 on the ripple variant is set through setBackground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding9.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding9.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }

        // Any edit to runs scored hides the result title and value, so a figure computed from
        // older inputs never stays on screen next to changed fields. The other three fields do the
        // same.
        binding9.enterTotalRunsScoredEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding9.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding9.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // This replaces any filters set on the field before. The watcher below then changes which
        // characters are accepted each time the text changes.
        binding9.oversFacedEditText.setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding9.oversFacedEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field leaves the key listener as it was. The switch runs in
                // onTextChanged, so the new character set applies to the next key typed, not to
                // the one just entered.
                if (!TextUtils.isEmpty(s)) {
                    // After the decimal point only the digits 1-5 (balls of an over) are accepted
                    if (s.toString().contains(".")) {
                        binding9.oversFacedEditText.setKeyListener(DigitsKeyListener.getInstance("12345"));
                    } else {
                        // Without a point, both digits and the point are accepted. Once a point is
                        // typed, the branch above removes the point and 0 from the set.
                        binding9.oversFacedEditText.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
                    }
                }
                binding9.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding9.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding9.totalRunsConcededEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding9.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding9.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Overs bowled gets the same filter and the same digit switching as overs faced.
        binding9.totalOversBowledEditText.setFilters(new InputFilter[]{new DecimalInputFilter()});

        binding9.totalOversBowledEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    // After the decimal point only the digits 1-5 (balls of an over) are accepted
                    if (s.toString().contains(".")) {
                        binding9.totalOversBowledEditText.setKeyListener(DigitsKeyListener.getInstance("12345"));
                    } else {
                        binding9.totalOversBowledEditText.setKeyListener(DigitsKeyListener.getInstance(".0123456789"));
                    }
                }
                binding9.yourNetRunRateTitleTextView.setVisibility(View.GONE);
                binding9.yourNetRunRateResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both clicks go to this activity's onClick, which tells them apart by view id.
        binding9.leftArrowImageView.setOnClickListener(this);
        binding9.calculateTextView.setOnClickListener(this);

        // The banner is loaded into the llAds container with the given ad unit string each time
        // setupViews runs.
        adContainer = findViewById(R.id.llAds);
        BannerAdLoader.load(this, adContainer, "/0000000/AD_UNIT_ID_PLACEHOLDER");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Ids other than the two handled fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.leftArrowImageView:
                finish();
                break;
            case R.id.calculateTextView:
                calculateNetRunRate();
                break;
        }
    }

    /**
     * Reads the four fields and shows a toast for the first empty one in on-screen order;
     * otherwise it shows the net run rate. Any exception from parsing is caught at the end, so bad
     * input leaves the screen unchanged apart from a stack trace in the log.
     */
    private void calculateNetRunRate() {
        try {
            // If any field returns null text, the whole calculation is skipped silently, with no
            // toast.
            if (binding9.enterTotalRunsScoredEditText.getText() != null && binding9.oversFacedEditText.getText() != null
                    && binding9.totalRunsConcededEditText.getText() != null && binding9.totalOversBowledEditText.getText() != null) {

                String runsScored = binding9.enterTotalRunsScoredEditText.getText().toString().trim();
                String oversFaced = binding9.oversFacedEditText.getText().toString().trim();
                String runsConceded = binding9.totalRunsConcededEditText.getText().toString().trim();
                String oversBowled = binding9.totalOversBowledEditText.getText().toString().trim();

                if (TextUtils.isEmpty(runsScored)) {
                    showToast(getString(R.string.enter_total_runs_scored));
                } else if (TextUtils.isEmpty(oversFaced)) {
                    showToast(getString(R.string.enter_overs_faced));
                } else if (TextUtils.isEmpty(runsConceded)) {
                    showToast(getString(R.string.enter_total_runs_conceded));
                } else if (TextUtils.isEmpty(oversBowled)) {
                    showToast(getString(R.string.enter_total_overs_bowled));
                } else {
                    // Runs are parsed as int, so a value such as 12.5, or one above 2147483647,
                    // throws NumberFormatException and ends in the catch. Because && stops at the
                    // first false term, a later field is parsed here only when every earlier one
                    // is zero.
                    if (Integer.parseInt(runsScored) == 0 && Double.parseDouble(oversFaced) == 0 &&
                            Integer.parseInt(runsConceded) == 0 && Double.parseDouble(oversBowled) == 0) {
                        // All four values at zero count as a valid result of 0.00 rather than an
                        // error. That is why this check must come before the zero-overs checks
                        // below.
                        binding9.yourNetRunRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f", 0.0));

                        binding9.yourNetRunRateTitleTextView.setVisibility(View.VISIBLE);
                        binding9.yourNetRunRateResultEditText.setVisibility(View.VISIBLE);

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Closes the soft keyboard so the result is not covered. The calculate
                        // view's application window token identifies the whole window here.
                        imm.hideSoftInputFromWindow(binding9.calculateTextView.getApplicationWindowToken(), 0);

                        return;
                    }

                    // No overs give no rate; the division would show Infinity or NaN.
                    if (Double.parseDouble(oversFaced) == 0) {
                        showToast(getString(R.string.enter_overs_faced));
                        return;
                    }
                    // Reached when, for example, 100 runs in 10 overs faced are entered with 0
                    // overs bowled. The toast asks for overs bowled and no result is shown.
                    if (Double.parseDouble(oversBowled) == 0) {
                        showToast(getString(R.string.enter_total_overs_bowled));
                        return;
                    }

                    // Example: 150 runs in 20 overs is 7.5 and 140 conceded in 20 overs is 7.0, so
                    // the result shown is 0.50. Overs 19.3 are 19 overs and 3 balls, 19.5 overs.
                    double runRateFor = Double.parseDouble(runsScored) / parseOvers(oversFaced);
                    // Both rates go through parseOvers, so the overs faced and overs bowled texts
                    // are read the same way.
                    double runRateAgainst = Double.parseDouble(runsConceded) / parseOvers(oversBowled);

                    // A side that concedes faster than it scores gets a negative result: 120 in 20
                    // overs (6.0) against 140 in 20 (7.0) shows -1.00. The decimal separator
                    // follows the device locale, so some locales show -1,00.
                    binding9.yourNetRunRateResultEditText.setText(String.format(Locale.getDefault(), "%.2f", runRateFor - runRateAgainst));

                    binding9.yourNetRunRateTitleTextView.setVisibility(View.VISIBLE);
                    binding9.yourNetRunRateResultEditText.setVisibility(View.VISIBLE);

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding9.calculateTextView.getApplicationWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            // The failure is only written to the log; no toast tells the user that the input could
            // not be read.
            e.printStackTrace();
        }
    }
}
