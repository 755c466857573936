/*
 * Fetches the points table for the series chosen in SeriesListFragment and shows its entries in a
 * vertical list, or a no-data view when there are none. onCreateView inflates the layout, and
 * initViews sets up the list and a refresh layout that cannot be pulled, then starts the single
 * request. The callback appends to the entries list, attaches a new adapter and switches between
 * the list and the no-data view.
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

import app.models.PointsTableResponse;

import galmebex.livetv.com.R;
import galmebex.livetv.com.adapters.PointsTableAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsTableFragment extends BaseFragment {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Created once in initViews; each successful response appends its entries here before the
     * adapter is built.
     */
    ArrayList<PointsTableResponse.PointsTableEntry> entries;
    PointsTableAdapter adapter;
    LinearLayout mainLayout, noDataLayout;

    /**
     * Offline, nothing is requested and no message is shown, so the list stays empty. Errors while
     * building the request are caught by the outer catch and only logged.
     */
    private void loadPointsTable() {
        try {
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                HashMap<String, String> map = new HashMap<>();
                // Reads the static id that SeriesListFragment stores from its arguments; if it was
                // never set, the word null is sent.
                map.put("seriesid", "" + SeriesListFragment.seriesId);
                Log.e("ggggggggggggg",""+SeriesListFragment.seriesId);
                createApi(cricketUrl).getPointsTable(map).enqueue(new Callback<PointsTableResponse>() {
                    @Override
                    public void onResponse(Call<PointsTableResponse> call, Response<PointsTableResponse> response) {
                        try {
                            // A null body or a null entry list throws here, and the catch stops
                            // the spinner and shows the no-data view.
                            if (response.body().getEntries().size() > 0) {
                                Log.e(" Size ", "" + response.body().getEntries().size());
                                for (int i = 0; i < response.body().getEntries().size(); i++) {
                                    entries.add(response.body().getEntries().get(i));
                                }
                                if (entries.size() > 0) {
                                    // A new adapter is made for each response, built with
                                    // adsUrl.
                                    adapter = new PointsTableAdapter(getActivity(), entries, adsUrl);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    noDataLayout.setVisibility(View.GONE);
                                    swipeRefresh.setVisibility(View.VISIBLE);
                                } else {
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    swipeRefresh.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty server list hides the refresh layout and shows the
                                // no-data view. The spinner is stopped after either branch.
                                noDataLayout.setVisibility(View.VISIBLE);
                                swipeRefresh.setVisibility(View.GONE);
                            }
                            stopRefreshing(swipeRefresh);
                        } catch (Exception e) {
                            stopRefreshing(swipeRefresh);
                            noDataLayout.setVisibility(View.VISIBLE);
                            swipeRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<PointsTableResponse> call, Throwable t) {
                        // A failure only stops the spinner; visibility is left unchanged, so the
                        // empty list stays on screen with no message.
                        stopRefreshing(swipeRefresh);
                    }
                });
            }
        } catch (Exception e) {
          Log.e("sfdsf","");
        }

    }

    private void initViews(View view) {
        mainLayout = view.findViewById(R.id.mainLL);
        noDataLayout = view.findViewById(R.id.noDataLy);
        entries = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        // With pulling disabled, the only load is the request started at the end of initViews.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark,
                R.color.colorPrimary,
                R.color.colorAccent);
        // Runs last, after every view the callback touches has been looked up and entries has been
        // created.
        loadPointsTable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_points_table1, container, false);


        initViews(view);

        return view;

    }
}
