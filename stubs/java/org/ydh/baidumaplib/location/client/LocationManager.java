package org.ydh.baidumaplib.location.client;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Stand-in for the maker's map helper (org.ydh.baidumaplib, not served), written over the Baidu
 * location stand-in (com.baidu.location.LocationClient, whose setting gives the position).
 * requestLocation asks for one fix (the interval and distance are accepted) and hands it to the
 * listener on the main thread: onReceiveLocation with a fix, onLocationFailed without one. The last
 * fix is kept for getLatitude/getLongitude (0 before any).
 */
public class LocationManager {
    public interface LocationListener {
        void onReceiveLocation(LocationInfo info);

        void onLocationFailed(LocationInfo info);
    }

    private static final LocationManager INSTANCE = new LocationManager();
    private static double latitude;
    private static double longitude;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongitude() {
        return longitude;
    }

    public void requestLocation(long intervalMs, int minDistance, final LocationListener listener) {
        final LocationClient client = new LocationClient(null);
        client.setLocOption(new LocationClientOption());
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                LocationInfo info = new LocationInfo();
                if (location.getLocType() != BDLocation.TypeNetWorkLocation) {
                    if (listener != null) listener.onLocationFailed(info);
                    return;
                }
                info.setLatitude(location.getLatitude());
                info.setLongitude(location.getLongitude());
                info.setCityName(location.getCity());
                info.address = location.getAddrStr();
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                if (listener != null) listener.onReceiveLocation(info);
            }
        });
        client.start();
    }
}
