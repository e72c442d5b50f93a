package com.zalnetia.core.base.app;

import android.content.Context;

/**
 * The app's context and settings that core's classes read; set once by the Application.
 */
public class AppContext {
    /** The application context. */
    public static Context context;
    public static boolean isDebug;
    /** The project (property company) that service and shop requests name. */
    public static String serviceProjectId;
    /** The intent action that opens the login screen. */
    public static String loginAction;
    /** The push client id, once the push service has given one. */
    public static String clientId;
    /** Base URL of the app's server, handed on at start (ShopConfig.init). */
    public static String serverUrl;

    public static void init(Context ctx, boolean debug) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        isDebug = debug;
    }
}
