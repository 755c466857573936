/*
 * Loads statistics for the match in HomeActivity.matchId once, when the view is created. The first
 * returned stat's title goes into the header, and up to three web-view tabs are built from its
 * url/data pairs. Whether any stat came back decides whether the main layout or the no-data layout
 * is visible. bindViews binds every view before it starts the request, so the callbacks find them
 * ready.
 */
package app.matches;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.resources.NativeAdLoader;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.HomeActivity;
import galmebex.livetv.com.adapters.MatchStatsPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import responses.MatchStatsResponse;

public class MatchStatsFragment extends BaseFragment {
    /**
     * Captured in bindViews and used by the callbacks to build toasts and read strings.
     */
    Context activityContext;

    TextView detailText;
    List<Fragment> fragments = new Vector<>();
    LinearLayout noDataLayout, mainLayout;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Holds at most one entry, the first stat of the reply; setupTabs reads only index 0.
     */
    ArrayList<MatchStatsResponse.MatchStat> stats;
    View rootView;
    FrameLayout nativeFrame;

    /**
     * The progress dialog is shown only when a request is actually sent, and every callback path
     * hides it again. Without a network only a toast appears.
     */
    private void loadStats() {
        try {
            if (isNetworkAvailable()) {
                showProgress("Loading..");
                HashMap<String, String> data = new HashMap<>();
                // The id is sent as a string under the key "MatchId"; HomeActivity.matchId is read
                // through the class, so it is whatever value is set there when the request is
                // built.
                data.put("MatchId", "" + HomeActivity.matchId);
                Call<MatchStatsResponse> call = createApi(cricketUrl).getMatchStats(data);
                call.enqueue(new Callback<MatchStatsResponse>() {
                    @Override
                    public void onResponse(Call<MatchStatsResponse> call, Response<MatchStatsResponse> response) {
                        try {
                            // A null body throws here; the catch then hides progress, shows
                            // the api_error toast and leaves both layouts as they were.
                            if (response.body().isSuccess()) {
                                stats = new ArrayList<>();
                                // Any stats after the first are ignored. setupTabs runs after
                                // stats.add because it reads stats.get(0).
                                if (response.body().getStats().size() > 0) {
                                    detailText.setText(response.body().getStats().get(0).getTitle());
                                    stats.add(response.body().getStats().get(0));
                                    setupTabs();

                                }
                                // An empty stat list in a successful reply shows the no-data
                                // layout instead of the tabs.
                                if (stats.size() > 0) {
                                    mainLayout.setVisibility(View.VISIBLE);
                                    noDataLayout.setVisibility(View.GONE);
                                } else {
                                    mainLayout.setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }

                                hideProgress();
                            } else {
                                // An unsuccessful reply shows the api_error toast and leaves both
                                // layouts as they were.
                                showToast(activityContext, getString(R.string.api_error));
                                hideProgress();
                            }
                        } catch (Exception ignored) {
                            hideProgress();
                            showToast(activityContext, activityContext.getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<MatchStatsResponse> call, Throwable t) {
                        hideProgress();
                        // A transport failure uses the inter_conn_weak message instead of
                        // api_error.
                        showToast(activityContext, activityContext.getString(R.string.inter_conn_weak));
                    }
                });
            } else {
                showToastMessage("No internet! Please try again");
            }
        } catch (Exception ignored) {
            Log.d("", "");
        }

    }

    private void bindViews(View rootView) {
        activityContext = getActivity();
        nativeFrame = rootView.findViewById(R.id.native_frame);
        mainLayout = rootView.findViewById(R.id.mainLy);
        noDataLayout = rootView.findViewById(R.id.noDataLy);
        tabLayout = rootView.findViewById(R.id.sliding_tabs);
        viewPager = rootView.findViewById(R.id.viewPager);
        // The tabs are linked before any adapter exists; setupTabs later sets the adapter, and the
        // tab strip follows it.
        tabLayout.setupWithViewPager(viewPager);
        detailText = rootView.findViewById(R.id.matchDetail);

        // Loading starts only after every view is bound, since the callbacks write to detailText
        // and the layouts.
        refreshStats();
    }

    /**
     * Skips loading when the fragment has no activity, because the request callbacks need an
     * activity context for toasts and strings.
     */
    public void refreshStats() {
        if (getActivity() != null)
            loadStats();
    }


    /**
     * Adds one tab for each non-empty URL among url1, url2 and url3, in that order. With url1 and
     * url3 set and url2 empty, there are two tabs. Each WebViewFragment gets its data as the
     * "webViewData" argument, and the adapter also receives the URL and data.
     */
    public void setupTabs() {
        MatchStatsPagerAdapter adapter = new MatchStatsPagerAdapter(getActivity().getSupportFragmentManager());

        if (stats.get(0).getUrl1() != null && stats.get(0).getUrl1().length() > 0) {
            Fragment tab1 = new WebViewFragment();
            Bundle args = new Bundle();
            args.putSerializable("webViewData", stats.get(0).getData1());
            tab1.setArguments(args);
            adapter.addFragment(tab1, stats.get(0).getUrl1(), stats.get(0).getData1());
        }

        if (stats.get(0).getUrl2() != null && stats.get(0).getUrl2().length() > 0) {
            Fragment tab2 = new WebViewFragment();
            Bundle args = new Bundle();
            args.putSerializable("webViewData", stats.get(0).getData2());
            tab2.setArguments(args);
            adapter.addFragment(tab2, stats.get(0).getUrl2(), stats.get(0).getData2());
        }
        if (stats.get(0).getUrl3() != null && stats.get(0).getUrl3().length() > 0) {
            Fragment tab3 = new WebViewFragment();
            Bundle args = new Bundle();
            args.putSerializable("webViewData", stats.get(0).getData3());
            tab3.setArguments(args);
            adapter.addFragment(tab3, stats.get(0).getUrl3(), stats.get(0).getData3());
        }

        // Each call builds a new adapter on the activity's support fragment manager and replaces
        // the pager's previous one.
        viewPager.setAdapter(adapter);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_match_stats, container, false);
        bindViews(rootView);
        NativeAdLoader.load(nativeFrame, getActivity());
        return rootView;
    }
}
