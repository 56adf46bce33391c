/*
 * Stand-in for Google Mobile Ads' full-screen ad: there is no ad service here, so show() only
 * logs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
        Log.i("InterstitialAd", "interstitial ad shown: " + adUnitId);
    }
}
