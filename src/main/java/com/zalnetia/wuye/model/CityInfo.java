/*
 * Holds a list of MyCity entries as a single mutable property.
 */
package com.zalnetia.wuye.model;

import java.util.List;

public class CityInfo {
    private List<MyCity> list;

    public List<MyCity> getList() {
        return list;
    }

    public void setList(List<MyCity> list) {
        this.list = list;
    }
}
