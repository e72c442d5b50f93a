package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for Baidu map's marker description: BaiduMap.addOverlay makes it a Marker at its position (icon, z-index, dragging and animation are accepted, not drawn). */
public class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        return this;
    }

    @Override
    Overlay getOverlay() {
        Marker m = new Marker();
        m.position = position;
        return m;
    }
}
