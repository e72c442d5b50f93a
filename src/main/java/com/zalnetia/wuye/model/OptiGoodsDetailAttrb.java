/*
 * Pairs one attribute name with the list of its values, each value a MyAttrbuteArr holding a
 * single string.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class OptiGoodsDetailAttrb implements Serializable {
    private String attr_name;
    /**
     * Null until set, so a caller looping over it must check for null first.
     */
    private List<MyAttrbuteArr> attr_value;

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public List<MyAttrbuteArr> getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(List<MyAttrbuteArr> attr_value) {
        this.attr_value = attr_value;
    }
}
