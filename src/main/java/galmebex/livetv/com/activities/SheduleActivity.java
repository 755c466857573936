/*
 * Shows the match schedule from the cricket API in a list with pull-to-refresh. The first load
 * runs from onCreate, and every later swipe repeats the same load. A successful answer rebuilds
 * scheduleList from copies of each match and attaches a new ScheduleAdapter. Offline, error and
 * failure cases each end by stopping the spinner and showing a toast.
 */
package galmebex.livetv.com.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.matches.BaseFragment;
import galmebex.livetv.com.R;
import galmebex.livetv.com.adapters.ScheduleAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import models.ScheduleResponse;
import models.ScheduleResponse.ScheduleMatch;

import api.ApiService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class SheduleActivity extends AppCompatActivity {

    ScheduleAdapter adapter;
    ImageView backButton;
    RecyclerView recyclerView;
    /**
     * Typed as Object for ScheduleAdapter. A new list is made on each successful answer, so an
     * earlier adapter keeps its own older list.
     */
    ArrayList<Object> scheduleList;
    /**
     * Set in setupViews; showToast uses it, so no toast can be shown before setupViews runs.
     */
    Context context;
    Retrofit retrofit;
    SwipeRefreshLayout refreshLayout;


    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.schedule_activity);
        // setupViews must precede loadSchedule, which uses refreshLayout and, through showToast,
        // context.
        setupViews();
        loadSchedule();

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void setupViews() {

        context = this;
        recyclerView = findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        // A swipe turns the spinner on by itself and calls refreshSchedule; the listener is what
        // makes refreshing possible after the first load.
        refreshLayout.setOnRefreshListener(() -> refreshSchedule());
        refreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark, R.color.colorPrimary,
                R.color.colorAccent);

    }

    /**
     * A refresh runs exactly the same load as the first one.
     */
    private void refreshSchedule() {
        loadSchedule();
    }

    /**
     * When offline, no request is made: the spinner stops and a toast is shown. Exceptions thrown
     * while starting the request are logged and swallowed.
     */
    public void loadSchedule() {
        try {
            if (isNetworkAvailable()) {
                // On the first load this turns the spinner on; after a swipe it is already on and
                // is left alone.
                startRefreshing(refreshLayout);

                // Each load builds a new Retrofit client on BaseFragment.cricketUrl.
                createApi(BaseFragment.cricketUrl).getSchedule().enqueue(new Callback<ScheduleResponse>() {
                    @Override
                    public void onResponse(Call<ScheduleResponse> call, Response<ScheduleResponse> response) {
                        try {
                            // A null body or null match list throws here. The catch below then
                            // stops the spinner and, as for a body flagged unsuccessful, shows the
                            // api_error toast.
                            if (response.body().isSuccess()) {
                                // Built fresh for each answer, so rows are replaced rather than
                                // added to.
                                scheduleList = new ArrayList<Object>();
                                int size = response.body().getData().size();
                                // Zero matches leave the previous adapter in place.
                                if (size > 0) {
                                    for (int i = 0; i < size; i++) {
                                        // Each match is copied into a new ScheduleMatch through
                                        // nine setters; any other field keeps its default value.
                                        ScheduleMatch m = new ScheduleMatch();

                                        m.setMatchId(response.body().getData().get(i).getMatchId());
                                        m.setTeamOne(response.body().getData().get(i).getTeamOne());
                                        m.setTitle(response.body().getData().get(i).getTitle());
                                        m.setTeamTwo(response.body().getData().get(i).getTeamTwo());
                                        m.setDate(response.body().getData().get(i).getDate());
                                        m.setStatus(response.body().getData().get(i).getStatus());
                                        m.setTime(response.body().getData().get(i).getTime());
                                        m.setScore(response.body().getData().get(i).getScore());
                                        m.setVenue(response.body().getData().get(i).getVenue());

                                        scheduleList.add(m);
                                    }

                                    // A new adapter is attached each time, replacing the previous
                                    // one.
                                    adapter = new ScheduleAdapter(SheduleActivity.this, scheduleList, false);

                                    recyclerView.setAdapter(adapter);

                                    adapter.notifyDataSetChanged();
                                }

                            } else showToast(getString(R.string.api_error));
                            // Reached after a successful fill and also after the unsuccessful-flag
                            // toast.
                            stopRefreshing(refreshLayout);
                        } catch (Exception e) {
                            stopRefreshing(refreshLayout);
                            showToast(getString(R.string.api_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<ScheduleResponse> call, Throwable t) {
                        // Retrofit calls this for network errors and for bodies Gson cannot
                        // convert; both show the inter_conn_weak message.
                        stopRefreshing(refreshLayout);
                        showToast(getString(R.string.inter_conn_weak));

                    }
                });

            } else {
                // A swipe has set the spinner itself.
                stopRefreshing(refreshLayout);
                // This message is a literal, not a string resource.
                showToast("No internet! Please try again");

            }
        } catch (Exception e) {
            Log.e("dss", "");
        }
    }

    /**
     * A null layout is ignored, and the state changes only when the spinner is running.
     */
    public void stopRefreshing(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Requires both an active network and a connected state.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public ApiService createApi(String url) {

        return createRetrofit(url).create(ApiService.class);
    }

    /**
     * Same client setup as in SeriesActivity: no logging, 180-second connect and read timeouts,
     * and retry on connection failure.
     */
    public Retrofit createRetrofit(String url) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .readTimeout(180, TimeUnit.SECONDS)
                        .addInterceptor(httpLoggingInterceptor)
                        .retryOnConnectionFailure(true)
                        .build())
                .build();
        return retrofit;
    }

    /**
     * Turns the spinner on only when it is not already running.
     */
    public void startRefreshing(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing()) refreshLayout.setRefreshing(true);
        }
    }
}
