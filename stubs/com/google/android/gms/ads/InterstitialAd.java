// Stand-in for the Google Mobile Ads full-screen ad: no network, nothing shown. loadAd records the
// request in the log; no ad ever loads, so isLoaded stays false and the listener is not called.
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
        Log.i("InterstitialAd", "full-screen ad requested for " + adUnitId);
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
