package com.zalnetia.wuye.model;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class ProvinceInfo implements Serializable {
    private int regionId;
    private String regionName;
    private List<MyCity> sub;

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

    public List<MyCity> getSub() {
        return sub;
    }

    public void setSub(List<MyCity> sub) {
        this.sub = sub;
    }
}
