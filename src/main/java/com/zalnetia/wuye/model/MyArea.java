/*
 * Describes one region entry for a picker wheel from the pickerview library. getPickerViewText
 * hands the picker regionName as the row's label, while regionId and regionType stay with the bean
 * for the caller.
 */
package com.zalnetia.wuye.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 * 区县: 区域id、名称和级别 (地址选择器的第三列).
 */
public class MyArea implements Serializable, IPickerViewData {
    private int regionId;
    private String regionName;
    private int regionType;

    /**
     * Builds and returns a new instance with all three fields set. It neither reads nor changes
     * the instance it is called on, so any MyArea, even an empty one, can serve as the factory. It
     * is the only place in the class that sets regionType.
     */
    public MyArea getNewMyArea(int regionId, String regionName, int regionType) {
        MyArea area = new MyArea();
        area.regionId = regionId;
        area.regionName = regionName;
        area.regionType = regionType;
        return area;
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

    @Override
    public String getPickerViewText() {
        return regionName;
    }
}
