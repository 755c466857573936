/*
 * Fetches the match schedule from seriesUrl, keeps only matches whose type mentions ODI, and shows
 * them in a list or, when none remain, an empty view. initViews finds the views and hooks
 * swipe-to-refresh to loadMatches, and onCreateView runs it once before the first load. Each
 * successful answer builds a fresh list and a fresh adapter, so nothing from an earlier load is
 * kept.
 */
package app.matches;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galmebex.livetv.com.R;
import galmebex.livetv.com.adapters.ScheduleAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import models.ScheduleResponse;

public class SeriesAllMatchFragment extends BaseFragment {

    RecyclerView recyclerView;
    LinearLayout emptyView;
    SwipeRefreshLayout swipeRefresh;
    /**
     * The activity as seen in initViews, used for the toasts raised from the callbacks.
     */
    Context activityContext;
    /**
     * Rebuilt on each successful response; it holds ScheduleMatch copies, typed as Object.
     */
    ArrayList<Object> matches;

    /**
     * A refresh reloads everything, since there are no pages to reset.
     */
    private void onRefresh() {
        loadMatches();
    }

    private void initViews(View view) {
        activityContext = getActivity();
        emptyView = view.findViewById(R.id.nodata);
        recyclerView = view.findViewById(R.id.recyclerUpcoming);
        // The layout manager takes the application context rather than the activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(() -> onRefresh());
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
    }

    public void loadMatches() {
        try {
            // A detached fragment has no activity to check the network or show views with, so
            // nothing is loaded.
            if (getActivity() == null) return;
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                // The request takes no parameters; all filtering happens on the device after the
                // answer arrives.
                createApi(seriesUrl).getSeriesMatches()
                        .enqueue(new Callback<ScheduleResponse>() {
                            @Override
                            public void onResponse(Call<ScheduleResponse> call, Response<ScheduleResponse> response) {
                                try {
                                    // A null body makes this line throw, and the catch below then
                                    // only stops the spinner, leaving the views unchanged.
                                    if (response.body().isSuccess()) {
                                        matches = new ArrayList<>();
                                        int size = response.body().getData().size();
                                        // When the data list is empty, the empty view is shown.
                                        if(size > 0){
                                            // keep only ODI matches
                                            for (int i = 0; i < size; i++) {
                                                // Each kept match is a new object with nine fields
                                                // copied over, so the adapter holds copies rather
                                                // than the response's own items.
                                                ScheduleResponse.ScheduleMatch matchX = new ScheduleResponse.ScheduleMatch();
                                                // Lowercasing first makes the test case-insensitive:
                                                // "ODI" and "Youth ODI" are kept, "T20I" and "Test"
                                                // are not. A null match type throws and ends the
                                                // whole response in the catch.
                                                if (response.body().getData().get(i).getMatchType().toLowerCase().contains("odi")) {
                                                    matchX.setMatchType(response.body().getData().get(i).getMatchType());
                                                    matchX.setDateTime(response.body().getData().get(i).getDateTime());
                                                    matchX.setSeries(response.body().getData().get(i).getSeries());
                                                    matchX.setStatus(response.body().getData().get(i).getStatus());
                                                    matchX.setTeamOne(response.body().getData().get(i).getTeamOne());
                                                    matchX.setTeamOneScore(response.body().getData().get(i).getTeamOneScore());
                                                    matchX.setTeamTwo(response.body().getData().get(i).getTeamTwo());
                                                    matchX.setTeamTwoScore(response.body().getData().get(i).getTeamTwoScore());
                                                    matchX.setId(response.body().getData().get(i).getId());
                                                    matches.add(matchX);
                                                }
                                            }
                                            if (matches.size() > 0) {
                                                emptyView.setVisibility(View.GONE);
                                                recyclerView.setVisibility(View.VISIBLE);
                                                // A new adapter per response replaces the old one,
                                                // so the list shows only the latest result.
                                                adapter = new ScheduleAdapter(getActivity(), matches, false);
                                                recyclerView.setAdapter(adapter);
                                                adapter.notifyDataSetChanged();
                                            }else{
                                                emptyView.setVisibility(View.VISIBLE);
                                                recyclerView.setVisibility(View.GONE);
                                            }
                                        } else {
                                            emptyView.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // On an unsuccessful response this shows a toast.
                                        showToast(activityContext, getString(R.string.api_error));
                                    }
                                    // Reached after a successful response and after an
                                    // unsuccessful one alike.
                                    stopRefreshing(swipeRefresh);
                                } catch (Exception e) {
                                    // Keeps the spinner from staying on when reading or filtering
                                    // the response fails.
                                    stopRefreshing(swipeRefresh);
                                }
                            }

                            @Override
                            public void onFailure(Call<ScheduleResponse> call, Throwable t) {
                                stopRefreshing(swipeRefresh);
                                // activityContext is set in initViews, which runs before any load.
                                showToast(activityContext, activityContext.getString(R.string.inter_conn_weak));
                            }
                        });
            } else {
                // Offline, this shows a long toast and starts no request, and the spinner is never
                // started.
                showToastMessage("No internet! Please try again");
            }
        } catch (Exception e) {
            // Exceptions thrown before the request is queued are logged with an empty message
            // only.
            Log.e("dss", "");
        }
    }

    /**
     * Replaced by each successful load that has at least one ODI match left after filtering.
     */
    ScheduleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_all_match, container, false);
        initViews(view);
        loadMatches();
        return view;
    }
}
