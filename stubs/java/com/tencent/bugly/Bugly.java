package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Bugly crash-report and upgrade service (a host service, not rebuilt): init only
 * notes the app id and reports nothing anywhere.
 */
public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        Log.d("Bugly", "stand-in: init " + appId + " (nothing is reported)");
    }
}
