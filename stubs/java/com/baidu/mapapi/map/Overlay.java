package com.baidu.mapapi.map;

/** Stand-in for Baidu map's overlay: a thing shown on the map (see BaiduMap.addOverlay). */
public abstract class Overlay {
}
