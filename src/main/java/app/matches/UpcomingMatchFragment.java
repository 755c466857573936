/*
 * Loads the upcoming matches of the series chosen in SeriesListFragment and lists them, or shows a
 * no-data view when the server returns none. onCreateView inflates the layout. initViews prepares
 * a vertical list and a refresh layout the user cannot pull, then starts the single request. Each
 * response replaces the contents of matches and attaches a new adapter built with adsUrl.
 */
package app.matches;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.models.SeriesMatch;

import galmebex.livetv.com.R;
import galmebex.livetv.com.adapters.UpcomingMatchAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMatchFragment extends BaseFragment {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Holds Object elements, with the SeriesMatch responses added as they are. It is cleared
     * before each refill, so results do not pile up.
     */
    ArrayList<Object> matches = new ArrayList<>();
    UpcomingMatchAdapter adapter;
    LinearLayout noDataLayout;

    private void loadUpcomingMatches() {
        try {
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                HashMap<String, String> map = new HashMap<>();
                // Sends the static series id; if it was never set, the word null goes out.
                map.put("seriesid", "" + SeriesListFragment.seriesId);
                createApi(cricketUrl).getUpcomingMatches(map).enqueue(new Callback<ArrayList<SeriesMatch>>() {
                    @Override
                    public void onResponse(Call<ArrayList<SeriesMatch>> call, Response<ArrayList<SeriesMatch>> response) {
                        try {
                            // A null body throws here. The catch then only stops the spinner and
                            // leaves the views as they were, unlike the points table, which shows
                            // its no-data view.
                            if (response.body().size() > 0) {
                                matches.clear();
                                for (int i = 0; i < response.body().size(); i++) {
                                    matches.add(response.body().get(i));
                                }
                                if (matches.size() > 0) {
                                    adapter = new UpcomingMatchAdapter(getActivity(), matches, adsUrl);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    noDataLayout.setVisibility(View.GONE);
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                } else {
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    swipeRefresh.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty result hides the list container and shows the no-data
                                // view; the spinner stops just below in both branches.
                                noDataLayout.setVisibility(View.VISIBLE);
                                swipeRefresh.setVisibility(View.GONE);
                            }
                            stopRefreshing(swipeRefresh);
                        } catch (Exception e) {
                            stopRefreshing(swipeRefresh);
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<SeriesMatch>> call, Throwable t) {
                        // A network failure stops the spinner with no message and no view change.
                        stopRefreshing(swipeRefresh);
                    }
                });
            }
        } catch (Exception e) {
           Log.e("sfdsf","");
        }

    }

    private void initViews(View view) {
        noDataLayout = view.findViewById(R.id.noDataLy);
        recyclerView = view.findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setRefreshing(false);
        // Pulling is disabled, so the list loads only once, when the view is created.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
        // Started last, so noDataLayout, recyclerView and swipeRefresh are all assigned before the
        // callback can use them.
        loadUpcomingMatches();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_upcoming_match, container, false);

        initViews(view);

        return view;

    }
}
