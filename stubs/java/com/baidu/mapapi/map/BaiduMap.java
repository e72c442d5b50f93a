package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Baidu's map (com.baidu.mapapi, a host service, not rebuilt): keeps its centre and zoom
 * (starting at the stand-in location, see com.baidu.location.LocationClient), its overlays and the
 * "my location" data. A state change keeps what the new state leaves out and reaches the status
 * listener (start, change, finish) on the main thread after the animation time; the map counts as
 * loaded as soon as a loaded callback is set.
 */
public class BaiduMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status;
    private MyLocationData myLocationData;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusListener;
    OnMarkerClickListener markerClickListener;

    BaiduMap() {
        com.baidu.location.BDLocation here = LocationClient.currentLocation();
        status = new MapStatus(new LatLng(here.getLatitude(), here.getLongitude()), 12f);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        animateMapStatus(update, 300);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        MapStatus next = update.status;
        final MapStatus to = new MapStatus(next.target != null ? next.target : status.target, next.zoom > 0 ? next.zoom : status.zoom);
        final OnMapStatusChangeListener l = statusListener;
        if (l != null) l.onMapStatusChangeStart(status);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                status = to;
                if (l != null) {
                    l.onMapStatusChange(to);
                    l.onMapStatusChangeFinish(to);
                }
            }
        }, durationMs);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = options.getOverlay();
        overlays.add(o);
        return o;
    }

    /** The overlays added so far, oldest first. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public MyLocationData getLocationData() {
        return myLocationData;
    }

    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapLoaded();
            }
        });
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }
}
