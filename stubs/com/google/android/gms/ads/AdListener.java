// Stand-in for the Google Mobile Ads listener. The stand-in InterstitialAd never loads an ad, so
// onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
