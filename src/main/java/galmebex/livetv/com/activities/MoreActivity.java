/*
 * Runs the "More" screen. It loads a native ad into native_frame, may show the shared interstitial
 * on entry, and turns each row into a click handler. The rows open web pages through
 * WebLinkActivity with "website" and "title" extras, the store listing, a share sheet, a
 * disclaimer dialog, the calculator or the schedule screen. The only state is the view references;
 * just the calculator row reads and advances the AdCounter that other screens share.
 */
package galmebex.livetv.com.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import galmebex.livetv.com.R;
import galmebex.livetv.com.calculator.activity.CalculatorActivity;

import app.resources.NativeAdLoader;

import helpers.AdCounter;

public class MoreActivity extends AppCompatActivity {

    ImageView backButton;
    TextView titleView;
    /**
     * privacyLayout and privacyPolicyLayout are both bound to the same rel_privacy view.
     */
    RelativeLayout calculatorLayout, resultLayout,rateLayout,shareLayout,privacyLayout,privacyPolicyLayout,termsLayout,declarationLayout;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);


        // NativeAdLoader receives the frame that hosts the native ad and this activity.
        NativeAdLoader.load(findViewById(R.id.native_frame), this);


        // Presence of the extra alone triggers the ad, and only if MultiHomeActivity has already
        // loaded one.
        if (getIntent().hasExtra("isaddshow")){
            if (MultiHomeActivity.interstitialAd != null){
                MultiHomeActivity.interstitialAd.show(MoreActivity.this);
            }
        }


        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleView = findViewById(R.id.title);
        titleView.setText("More");

        privacyLayout = findViewById(R.id.rel_privacy);
        // This listener is replaced further down, when privacyPolicyLayout sets a new one on the
        // same rel_privacy view. Only that later handler runs, and it also passes the "website"
        // extra.
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String url = getString(R.string.privacy_policy);
                Intent intent = new Intent(MoreActivity.this, WebLinkActivity.class);
                intent.putExtra("title", "Privacy Policy");
                startActivity(intent);
            }
        });

        termsLayout = findViewById(R.id.rel_tearmcondition);
        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The URL comes from a string resource and is passed to WebLinkActivity under the
                // "website" key, with the heading under "title".
                String url = getString(R.string.terms_and_conditon);
                Intent intent = new Intent(MoreActivity.this, WebLinkActivity.class);
                intent.putExtra("website", url);
                intent.putExtra("title", "Tearms and Conditions");
                startActivity(intent);
            }
        });

        declarationLayout = findViewById(R.id.rel_declartion);
        declarationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a full-screen, untitled dialog whose only wired control is btnNo, which
                // dismisses it.
                final Dialog dialog = new Dialog(MoreActivity.this, R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.dis_dialog);

                TextView btnNo = dialog.findViewById(R.id.btnNo);

                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        rateLayout = findViewById(R.id.rel_rate);
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }


            }
        });

        shareLayout = findViewById(R.id.rel_share);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No chooser is wrapped around the intent, so the system resolves ACTION_SEND with
                // text/plain on its own.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        privacyPolicyLayout = findViewById(R.id.rel_privacy);
        privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = getString(R.string.privacy_policy);
                Intent intent = new Intent(MoreActivity.this, WebLinkActivity.class);
                intent.putExtra("website", url);
                intent.putExtra("title", "Privacy Policy");
                startActivity(intent);
            }
        });

        calculatorLayout = findViewById(R.id.rel_calculator);
        calculatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;

                // The flag is decided before the increment. For example, with interval 2 and count
                // 4, 4 % 2 is 0, so CalculatorActivity gets "isaddshow" and count becomes 5.
                if (AdCounter.count % AdCounter.interval == 0) {
                    intent = new Intent(MoreActivity.this, CalculatorActivity.class);
                    intent.putExtra("isaddshow", "isaddshow");
                } else {
                    intent = new Intent(MoreActivity.this, CalculatorActivity.class);

                }
                startActivity(intent);
                AdCounter.count++;
            }
        });

        resultLayout = findViewById(R.id.rel_result);
        resultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The schedule row neither checks nor advances AdCounter.
                startActivity(new Intent(MoreActivity.this, SheduleActivity.class));

            }
        });


    }
}
