package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for Baidu map's marker (see MarkerOptions): a point on the map. */
public class Marker extends Overlay {
    LatLng position;

    public LatLng getPosition() {
        return position;
    }
}
