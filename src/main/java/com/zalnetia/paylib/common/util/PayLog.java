/*
 * Writes info and debug lines to logcat under the single tag PayLib, used by PayExecutor and
 * WeixinPayRequest.
 */
package com.zalnetia.paylib.common.util;

import android.util.Log;

/**
 * The payment library's log.
 */
public class PayLog {
    private static final String TAG = "PayLib";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
