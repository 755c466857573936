/*
 * Builds a home screen of four feeds: a horizontal, page-snapping strip of live matches reloaded
 * once a second with a row of indicator dots under it, a schedule list, up to three series, and a
 * paged news list with pull-to-refresh and a load-more button. onCreateView finds every view,
 * attaches the click listeners and then starts the loads. Each load enqueues a Retrofit call built
 * by the inherited createApi. Its callback fills a list field (matches, upcomingList, seriesList
 * or newsItems) that an adapter reads. The live poll runs on a single-thread scheduled executor
 * that is started in onCreateView and onResume, and stopped in onPause and onDestroyView. Taps on
 * the match, news, series and view-more controls share the static AdCounter.clickCount, so one
 * running count decides which tap adds the isaddshow extra or shows the interstitial.
 */
package app.matches;

import com.google.gson.Gson;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.MultiHomeActivity;
import galmebex.livetv.com.activities.NewsDetailView;
import galmebex.livetv.com.activities.SeriesActivity;
import galmebex.livetv.com.adapters.MatchAdapter;
import galmebex.livetv.com.adapters.NewsAdapter;
import galmebex.livetv.com.adapters.SeriesAdapter;
import galmebex.livetv.com.adapters.ScheduleAdapter;
import galmebex.livetv.com.utility.CricketExpert;

import app.resources.NativeAdLoader;
import app.resources.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import models.HeaderItem;

import responses.MatchDetails;
import responses.MatchDetailsResponse;
import models.NewsItem;
import models.NewsResponse;
import models.SeriesItem;

import models.MatchItem;
import models.ScheduleResponse;
import models.Series;

import helpers.AdCounter;
import helpers.RecyclerItemClickListener;

/**
 * Relies on inherited members of BaseFragment: createApi, cricketUrl, newsUrl, adsUrl,
 * isNetworkAvailable, startRefreshing and stopRefreshing. All view fields are bound from rootView
 * inside onCreateView, so they are null until that method has run.
 */
public class MultiMatchFragment extends BaseFragment {

    /**
     * Inflated layout; every findViewById in this class goes through it, so the init methods must
     * run after it is assigned.
     */
    View rootView;
    //vars
    public RecyclerView newsRecycler;
    public NewsAdapter newsAdapter;
    SharedPreferences prefs;
    RecyclerView seriesRecycler;
    RecyclerView upcomingRecycler;
    RecyclerView matchRecycler;
    MatchAdapter matchAdapter;
    /**
     * Set in initMatchViews to the same instance as matchAdapter, so notifying either one
     * refreshes the live strip.
     */
    MatchAdapter liveMatchAdapter;
    ScheduleAdapter upcomingAdapter;
    SeriesAdapter seriesAdapter;
    SwipeRefreshLayout newsRefresh;
    TextView viewMoreButton;
    /**
     * Shared by reference with the MatchAdapter, so loadMatches clears and refills this exact list
     * instead of replacing it. The tap handler indexes it by adapter position.
     */
    ArrayList<MatchItem> matches;
    /**
     * Replaced by a new list on each successful schedule response, and handed to a new
     * ScheduleAdapter each time.
     */
    ArrayList<Object> upcomingList;
    /**
     * Created in initSeriesViews; loadSeries appends to it without clearing.
     */
    ArrayList<Series> seriesList;
    /**
     * Non-null exactly while the live poll is scheduled; stopAutoRefresh sets it back to null so
     * that startAutoRefresh can build a new one.
     */
    ScheduledExecutorService refreshExecutor;
    /**
     * Assigned together with refreshExecutor, so it is non-null whenever the executor is.
     */
    ScheduledFuture<?> refreshTask;
    /**
     * Incremented on every timer tick in refreshMatches.
     */
    int refreshCount = 0;
    ArrayList<HeaderItem> headerItems = new ArrayList<>();
    SwipeRefreshLayout matchRefresh;
    RelativeLayout newsLayout;

    private List<SeriesItem> itemList = new ArrayList<>();


    /**
     * Holds one ImageView per match; updateDots casts its children to ImageView by index.
     */
    private LinearLayout pagerLayout;
    /**
     * Built once per view from vector resources; the same two drawable instances are set on every
     * dot.
     */
    private VectorDrawableCompat filledDot, emptyDot;
    private Integer selectedIndex = 0;
    private AdLoader adLoader;

    /**
     * Guards setupFragment so that only its first call attaches a PagerSnapHelper.
     */
    boolean firstLoad = true;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; arguments would
     * go through setArguments instead.
     */
    public MultiMatchFragment() {
    }

    /**
     * Accumulates news across pages: each loaded page is appended, and the tap handler reads rows
     * from here by position.
     */
    ArrayList<NewsItem> newsItems = new ArrayList<>();
    /**
     * Page number sent to the news endpoint as a string; load-more increments it and
     * pull-to-refresh resets it to 1.
     */
    int newsPage = 1;

    /**
     * The setup order matters here. initMatchViews must come first because it creates matches,
     * matchRecycler and matchRefresh, which the spinner call, the snap helper and the first poll
     * tick all use. pagerLayout and the dot drawables must be set before startAutoRefresh, because
     * its first tick runs with zero delay. initSeriesViews must precede loadSeries because that
     * method fills seriesList and seriesRecycler. loadNews runs last, once newsRecycler exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate
                (R.layout.activity_multiple_match, container, false);
        // If the singleton returns null here, savePref turns every write into a no-op.
        prefs = CricketExpert.getInstance().getPreferences();

        initMatchViews();

        adLoader = new AdLoader(getActivity());

        // The upcoming-schedule and live-match callbacks call stopRefreshing on this same layout.
        startRefreshing(matchRefresh);
        pagerLayout = rootView.findViewById(R.id.linlay_pager);
        filledDot = VectorDrawableCompat.create(getResources(), R.drawable.ic_fill, null);
        emptyDot  = VectorDrawableCompat.create(getResources(), R.drawable.ic_unfil,  null);


        // Each created view starts over from page 1 with an empty news list.
        newsItems = new ArrayList<>();
        newsPage = 1;
        // Opens SeriesActivity from the button with id viewmore.
        viewMoreButton = rootView.findViewById(R.id.viewmore);

        // The extra is added when the shared counter is a multiple of adInterval. For example,
        // with adInterval 3, the taps made at counts 0, 3 and 6 carry isaddshow. The counter is
        // incremented after startActivity, so the next tap sees the next value.
        viewMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                    intent = new Intent(getActivity(), SeriesActivity.class);
                    intent.putExtra("isaddshow", "isaddshow");
                } else {
                    intent = new Intent(getActivity(), SeriesActivity.class);
                }
                startActivity(intent);
                AdCounter.clickCount = AdCounter.clickCount + 1;
            }
        });
        // Loads a native ad into the native_frame view for the host activity.
        NativeAdLoader.load(rootView.findViewById(R.id.native_frame), getActivity());

        // The first tick fires immediately. The later onResume call finds refreshExecutor already
        // set and schedules nothing new.
        startAutoRefresh();

        setupFragment();
        loadUpcoming();
        initSeriesViews();
        loadSeries();

        // This second call changes nothing, because the first call already cleared firstLoad.
        setupFragment();


        newsLayout = rootView.findViewById(R.id.rel_news);
        loadMoreButton = rootView.findViewById(R.id.loadmore);
        // Moves to the next page of news, which is appended below the rows already shown.
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, after the first load newsPage is 1; a tap makes it 2, and that
                // page's items are added after page 1's.
                newsPage++;
                loadNews();
            }
        });
        // The news list is the view with id recyclerUpcoming, which is a different view from
        // recyclerUpcommingMatches used for the schedule.
        newsRecycler = rootView.findViewById(R.id.recyclerUpcoming);
        newsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsRecycler.setItemAnimator(new DefaultItemAnimator());
        newsRefresh = rootView.findViewById(R.id.swipeRefreshLayout1);
        newsRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh starts over from page 1 with an empty list.
                        newsPage = 1;
                        newsItems.clear();
                        // The adapter is still null before the first successful news load.
                        // Notifying it after the clear keeps it from drawing rows of the list that
                        // was just emptied.
                        if (newsAdapter != null) newsAdapter.notifyDataSetChanged();
                        loadNews();
                    }
                }
        );
        newsRefresh.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent
        );


        // Each position indexes newsItems directly, which matches the rows because every
        // NewsAdapter is built on that same list.
        newsRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), newsRecycler, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i;
                if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                    i = new Intent(getActivity(), NewsDetailView.class);
                    i.putExtra("isaddshow", "isaddshow");
                    // Concatenating with "" turns a null field into the text "null" rather than
                    // leaving the extra null.
                    i.putExtra("newsTitle", "" + newsItems.get(position).getTitle());
                    i.putExtra("newsDesc", "" + newsItems.get(position).getDescription());
                    i.putExtra("newsImage", "" + newsItems.get(position).getImage());
                    i.putExtra("newsOther", "" + newsItems.get(position).getOther());
                    i.putExtra("newsDate", "" + newsItems.get(position).getDate());
                } else {
                    // Same extras as the branch above, without isaddshow.
                    i = new Intent(getActivity(), NewsDetailView.class);
                    i.putExtra("newsTitle", "" + newsItems.get(position).getTitle());
                    i.putExtra("newsDesc", "" + newsItems.get(position).getDescription());
                    i.putExtra("newsImage", "" + newsItems.get(position).getImage());
                    i.putExtra("newsOther", "" + newsItems.get(position).getOther());
                    i.putExtra("newsDate", "" + newsItems.get(position).getDate());
                }
                startActivity(i);
                // The counter is incremented after each news tap, whichever branch was taken.
                AdCounter.clickCount = AdCounter.clickCount + 1;
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        loadNews();
        return rootView;

    }

    /**
     * Fills the dot at selectedIndex and empties the rest. For example, selectedIndex 2 with
     * itemCount 5 fills the third dot. pagerLayout must have at least itemCount ImageView
     * children. A position of -1 (no visible item) leaves every dot empty.
     */
    private void updateDots(int selectedIndex, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            ImageView dot = (ImageView) pagerLayout.getChildAt(i);
            dot.setImageDrawable(i == selectedIndex ? filledDot : emptyDot);
        }
    }

    /**
     * Keeps at most the first three series. For example, a body of 5 adds indexes 0, 1 and 2,
     * while a body of 2 is added whole. A null or empty body changes nothing. Each success sets a
     * new SeriesAdapter over the same seriesList. A failed call stops the news refresh layout, not
     * the match one.
     */
    private void loadSeries() {
        if (getActivity() == null || !isNetworkAvailable()) return;
        createApi(cricketUrl).getSeries().enqueue(new Callback<ArrayList<Series>>() {
            @Override
            public void onResponse(Call<ArrayList<Series>> call, Response<ArrayList<Series>> response) {
                if (response.body() != null && response.body().size() > 0) {
                    if (response.body().size() > 2) {
                        for (int i = 0; i < 3; i++) {
                            seriesList.add(response.body().get(i));
                        }
                    } else
                        seriesList.addAll(response.body());
                    seriesAdapter = new SeriesAdapter(getActivity(), seriesList);

                    seriesRecycler.setAdapter(seriesAdapter);
                    Log.e("asdsdsdsdsd", "" + seriesList.size());

                    seriesAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<Series>> call, Throwable throwable) {
                stopRefreshing(newsRefresh);
            }
        });
    }

    /**
     * Shows the full schedule from a successful response in a new list and adapter. The match
     * refresh layout is stopped only when the data is non-empty, when the callback throws, or when
     * the call fails. An unsuccessful or empty response leaves it as it was. This method runs from
     * onCreateView and after every successful news load, so each news refresh or load-more also
     * reloads the schedule.
     */
    private void loadUpcoming() {
        try {
            if (getActivity() == null || !isNetworkAvailable()) return;
            startRefreshing(matchRefresh);
            createApi(cricketUrl).getSchedule()
                    .enqueue(new Callback<ScheduleResponse>() {
                        @Override
                        public void onResponse(Call<ScheduleResponse> call, Response<ScheduleResponse> response) {
                            try {
                                // A null body throws here; the catch below stops the refresh
                                // layout instead.
                                if (response.body().isSuccess()) {
                                    upcomingList = new ArrayList<>();

                                    int size = response.body().getData().size();
                                    if (size > 0) {
                                        for (int i = 0; i < size; i++) {
                                            upcomingList.add(response.body().getData().get(i));
                                        }
                                        upcomingAdapter = new ScheduleAdapter(getActivity(), upcomingList, true);
                                        upcomingRecycler.setAdapter(upcomingAdapter);
                                        upcomingAdapter.notifyDataSetChanged();
                                        stopRefreshing(matchRefresh);
                                    }
                                }
                            } catch (Exception ex) {
                                stopRefreshing(matchRefresh);

                            }
                        }

                        @Override
                        public void onFailure(Call<ScheduleResponse> call, Throwable t) {
                            stopRefreshing(matchRefresh);

                        }
                    });
        } catch (Exception exception) {
            Log.d("", "");
        }
    }

    /**
     * matches is created before the adapter because the adapter keeps this list reference for the
     * polling callback to refill.
     */
    private void initMatchViews() {
        matches = new ArrayList<>();

        upcomingRecycler = rootView.findViewById(R.id.recyclerUpcommingMatches);
        upcomingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        upcomingRecycler.setItemAnimator(new DefaultItemAnimator());
        matchRecycler = rootView.findViewById(R.id.recyclerMatches);

        liveMatchAdapter = new MatchAdapter(getActivity(), matches, adsUrl);
        matchAdapter = liveMatchAdapter;

        matchRecycler.setAdapter(matchAdapter);
        matchRecycler.setLayoutManager
                (new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        matchRecycler.setItemAnimator(new DefaultItemAnimator());

        matchRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), matchRecycler, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Computed once before the branches so that both the extras and the increment at
                // the end use the same count.
                int adCyclePosition = AdCounter.clickCount % AdCounter.adInterval;

                // Any exception thrown while parsing the details JSON or cutting the title is
                // caught below. In that case no activity starts, but the counter is still
                // incremented.
                try {
                    Intent intent;
                    if (adCyclePosition == 0) {
                        intent = new Intent(getActivity(), galmebex.livetv.com.activities.HomeActivity.class);
                        intent.putExtra("isaddshow", "isaddshow");
                        MatchItem item = matches.get(position);
                        intent.putExtra("MatchId", "" + item.getId());
                        // Non-empty details JSON is parsed with Gson. There are three outcomes.
                        // Details present: the match is Live with a cut title. Parsed response
                        // null: the match is a Result with its match name. Response present but
                        // details null: neither Match nor MatchType is set, and only MatchId and
                        // MatchT are sent.
                        if (item.getDetailsJson().length() > 0) {
                            MatchDetailsResponse matchResponse = new Gson().fromJson(item.getDetailsJson(), MatchDetailsResponse.class);
                            if (matchResponse != null) {
                                MatchDetails matchDetailsModel = matchResponse.getDetails();
                                if (matchDetailsModel != null) {
                                    // title is the score line cut before "Match", or before the first "|" without the run rate
                                    String title = matchDetailsModel.getTitle().contains("Match") ?
                                            matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("Match")) : !matchDetailsModel.getTitle().contains("|") ? matchDetailsModel.getTitle() : matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|")).contains("C.RR") ? matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|")).split("C.RR")[0] == null ?
                                            "" : matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|"))
                                            .split("C.RR")[0].substring(0, matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|")).split("C.RR")[0].length() - 1) + "" : matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|")) + "";
                                    // For a score line "IND 150/3 C.RR 7.50 | need 30", the part
                                    // before "|" contains "C.RR". The text before "C.RR" is "IND
                                    // 150/3 ", and dropping its last character gives "IND 150/3".
                                    // A score line with neither "Match" nor "|" is the title
                                    // whole.
                                    intent.putExtra("Match", title);
                                    intent.putExtra("MatchType", "Live");
                                }
                            } else {
                                intent.putExtra("MatchType", "Result");
                                intent.putExtra("Match", item.getMatchName());
                            }
                        } else {
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match", item.getMatchName());
                        }

                        // The match type is sent as a string; a null type becomes "null".
                        intent.putExtra("MatchT", item.getType() + "");
                        startActivity(intent);

                    } else {
                        // Same extras and branches as the branch above, except that isaddshow is
                        // not added.
                        intent = new Intent(getActivity(), galmebex.livetv.com.activities.HomeActivity.class);
                        MatchItem item = matches.get(position);
                        intent.putExtra("MatchId", "" + item.getId());
                        if (item.getDetailsJson().length() > 0) {
                            MatchDetailsResponse matchResponse = new Gson().fromJson(item.getDetailsJson(), MatchDetailsResponse.class);
                            if (matchResponse != null) {
                                MatchDetails matchDetailsModel = matchResponse.getDetails();
                                if (matchDetailsModel != null) {
                                    String title = matchDetailsModel.getTitle().contains("Match") ?
                                            matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("Match")) : !matchDetailsModel.getTitle().contains("|") ? matchDetailsModel.getTitle() : matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|")).contains("C.RR") ? matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|")).split("C.RR")[0] == null ?
                                            "" : matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|"))
                                            .split("C.RR")[0].substring(0, matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|")).split("C.RR")[0].length() - 1) + "" : matchDetailsModel.getTitle().substring(0, matchDetailsModel.getTitle().indexOf("|")) + "";
                                    intent.putExtra("Match", title);
                                    intent.putExtra("MatchType", "Live");
                                }
                            } else {
                                intent.putExtra("MatchType", "Result");
                                intent.putExtra("Match", item.getMatchName());
                            }
                        } else {
                            intent.putExtra("MatchType", "Result");
                            intent.putExtra("Match", item.getMatchName());
                        }

                        intent.putExtra("MatchT", item.getType() + "");
                        startActivity(intent);

                    }

                } catch (Exception exception) {
                    Log.d("", "");
                }
                // Incremented once per tap, whether or not the intent was started.
                AdCounter.clickCount++;

            }

            @Override
            public void onItemLongClick(View view, int position) {
                Log.e("sds", "");
            }

        }));
        matchRefresh = rootView.findViewById(R.id.swipeRefreshLayout);

        // The layout is disabled for the user's pull gesture, so only the inherited
        // startRefreshing and stopRefreshing calls drive it.
        matchRefresh.setRefreshing(false);
        matchRefresh.setEnabled(false);
        matchRefresh.setColorSchemeResources(
                R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent
        );
    }

    /**
     * A series tap may show the interstitial first: this happens when the shared count is a
     * multiple of adInterval and the static interstitialAd exists. It then replaces main_container
     * in the host activity with a SeriesListFragment whose arguments are SeriesId and SeriesTitle.
     * A null activity or a position outside seriesList throws, and the catch below only logs it.
     */
    private void initSeriesViews() {
        seriesList = new ArrayList<>();
        seriesRecycler = rootView.findViewById(R.id.recyclerUpcommingMatches1);
        seriesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        seriesRecycler.setItemAnimator(new DefaultItemAnimator());

        seriesRecycler.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), seriesRecycler, new RecyclerItemClickListener.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {

                            if (AdCounter.clickCount % AdCounter.adInterval == 0) {
                                if (MultiHomeActivity.interstitialAd != null)
                                    MultiHomeActivity.interstitialAd.show(getActivity());
                            }

                            AdCounter.clickCount++;

                            Fragment seriesFragment = new SeriesListFragment();
                            Bundle args = new Bundle();
                            args.putString("SeriesId", "" + seriesList.get(position).getId());
                            args.putString("SeriesTitle", "" + seriesList.get(position).getTitle());
                            seriesFragment.setArguments(args);
                            // addToBackStack lets Back return here. While replaced, this
                            // fragment's view is destroyed, which stops the poll in onDestroyView.
                            // On return, onCreateView runs again.
                            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_container, seriesFragment, "SeriesDetail").commit();

                        } catch (Exception exception) {
                            Log.e("sfdsf", "");
                        }


                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        Log.e("sfdsf", "");
                    }
                }));
    }

    /**
     * Auto-refresh starts in onResume and stops in onPause, so the per-second match request runs only between
     * those two calls.
     */
    @Override
    public void onResume() {

        // Runs before super.onResume; when onCreateView has already scheduled the poll, the null
        // check makes this call a no-op.
        startAutoRefresh();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the per-second requests while the fragment is not in the foreground.
        stopAutoRefresh();
    }

    /**
     * A view that goes without being resumed (the start replaces the first home fragment at once)
     * takes its auto-refresh with it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also stops the poll here, because a view can be torn down without onPause having run
        // after it was created.
        stopAutoRefresh();
    }

    /**
     * Runs on the executor thread, not the main thread, once per second.
     */
    private void refreshMatches() {
        refreshCount++;

        loadMatches();
    }

    // reloads the live match list once a second
    private void startAutoRefresh() {
        try {
            // The null check stops repeated calls from stacking schedules. This method is called
            // from onCreateView, from onResume and after every successful news load.
            if (refreshExecutor == null) {
                refreshExecutor = Executors.newSingleThreadScheduledExecutor();
                // Zero initial delay and a one-second period. Each tick only enqueues a call and
                // returns, so requests can overlap when a response takes longer than a second.
                // Each response then clears and refills matches in turn.
                refreshTask = refreshExecutor.scheduleAtFixedRate(() -> refreshMatches()
                        , 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception exception) {
            Log.d("", "");
        }
    }

    /**
     * cancel(true) interrupts a tick that is in progress, and shutdownNow ends the thread. Nulling
     * the executor lets the next startAutoRefresh build a fresh one.
     */
    private void stopAutoRefresh() {
        if (refreshExecutor != null) {
            refreshTask.cancel(true);
            refreshExecutor.shutdownNow();
            refreshExecutor = null;
        }
    }

    /**
     * Besides refreshing the live strip, this method also stores footer text, URL and redirect
     * from each match's details into preferences. Every returned item is added to matches, whether
     * or not its details parse.
     */
    public void loadMatches() {

        try {
            if (isNetworkAvailable()) {

                createApi(cricketUrl).getMatches().enqueue(new Callback<ArrayList<MatchItem>>() {
                    @Override
                    public void onResponse(Call<ArrayList<MatchItem>> call, Response<ArrayList<MatchItem>> response) {
                        try {
                            // Only a 200 response with a body replaces the list. Any other answer
                            // leaves the previous matches on screen and the spinner state unchanged.
                            if (response.code() == 200 && response.body() != null) {
                                // The list is cleared in place so that the adapter, which holds
                                // the same reference, sees the new items.
                                matches.clear();
                                for (int i = 0; i < response.body().size(); i++) {

                                    // A null details string throws here. The catch below logs it,
                                    // and the list stays partly filled until the next tick.
                                    if (response.body().get(i).getDetailsJson().length() > 0) {

                                        MatchDetailsResponse matchResponse = new Gson().fromJson(response.body().get(i).getDetailsJson(),
                                                MatchDetailsResponse.class);

                                        if (matchResponse != null && matchResponse.getDetails() != null) {
                                            MatchDetails matchDetailsModel = matchResponse.getDetails();

                                            // Empty values are skipped, so a value stored earlier
                                            // survives responses that lack it. Within one response
                                            // the last match with a footer wins. For example, if
                                            // item A has footer "x" and item B has "y", the stored
                                            // value ends as "y".
                                            if (!TextUtils.isEmpty(matchDetailsModel.getFooter())) {
                                                savePref("starMainfooter", matchDetailsModel.getFooter());
                                            }
                                            if (!TextUtils.isEmpty(matchDetailsModel.getFooterUrl())) {
                                                savePref("starMainfooterurl", matchDetailsModel.getFooterUrl());
                                            }
                                            if (!TextUtils.isEmpty(matchDetailsModel.getFooterRedirect())) {
                                                savePref("starMainfooterredirect", matchDetailsModel.getFooterRedirect());
                                            }
                                        }
                                    }

                                    matches.add(response.body().get(i));

                                }
                                // the scroll listener is registered once; the page indicator
                                // dots are built again whenever the match count changes
                                if (!dotsInitialized) {
                                    dotsInitialized = true;
                                    matchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                        @Override
                                        public void onScrollStateChanged(RecyclerView rv, int newState) {
                                            super.onScrollStateChanged(rv, newState);
                                            int selectedIndex = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                                            updateDots(selectedIndex, matches.size());
                                        }
                                    });
                                }
                                // Dots are rebuilt only when the count changes. For example, 4
                                // dots and 5 matches gives a rebuild of 5 dots with the first
                                // filled. An unchanged count keeps the current fill.
                                if (pagerLayout.getChildCount() != matches.size()) {
                                    pagerLayout.removeAllViews();
                                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                    // One dot per match, the first one filled.
                                    for (int i = 0; i < matches.size(); i++) {
                                        ImageView dot = new ImageView(getActivity());
                                        dot.setImageDrawable(i == 0 ? filledDot : emptyDot);
                                        pagerLayout.addView(dot, dotParams);
                                    }
                                }
                                matchAdapter.notifyDataSetChanged();

                                // Reached only for a 200 response with a body, so other answers
                                // leave the refresh layout untouched.
                                stopRefreshing(matchRefresh);

                            }
                        } catch (Exception ex) {
                            Log.e("onFailureasasas ", "" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<MatchItem>> call, Throwable t) {
                        Log.e("onFailureasassggggggg ", "" + t.getMessage());

                    }
                });
            } else {
                // The timer thread has no looper: the toast is shown from the main thread.
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),
                        "No network connection", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception exception) {
            Log.d("", "");
        }
    }

    /**
     * Appends the current page to newsItems and sets a new NewsAdapter over the whole list. An
     * empty page adds nothing but still reloads the schedule and stops the news refresh layout. A
     * null body skips straight to stopping the refresh layout.
     */
    public void loadNews() {
        try {
            if (getActivity() == null || !isNetworkAvailable()) return;
            createApi(newsUrl).getNews("" + newsPage)
                    .enqueue(new Callback<NewsResponse>() {
                        @Override
                        public void onResponse(Call<NewsResponse> call,
                                      Response<NewsResponse> response) {
                            try {
                                if (response.body() != null) {
                                    Log.e("asasasas", response.body().toString());

                                    if (response.body().getData().size() > 0) {
                                        // Items are appended rather than replaced; pull-to-refresh
                                        // clears the list before its call so that page 1 does not
                                        // stack on old rows.
                                        newsItems.addAll(response.body().getData());
                                        newsAdapter = new NewsAdapter(getActivity(), newsItems);

                                        newsRecycler.setAdapter(newsAdapter);
                                        newsAdapter.notifyDataSetChanged();
                                    }

                                    // Each successful news load also makes sure auto-refresh is
                                    // running (unless paused, as onResume starts it) and reloads
                                    // the upcoming schedule.
                                    if (isResumed()) startAutoRefresh();
                                    loadUpcoming();
                                }
                                stopRefreshing(newsRefresh);

                            } catch (Exception e) {
                                Log.e("asasasas", "" + e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<NewsResponse> call, Throwable t) {
                            Log.e("asasasas", "" + t.getMessage());
                            stopRefreshing(newsRefresh);

                        }
                    });

        } catch (Exception e) {
            Log.e("asasasas", "" + e.getMessage());
        }
    }

    /**
     * Writes only when the stored value differs from the new one. For example, stored "x" with new
     * "x" writes nothing, while stored "x" with new "y" writes "y". apply queues the write to disk
     * rather than waiting for it.
     */
    public void savePref(String name, String value) {
        if (prefs == null) return;
        if (TextUtils.isEmpty(prefs.getString(name, "")) || !prefs.getString(name, "").equals(value)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(name, value);
            editor.apply();
        }
    }

    /**
     * Makes the live strip page one match at a time, so that its dots follow whole pages. It is
     * called twice from onCreateView; firstLoad lets only the first call attach the snap helper.
     */
    private void setupFragment() {
        if (firstLoad) {
            firstLoad = false;
            new PagerSnapHelper().attachToRecyclerView(matchRecycler);
        }
    }

    /**
     * Set once by the first successful match load, so the scroll listener that moves the dots is
     * added a single time per fragment instance.
     */
    boolean dotsInitialized = false;
    /**
     * Bound in onCreateView; each tap requests the next news page.
     */
    private TextView loadMoreButton;


}
