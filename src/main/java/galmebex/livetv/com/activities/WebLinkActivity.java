/*
 * Shows a web page in a WebView under a title, both read from the "website" and "title" intent
 * extras, with JavaScript on. Page load errors are reported as a toast with the error's
 * description.
 */
package galmebex.livetv.com.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import galmebex.livetv.com.R;

public class WebLinkActivity extends AppCompatActivity {
    WebView webView;
    TextView titleView;
    ImageView backButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_link);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(v -> onBackPressed());

        titleView = findViewById(R.id.webtitle);
        String url = getIntent().getStringExtra("website");
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        Activity activity = this;
        webView.setWebViewClient(new WebViewClient() {
            // Older four-argument error callback; the newer overload below forwards to it, so both
            // report errors the same way.
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }

            @TargetApi(Build.VERSION_CODES.M)
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                onReceivedError(webView, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        });
        webView.loadUrl(url);
    }

}
