package com.mob;

import android.content.Context;

/** Stand-in for MobSDK (com.mob, the sharing service's base, not rebuilt): keeps the app context that init is given. */
public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
