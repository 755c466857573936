/*
 * Builds a WebView in code and loads the HTML string from the arguments as page content, with no
 * base URL.
 */
package app.matches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One stats tab: shows the HTML it gets under "webViewData".
 */
public class WebViewFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        // The arguments must hold a String under webViewData; a missing bundle throws a
        // NullPointerException and a non-String value fails the cast.
        webView.loadDataWithBaseURL(null, (String) getArguments().getSerializable("webViewData"),
                "text/html", "UTF-8", null);
        return webView;
    }
}
