/*
 * Computes a bowler's strike rate, balls bowled divided by wickets taken, from two text fields and
 * shows it to two decimal places. setupViews sizes the views from screenWidth, attaches text
 * watchers and click listeners, and shows the shared interstitial ad when the launching intent
 * carries the "isaddshow" extra. A Calculate tap goes through onClick into calculateStrikeRate,
 * which writes the result and makes both result views visible. The result stays visible only until
 * either input field is edited again.
 */
package galmebex.livetv.com.calculator.activity;

import android.app.Activity;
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
import app.binding.BowlingStrikeRateBinding;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;

import java.util.Locale;

public class BowlingStrikeRateCalculatorActivity extends BaseActivity {
    /**
     * Assigned in createBinding and read by every other method, so it must be inflated before
     * setupViews runs or a click arrives.
     */
    public BowlingStrikeRateBinding binding5;
    LinearLayout adsContainer;
    /**
     * Checks the fields in a fixed order, then either shows one toast or writes the result;
     * nothing is returned. For example, 60 balls and 3 wickets give 60 / 3 = 20.0, shown as
     * "20.00", with the decimal separator taken from the device locale.
     */
    private void calculateStrikeRate() {
        try {
            String balls;
            String wickets;
            // If either getText() is null, the method does nothing and shows no message.
            if (binding5.ballsEconomyEditText.getText() != null) {
                if (binding5.enterBowlingEcoRunsEditText.getText() != null) {
                    balls = binding5.ballsEconomyEditText.getText().toString().trim();
                    wickets = binding5.enterBowlingEcoRunsEditText.getText().toString().trim();
                    // An empty balls field is reported before an empty wickets field, so only the
                    // first missing value gets a toast.
                    if (TextUtils.isEmpty(balls)) {
                        showToast(getResources().getString(R.string.enter_your_balls));
                    } else if (TextUtils.isEmpty(wickets)) {
                        showToast(getResources().getString(R.string.enter_your_wickets));
                    } else if (Integer.parseInt(balls) == 0 && Integer.parseInt(wickets) == 0) {
                        binding5.yourBowlingEconomyResultTextView.setText(String.format(Locale.getDefault(), "%.2f", 0.0));
                        binding5.yourBowlingEconomyResultTextView.setVisibility(View.VISIBLE);
                        binding5.yourBowlingEconomyTitleTextView.setVisibility(View.VISIBLE);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding5.calculateTextView.getApplicationWindowToken(), 0);
                    } else if (Double.parseDouble(wickets) == 0) {
                        // Balls with no wicket have no strike rate; the division would show
                        // Infinity.
                        showToast(getResources().getString(R.string.enter_your_wickets));
                    } else {
                        // Balls has already passed Integer.parseInt, so only wickets can hold a
                        // fraction here: 10 balls and 2.5 wickets give 4.00.
                        double strikeRate = Double.parseDouble(balls) / Double.parseDouble(wickets);
                        binding5.yourBowlingEconomyResultTextView.setText(String.format(Locale.getDefault(), "%.2f", strikeRate));
                        binding5.yourBowlingEconomyResultTextView.setVisibility(View.VISIBLE);
                        binding5.yourBowlingEconomyTitleTextView.setVisibility(View.VISIBLE);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding5.calculateTextView.getApplicationWindowToken(), 0);
                    }
                }
            }
        } catch (Exception e) {
            // Every parse or other failure ends here and is only printed, so no toast appears and
            // no new result is shown.
            e.printStackTrace();
        }
    }
    @Override
    public void setupViews() {
        // Only the presence of the "isaddshow" extra is checked, not its value; the interstitial
        // in MultiHomeActivity is skipped when it is null.
        if (getIntent().hasExtra("isaddshow")) {
            if (MultiHomeActivity.interstitialAd !=null)
                MultiHomeActivity.interstitialAd.show(this);
        }
        // All sizes derive from screenWidth. On a 1080 px wide screen, padding is (int) 16.2 = 16
        // px and margin is (int) 40.0 = 40 px, so each arrow icon becomes 16 * 7 = 112 px square.
        int padding = (int) (0.015 * screenWidth);
        int margin = (int) (padding * 2.5);
        binding5.titleNameTextView.setPadding(0, margin, 0, margin);
        // These casts require the arrows to sit in a RelativeLayout and the fields below in a
        // LinearLayout; any other parent type throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding5.leftArrowImageView.getLayoutParams();
        lp.height = padding * 7;
        lp.width = padding * 7;
        lp.setMargins(padding * 2, 0, padding * 2, 0);
        binding5.leftArrowImageView.setLayoutParams(lp);
        binding5.leftArrowImageView.setPadding(padding, padding, padding, padding);

        lp = (RelativeLayout.LayoutParams) binding5.rightArrowImageView.getLayoutParams();
        lp.height = padding * 7;
        lp.width = padding * 7;
        lp.setMargins(padding * 2, 0, padding * 2, 0);
        binding5.rightArrowImageView.setLayoutParams(lp);
        binding5.rightArrowImageView.setPadding(padding, padding, padding, padding);

        LinearLayout.LayoutParams lpp = (LinearLayout.LayoutParams) binding5.ballsTitleTextView.getLayoutParams();
        lpp.setMargins(padding * 4, padding * 4, padding * 4, 0);
        binding5.ballsTitleTextView.setLayoutParams(lpp);

        lpp = (LinearLayout.LayoutParams) binding5.ballsEconomyEditText.getLayoutParams();
        lpp.setMargins(padding * 4, padding, padding * 4, padding * 2);
        binding5.ballsEconomyEditText.setLayoutParams(lpp);
        binding5.ballsEconomyEditText.setPadding(padding * 2, margin, padding * 2, margin);

        lpp = (LinearLayout.LayoutParams) binding5.runsScoredTitleTextView.getLayoutParams();
        lpp.setMargins(padding * 4, padding * 2, padding * 4, 0);
        binding5.runsScoredTitleTextView.setLayoutParams(lpp);

        lpp = (LinearLayout.LayoutParams) binding5.enterBowlingEcoRunsEditText.getLayoutParams();
        lpp.setMargins(padding * 4, padding, padding * 4, padding * 2);
        binding5.enterBowlingEcoRunsEditText.setLayoutParams(lpp);
        binding5.enterBowlingEcoRunsEditText.setPadding(padding * 2, margin, padding * 2, margin);

        lpp = (LinearLayout.LayoutParams) binding5.yourBowlingEconomyTitleTextView.getLayoutParams();
        lpp.setMargins(padding * 4, padding * 2, padding * 4, 0);
        binding5.yourBowlingEconomyTitleTextView.setLayoutParams(lpp);

        lpp = (LinearLayout.LayoutParams) binding5.yourBowlingEconomyResultTextView.getLayoutParams();
        lpp.setMargins(padding * 4, padding, padding * 4, padding * 2);
        binding5.yourBowlingEconomyResultTextView.setLayoutParams(lpp);
        binding5.yourBowlingEconomyResultTextView.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);

        lpp = (LinearLayout.LayoutParams) binding5.calculateTextView.getLayoutParams();
        lpp.setMargins(padding * 4, padding * 3, padding * 4, padding * 4);
        binding5.calculateTextView.setLayoutParams(lpp);
        binding5.calculateTextView.setPadding(padding, padding * 2, padding, padding * 2);

        // Below API 21 the plain green drawable is set through the older setter; from API 21 the
        // ripple variant is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            binding5.calculateTextView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        else
            binding5.calculateTextView.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        // Any edit hides the previous result
        binding5.ballsEconomyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hiding on each keystroke keeps a strike rate from staying on screen beside
                // inputs that did not produce it.
                binding5.yourBowlingEconomyTitleTextView.setVisibility(View.GONE);
                binding5.yourBowlingEconomyResultTextView.setVisibility(View.GONE);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding5.enterBowlingEcoRunsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding5.yourBowlingEconomyTitleTextView.setVisibility(View.GONE);
                binding5.yourBowlingEconomyResultTextView.setVisibility(View.GONE);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The activity is the listener for both buttons, and onClick tells them apart by view id.
        binding5.leftArrowImageView.setOnClickListener(this);
        binding5.calculateTextView.setOnClickListener(this);
        adsContainer=findViewById(R.id.llAds);
        BannerAdLoader.load(this, adsContainer, "YOUR_AD_UNIT_ID");
    }
    @Override
    public BowlingStrikeRateBinding createBinding() {
        // The binding is kept in binding5 before it is returned, because the other methods read
        // the views through that field.
        binding5 = BowlingStrikeRateBinding.inflate(getLayoutInflater());
        return binding5;
    }
    @Override
    public void onClick(View v) {
        // Ids other than the back arrow and Calculate do nothing.
        switch (v.getId()) {
            case R.id.leftArrowImageView:
                finish();
                break;
            case R.id.calculateTextView:
                calculateStrikeRate();
                break;
        }
    }
}
