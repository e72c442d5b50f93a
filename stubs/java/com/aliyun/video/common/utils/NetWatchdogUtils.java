package com.aliyun.video.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the Aliyun video demo utilities (com.aliyun.video.common.utils, not served). Watches the connection while started: tells its listener when it moves
 * from Wi-Fi to mobile data, from mobile data to Wi-Fi, when it is lost and when it comes back.
 */
public class NetWatchdogUtils {
    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private final Context context;
    private NetChangeListener listener;
    private int lastType = -2;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int type = currentType();
            if (listener != null && lastType != -2 && type != lastType) {
                if (lastType == ConnectivityManager.TYPE_WIFI && type == ConnectivityManager.TYPE_MOBILE) listener.onWifiTo4G();
                else if (lastType == ConnectivityManager.TYPE_MOBILE && type == ConnectivityManager.TYPE_WIFI) listener.on4GToWifi();
                else if (lastType == -1) listener.onReNetConnected(true);
                else if (type == -1) listener.onNetUnConnected();
            }
            lastType = type;
        }
    };

    public NetWatchdogUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        lastType = currentType();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // not watching
        }
    }

    /** The active connection's type, or -1 with none. */
    private int currentType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }
}
