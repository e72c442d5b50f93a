/*
 * Carries province, city and area lists as one event, each set and read through plain accessors.
 */
package com.zalnetia.wuye.model.event;

import com.zalnetia.wuye.model.MyArea;
import com.zalnetia.wuye.model.MyCity;
import com.zalnetia.wuye.model.ProvinceInfo;

import java.util.List;

public class CityTransDataEvent {
    private List<ProvinceInfo> provinceInfos;
    /**
     * Each field nests one list level deeper than the one before: provinces in a flat list, cities
     * in two levels and areas in three.
     */
    private List<List<MyCity>> citysInfo;
    private List<List<List<MyArea>>> areasInfo;

    public List<ProvinceInfo> getProvinceInfos() {
        return provinceInfos;
    }

    public void setProvinceInfos(List<ProvinceInfo> provinceInfos) {
        this.provinceInfos = provinceInfos;
    }

    public List<List<MyCity>> getCitysInfo() {
        return citysInfo;
    }

    public void setCitysInfo(List<List<MyCity>> citysInfo) {
        this.citysInfo = citysInfo;
    }

    public List<List<List<MyArea>>> getAreasInfo() {
        return areasInfo;
    }

    public void setAreasInfo(List<List<List<MyArea>>> areasInfo) {
        this.areasInfo = areasInfo;
    }
}
