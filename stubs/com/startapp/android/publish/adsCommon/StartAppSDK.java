// Stand-in for the StartApp ad SDK's entry point: no network; it only records the call in the log.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
