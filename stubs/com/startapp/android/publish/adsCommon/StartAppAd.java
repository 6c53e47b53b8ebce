// Stand-in for the StartApp full-screen ad: no network, nothing shown; it only records the call in
// the log.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "full-screen ad requested");
    }
}
