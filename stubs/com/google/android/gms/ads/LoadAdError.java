package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not that SDK:
 * only the members this app calls; loads stay pending forever and no ad is ever delivered or shown.
 */
public class LoadAdError {
}
