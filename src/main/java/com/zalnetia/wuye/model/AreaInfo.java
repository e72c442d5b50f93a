/*
 * Holds a list of MyArea entries as a single mutable property.
 */
package com.zalnetia.wuye.model;

import java.util.List;

public class AreaInfo {
    private List<MyArea> list;

    public List<MyArea> getList() {
        return list;
    }

    public void setList(List<MyArea> list) {
        this.list = list;
    }
}
