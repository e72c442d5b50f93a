package com.baidu.mapapi.map;

/** Stand-in for Baidu map's state-change factory (see BaiduMap). */
public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
