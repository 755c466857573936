/*
 * Polls the full match list once a second and picks out the match whose id equals
 * HomeActivity.matchId. Polling runs on a single-thread scheduler that starts in onResume and is
 * torn down in onPause. Each tick only enqueues a Retrofit request. The callback parses that
 * match's detail JSON with Gson, then either fills the four text views or shows the no-data
 * layout. The views are found in onCreateView, which runs before onResume, so they exist before
 * the first response.
 */
package app.matches;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.HomeActivity;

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

import com.google.gson.Gson;

/**
 * The live line of HomeActivity.matchId: the match's name, and the score line, status and footer
 * of its detail JSON. Reloaded once a second between onResume and onPause, like the live list.
 */
public class LivelineFragment extends BaseFragment {
    /**
     * Non-null exactly while polling runs; startPolling and stopPolling use it as the running
     * flag.
     */
    ScheduledExecutorService executor;
    ScheduledFuture<?> refreshFuture;
    LinearLayout mainLayout, noDataLayout;
    TextView titleText, scoreText, statusText, footerText;

    @Override
    public void onResume() {
        super.onResume();
        startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPolling();
    }

    private void startPolling() {
        // The null check keeps repeated onResume calls from starting a second schedule.
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
            // An initial delay of 0 loads at once, then every second; because each tick only
            // enqueues, a server slower than a second can have several requests in flight, and
            // their responses update the views in arrival order.
            refreshFuture = executor.scheduleAtFixedRate(this::loadLine, 0, 1, TimeUnit.SECONDS);
        }
    }

    private void stopPolling() {
        if (executor != null) {
            // cancel(true) stops later runs and interrupts one in progress, and shutdownNow ends
            // the thread; requests already enqueued are not cancelled and can still reach the
            // callback after onPause.
            refreshFuture.cancel(true);
            executor.shutdownNow();
            // A shut-down executor cannot be restarted, so clearing the field lets the next
            // onResume build a fresh one.
            executor = null;
        }
    }

    public void loadLine() {
        try {
            if (isNetworkAvailable()) {
                createApi(cricketUrl).getMatches().enqueue(new Callback<ArrayList<MatchItem>>() {
                    @Override
                    public void onResponse(Call<ArrayList<MatchItem>> call, Response<ArrayList<MatchItem>> response) {
                        try {
                            MatchDetails details = null;
                            String name = null;
                            // Only HTTP 200 is parsed; any other code leaves details null and
                            // shows the no-data layout.
                            if (response.code() == 200) {
                                // A 200 with an empty body makes this loop throw, and the catch
                                // below logs it without touching the views.
                                for (MatchItem item : response.body()) {
                                    // The loop does not stop at the first hit, so if several items
                                    // share the id, the last one with parseable details wins;
                                    // TextUtils.equals treats two nulls as equal, so a null id
                                    // matches a null matchId.
                                    if (TextUtils.equals(item.getId(), HomeActivity.matchId)
                                            && !TextUtils.isEmpty(item.getDetailsJson())) {
                                        // Malformed detail JSON throws JsonSyntaxException here,
                                        // which skips the view update for this tick.
                                        MatchDetailsResponse matchResponse = new Gson().fromJson(item.getDetailsJson(), MatchDetailsResponse.class);
                                        if (matchResponse != null) {
                                            details = matchResponse.getDetails();
                                            name = item.getMatchName();
                                        }
                                    }
                                }
                            }
                            if (details != null) {
                                // The title comes from the list item; score, status and footer
                                // come from the parsed details.
                                titleText.setText(name);
                                scoreText.setText(details.getTitle());
                                statusText.setText(details.getStatus());
                                footerText.setText(details.getFooter());
                                mainLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.GONE);
                            } else {
                                mainLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            Log.e("onFailure ", "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<MatchItem>> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                    }
                });
            }
        } catch (Exception ignored) {
            // One uncaught exception would stop every later run of the fixed-rate task.
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_liveline, container, false);
        mainLayout = rootView.findViewById(R.id.mainLy);
        noDataLayout = rootView.findViewById(R.id.noDataLy);
        titleText = rootView.findViewById(R.id.liveTitle);
        scoreText = rootView.findViewById(R.id.liveScore);
        statusText = rootView.findViewById(R.id.liveStatus);
        footerText = rootView.findViewById(R.id.liveFooter);
        return rootView;
    }
}
