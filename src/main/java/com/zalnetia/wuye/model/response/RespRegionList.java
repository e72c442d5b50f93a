/*
 * Wraps one list of ProvinceInfo entries, which is null until setList is called.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.ProvinceInfo;

import java.util.List;

public class RespRegionList {
    private List<ProvinceInfo> list;

    public List<ProvinceInfo> getList() {
        return list;
    }

    public void setList(List<ProvinceInfo> list) {
        this.list = list;
    }
}
