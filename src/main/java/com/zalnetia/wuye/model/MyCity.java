/*
 * Describes one city entry for the picker wheel, showing regionName as its label and linking down
 * to its districts through sub.
 */
package com.zalnetia.wuye.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 * 市: 区域id、名称和下属区县 (地址选择器的第二列).
 */
public class MyCity implements Serializable, IPickerViewData {
    private int regionId;
    private String regionName;
    /**
     * ProvinceInfo.sub holds a CityInfo and this field holds an AreaInfo, so the region tree is
     * walked one level at a time through getSub.
     */
    private AreaInfo sub;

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

    public AreaInfo getSub() {
        return sub;
    }

    public void setSub(AreaInfo sub) {
        this.sub = sub;
    }

    @Override
    public String getPickerViewText() {
        return regionName;
    }
}
