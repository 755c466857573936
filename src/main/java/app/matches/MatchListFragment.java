/*
 * Shows a list of matches that reloads from the cricket API once a second while the fragment is
 * visible, and opens HomeActivity for a tapped match. Polling starts in onCreateView and again in
 * onResume, and stops in onPause. The executor field being non-null marks polling as running, so
 * the second start does nothing. Each tick enqueues a request; a 200 reply clears the shared
 * matches list, refills it with the items whose details pass the status check, copies footer
 * fields into shared preferences, then notifies the adapter and toggles the empty views. A tap
 * builds the HomeActivity extras from the item's details JSON.
 */
package app.matches;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.NativeAdLoader;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.HomeActivity;
import galmebex.livetv.com.adapters.MatchListAdapter;
import galmebex.livetv.com.utility.CricketExpert;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import responses.MatchDetails;
import responses.MatchDetailsResponse;

import models.MatchItem;

import helpers.AdCounter;
import helpers.RecyclerItemClickListener;

import com.google.gson.Gson;

public class MatchListFragment extends BaseFragment {
    RecyclerView recyclerView;
    MatchListAdapter adapter;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Number of poll ticks so far; onPollTick raises it by one before each reload.
     */
    int counter = 0;
    /**
     * A non-null executor means polling is running; stopPolling sets it back to null so a later
     * startPolling builds a fresh one.
     */
    ScheduledExecutorService executor;
    ScheduledFuture<?> refreshFuture;
    TextView emptyText;
    LottieAnimationView animationView;
    FrameLayout nativeFrame;
    /**
     * The same list object is handed to the adapter in setupRecycler, so loadMatches refills it in
     * place with clear and add and then calls notifyDataSetChanged.
     */
    ArrayList<Object> matches;
    /**
     * Set in onCreateView from the CricketExpert singleton; while it is null, savePreference
     * writes nothing.
     */
    SharedPreferences prefs;
    private View rootView;

    @Override
    public void onResume() {
        // onCreateView has usually started polling already, and the null check in startPolling
        // keeps this call from creating a second executor.
        startPolling();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here means no requests are sent while the fragment is paused; the next onResume
        // creates a new executor.
        stopPolling();
    }

    // reload the matches every second, starting now
    private void startPolling() {
        try {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
                // Initial delay 0 and period 1 mean the first load runs at once, then one per
                // second. A tick only enqueues an asynchronous call, so a slow reply can still be
                // pending when the next tick sends another; each 200 reply clears and refills the
                // list, so the reply that arrives last decides what is shown.
                refreshFuture = executor.scheduleAtFixedRate(this::onPollTick, 0, 1, TimeUnit.SECONDS);
            }
        } catch (Exception ignored) {
            Log.d("", "");
        }
    }

    // cancel the polling
    private void stopPolling() {
        if (executor != null) {
            // The future is cancelled before the executor is shut down, and the field is cleared
            // so that startPolling's null check lets polling start again.
            refreshFuture.cancel(true);
            executor.shutdownNow();
            executor = null;
        }
    }

    // invoked by the polling thread
    private void onPollTick() {
        counter++;
      loadMatches();
    }

    public void loadMatches() {
        try {
            if (isNetworkAvailable()) {
                // Retrofit on Android delivers onResponse and onFailure on the main thread, which
                // is why the callbacks touch views directly while the else branch has to post to
                // the UI thread.
                Call<ArrayList<MatchItem>> call = createApi(cricketUrl).getMatches();
                call.enqueue(new Callback<ArrayList<MatchItem>>() {
                    @Override
                    public void onResponse(Call<ArrayList<MatchItem>> call, Response<ArrayList<MatchItem>> response) {
                        try {
                            // Any other value of code() leaves the list and the views as they were.
                            if (response.code() == 200) {
                                // Clearing first makes the list reflect only the latest reply, not
                                // a merge with earlier ones.
                                matches.clear();
                                for (int i=0; i < response.body().size(); i++) {
                                    // An item whose details JSON parses to null, or has no
                                    // details or no status, is dropped. Details with status "0"
                                    // are dropped too.
                                    MatchDetailsResponse matchResponse = new Gson().fromJson(response.body().get(i).getDetailsJson(), MatchDetailsResponse.class);
                                    if(matchResponse != null && matchResponse.getDetails() != null && matchResponse.getDetails().getStatus() != null) {
                                        MatchDetails matchDetails = matchResponse.getDetails();
                                        Log.e("gggggggggg", matchDetails.getStatus());
                                        if(!matchDetails.getStatus().equals("0")) {
                                            // The same JSON is parsed a second time here, and only
                                            // its footer fields are used.
                                            if (response.body().get(i).getDetailsJson().length() > 0) {
                                                MatchDetailsResponse matchResponseDetail = new Gson().fromJson(response.body().get(i).getDetailsJson(), MatchDetailsResponse.class);
                                                if (matchResponseDetail != null) {
                                                    MatchDetails matchDetailsDetail = matchResponseDetail.getDetails();
                                                    // Each footer key is written only when the field is
                                                    // non-empty, so an empty field keeps the stored
                                                    // value. Items are handled in order, so if item A
                                                    // has footer "x" and a later kept item B has "y",
                                                    // the key ends as "y".
                                                    if (!TextUtils.isEmpty(matchDetailsDetail.getFooter()))
                                                        savePreference("starMainfooter", matchDetailsDetail.getFooter());
                                                    if (!TextUtils.isEmpty(matchDetailsDetail.getFooterUrl()))
                                                        savePreference("starMainfooterurl", matchDetailsDetail.getFooterUrl());
                                                    if (!TextUtils.isEmpty(matchDetailsDetail.getFooterRedirect()))
                                                        savePreference("starMainfooterredirect", matchDetailsDetail.getFooterRedirect());
                                                }
                                            }
                                            matches.add(response.body().get(i));
                                        }
                                    }
                                }
                                // These steps run once after the whole loop, so the adapter sees
                                // the finished list in a single change.
                                adapter.notifyDataSetChanged();
                                stopRefreshing(swipeRefresh);
                                // A 200 reply in which every item is dropped counts as empty, the
                                // same as an empty body list.
                                if (matches.size() == 0) {
                                    emptyText.setVisibility(View.VISIBLE);
                                    animationView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyText.setVisibility(View.GONE);
                                    animationView.setVisibility(View.GONE);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // Any exception while handling the reply, for example from a 200 reply
                            // with a null body, ends here. The empty views are shown and the
                            // spinner is stopped.
                            Log.e("onFailure ", ""+e.getMessage());
                            emptyText.setVisibility(View.VISIBLE);
                            animationView.setVisibility(View.VISIBLE);
                            stopRefreshing(swipeRefresh);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<MatchItem>> call, Throwable t) {
                        // A transport failure leaves the list unchanged but still shows the empty
                        // views over it.
                        Log.e("onFailure ", ""+t.getMessage());
                        emptyText.setVisibility(View.VISIBLE);
                        animationView.setVisibility(View.VISIBLE);
                        stopRefreshing(swipeRefresh);
                    }
                });
            } else {
                // With no network no request is sent, and the empty views are shown straight away,
                // on the main thread, since a poll tick runs on the scheduler's thread.
                getActivity().runOnUiThread(() -> {
                    Toast.makeText(context, "No network connection", Toast.LENGTH_SHORT).show();
                    emptyText.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.VISIBLE);
                    stopRefreshing(swipeRefresh);
                });
            }
        }
        catch (Exception ignored)
        {
            // If the fragment has been detached, getActivity() returns null and the resulting
            // exception is swallowed here, so that tick does nothing.
            Log.d("", "");
        }
    }

    /**
     * Writes only when the stored value is empty or differs from the new one. With "abc" stored,
     * saving "abc" writes nothing and saving "abd" writes. apply() commits asynchronously.
     */
    public void savePreference(String key, String value) {
        SharedPreferences sharedPreferences = prefs;
        if(sharedPreferences!=null) {
            if (TextUtils.isEmpty(sharedPreferences.getString(key, ""))
                    || (!sharedPreferences.getString(key, "").equals(value))) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_live_multiple_match, container, false);
        emptyText = rootView.findViewById(R.id.livematchtext);
        animationView = rootView.findViewById(R.id.animationView);
        prefs = CricketExpert.getInstance().getPreferences();
        setupRecycler();
        // setupRecycler must run first because it is what binds swipeRefresh.
        startRefreshing(swipeRefresh);
        // Polling starts only after the empty views, prefs, adapter and swipeRefresh are bound,
        // because the first tick fires immediately and its callbacks use all of them.
        startPolling();
        hideProgress();
        nativeFrame = rootView.findViewById(R.id.native_frame);
        NativeAdLoader.load(nativeFrame, getActivity());
        return rootView;
    }

    private void setupRecycler() {
        // A fresh list for each created view; the adapter built next receives this exact instance.
        matches = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recyclerMatches);
        adapter = new MatchListAdapter(getActivity(), matches, adsUrl);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Taps go through the touch listener rather than the adapter; position indexes matches
        // directly.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // every interval-th click passes the ad flag on to HomeActivity
                int adCyclePosition = AdCounter.count % AdCounter.interval;
                try {
                    if (adCyclePosition == 0) {
                        Intent i = new Intent(getActivity(), HomeActivity.class);
                        i.putExtra("isaddshow", "isaddshow");
                        // Only MatchItem objects are ever added to matches, so the cast holds for
                        // any position the list shows.
                        MatchItem match = (MatchItem) matches.get(position);
                        i.putExtra("MatchId", "" + match.getId());
                        // Non-empty details that parse give MatchType "Live" with a title cut from
                        // the details. A parse to null or empty details give "Result" with the
                        // item's match name. When parsing works but details is null, neither Match
                        // nor MatchType is set.
                        if (match.getDetailsJson().length() > 0) {
                            MatchDetailsResponse matchResponse = new Gson().fromJson(match.getDetailsJson(), MatchDetailsResponse.class);
                            if (matchResponse != null) {
                                MatchDetails matchDetails = matchResponse.getDetails();
                                if (matchDetails != null) {
                                    String title = "";
                                    // Example: "India vs Pakistan Match 1" gives "India vs
                                    // Pakistan ", the text before the first "Match". Without
                                    // "Match" the text before the first "|" is taken, and without
                                    // either the whole title.
                                    if (matchDetails.getTitle().contains("Match"))
                                        title = matchDetails.getTitle().substring(0, matchDetails.getTitle().indexOf("Match"));
                                    else if (!matchDetails.getTitle().contains("|"))
                                        title = matchDetails.getTitle();
                                    else {
                                        // Title with "|" but no "Match": the text before the first
                                        // "|" is used. If that text contains "C.RR", only the text
                                        // before "C.RR" is kept, minus its last character. For
                                        // example, "IND 120/3 C.RR 6.0|live" gives "IND 120/3 ",
                                        // which becomes "IND 120/3".
                                        if (matchDetails.getTitle().substring(0, matchDetails.getTitle().indexOf("|")).contains("C.RR")) {
                                            String[] scoreParts = matchDetails.getTitle().substring(0, matchDetails.getTitle().indexOf("|")).split("C.RR");
                                            if (scoreParts[0] == null)
                                                title = "";
                                            else
                                                title = scoreParts[0].substring(0, scoreParts[0].length() - 1) + "";

                                        } else
                                            title = matchDetails.getTitle().substring(0, matchDetails.getTitle().indexOf("|")) + "";
                                    }
                                    i.putExtra("Match", title);
                                    i.putExtra("MatchType", "Live");
                                }
                            } else {
                                i.putExtra("MatchType", "Result");
                                i.putExtra("Match", match.getMatchName());
                            }
                        } else {
                            i.putExtra("MatchType", "Result");
                            i.putExtra("Match", match.getMatchName());
                        }
                        // Set in both outcomes of the details check, so HomeActivity always gets
                        // the item type.
                        i.putExtra("MatchT", "" + match.getType());
                        startActivity(i);

                    } else {
                        // Non-ad branch: the same extras as above but without "isaddshow".
                        Intent i = new Intent(getActivity(), HomeActivity.class);
                        MatchItem match = (MatchItem) matches.get(position);
                        i.putExtra("MatchId", "" + match.getId());
                        if (match.getDetailsJson().length() > 0) {
                            MatchDetailsResponse matchResponse = new Gson().fromJson(match.getDetailsJson(), MatchDetailsResponse.class);
                            if (matchResponse != null) {
                                MatchDetails matchDetails = matchResponse.getDetails();
                                if (matchDetails != null) {
                                    String title = "";
                                    // Same title rules as in the ad branch, including the "Match",
                                    // "|" and "C.RR" cases.
                                    if (matchDetails.getTitle().contains("Match"))
                                        title = matchDetails.getTitle().substring(0, matchDetails.getTitle().indexOf("Match"));
                                    else if (!matchDetails.getTitle().contains("|"))
                                        title = matchDetails.getTitle();
                                    else {
                                        if (matchDetails.getTitle().substring(0, matchDetails.getTitle().indexOf("|")).contains("C.RR")) {
                                            String[] scoreParts = matchDetails.getTitle().substring(0, matchDetails.getTitle().indexOf("|")).split("C.RR");
                                            if (scoreParts[0] == null)
                                                title = "";
                                            else
                                                title = scoreParts[0].substring(0, scoreParts[0].length() - 1) + "";

                                        } else
                                            title = matchDetails.getTitle().substring(0, matchDetails.getTitle().indexOf("|")) + "";
                                    }
                                    i.putExtra("Match", title);
                                    i.putExtra("MatchType", "Live");
                                }
                            } else {
                                i.putExtra("MatchType", "Result");
                                i.putExtra("Match", match.getMatchName());
                            }
                        } else {
                            i.putExtra("MatchType", "Result");
                            i.putExtra("Match", match.getMatchName());
                        }
                        i.putExtra("MatchT", "" + match.getType());
                        startActivity(i);
                    }
                } catch (Exception ignored) {
                    Log.d("", "");
                }
                // The count rises after every tap, whether or not an activity was started, so the
                // ad cycle advances on failed taps too.
                AdCounter.count++;
            }

            @Override
            public void onItemLongClick(View view, int position) {
                Log.e("", "");
            }
        }));

        // Bound at the end of setupRecycler, so onCreateView can only use swipeRefresh after this
        // method returns. Pull-to-refresh is disabled, so the spinner changes only through
        // startRefreshing and stopRefreshing.
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

}
