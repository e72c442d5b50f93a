/*
 * onStartCommand reads the kind extra, calls the one matching callback, then stops that start.
 * Unlike Getui, the notification callbacks get a GTNotificationMessage built with no arguments,
 * carrying nothing from the Intent. onReceiveServicePid, onReceiveOnlineState and
 * onReceiveCommandResult are never called here.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Stand-in for Getui's receiving service (a host service, not rebuilt). The app's subclass gets its
 * callbacks from the Intents that PushManager starts it with (deliverMessage, deliverNotification, and the
 * client id when push is first turned on): each start is handled at once on the main thread.
 */
public abstract class GTIntentService extends Service {
    static final String EXTRA_KIND = "stub_getui_kind";
    static final String KIND_MESSAGE = "message", KIND_CLIENT_ID = "clientId",
            KIND_NOTIFICATION_ARRIVED = "notificationArrived", KIND_NOTIFICATION_CLICKED = "notificationClicked";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String kind = intent == null ? null : intent.getStringExtra(EXTRA_KIND);
        if (KIND_MESSAGE.equals(kind)) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra("appid"), intent.getStringExtra("taskId"),
                    intent.getStringExtra("messageId"), intent.getByteArrayExtra("payload"), getPackageName(),
                    intent.getStringExtra("clientId")));
        } else if (KIND_CLIENT_ID.equals(kind)) {
            onReceiveClientId(this, intent.getStringExtra("clientId"));
        } else if (KIND_NOTIFICATION_ARRIVED.equals(kind)) {
            onNotificationMessageArrived(this, new GTNotificationMessage());
        } else if (KIND_NOTIFICATION_CLICKED.equals(kind)) {
            onNotificationMessageClicked(this, new GTNotificationMessage());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
