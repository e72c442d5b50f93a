package com.igexin.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

/**
 * Stand-in for Getui push (com.igexin.sdk, a host service, not rebuilt). No connection is made.
 * initialize/turnOnPush turn push on and give the device a client id (made once, kept in the
 * SharedPreferences file "stub_getui"); turnOffPush/stopService turn it off.
 * A push is handed in with deliverMessage(context, taskId, messageId, payload) (or
 * deliverNotification): while push is on, it starts the app's GTIntentService subclass (the one
 * registered with registerPushIntentService, else the first one in the manifest) with an Intent that
 * makes it call onReceiveMessageData (or onNotificationMessageArrived/Clicked), and returns that
 * Intent (null when push is off or no such service is declared). Under Robolectric a test runs the
 * service with Robolectric.buildService(cls, intent).create().startCommand(0, 1).
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        turnOnPush(context);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    public void turnOnPush(Context context) {
        SharedPreferences prefs = prefs(context);
        boolean wasOn = prefs.getBoolean("on", false);
        String cid = prefs.getString("clientId", null);
        if (cid == null) cid = UUID.randomUUID().toString().replace("-", "");
        prefs.edit().putBoolean("on", true).putString("clientId", cid).commit();
        Intent intent = wasOn ? null : start(context, GTIntentService.KIND_CLIENT_ID);
        if (intent != null) context.startService(intent.putExtra("clientId", cid));
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("on", false).commit();
    }

    public void stopService(Context context) {
        turnOffPush(context);
    }

    /** The client id once push has been turned on, else null. */
    public String getClientid(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getBoolean("on", false) ? prefs.getString("clientId", null) : null;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return taskId != null && messageId != null;
    }

    /** Hands a pass-through message to the app's receiving service; see the class comment. */
    public Intent deliverMessage(Context context, String taskId, String messageId, byte[] payload) {
        if (!prefs(context).getBoolean("on", false)) return null;
        Intent intent = start(context, GTIntentService.KIND_MESSAGE);
        if (intent == null) return null;
        intent.putExtra("taskId", taskId).putExtra("messageId", messageId).putExtra("payload", payload)
                .putExtra("clientId", getClientid(context));
        context.startService(intent);
        return intent;
    }

    /** Tells the app's receiving service that a notification arrived (or, clicked, was tapped). */
    public Intent deliverNotification(Context context, boolean clicked) {
        if (!prefs(context).getBoolean("on", false)) return null;
        Intent intent = start(context, clicked ? GTIntentService.KIND_NOTIFICATION_CLICKED : GTIntentService.KIND_NOTIFICATION_ARRIVED);
        if (intent != null) context.startService(intent);
        return intent;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stub_getui", Context.MODE_PRIVATE);
    }

    /** An Intent for the app's receiving service with the kind of callback, or null when there is none. */
    private Intent start(Context context, String kind) {
        Class<?> cls = intentService != null ? intentService : declaredService(context);
        if (cls == null) return null;
        return new Intent().setComponent(new ComponentName(context, cls)).putExtra(GTIntentService.EXTRA_KIND, kind);
    }

    private static Class<?> declaredService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) return null;
            for (ServiceInfo s : services) {
                try {
                    Class<?> c = Class.forName(s.name);
                    if (GTIntentService.class.isAssignableFrom(c)) return c;
                } catch (ClassNotFoundException ignored) {
                    // declared but not in this build
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package info: no service
        }
        return null;
    }
}
