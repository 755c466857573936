/*
 * Hosts an HTML game loaded from the app's assets in a WebView, with a banner ad in the llAds
 * layout. onClick opens PauseActivity without a transition animation, and onSound switches the
 * music stream between full volume and mute. Both have the View-argument signature that layout
 * click attributes use; nothing in this class wires them itself.
 */
package galmebex.livetv.com.activities;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.resources.BannerAdLoader;
import galmebex.livetv.com.R;
import galmebex.livetv.com.utility.BaseActivity;

public class play_game_Activity extends BaseActivity {
    /**
     * Starts true, so the first onSound tap takes the full-volume branch.
     */
    boolean soundOn = true;
    ImageButton soundButton;
    LinearLayout adsLayout;
    Handler handler;

    public void onClick(View view) {
        Intent intent = new Intent(this, PauseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly, without the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);
        // Same "isaddshow" interstitial rule as the other screens: nothing is shown if the shared
        // ad has not loaded.
        if (getIntent().hasExtra("isaddshow")) {
            if (null != MultiHomeActivity.interstitialAd) {
                MultiHomeActivity.interstitialAd.show(this);
            }
        }

        adsLayout = findViewById(R.id.llAds);
        BannerAdLoader
                .load(this, adsLayout,
                        "YOUR_BANNER_AD_UNIT_ID");

        WebView webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        // A plain WebChromeClient is what lets the page's JavaScript dialogs, such as alert,
        // appear.
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("file:///android_asset/index.html");
        handler = new Handler(getMainLooper());
    }

    public void onSound(View view) {
        // The button is looked up again on each tap.
        soundButton = findViewById(R.id.sound);
        // Taps alternate between branches: the first sets full volume and shows ic_sound, the
        // second mutes and shows ic_mute, and so on.
        if (soundOn) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Flag 0 changes the volume without showing the system volume bar or playing a sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
            soundButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sound));
        } else {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Muting touches only the music stream, the one the game page plays on.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            soundButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mute));
        }
        // Flipped after the branch, so the flag names the action the next tap will take, not the
        // current state.
        soundOn = !soundOn;
    }
}
