/*
 * Works out a bowling average, runs conceded divided by wickets taken, on a screen built on
 * BaseActivity. createBinding stores the inflated layout in binding3. setupViews then uses
 * binding3 to maybe show the shared interstitial, size views from screenWidth, attach watchers and
 * listeners, and load a banner. The calculate view reaches calculateAverage through onClick; the
 * result and its title are shown together and hidden together whenever either input changes. The
 * back arrow finishes the activity.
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

import app.binding.BowlingAverageCalculatorBinding;
import app.resources.BannerAdLoader;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;

public class BowlingAverageCalculatorActivity extends BaseActivity {

    /**
     * Filled by findViewById in setupViews and handed to BannerAdLoader; null before that.
     */
    LinearLayout adContainer;





    /**
     * Shows runs per wicket. A blank field, or runs with no wicket, only raises a toast. Text that
     * parseInt or parseDouble rejects throws, and the catch prints and drops the exception, so the
     * previous state of the result stays.
     */
    private void calculateAverage() {

        try {
            // A null getText() on either field skips every branch silently. After trimming, a
            // field of spaces is treated as blank.
            if (binding3.enterBowlingSRRunsEditText.getText() != null && binding3.wicketsEditText.getText() != null) {
                String runsConcededValue = binding3.enterBowlingSRRunsEditText.getText().toString().trim();
                String wicketTakenValue = binding3.wicketsEditText.getText().toString().trim();
                if (TextUtils.isEmpty(runsConcededValue)) {
                    showToast("Please enter the given runs");
                } else if (TextUtils.isEmpty(wicketTakenValue)) {
                    showToast("Please enter the wickets");
                } else if (Integer.parseInt(runsConcededValue) == 0 && Integer.parseInt(wicketTakenValue) == 0) {
                    // Both fields being integer zero would make 0.0 / 0.0 = NaN, so 0.00 is
                    // written directly. The && short-circuits, so the wicket count is read with
                    // Integer.parseInt only when runs are zero; otherwise it first reaches
                    // Double.parseDouble below.
                    binding3.yourBowlingAverageResultEditText.setVisibility(View.VISIBLE);
                    binding3.yourBowlingAverageTitleTextView.setVisibility(View.VISIBLE);
                    binding3.yourBowlingAverageResultEditText.setText( String.format(java.util.Locale.getDefault(), "%.2f", 0.00));

                    // Hides the soft keyboard via the calculate view's window token; the same two
                    // lines close the other success branch.
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding3.calculateTextView.getApplicationWindowToken(), 0);
                } else if (Double.parseDouble(wicketTakenValue) == 0) {
                    // Runs with no wicket have no average; the division would show Infinity.
                    showToast("Please enter the wickets");
                } else {
                    // Worked example: 120 runs and 4 wickets give 120.0 / 4.0 = 30.00. The default
                    // locale picks the decimal separator in the formatted text, so some devices
                    // show 30,00.
                    double average = Double.parseDouble(runsConcededValue) / (Double.parseDouble(wicketTakenValue));
                    binding3.yourBowlingAverageResultEditText.setVisibility(View.VISIBLE);
                    binding3.yourBowlingAverageTitleTextView.setVisibility(View.VISIBLE);
                    binding3.yourBowlingAverageResultEditText.setText( String.format(java.util.Locale.getDefault(), "%.2f", average));
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding3.calculateTextView.getApplicationWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Set only by createBinding; all calculator views are reached through it, so it is null until
     * that call.
     */
    public BowlingAverageCalculatorBinding binding3;

    @Override
    public BowlingAverageCalculatorBinding createBinding() {
        binding3 = BowlingAverageCalculatorBinding.inflate(getLayoutInflater());
        return binding3;
    }

    /**
     * Relies on createBinding having run, as each step dereferences binding3. Listeners exist only
     * after this method, so no calculation or result hiding happens before it.
     */
    @Override
    public void setupViews() {

        // Shows the interstitial held in the static MultiHomeActivity field, shared with the other
        // calculators, only when the intent has an isaddshow extra of any value and that field is
        // set.
        if (getIntent().hasExtra("isaddshow")){
            if (MultiHomeActivity.interstitialAd != null){
                MultiHomeActivity.interstitialAd.show(BowlingAverageCalculatorActivity.this);
            }
        }


        // Sizes, margins and paddings scale with the screen width
        int dividingFactor = (int) (screenWidth * 0.015);
        // With a screenWidth of 720, dividingFactor is (int) 10.8 = 10. The title then gets 25 of
        // vertical padding, each arrow is 70 by 70 with 20 side margins, and the fields sit 40 in
        // from the edges.
        binding3.titleNameTextView.setPadding(0, (int) (dividingFactor * 2.5), 0, (int) (dividingFactor * 2.5));
        // Requires a RelativeLayout parent for the arrow, or the cast throws ClassCastException;
        // the variable is then reused to give the right arrow identical settings.
        RelativeLayout.LayoutParams leftArrowImageViewLayoutParams = (RelativeLayout.LayoutParams) binding3.leftArrowImageView.getLayoutParams();
        leftArrowImageViewLayoutParams.height = dividingFactor * 7;
        leftArrowImageViewLayoutParams.width = dividingFactor * 7;
        leftArrowImageViewLayoutParams.setMargins(dividingFactor * 2, 0, dividingFactor * 2, 0);
        binding3.leftArrowImageView.setLayoutParams(leftArrowImageViewLayoutParams);
        binding3.leftArrowImageView.setPadding(dividingFactor, dividingFactor, dividingFactor, dividingFactor);
        leftArrowImageViewLayoutParams = (RelativeLayout.LayoutParams) binding3.rightArrowImageView.getLayoutParams();
        leftArrowImageViewLayoutParams.height = dividingFactor * 7;
        leftArrowImageViewLayoutParams.width = dividingFactor * 7;
        leftArrowImageViewLayoutParams.setMargins(dividingFactor * 2, 0, dividingFactor * 2, 0);
        binding3.rightArrowImageView.setLayoutParams(leftArrowImageViewLayoutParams);
        binding3.rightArrowImageView.setPadding(dividingFactor, dividingFactor, dividingFactor, dividingFactor);
        // LinearLayout parents are required by these casts. Labels take a top margin only, and
        // each input sits dividingFactor below its label with 2 * dividingFactor below the input.
        LinearLayout.LayoutParams editTextLayoutParams = (LinearLayout.LayoutParams) binding3.runsScoredTitleTextView.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 4, dividingFactor * 4, 0);
        binding3.runsScoredTitleTextView.setLayoutParams(editTextLayoutParams);
        editTextLayoutParams = (LinearLayout.LayoutParams) binding3.enterBowlingSRRunsEditText.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor, dividingFactor * 4, dividingFactor * 2);
        binding3.enterBowlingSRRunsEditText.setLayoutParams(editTextLayoutParams);
        binding3.enterBowlingSRRunsEditText.setPadding(dividingFactor * 2, (int) (dividingFactor * 2.5), dividingFactor * 2, (int) (dividingFactor * 2.5));
        editTextLayoutParams = (LinearLayout.LayoutParams) binding3.wicketsTitleTextView.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 2, dividingFactor * 4, 0);
        binding3.wicketsTitleTextView.setLayoutParams(editTextLayoutParams);
        editTextLayoutParams = (LinearLayout.LayoutParams) binding3.wicketsEditText.getLayoutParams();
        editTextLayoutParams.setMargins(dividingFactor * 4, dividingFactor , dividingFactor * 4, dividingFactor * 2);
        binding3.wicketsEditText.setLayoutParams(editTextLayoutParams);
        binding3.wicketsEditText.setPadding(dividingFactor * 2, (int) (dividingFactor * 2.5), dividingFactor * 2, (int) (dividingFactor * 2.5));
        // The result row is spaced like the inputs, with even padding of 2 * dividingFactor on
        // every side of the result view.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding3.yourBowlingAverageTitleTextView.getLayoutParams();
        linearLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 2, dividingFactor * 4, 0);
        binding3.yourBowlingAverageTitleTextView.setLayoutParams(linearLayoutParams);
        linearLayoutParams = (LinearLayout.LayoutParams) binding3.yourBowlingAverageResultEditText.getLayoutParams();
        linearLayoutParams.setMargins(dividingFactor * 4, dividingFactor , dividingFactor * 4, dividingFactor * 2);
        binding3.yourBowlingAverageResultEditText.setLayoutParams(linearLayoutParams);
        binding3.yourBowlingAverageResultEditText.setPadding(dividingFactor * 2, dividingFactor * 2, dividingFactor * 2, dividingFactor * 2);
        linearLayoutParams = (LinearLayout.LayoutParams) binding3.calculateTextView.getLayoutParams();
        linearLayoutParams.setMargins(dividingFactor * 4, dividingFactor * 3, dividingFactor * 4, dividingFactor * 4);
        binding3.calculateTextView.setLayoutParams(linearLayoutParams);
        binding3.calculateTextView.setPadding(dividingFactor, dividingFactor * 2, dividingFactor, dividingFactor * 2);
        // Below API 21 the plain green drawable is set through setBackgroundDrawable; API 21 and
        // later get the ripple drawable through setBackground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding3.calculateTextView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.green_button_bg));
        } else {
            binding3.calculateTextView.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.green_button_bg_ripple));
        }
        binding3.enterBowlingSRRunsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the runs field hides the previous average so it does not stand next
                // to inputs it was not computed from; calculate must be pressed again to show it.
                binding3.yourBowlingAverageTitleTextView.setVisibility(View.GONE);
                binding3.yourBowlingAverageResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding3.wicketsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The wickets field clears the result the same way.
                binding3.yourBowlingAverageTitleTextView.setVisibility(View.GONE);
                binding3.yourBowlingAverageResultEditText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The activity itself is the listener, so onClick must have a branch for each id wired
        // here.
        binding3.leftArrowImageView.setOnClickListener(this);
        binding3.calculateTextView.setOnClickListener(this);

        adContainer = findViewById(R.id.llAds);
        BannerAdLoader.load(this,adContainer, "YOUR_BANNER_AD_UNIT_ID");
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
