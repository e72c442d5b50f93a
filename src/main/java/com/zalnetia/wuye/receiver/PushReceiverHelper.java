package com.zalnetia.wuye.receiver;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;

/**
 * Starts Getui push and has its messages handed to the app's {@link PushIntentService}.
 */
public class PushReceiverHelper {

    public static void init(Context context) {
        PushManager.getInstance().initialize(context.getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(context.getApplicationContext(), PushIntentService.class);
    }
}
