/*
 * Runs the main screen, with a bottom navigation bar that switches between the top-level sections
 * in main_container. It owns the app-wide interstitial: it loads one at start, reloads after every
 * dismissal or failed load, and exposes it through a static field that other activities show.
 * Navigation, the floating button and the options menu all go through the shared AdCounter gate.
 * Back handling pops the back stack, returns to the home tab, or asks whether to exit, in that
 * order. onDestroy drops the static ad and deletes the cache directory, and onCreate also starts
 * an asynchronous match fetch into matches.
 */
package galmebex.livetv.com.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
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
import galmebex.livetv.com.calculator.activity.CalculatorActivity;
import galmebex.livetv.com.utility.BaseActivity;
import galmebex.livetv.com.utility.CricketExpert;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.matches.MatchListFragment;
import app.matches.MatchTabsFragment;
import app.matches.MultiMatchFragment;
import app.matches.NewsFragment;
import app.matches.RecordCornerFragment;

import api.ApiClient;
import api.ApiService;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import models.MatchItem;
import models.MatchResponse;

import helpers.AdCounter;

public class MultiHomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the id of the last tab handled in onNavigationItemSelected.
     */
    int selectedMenuId = 0;
    /**
     * Static so that other activities can show the same loaded ad; it stays null until the first
     * load succeeds and is replaced on each later success. onDestroy clears it, since the ad's
     * callback holds this activity.
     */
    public static InterstitialAd interstitialAd;
    TextView titleView;
    ImageView shareButton;
    FloatingActionButton floatingButton;
    /**
     * Assigned in onCreate; onBackPressed depends on it being set.
     */
    FragmentManager fragmentManager;
    ApiClient apiClient;
    /**
     * Becomes true after any tab other than home is chosen; a back press while it is true switches
     * to home and clears it.
     */
    boolean isNonHomeSelected = false;
    /**
     * Filled asynchronously by loadMatches and appended to, never cleared, so every successful
     * call adds more items.
     */
    private List<MatchItem> matches = new ArrayList<>();
    BottomNavigationView bottomNav;
    /**
     * Bound in onCreate to the same bottom_navigation view as bottomNav.
     */
    BottomNavigationView navigationView;
    SharedPreferences preferences;

    /**
     * Deletes the cache directory itself along with its contents; exceptions are printed and
     * deleteRecursive's false result is ignored.
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showExitDialog() {
        // Yes calls finishAffinity, which closes this activity and the ones below it in the task
        // that share its affinity; No only dismisses the dialog.
        final Dialog dialog = new Dialog(MultiHomeActivity.this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.exit_confirm_addialog_layout);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        TextView btnYes = dialog.findViewById(R.id.btnYes);
        TextView btnNo = dialog.findViewById(R.id.btnNo);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishAffinity();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public static boolean deleteRecursive(File fileOrDirectory) {

        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!success) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }

    }

    private void loadMatches() {
        // Requests matches with the argument "5"; a failed call is ignored and changes nothing.
        ApiService apiInterface = ApiClient.getInstance().create(ApiService.class);
        Call<MatchResponse> call = apiInterface.getMatches("5");
        call.enqueue(new Callback<MatchResponse>() {
            @Override
            public void onResponse(Call<MatchResponse> call, Response<MatchResponse> response) {
                ApiClient.checkResponse(MultiHomeActivity.this, response);
                // Passes when either list is non-empty, but only upcoming matches are copied. For
                // example, 2 live and 0 upcoming passes the check and adds nothing.
                if (response.isSuccessful() && (response.body().getLiveMatches().size() != 0 || response.body().getUpcomingMatches().size() != 0)) {

                    for (int i = 0; i < response.body().getUpcomingMatches().size(); i++) {
                        matches.add(response.body().getUpcomingMatches().get(i));
                    }
                }
            }

            @Override
            public void onFailure(Call<MatchResponse> call, Throwable t) {
            }
        });
    }

    private boolean showFragment(Fragment fragment, String tag) {

        if (fragment == null) {
            return false;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.main_container, fragment, fragment.toString());
        transaction.commit();

        return true;
    }

    private void setupBottomNavigation() {
        bottomNav = findViewById(R.id.bottom_navigation);
        bottomNav.setOnNavigationItemSelectedListener(this);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyTransparentBars(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.main_header_selector);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = null;
        switch (item.getItemId()) {
            case R.id.navigation_home:
                // an interstitial is shown once every "interval" navigations
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (interstitialAd != null) {
                        interstitialAd.show(MultiHomeActivity.this);
                    }
                }
                AdCounter.count++;

                selectedMenuId = item.getItemId();
                fragment = new MultiMatchFragment();
                // The home title is read from the app_name string resource instead of a literal.
                titleView.setText(getResources().getString(R.string.app_name));
                break;
            case R.id.navigation_live:
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (interstitialAd != null) {
                        interstitialAd.show(MultiHomeActivity.this);
                    }
                }
                AdCounter.count++;

                isNonHomeSelected = true;
                selectedMenuId = item.getItemId();
                fragment = new MatchListFragment();
                titleView.setText("Live Match");
                break;
            case R.id.navigation_upcoming:
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (interstitialAd != null) {
                        interstitialAd.show(MultiHomeActivity.this);
                    }
                }
                AdCounter.count++;

                isNonHomeSelected = true;
                selectedMenuId = item.getItemId();
                fragment = new MatchTabsFragment();
                titleView.setText("Matches");
                break;

            case R.id.navigation_series:
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (interstitialAd != null) {
                        interstitialAd.show(MultiHomeActivity.this);
                    }
                }
                AdCounter.count++;

                isNonHomeSelected = true;
                selectedMenuId = item.getItemId();
                fragment = new NewsFragment();
                titleView.setText("News");
                break;

            case R.id.navigation_result:
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    if (interstitialAd != null) {
                        interstitialAd.show(MultiHomeActivity.this);
                    }
                }
                AdCounter.count++;

                isNonHomeSelected = true;
                selectedMenuId = item.getItemId();
                fragment = new RecordCornerFragment();
                // The results tab opens RecordCornerFragment but shows the title "More".
                titleView.setText("More");
                break;
        }
        return showFragment(fragment, fragment.toString());
    }

    void loadInterstitialAd() {
        // Stores each loaded ad in the static field and attaches a callback that starts a fresh
        // load when that ad is dismissed. A failed load starts another load at once.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Retry after a failed load
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdLoaded(final InterstitialAd ad) {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // When onAdDismissedFullScreenContent() fires on this ad, a new load begins; interstitialAd
                                // keeps the old ad until that load succeeds.
                                loadInterstitialAd();
                            }
                        });
                    }
                });

    }

    @Override
    public void onBackPressed() {
        if (fragmentManager.getBackStackEntryCount() > 1) {
            Log.i("Activity", "popping backstack");
            fragmentManager.popBackStack();
        } else if (isNonHomeSelected) {
            navigationView.setSelectedItemId(R.id.navigation_home);
            isNonHomeSelected = false;
        } else {
            Log.i("Activity", "nothing on backstack, calling super");
            showExitDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ly);

        applyTransparentBars(this);
        preferences = CricketExpert.getInstance().getPreferences();


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupBottomNavigation();
        loadInterstitialAd();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        floatingButton = findViewById(R.id.fab);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;

                // The same gate as the tabs. The extra tells play_game_Activity to show the ad,
                // and the count advances after startActivity.
                if ((AdCounter.count % AdCounter.interval == 0)) {
                    intent = new Intent(MultiHomeActivity.this, play_game_Activity.class);
                    intent.putExtra("isaddshow", "isaddshow");
                } else {
                    intent = new Intent(MultiHomeActivity.this, play_game_Activity.class);
                }
                startActivity(intent);
                AdCounter.count++;

            }
        });

        titleView =  findViewById(R.id.title);
        loadMatches();

        shareButton = findViewById(R.id.img_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MultiHomeActivity.this, MoreActivity.class);
                startActivity(intent);
            }
        });


        // The only back-stack entry comes from this transaction, which is why onBackPressed
        // compares the entry count against 1.
        Fragment initialFragment = new MultiMatchFragment();

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.main_container, initialFragment, initialFragment.toString());

        transaction.addToBackStack(initialFragment.toString());
        transaction.commit();

        // Marks the home item as selected; any home selection that reaches
        // onNavigationItemSelected also runs the ad gate and sets the title.
        bottomNav.setSelectedItemId(R.id.navigation_home);

        // Rebinds the same bottom_navigation view under a second field and sets this activity as
        // the listener again.
        navigationView = findViewById(R.id.bottom_navigation);
        navigationView.setOnNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu1, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        interstitialAd = null;
        clearCache(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.share_app:
                if ((AdCounter.count % AdCounter.interval == 0)) {

                    intent = new Intent(MultiHomeActivity.this, MoreActivity.class);
                    intent.putExtra("isaddshow", "isaddshow");

                } else {
                    intent = new Intent(MultiHomeActivity.this, MoreActivity.class);
                }
                startActivity(intent);
                AdCounter.count++;

                return true;
            case R.id.calculator:
                if ((AdCounter.count % AdCounter.interval == 0)) {

                    intent = new Intent(MultiHomeActivity.this, CalculatorActivity.class);
                    intent.putExtra("isaddshow", "isaddshow");

                } else {
                    intent = new Intent(MultiHomeActivity.this, CalculatorActivity.class);
                }
                startActivity(intent);
                AdCounter.count++;

                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
