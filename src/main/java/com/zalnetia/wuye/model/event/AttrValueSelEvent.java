/*
 * Carries one change to an attribute-value selection. It holds the new and old ids, the product
 * id, the chosen and previous attribute values, and whether the value is now selected. Each field
 * is a bare value with its own accessor, and nothing here checks that the fields agree with each
 * other.
 */
package com.zalnetia.wuye.model.event;

public class AttrValueSelEvent {
    private String newId;
    private String oldId;
    private String product_id;
    private String attrValue;
    private String oldAttr;
    /**
     * Stays false until setSelected is called.
     */
    private boolean isSelected;

    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public String getOldId() {
        return oldId;
    }

    public void setOldId(String oldId) {
        this.oldId = oldId;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getOldAttr() {
        return oldAttr;
    }

    public void setOldAttr(String oldAttr) {
        this.oldAttr = oldAttr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
