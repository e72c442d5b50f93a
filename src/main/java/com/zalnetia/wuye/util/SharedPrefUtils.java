/*
 * Reads and writes ints and strings in one private preferences file named by NAME. Every getter
 * and setter reopens that file through prefs(), so they all share one store: a key written by
 * putString can be read back with getString or getStrings.
 */
package com.zalnetia.wuye.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small settings, kept in its own SharedPreferences file.
 */
public class SharedPrefUtils {
    private static final String NAME = "app_prefs";

    private static SharedPreferences prefs() {
        return ContextHelper.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        // apply() updates the in-memory values at once and saves them to disk in the background,
        // so a read right after the write already sees the new value.
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** A stored string, "" when none. */
    public static String getStrings(String key) {
        return prefs().getString(key, "");
    }

    public static void putStrings(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
