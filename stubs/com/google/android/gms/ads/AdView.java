// Stand-in for the Google Mobile Ads banner view: an empty frame, no network, nothing shown. It
// only records the request in the log, so the app's banner calls run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner requested");
    }
}
