package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class MyArea implements Serializable {
    private String newMyArea;
    private int regionId;
    private String regionName;

    public String getNewMyArea() {
        return newMyArea;
    }

    public void setNewMyArea(String newMyArea) {
        this.newMyArea = newMyArea;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
