/*
 * Loads news articles page by page from newsUrl into a list, with a native ad frame, a load-more
 * button and swipe-to-refresh. onCreateView resets the list and page number, wires the listeners
 * and asks for the first page through loadNews, which requests the current page and appends what
 * comes back. Load more raises the page before loading, while refresh clears the list and goes
 * back to page 1. Tapping an item opens the detail screen with that item's fields as extras,
 * adding an ad flag on some taps by a counter kept on AdCounter.
 */
package app.matches;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.NativeAdLoader;

import galmebex.livetv.com.R;
import galmebex.livetv.com.activities.NewsDetailView;
import galmebex.livetv.com.adapters.NewsAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import models.NewsItem;
import models.NewsResponse;

import helpers.AdCounter;
import helpers.RecyclerItemClickListener;

/**
 * Shows news in pages. Each page that arrives is appended to newsItems, and the list's adapter
 * is told; a new view gets its adapter with its first page.
 */
public class NewsFragment extends BaseFragment {

    View rootView;
    public RecyclerView recyclerView;
    /**
     * Created with the first non-empty page a view receives and reused for later pages; a refresh
     * only notifies it.
     */
    public NewsAdapter adapter;
    SwipeRefreshLayout swipeRefresh;
    private TextView loadMoreButton;
    /**
     * Shared by the adapter and the loader: pages append to it and refresh clears it in place, so
     * the adapter keeps working on the same list object.
     */
    ArrayList<NewsItem> newsItems;
    /**
     * The page number is 1-based and sent as a string ("" + 3 gives "3"). Only the load-more
     * button advances it. A swipe refresh starts over from page 1 with an empty list.
     */
    int page = 1;

    @Override
    public boolean isNetworkAvailable() {
        // Same test as in the base: false without an activity or without a connected network.
        if (getActivity() == null) return false;

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void loadNews() {
        try {
            // A detached fragment has no context to build or show anything with, so nothing is
            // loaded.
            if (getActivity() == null) return;
            // When offline nothing happens here: no request, no toast, and the spinner is left as
            // it was.
            if (isNetworkAvailable()) {
                startRefreshing(swipeRefresh);
                Log.e("asasasas",newsUrl);
                // The page goes as a string, so page 2 is sent as "2"; the call is queued and
                // Retrofit on Android delivers the answer on the main thread, where the views can
                // be touched.
                createApi(newsUrl).getNews(""+page)
                        .enqueue(new Callback<NewsResponse>() {
                            @Override
                            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                                try {
                                    if (response.body() != null) {
                                        Log.e("asasasas",response.body().toString());
                                        // An empty page adds nothing and leaves the adapter
                                        // untouched, while the page number already moved stays
                                        // where it is.
                                        if(response.body().getData().size() > 0){
                                            newsItems.addAll(response.body().getData());
                                            // One adapter over the same growing list, so it shows
                                            // every page loaded so far and keeps the scroll place.
                                            if (recyclerView.getAdapter() == null) {
                                                adapter = new NewsAdapter(getActivity(), newsItems);
                                                recyclerView.setAdapter(adapter);
                                            }
                                            // notifyDataSetChanged redraws every row, not only the
                                            // newly appended ones.
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Runs for every answer, with or without a body or articles.
                                    stopRefreshing(swipeRefresh);
                                } catch (Exception e) {
                                    // Only logs; if the exception comes before stopRefreshing, the
                                    // spinner is not stopped here.
                                    Log.e("asasasas",""+e.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<NewsResponse> call, Throwable t) {
                                stopRefreshing(swipeRefresh);
                                // Uses the context saved in onCreate both for the message text and
                                // for the toast.
                                showToast(context, context.getString(R.string.inter_conn_weak));
                            }
                        });
            }
        } catch (Exception e) {
            Log.e("asasasas",""+e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_news, container, false);
        // Each new view starts over from page 1 with an empty list.
        newsItems = new ArrayList<>();
        page = 1;
        loadMoreButton = rootView.findViewById(R.id.loadmore);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page rises before the request, so with page 1 loaded the first tap asks for
                // page 2.
                page++;
                loadNews();
            }
        });
        FrameLayout adContainerView = rootView.findViewById(
                R.id.native_frame);
        NativeAdLoader.load(adContainerView,getActivity());
        recyclerView = rootView.findViewById(R.id.recyclerUpcoming);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout1);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page, clearing and notifying first empties the screen at once, so
                // rows from old pages never sit beside the new page 1.
                page = 1;
                newsItems.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                loadNews();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
        // RecyclerItemClickListener turns touches on the list into item clicks with a position,
        // which indexes newsItems directly because the adapter wraps that same list.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // every interval-th opening tells the detail screen to show an ad
                if ((AdCounter.clickCount% AdCounter.interval == 0)) {
                    Intent intent = new Intent(getActivity(), NewsDetailView.class);
                    intent.putExtra("isaddshow","isaddshow");
                    // Appending "" turns a null field into the text "null" rather than a null
                    // extra.
                    intent.putExtra("newsTitle", newsItems.get(position).getTitle() + "");
                    intent.putExtra("newsDesc", newsItems.get(position).getDescription() + "");
                    intent.putExtra("newsImage", newsItems.get(position).getImage() + "");
                    intent.putExtra("newsOther", newsItems.get(position).getOther() + "");
                    intent.putExtra("newsDate", "" + newsItems.get(position).getDate());
                    startActivity(intent);
                    AdCounter.clickCount++;
                } else {
                    Intent intent = new Intent(getActivity(), NewsDetailView.class);
                    intent.putExtra("newsTitle", newsItems.get(position).getTitle() + "");
                    intent.putExtra("newsDesc", newsItems.get(position).getDescription() + "");
                    intent.putExtra("newsImage", newsItems.get(position).getImage() + "");
                    intent.putExtra("newsOther", newsItems.get(position).getOther() + "");
                    intent.putExtra("newsDate", "" + newsItems.get(position).getDate());
                    startActivity(intent);
                    AdCounter.clickCount++;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // The first page is requested at once; its answer arrives after onCreateView has returned.
        loadNews();
        return rootView;
    }
}
