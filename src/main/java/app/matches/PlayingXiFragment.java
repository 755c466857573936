/*
 * Shows the playing eleven of the current match as two tabs, one player list per team, above a
 * native ad. onCreateView inflates the layout and calls initViews. initViews wires
 * pull-to-refresh, starts the first fetch, then builds a pager that holds a TeamAFragment and a
 * TeamBFragment. The fetch posts HomeActivity.matchId, splits the returned players into two lists,
 * retitles the tabs from the team strings and passes each list to its page fragment through the
 * adapter. Changing tabs uses the global AdCounter, shared with other screens, to decide when an
 * interstitial from MultiHomeActivity is shown.
 */
package app.matches;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import helpers.AdCounter;
import app.helpers.TabPagerAdapter;
import app.models.PlayingXiResponse;
import models.TeamModel;
import app.resources.NativeAdLoader;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.HomeActivity;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.utility.CricketExpert;
import galmebex.livetv.com.utility.NonSwipeableViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayingXiFragment extends BaseFragment {
    private TabLayout tabLayout;
    NonSwipeableViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    SwipeRefreshLayout swipeRefresh;
    View rootView;
    /**
     * Each successful response with players replaces this list with a new one, so a refresh
     * replaces the old players rather than adding to them.
     */
    ArrayList<TeamModel.Team> teamAPlayers;
    ArrayList<TeamModel.Team> teamBPlayers;
    /**
     * Page order is fixed: index 0 is TeamAFragment and index 1 is TeamBFragment, and
     * loadPlayingXi casts the pages by these indexes.
     */
    List<Fragment> fragments = new Vector<Fragment>();
    SharedPreferences prefs;
    Context activityContext;
    LinearLayout mainLayout, noDataLayout;
    FrameLayout adContainer;

    /**
     * Pull-to-refresh entry point; it reruns the same request that initViews starts.
     */
    private void refreshData() {
        loadPlayingXi();
    }

    private void initViews(View view) {

        activityContext = getActivity();
        adContainer = view.findViewById(R.id.native_frame);
        mainLayout = view.findViewById(R.id.mainLL);
        noDataLayout = view.findViewById(R.id.noDataLy);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.pager);
        //create obj of swiperefresh layout
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);

        swipeRefresh.setOnRefreshListener(() -> {
            refreshData();
        });

        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);

        // The request is only enqueued here. Retrofit delivers the callback on the main thread
        // after initViews returns, so pagerAdapter, assigned below, is already set when onResponse
        // reads it.
        loadPlayingXi();

        // Clearing first keeps the list at exactly two pages if initViews runs again for a
        // recreated view.
        fragments.clear();
        fragments.add(new TeamAFragment());
        fragments.add(new TeamBFragment());
        pagerAdapter = new TabPagerAdapter(getActivity().getSupportFragmentManager(), tabLayout.getTabCount(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // With an interval of 3, for example, counts 0, 3 and 6 show the ad and 1, 2, 4
                // and 5 do not. The count rises after the check whether or not an ad was shown.
                // Nothing is shown while MultiHomeActivity holds no ad.
                if (AdCounter.count % AdCounter.interval == 0) {
                    InterstitialAd interstitialAd = MultiHomeActivity.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(getActivity());
                    }

                }
                AdCounter.count++;
                // Tab positions map one to one onto pager pages, so this keeps the pager in step
                // with the tab row.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("ds", "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("ds", "");
            }
        });
    }

    /**
     * Does nothing while the fragment has no activity, and offline it only shows a toast. Any
     * exception thrown while building or enqueuing the request is caught by the outer catch and
     * only logged.
     */
    public void loadPlayingXi() {
        try {

            if (getActivity() != null) {
                if (isNetworkAvailable()) {
                    startRefreshing(swipeRefresh);
                    HashMap<String, String> map = new HashMap<>();
                    // Concatenation turns the static id into text; if matchId is a null reference,
                    // the value sent is the word null.
                    map.put("MatchId", "" + HomeActivity.matchId);
                    createApi(cricketUrl).getPlayingXi(map).enqueue(new Callback<PlayingXiResponse>() {
                        @Override
                        public void onResponse(Call<PlayingXiResponse> call, Response<PlayingXiResponse> response) {
                            try {
                                // A null body makes this throw and lands in the catch below. There
                                // the spinner stops and the API error toast appears, while layout
                                // visibility is left as it was.
                                if (response.body().isSuccess()) {
                                    // These keep the last team string seen on each side and become
                                    // the tab titles; if no player falls on one side, that title
                                    // stays null.
                                    String teamA = null, teamB = null;
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                    mainLayout.setVisibility(View.VISIBLE);
                                    noDataLayout.setVisibility(View.GONE);
                                    teamAPlayers = new ArrayList<>();
                                    teamBPlayers = new ArrayList<>();
                                    if (response.body().getPlayers().size() > 0) {
                                        for (int i = 0; i < response.body().getPlayers().size(); i++) {
                                            // Only a team value equal to Team A, ignoring case,
                                            // goes to the first list; every other value goes to
                                            // the second. For 22 players with 11 marked team a,
                                            // each list ends with 11.
                                            if (response.body().getPlayers().get(i).getTeam().equalsIgnoreCase("Team A")) {
                                                teamA = response.body().getPlayers().get(i).getTeam();
                                                teamAPlayers.add(response.body().getPlayers().get(i));
                                            } else {
                                                teamB = response.body().getPlayers().get(i).getTeam();
                                                teamBPlayers.add(response.body().getPlayers().get(i));
                                            }
                                        }

                                        setTabTitles(teamA, teamB);

                                        // Gets the existing page instances by index and pushes the
                                        // new lists into them; the casts depend on the page order
                                        // set in initViews.
                                        TeamAFragment teamAPlayersFragment = (TeamAFragment) pagerAdapter.getItem(0);
                                        teamAPlayersFragment.setPlayers(teamAPlayers);
                                        TeamBFragment teamBPlayersFragment = (TeamBFragment) pagerAdapter.getItem(1);
                                        teamBPlayersFragment.setPlayers(teamBPlayers);
                                        stopRefreshing(swipeRefresh);

                                    } else {
                                        // A success flag with zero players is handled like a
                                        // failed flag: the whole content area, refresh layout
                                        // included, is hidden and the no-data view is shown.
                                        stopRefreshing(swipeRefresh);
                                        noDataLayout.setVisibility(View.VISIBLE);
                                        mainLayout.setVisibility(View.GONE);
                                        swipeRefresh.setVisibility(View.GONE);
                                    }
                                } else {
                                    stopRefreshing(swipeRefresh);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    mainLayout.setVisibility(View.GONE);
                                    swipeRefresh.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                stopRefreshing(swipeRefresh);
                                showToast(activityContext, activityContext.getString(R.string.api_error));
                            }
                        }

                        @Override
                        public void onFailure(Call<PlayingXiResponse> call, Throwable t) {
                            // A network or parsing failure only stops the spinner and shows the
                            // weak-connection toast; the previous lists and tabs stay on screen.
                            stopRefreshing(swipeRefresh);
                            showToast(activityContext, activityContext.getString(R.string.inter_conn_weak));
                        }
                    });
                } else {
                    // Offline: no request is made, and a spinner that a pull started is stopped.
                    showToastMessage("No internet! Please try again");
                    stopRefreshing(swipeRefresh);
                }
            }

        } catch (Exception e) {
            Log.d("", "");
        }
    }

    /**
     * Creates the two tabs on first use and afterwards only retitles them, so repeated refreshes
     * never add tabs. A tab that is missing at index 0 or 1 is skipped.
     */
    public void setTabTitles(String teamA, String teamB) {
        try {
            if (tabLayout.getTabCount() == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(teamA));
                tabLayout.addTab(tabLayout.newTab().setText(teamB));
            } else if (tabLayout.getTabCount() >= 0) {
                TabLayout.Tab tab0 = tabLayout.getTabAt(0);
                if (tab0 != null) {
                    tab0.setText(teamA);
                }

                TabLayout.Tab tab1 = tabLayout.getTabAt(1);
                if (tab1 != null) {
                    tab1.setText(teamB);
                }
            }


        } catch (Exception e) {
            Log.d("", "");
        }

        // Runs even when retitling threw, so the tabs always stretch to fill the row.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.playing_xi_fragment, container, false);
        prefs = CricketExpert.getInstance().getPreferences();
        // initViews must run before the ad load because it is what assigns adContainer.
        initViews(rootView);
        NativeAdLoader.load(adContainer, getActivity());
        return rootView;
    }
}
