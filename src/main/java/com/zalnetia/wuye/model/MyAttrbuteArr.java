package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * One value of a goods attribute (e.g. a colour or a size) of the Opti shop.
 */
public class MyAttrbuteArr implements Serializable {
    private String attr;

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }
}
