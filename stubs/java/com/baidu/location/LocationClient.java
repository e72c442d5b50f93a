package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's location client (com.baidu.location, a host service, not rebuilt). The device's
 * position comes from one setting, the system property "stub.location":
 * "latitude,longitude,city,address" (default {@link #DEFAULT_LOCATION}); "none" makes every fix a
 * failure (locType 167, no city). start() hands a fix to the registered listeners on the main thread,
 * then again every scan span (when it is 1000 ms or more) until stop().
 */
public class LocationClient {
    public static final String DEFAULT_LOCATION = "26.0745,119.2965,福州市,福建省福州市鼓楼区五四路";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = currentLocation();
            for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            if (option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
    }

    /** The position the setting names, as a fix. */
    public static BDLocation currentLocation() {
        String setting = System.getProperty("stub.location", DEFAULT_LOCATION);
        String[] p = setting.split(",", 4);
        try {
            return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()),
                    30f, p.length > 2 ? p[2].trim() : null, p.length > 3 ? p[3].trim() : null);
        } catch (RuntimeException e) {
            return new BDLocation(BDLocation.TypeServerError, 0, 0, 0f, null, null);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }
}
