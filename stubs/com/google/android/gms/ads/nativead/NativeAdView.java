package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not that SDK:
 * only the members this app calls; loads stay pending forever and no ad is ever delivered or shown.
 * The native ad view stays empty.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
