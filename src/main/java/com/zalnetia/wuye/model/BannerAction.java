/*
 * Carries a route string and a raw, untyped map of parameters; when read through Gson, the map
 * holds Gson's default types, so JSON numbers come back as Double.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A bean of the app's server answers and requests.
 */
public class BannerAction implements Serializable {
    private Map param;
    private String route;

    public Map getParam() {
        return param;
    }

    public void setParam(Map param) {
        this.param = param;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
