package com.baidu.mapapi.model;

/** Stand-in for Baidu map's coordinate (com.baidu.mapapi, a host service, not rebuilt). */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
