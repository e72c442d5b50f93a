package com.baidu.mapapi.map;

/** Stand-in for Baidu map's overlay description (see BaiduMap.addOverlay). */
public abstract class OverlayOptions {
    abstract Overlay getOverlay();
}
