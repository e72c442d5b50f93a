package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * Stand-in for EasyPrefs (com.pixplicity.easyprefs, not served): static get/put over one
 * SharedPreferences file, chosen once by Prefs.Builder...build() (the default preferences when
 * setUseDefaultSharedPreference(true) or no name is given, else the named file). Doubles are kept
 * as the bits of a long.
 */
public final class Prefs {
    private static SharedPreferences prefs;

    private Prefs() {
    }

    public static SharedPreferences getPreferences() {
        if (prefs == null) throw new IllegalStateException("Prefs is not built: call new Prefs.Builder()...build()");
        return prefs;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static double getDouble(String key, double defValue) {
        return Double.longBitsToDouble(getPreferences().getLong(key, Double.doubleToLongBits(defValue)));
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putDouble(String key, double value) {
        getPreferences().edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

    public static final class Builder {
        private Context context;
        private String name;
        private int mode = ContextWrapper.MODE_PRIVATE;
        private boolean useDefault;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setPrefsName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefault) {
            this.useDefault = useDefault;
            return this;
        }

        public void build() {
            if (context == null) throw new IllegalStateException("Prefs.Builder needs a context");
            // With no name set, this stub opens the default preferences. EasyPrefs itself would
            // then use a file named after the app's package name, and it takes the default file
            // only when setUseDefaultSharedPreference(true) is set.
            prefs = useDefault || TextUtils.isEmpty(name)
                    ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name, mode);
        }
    }
}
