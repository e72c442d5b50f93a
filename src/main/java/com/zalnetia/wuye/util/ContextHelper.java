package com.zalnetia.wuye.util;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the helpers that have none handed to them.
 */
public class ContextHelper {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
