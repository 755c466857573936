/*
 * Acts as a splash screen: once a network is present, it sets the static base URLs in BaseFragment
 * and then opens MultiHomeActivity after one second. Each URL can be overridden by a JVM system
 * property of the same name. If there is no network at start, a non-cancelable dialog blocks the
 * screen until its retry button finds one, so the URLs are never set while offline.
 */
package galmebex.livetv.com.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.matches.BaseFragment;
import galmebex.livetv.com.R;
import galmebex.livetv.com.utility.BaseActivity;

import com.google.gson.JsonObject;

public class SplashActivity extends BaseActivity {
    private Handler handler;
    /**
     * Delay in milliseconds before the home screen opens.
     */
    private int delayMillis = 1000;
    boolean connected;


    private void initHandler() {
        // A Handler built this way uses the current thread's looper, which is the main thread when
        // called from onCreate or a click.
        handler = new Handler();
        scheduleHome();
    }

    private void openHome() {
        startActivity(new Intent(this, MultiHomeActivity.class));
        // Finishing means back from the home screen does not return here.
        finish();
    }

    private void scheduleHome() {
        handler.postDelayed(this::openHome, delayMillis);
    }

    public void initConfig() {
        // System.getProperty returns the second argument when the property is unset.
        // SeriesActivity and SheduleActivity read cricketUrl, so it has to be set before they
        // open.
        BaseFragment.cricketUrl = System.getProperty("cricketUrl", "http://api.scores.example/api/values/");
        BaseFragment.newsUrl = System.getProperty("newsUrl", "https://free-news.p.rapidapi.com/v1/");
        BaseFragment.seriesUrl = System.getProperty("seriesUrl", "https://free-news.p.rapidapi.com/v1/");
        BaseFragment.teamUrl = System.getProperty("teamUrl", "http://scores.example/ManagePlaying/PlayerImage/");
        BaseFragment.adsUrl = System.getProperty("adsUrl", "http://scores.example/ManagePlaying/TeamImages/");
        initHandler();
        JsonObject params = new JsonObject();
        params.addProperty("pname", "galmebex.livetv.com");
        params.addProperty("page", 1);
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of closing the splash.
        moveTaskToBack(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        connected = isNetworkAvailable();
        if (connected) {
            initConfig();

        } else {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With cancel disabled, the retry button is the only way out of the dialog.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.connection_dlg);
            dialog.show();
            Button retryButton = dialog.findViewById(R.id.ok_rettry);
            retryButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    connected = isNetworkAvailable();
                    if (connected) {
                        dialog.dismiss();
                        initConfig();
                    } else {
                        // Dismissing and showing again keeps the dialog up for another try.
                        dialog.dismiss();
                        dialog.show();
                    }
                }
            });
        }

    }

    public boolean isNetworkAvailable() {
        // Counts any active network, even one not yet connected, unlike the isConnected check in
        // the list screens.
        return ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }
}
