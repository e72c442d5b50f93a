package com.zalnetia.core.util.common;

import android.util.Log;

/**
 * The app's log: one tag, on or off (set at start).
 */
public class LogUtil {
    private static String tag = "LogUtil";
    private static boolean enabled = true;
    private static boolean showThread;

    /** @param methodCount kept as the app gives it */
    public static void init(String logTag, boolean isEnabled, boolean withThread, int methodCount) {
        tag = logTag;
        enabled = isEnabled;
        showThread = withThread;
    }

    public static void log(String msg) {
        log(tag, msg);
    }

    public static void log(String logTag, String msg) {
        if (!enabled) return;
        Log.d(logTag, showThread ? "[" + Thread.currentThread().getName() + "] " + msg : String.valueOf(msg));
    }
}
