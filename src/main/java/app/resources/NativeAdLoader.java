package app.resources;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdLoader {
    private static final String NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID";

    /**
     * Puts a native ad view into the frame, replacing what it held, and requests an ad for it.
     */
    public static void load(FrameLayout frame, Activity activity) {
        final NativeAdView adView = new NativeAdView(activity);
        frame.removeAllViews();
        frame.addView(adView);
        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
                .forNativeAd(adView::setNativeAd)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
