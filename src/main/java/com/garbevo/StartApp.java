/*
 * Initializes the StartApp ad SDK on construction, then shows a full-screen ad through the stored
 * context on request.
 */
package com.garbevo;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartApp {
    Context mContext;
    public StartApp(Context ctx) {
        mContext=ctx;
        StartAppSDK.init(mContext, "YOUR_STARTAPP_APP_ID", true);

    }

    public void showFullAdd(){
        StartAppAd.showAd(mContext);
    }
}
