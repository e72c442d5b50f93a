package org.ydh.baidumaplib.util.log;

import android.util.Log;

/** Stand-in for the maker's map helper's logger (org.ydh.baidumaplib, not served): writes to the Android log. */
public class LogUtil {
    public static void log(String msg) {
        Log.d("baidumaplib", String.valueOf(msg));
    }
}
