/*
 * Shows one match's detail screens. onCreate reads the match id, title, type and format from the
 * launching Intent, may show the shared interstitial, and then calls initUi. initUi wires the
 * toolbar, back icon and bottom navigation and puts the first fragment into main_container. Each
 * later tab tap builds a new fragment and swaps it into that same container. Most tabs also read
 * and advance the AdCounter that other screens share, so an interstitial appears on every
 * interval-th tap across the app. The Intent fields must be set before initUi runs, because initUi
 * reads matchTitle and matchType.
 */
package galmebex.livetv.com.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import galmebex.livetv.com.R;
import galmebex.livetv.com.utility.BaseActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.matches.BaseFragment;
import app.matches.LivelineFragment;
import app.matches.MatchStatsFragment;
import app.matches.NavigationOddsFragment;
import app.matches.OddsFragment;
import app.matches.PlayingXiFragment;
import app.matches.UpcomingMatchFragment;

import helpers.AdCounter;

public class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so it is shared by every instance; each onCreate overwrites it with the newest
     * screen's id, or with null when the "MatchId" extra is absent.
     */
    public static String matchId;
    String matchType;
    ImageView backButton;
    /**
     * Records the id of the last tab handled by onNavigationItemSelected.
     */
    int selectedItemId = 0;
    String matchFormat;
    BottomNavigationView bottomNavigation;
    String matchTitle;

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Returns false for a null fragment so onNavigationItemSelected reports the item as unhandled.
     * The commit is made without addToBackStack, so the back button never returns to an earlier
     * tab.
     */
    private boolean showFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return false;
        }

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().replace(R.id.main_container, fragment, tag);
        transaction.commit();
        return true;
    }


    /**
     * Expects matchTitle and matchType to be set from the Intent already; if either is null, trim
     * or equals throws.
     */
    private void initUi() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
        toolbar.setNavigationOnClickListener(
                view -> onNavigationClick(view));
        TextView title = findViewById(R.id.title);
        title.setText(matchTitle.trim());

        // onCreate later binds the same ivBack view again and sets a new listener, which replaces
        // this one.
        ImageView backIcon = findViewById(R.id.ivBack);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);

        BaseFragment fragment;
        String tag;

        // The comparison is case-sensitive. For example, "Live" opens LivelineFragment, while
        // "Upcoming" or "live" removes the home tab and opens PlayingXiFragment.
        if(matchType.equals("Live")){

            fragment = new LivelineFragment();
            tag = "LivelineFragment";
        }
        else {
            // Removing the home item means a non-live match cannot reach LivelineFragment from the
            // bottom bar.
            bottomNavigation.getMenu().removeItem(R.id.navigation_home);
            fragment = new PlayingXiFragment();
            tag = "PlayingXiFragment";
            }

        showFragment(fragment, tag);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.main_header_selector);
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor below has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        String tag = "";

        BaseFragment fragment = null;
        switch (item.getItemId()) {

            case R.id.navigation_home:
                // The ad gate checks before incrementing. For example, with interval 3 and count 0
                // the ad shows and count becomes 1; counts 1 and 2 show nothing; at count 3 it
                // shows again. The ad is skipped if MultiHomeActivity has not loaded one.
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (MultiHomeActivity.interstitialAd != null) {
                        MultiHomeActivity.interstitialAd.show(HomeActivity.this);
                    }
                }
                AdCounter.count++;

                selectedItemId = item.getItemId();
                fragment = new LivelineFragment();
                tag = "LivelineFragment";
                break;
            case R.id.navigation_odds1:
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (MultiHomeActivity.interstitialAd != null) {
                        MultiHomeActivity.interstitialAd.show(HomeActivity.this);
                    }
                }
                AdCounter.count++;

                selectedItemId = item.getItemId();
                fragment = new OddsFragment();
                tag = "OddsFragment";
                break;
            case R.id.navigation_odds:
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (MultiHomeActivity.interstitialAd != null) {
                        MultiHomeActivity.interstitialAd.show(HomeActivity.this);
                    }
                }
                AdCounter.count++;

                selectedItemId = item.getItemId();
                fragment = new NavigationOddsFragment();
                tag = "navigation_odds";

                break;
            // The stats tab leaves AdCounter untouched, so it neither shows an ad nor moves the
            // shared count.
            case R.id.navigation_stats:
                selectedItemId = item.getItemId();
                fragment = new MatchStatsFragment();
                tag = "StatFragment";

                break;
            case R.id.navigation_playing11:
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (MultiHomeActivity.interstitialAd != null) {
                        MultiHomeActivity.interstitialAd.show(HomeActivity.this);
                    }
                }
                AdCounter.count++;


                selectedItemId = item.getItemId();
                // Both branches create the same PlayingXiFragment type; only the tag differs,
                // "TestPlayingXiFragment" for the "Test" format. A null matchFormat makes equals
                // throw here.
                if(matchFormat.equals("Test")){
                    fragment = new PlayingXiFragment();
                    tag = "TestPlayingXiFragment";}

                else{
                    fragment = new PlayingXiFragment();
                    tag = "PlayingXiFragment";

                }
                break;

            case R.id.navigation_upcoming:
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (MultiHomeActivity.interstitialAd != null) {
                        MultiHomeActivity.interstitialAd.show(HomeActivity.this);
                    }
                }
                AdCounter.count++;


                selectedItemId = item.getItemId();
                fragment = new UpcomingMatchFragment();
                tag = "UpcomingFragment";

                break;

        }
        return showFragment(fragment, tag);
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setStatusBarTransparent(this);

        // Each extra is null when the launcher does not supply it.
        matchId = getIntent().getStringExtra("MatchId");
        matchTitle = getIntent().getStringExtra("Match");
        matchType = getIntent().getStringExtra("MatchType");
        matchFormat = getIntent().getStringExtra("MatchT");

        // Only the presence of "isaddshow" matters, not its value; callers add it when their own
        // AdCounter check hits the interval.
        if (getIntent().hasExtra("isaddshow")) {
            if (MultiHomeActivity.interstitialAd != null) {
                MultiHomeActivity.interstitialAd.show(HomeActivity.this);
            }
        }

        // Must run after the extras are read above.
        initUi();

        // Replaces the click listener that initUi set on this same view; both paths end in finish.
        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
