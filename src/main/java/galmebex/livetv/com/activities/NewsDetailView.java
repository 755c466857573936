/*
 * Fills one news screen when it is created: it may first show the interstitial held statically by
 * MultiHomeActivity, then makes the back button close the screen and copies the intent's texts and
 * image URL into the layout's views.
 */
package galmebex.livetv.com.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import galmebex.livetv.com.R;

/**
 * Shows one news item from the extras that the news lists put on the intent: newsTitle, newsDesc,
 * newsImage, newsOther and newsDate.
 */
public class NewsDetailView extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_news_detail);

        // Only the extra's presence counts, not its value; the lists add it on the taps that
        // AdCounter's rhythm selects.
        if (getIntent().hasExtra("isaddshow")) {
            // The shared ad stays null until one has loaded, so the screen then opens without it.
            if (MultiHomeActivity.interstitialAd != null) {
                MultiHomeActivity.interstitialAd.show(this);
            }
        }

        findViewById(R.id.news_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.news_title)).setText(getIntent().getStringExtra("newsTitle"));
        ((TextView) findViewById(R.id.news_date)).setText(getIntent().getStringExtra("newsDate"));
        ((TextView) findViewById(R.id.news_desc)).setText(getIntent().getStringExtra("newsDesc"));
        ((TextView) findViewById(R.id.news_other)).setText(getIntent().getStringExtra("newsOther"));
        // The placeholder shows until Glide has loaded the image.
        Glide.with(this).load(getIntent().getStringExtra("newsImage"))
                .placeholder(R.drawable.home_image_placeholder)
                .into((ImageView) findViewById(R.id.news_image));
    }
}
