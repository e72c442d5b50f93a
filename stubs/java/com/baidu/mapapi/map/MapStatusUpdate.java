package com.baidu.mapapi.map;

/** Stand-in for Baidu map's state change (see BaiduMap.animateMapStatus). */
public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
