package com.amap.api.maps2d.model;

/** Stand-in for AMap's coordinate (com.amap.api, a host service, not rebuilt), in AMap's own (GCJ-02) system. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
