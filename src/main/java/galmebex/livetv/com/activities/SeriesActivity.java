/*
 * Shows a list of cricket series from the cricket API and opens a series detail fragment when a
 * row is tapped. onCreate may show the shared interstitial, loads a native ad and builds the
 * views. It then queues one series request, whose callback fills seriesList and attaches a new
 * SeriesAdapter. Taps read seriesList by adapter position, so the list must stay in the order the
 * adapter shows it. The interstitial on taps is paced by the static AdCounter fields.
 */
package galmebex.livetv.com.activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.NativeAdLoader;
import app.matches.BaseFragment;
import app.matches.SeriesListFragment;
import galmebex.livetv.com.R;
import galmebex.livetv.com.adapters.SeriesAdapter;
import galmebex.livetv.com.utility.CricketExpert;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import models.Series;

import api.ApiClient;
import api.ApiService;

import helpers.AdCounter;
import helpers.RecyclerItemClickListener;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class SeriesActivity extends AppCompatActivity {
    ImageView backButton;
    RecyclerView recyclerView;
    /**
     * Rows in adapter order; item clicks index into it by position, and loadSeries only ever
     * appends to it.
     */
    ArrayList<Series> seriesList;
    SeriesAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    ProgressDialog progressDialog;
    /**
     * Holds the last client built by createRetrofit; every createApi call builds a fresh one and
     * overwrites this.
     */
    Retrofit retrofit;
    SharedPreferences prefs;


    /**
     * The default handling pops a series fragment off the back stack if one is there, but finish()
     * then closes the activity anyway, so one back press always leaves this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.series_match);
        prefs = CricketExpert.getInstance().getPreferences();

        // The "isaddshow" extra asks for an interstitial on entry; if the shared ad has not loaded
        // yet, nothing is shown.
        if (getIntent().hasExtra("isaddshow")) {
            if (null != MultiHomeActivity.interstitialAd) {
                MultiHomeActivity.interstitialAd.show(this);
            }
        }
        NativeAdLoader.load(findViewById(R.id.native_frame), this);
        // setupViews must run first: startRefreshing needs refreshLayout, and the request callback
        // writes into seriesList and recyclerView.
        setupViews();
        startRefreshing(refreshLayout);
        loadSeries();
        dismissProgress();


        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void setupViews() {
        seriesList = new ArrayList<Series>();
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setRefreshing(false);

        recyclerView = findViewById(R.id.recyclerUpcommingMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // Any exception, such as a position past the end of seriesList, is logged and the
                // tap does nothing more.
                try {
                    // show an interstitial once every few item clicks
                    if (AdCounter.count % AdCounter.interval == 0) {
                        if (null != MultiHomeActivity.interstitialAd) {
                            MultiHomeActivity.interstitialAd.show(SeriesActivity.this);
                        }

                    }
                    // The count goes up after the check, so with an interval of 3, taps made while
                    // count is 0, 3, 6 and so on show the ad.
                    AdCounter.count++;
                    Fragment fragment = new SeriesListFragment();
                    Bundle bundle = new Bundle();
                    // Both values are passed as strings; appending "" turns a null title into the
                    // text "null".
                    bundle.putString("SeriesId", seriesList.get(position).getId() + "");
                    bundle.putString("SeriesTitle", seriesList.get(position).getTitle() + "");
                    fragment.setArguments(bundle);
                    // The detail fragment replaces whatever is in main_container under the tag
                    // "SeriesDetail", and the transaction goes on the back stack.
                    getSupportFragmentManager().beginTransaction().addToBackStack(null)
                            .replace(R.id.main_container, fragment, "SeriesDetail")
                            .commit();
                } catch (Exception e) {
                    Log.e("sfdsf", "", e);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                Log.e("sfdsf", "");
            }
        }));

        // Swiping is turned off, so the layout serves only as a loading spinner driven by
        // startRefreshing and stopRefreshing.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark, R.color.colorPrimary,
                R.color.colorAccent);
    }


    private void loadSeries() {

        // When offline, no request is made and no message is shown.
        if (isNetworkAvailable()) {
            startRefreshing(refreshLayout);
            // Each load builds a new Retrofit client on BaseFragment.cricketUrl; Retrofit rejects
            // a base URL that does not end in "/".
            createApi(BaseFragment.cricketUrl).getSeries().enqueue(new Callback<ArrayList<Series>>() {
                @Override
                public void onResponse(Call<ArrayList<Series>> call, Response<ArrayList<Series>> response) {
                    // An error status (no body) shows the api_error toast; an empty list leaves the
                    // list and the adapter as they were. The spinner stops on every answer.
                    if (ApiClient.checkResponse(SeriesActivity.this, response) && response.body().size() > 0) {
                        // New rows are appended after any already held.
                        for (int i = 0; i < response.body().size(); i++)
                            seriesList.add(response.body().get(i));
                        // A new adapter over the same list replaces any earlier adapter.
                        adapter = new SeriesAdapter(SeriesActivity.this, seriesList);

                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    stopRefreshing(refreshLayout);
                }

                @Override
                public void onFailure(Call<ArrayList<Series>> call, Throwable t) {
                    // Network or parse failures only stop the spinner; no message is shown.
                    stopRefreshing(refreshLayout);
                }
            });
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

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network; isConnected further
        // requires that network to be connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public ApiService createApi(String url) {

        return createRetrofit(url).create(ApiService.class);
    }

    public void dismissProgress() {
        if (progressDialog != null)
            if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Logging is set to NONE, so the interceptor writes nothing. Connect and read each wait up to
     * 180 seconds, and OkHttp may retry after a connection failure.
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
     * Counterpart of stopRefreshing: a null layout is ignored, and a spinner that is already
     * running is left as is.
     */
    public void startRefreshing(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing()) refreshLayout.setRefreshing(true);
        }
    }

}
