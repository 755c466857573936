/*
 * Fetches odds once each time the view is created and lists them in a RecyclerView, switching
 * between the list and the no-data layout. The request comes from the overridable createCall, so a
 * subclass keeps the whole load, progress and error flow and only chooses the endpoint. The match
 * id is sent as the MatchId query parameter. Progress is shown before the request and hidden on
 * both the response and the failure path.
 */
package app.matches;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.HomeActivity;
import galmebex.livetv.com.adapters.OddsAdapter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import responses.OddsResponse;

/**
 * Loads the odds of HomeActivity.matchId when the view is created and lists them; the no-data
 * view shows when the server has none.
 */
public class OddsFragment extends BaseFragment {
    /**
     * Set in onCreateView and used by the callbacks for the adapter and the toasts; it is null if
     * the fragment was not attached when its view was made.
     */
    Context activityContext;
    RecyclerView recyclerView;
    LinearLayout noDataLayout;

    /**
     * The request for this fragment's odds; NavigationOddsFragment asks for the session odds.
     */
    Call<OddsResponse> createCall(HashMap<String, String> data) {
        return createApi(cricketUrl).getOdds(data);
    }

    private void loadOdds() {
        if (isNetworkAvailable()) {
            showProgress("Loading..");
            HashMap<String, String> data = new HashMap<>();
            // Concatenating with an empty string turns a null matchId into the text "null" rather
            // than a null map value, which Retrofit would reject.
            data.put("MatchId", "" + HomeActivity.matchId);
            createCall(data).enqueue(new Callback<OddsResponse>() {
                @Override
                public void onResponse(Call<OddsResponse> call, Response<OddsResponse> response) {
                    try {
                        // A non-2xx response has a null body, so this throws into the catch and
                        // shows no toast; a body whose success flag is false shows the api_error
                        // toast.
                        if (response.body().isSuccess()) {
                            // A successful response with a missing or empty list counts as no
                            // data, not as an error.
                            if (response.body().getOdds() != null && response.body().getOdds().size() > 0) {
                                recyclerView.setAdapter(new OddsAdapter(activityContext, response.body().getOdds()));
                                recyclerView.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(activityContext, getString(R.string.api_error));
                        }
                    } catch (Exception ignored) {
                        // A null body leaves the views as they were.
                    }
                    // Placed after the try so progress is hidden on every response path, including
                    // ones that threw.
                    hideProgress();
                }

                @Override
                public void onFailure(Call<OddsResponse> call, Throwable t) {
                    hideProgress();
                    // onFailure covers network and conversion errors; HTTP error codes arrive in
                    // onResponse instead.
                    showToast(activityContext, getString(R.string.inter_conn_weak));
                }
            });
        } else {
            showToastMessage("No internet! Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_odds, container, false);
        activityContext = getActivity();
        recyclerView = rootView.findViewById(R.id.recyclerOdds);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        noDataLayout = rootView.findViewById(R.id.noDataLy);
        // The load starts only after the views are found, so the callbacks always have them; it
        // runs again whenever the view is recreated.
        loadOdds();
        return rootView;
    }
}
