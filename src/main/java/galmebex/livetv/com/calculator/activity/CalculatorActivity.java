/*
 * Shows a list of cricket calculators and opens the one the user taps. setupViews sizes the header
 * icons from screenWidth, fills items with nine titles, and hands them to CalculatorAdapter with
 * this activity as the selection listener. Each tap returns through onResultReceived as a row
 * position, which chooses the target activity. The shared AdCounter decides whether the launching
 * intent carries the "isaddshow" extra, which calculators such as
 * BowlingStrikeRateCalculatorActivity check before showing an interstitial. The header arrow and
 * the back button both finish this activity.
 */
package galmebex.livetv.com.calculator.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CalculatorAdapter;
import app.resources.BannerAdLoader;
import app.binding.HomeActivityBinding;
import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.calculator.base.BaseActivity;
import listeners.OnCalculatorSelectListener;
import models.CalculatorItem;
import helpers.AdCounter;

import java.util.ArrayList;
import java.util.List;

public class CalculatorActivity extends BaseActivity implements OnCalculatorSelectListener {
    LinearLayout adsContainer;
    private HomeActivityBinding binding6;
    /**
     * Filled in setupViews and passed to CalculatorAdapter, which shows one row per entry in list
     * order.
     */
    private final List<CalculatorItem> items = new ArrayList<>();

    @Override
    public void setupViews() {
        // padding is 1.5% of screenWidth. padding * 5 / 2 uses integer math, so padding 15 gives
        // 75 / 2 = 37 px, the same as the (int) (padding * 2.5) margin in the calculator screens.
        int padding = (int) (0.015 * screenWidth);

        // The arrow and the history icon get the same 7 * padding square with 2 * padding side
        // margins, which is 112 px and 32 px when padding is 16.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding6.leftArrowImageView.getLayoutParams();
        lp.height = padding * 7;
        lp.width = padding * 7;
        lp.setMargins(padding * 2, 0, padding * 2, 0);
        binding6.leftArrowImageView.setLayoutParams(lp);
        binding6.leftArrowImageView.setPadding(padding, padding, padding, padding);
        binding6.titleNameTextView.setPadding(0, padding * 5 / 2, 0, padding * 5 / 2);
        lp = (RelativeLayout.LayoutParams) binding6.historyImageView.getLayoutParams();
        lp.height = padding * 7;
        lp.width = padding * 7;
        lp.setMargins(padding * 2, 0, padding * 2, 0);
        binding6.historyImageView.setLayoutParams(lp);
        binding6.historyImageView.setPadding(padding, padding, padding, padding);

        // The order of these entries sets the position passed back as ele in onResultReceived.
        // Position 0 is batting average and position 7 is run rate per over. Reordering this list
        // without also changing those branches would open the wrong screen.
        items.add(new CalculatorItem(getResources().getString(R.string.batting_average)));
        items.add(new CalculatorItem(getResources().getString(R.string.batting_strike_rate)));
        items.add(new CalculatorItem(getResources().getString(R.string.batting_average_strike_rate)));
        items.add(new CalculatorItem(getResources().getString(R.string.bowling_average)));
        items.add(new CalculatorItem(getResources().getString(R.string.bowling_economy)));
        items.add(new CalculatorItem(getResources().getString(R.string.bowling_strike_rate)));
        items.add(new CalculatorItem(getResources().getString(R.string.team_net_run_rate)));
        items.add(new CalculatorItem(getResources().getString(R.string.run_rate_per_over)));
        items.add(new CalculatorItem(getResources().getString(R.string.dls_calculator)));

        // This activity is passed as the selection listener, so taps on list rows arrive in
        // onResultReceived.
        RecyclerView.Adapter adapter = new CalculatorAdapter(this, items, screenWidth, this);
        binding6.calculatorListRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding6.historyImageView.setOnClickListener(this);
        binding6.leftArrowImageView.setOnClickListener(this);
        adsContainer = findViewById(R.id.llAds);
        BannerAdLoader.load(this, adsContainer, "YOUR_AD_UNIT_ID");
        // Runs after the list and banner are set up. The interstitial in MultiHomeActivity is
        // shown only when the launching intent has "isaddshow" and the ad is not null.
        if (getIntent().hasExtra("isaddshow")) {
            if (MultiHomeActivity.interstitialAd != null)
                MultiHomeActivity.interstitialAd.show(this);
        }
    }

    @Override
    public HomeActivityBinding createBinding() {
        // The binding is kept in binding6 so that setupViews can reach the views; the same object
        // is returned.
        binding6 = HomeActivityBinding.inflate(getLayoutInflater());
        return binding6;
    }

    @Override
    public void onBackPressed() {
        // The back button finishes this screen directly, just like the header arrow.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow id is handled; taps on other views do nothing.
        if (v.getId() == R.id.leftArrowImageView) {
            finish();
        }
    }

    // Every adInterval-th opened calculator is asked to show an interstitial ad
    @Override
    public void onResultReceived(int listId, Object listItem) {
        // Only callbacks with listId 5255 are handled, and any other id is ignored. listItem must
        // be a boxed Integer, because the (int) cast unboxes it. A null or any other type throws
        // inside the try and is only printed.
        if (listId == 5255) {
            try {
                int ele = (int) listItem;
                // Each branch follows one pattern: it tests clickCount % adInterval before
                // incrementing, so the test sees how many opens came before. If adInterval were 3
                // and clickCount started at 0, opens 1, 4 and 7 would carry the extra.
                if (ele == 0) {
                    if ((AdCounter.clickCount) % AdCounter.adInterval == 0) {
                        Intent intent = new Intent(CalculatorActivity.this, BattingAverageCalculatorActivity.class);
                        // Only the presence of the extra matters to the opened screen; the string
                        // value is not read.
                        intent.putExtra("isaddshow", "isaddshow");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(CalculatorActivity.this, BattingAverageCalculatorActivity.class));
                    }
                    // clickCount is a static field on AdCounter, so it counts opens across all
                    // calculator types, not per row.
                    AdCounter.clickCount++;
                } else if (ele == 1) {
                    if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                        Intent intent = new Intent(CalculatorActivity.this, BattingStrikeRateCalculatorActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(CalculatorActivity.this, BattingStrikeRateCalculatorActivity.class));
                    }
                    AdCounter.clickCount++;
                } else if (ele == 2) {
                    if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                        Intent intent = new Intent(CalculatorActivity.this, BattingAverageStrikeRateCalculatorActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(CalculatorActivity.this, BattingAverageStrikeRateCalculatorActivity.class));
                    }
                    AdCounter.clickCount++;
                } else if (ele == 3) {
                    if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                        Intent intent = new Intent(CalculatorActivity.this, BowlingAverageCalculatorActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(CalculatorActivity.this, BowlingAverageCalculatorActivity.class));
                    }
                    AdCounter.clickCount++;
                } else if (ele == 4) {
                    if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                        Intent intent = new Intent(CalculatorActivity.this, BowlingEconomyCalculatorActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(CalculatorActivity.this, BowlingEconomyCalculatorActivity.class));
                    }
                    AdCounter.clickCount++;
                } else if (ele == 5) {
                    if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                        Intent intent = new Intent(CalculatorActivity.this, BowlingStrikeRateCalculatorActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(CalculatorActivity.this, BowlingStrikeRateCalculatorActivity.class));
                    }
                    AdCounter.clickCount++;
                } else if (ele == 6) {
                    if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                        Intent intent = new Intent(CalculatorActivity.this, NetRunRateCalculatorActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(CalculatorActivity.this, NetRunRateCalculatorActivity.class));
                    }
                    AdCounter.clickCount++;
                } else if (ele == 7) {
                    if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                        Intent intent = new Intent(CalculatorActivity.this, NetRunRatePerOverCalculatorActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(CalculatorActivity.this, NetRunRatePerOverCalculatorActivity.class));
                    }
                    AdCounter.clickCount++;
                } else if (ele == 8) {
                    if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                        Intent intent = new Intent(CalculatorActivity.this, DLSCalculatorActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(CalculatorActivity.this, DLSCalculatorActivity.class));
                    }
                    AdCounter.clickCount++;
                }

            } catch (Exception e) {
                // Failures from the cast or from startActivity are only printed, so a failed tap
                // leaves the list on screen with no message.
                e.printStackTrace();
            }
        }
    }
}
