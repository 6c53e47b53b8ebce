/*
 * Wraps AdMob ads: one constructor keeps a banner view for bannerAdd, the other only a context for
 * showFullAdd, which loads a new interstitial and shows it once loaded.
 */
package com.solvodor;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.talnodex.photoparshayari.R;

public class AddMob {
    String dId;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    Context mContext;

    public AddMob(Context ctx, AdView AdView) {
        mContext = ctx;
        mAdView = AdView;
    }

    public AddMob(Context ctx) {
        mContext=ctx;
    }

    /**
     * Needs the AdView from the two-argument constructor; with the one-argument constructor
     * mAdView is null and this throws.
     */
    public void bannerAdd() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Each call builds a new interstitial, so repeated calls start separate loads; the method
     * returns before any ad appears, which happens later in onAdLoaded.
     */
    public void showFullAdd() {
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.interstitial_full_screen));
        // Create ad request.
        AdRequest adRequestPop = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mInterstitialAd.loadAd(adRequestPop);
        // Prepare an Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }
}
