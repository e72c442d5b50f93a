/*
 * Describes one province entry for the picker wheel, showing regionName as its label and linking
 * down to its cities through sub.
 */
package com.zalnetia.wuye.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 * 省: 区域id、名称和下属城市 (地址选择器的第一列).
 */
public class ProvinceInfo implements Serializable, IPickerViewData {
    private int regionId;
    private String regionName;
    /**
     * The top of the region tree: this holds a CityInfo, and MyCity in turn holds an AreaInfo
     * below it.
     */
    private CityInfo sub;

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

    public CityInfo getSub() {
        return sub;
    }

    public void setSub(CityInfo sub) {
        this.sub = sub;
    }

    @Override
    public String getPickerViewText() {
        return regionName;
    }
}
