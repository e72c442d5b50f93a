package com.baidu.mapapi.map;

/** Stand-in for Baidu map's marker image (see BitmapDescriptorFactory): the drawable resource it names. */
public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
