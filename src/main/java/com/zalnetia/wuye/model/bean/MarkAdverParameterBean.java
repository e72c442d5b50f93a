/*
 * Carries a region id and a region name as two strings, each null until set and returned as
 * stored, with nothing checking that they match.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class MarkAdverParameterBean implements Serializable {
    private String regionId;
    private String regionName;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
