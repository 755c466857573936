/*
 * Shared base for the app's list fragments: it builds Retrofit clients for service URLs kept in
 * static fields, checks connectivity, drives swipe-refresh spinners, shows toasts and a progress
 * dialog, and pops up a full-screen ad image that opens a link when tapped. The context field is
 * set in onCreate, so showProgress and showToastMessage need onCreate to have run first. The ad
 * path runs from showAdOnUiThread to showAdPopup on the main thread, which builds the dialog and
 * posts it to appear a second later; tapping the image goes through onAdClicked to openUrl.
 */
package app.matches;

import retrofit2.converter.gson.GsonConverterFactory;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import galmebex.livetv.com.R;
import galmebex.livetv.com.utility.CricketExpert;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import api.ApiService;

public class BaseFragment extends Fragment {
    ProgressDialog progressDialog;
    Retrofit retrofit;
    Context context;
    /**
     * Static, so one value serves every instance of every subclass; subclasses pass these to
     * createApi as base URLs, and Retrofit rejects a null base URL or one whose path does not end
     * in a slash.
     */
    public static String newsUrl;
    public static String seriesUrl;
    public static String cricketUrl;
    public static String adsUrl;
    public static String teamUrl;

    public boolean isNetworkAvailable() {
        // Without an attached activity there is no system service to ask, so the answer is false.
        if (getActivity() == null) return false;

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network must be both present and connected; one that is still connecting gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Only flips the spinner when its state differs, and ignores a null layout, such as one not
     * yet inflated; startRefreshing below follows the same rule.
     */
    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void startRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public ApiService createApi(String url) {
        // Each call builds a new client through buildRetrofit, so nothing is cached between
        // requests.
        return buildRetrofit(url).create(ApiService.class);
    }

    public void showProgress(String message) {
        // Uses the context saved in onCreate; each call replaces the field, so hideProgress only
        // closes the latest dialog.
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgress() {
        // The field is null before the first showProgress, and the isShowing check lets a second
        // call do nothing.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void showToast(Context context, String message) {
        // The check is on the activity, while the toast itself uses the context passed in.
        if (getActivity() != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToastMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public Retrofit buildRetrofit(String baseUrl) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE this interceptor logs nothing.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connecting and each read may take up to 180 seconds. Interceptors run in the order
        // added, so the header interceptor builds the request that the logging interceptor sees.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(180L, TimeUnit.SECONDS)
                        // adds the RapidAPI host and key headers to every request
                        .addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                // newBuilder starts from a copy of the outgoing request, so the
                                // headers go on a new request and the chain's original stays as it
                                // was.
                                Request request = chain.request().newBuilder()
                                        .addHeader("X-RapidAPI-Host", "free-news.p.rapidapi.com")
                                        .addHeader("X-RapidAPI-Key", "YOUR_RAPIDAPI_KEY")
                                        .build();
                                return chain.proceed(request);
                            }
                        })
                        .readTimeout(180L, TimeUnit.SECONDS)
                        .addInterceptor(httpLoggingInterceptor)
                        .retryOnConnectionFailure(true).build())
                .build();
        // The built instance is also kept in the retrofit field, which every call replaces.
        return retrofit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved here so later calls have a context; it stays null until onCreate runs.
        context = getContext();
    }

    public void showAdOnUiThread(String image, String url) {
        try {
            // With no attached activity getActivity() returns null and this call throws; the catch
            // prints it and no popup appears.
            getActivity().runOnUiThread(() -> showAdPopup(image, url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAdPopup(String image, String url) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ads_popup);
        ImageView adImage = dialog.findViewById(R.id.img_newsCustom);
        if (!TextUtils.isEmpty(image)) {
            // With a null or empty image string nothing is loaded, and the image view keeps
            // whatever its layout gives it.
            Glide.with(CricketExpert.getInstance()).load(image).into(adImage);
        }
        adImage.setOnClickListener(v -> onAdClicked(url, v));
        dialog.findViewById(R.id.imageView_close)
                .setOnClickListener(v -> dismissDialog(dialog, v));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.gravity = Gravity.CENTER;
        // Clearing just the blur bit with AND NOT leaves every other window flag as it was.
        windowLayoutParams.flags &= (~WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        window.setAttributes(windowLayoutParams);
        // The translucent no-title theme plus a MATCH_PARENT layout makes the popup cover the
        // whole screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Handler handler = new Handler();
        // The Handler binds to the calling thread's looper, which is the main thread when reached
        // through showAdOnUiThread. The dialog appears 1000 ms later, unless the activity is
        // finishing by then: its window is going away.
        Activity activity = getActivity();
        handler.postDelayed(() -> {
            if (!activity.isFinishing()) showDialog(dialog);
        }, 1000);
    }

    private static void showDialog(Dialog dialog) {
        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public void openUrl(String url) {
        try {
            // TextUtils.isEmpty is true for null as well as for an empty string, so a null URL
            // opens nothing.
            if (!TextUtils.isEmpty(url) && url.length() > 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // If no app can handle the URI, or the fragment has no activity, the exception is
                // caught and printed.
                getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onAdClicked(String url, View v) {
        openUrl(url);
    }
}
