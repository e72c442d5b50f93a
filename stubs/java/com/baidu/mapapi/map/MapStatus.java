package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for Baidu map's view state (see BaiduMap): centre and zoom; a builder leaves out what it is not given (null target, zoom 0). */
public class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private LatLng target;
        private float zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
