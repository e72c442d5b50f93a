package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Getui's push service (a host service, not rebuilt): the app subclasses it and names it
 * in the manifest; it holds no connection, messages come in through PushManager.deliverMessage.
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
