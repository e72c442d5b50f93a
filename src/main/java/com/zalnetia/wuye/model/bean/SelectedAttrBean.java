/*
 * Records a product id together with either a chosen attribute value or an earlier attribute,
 * depending on which constructor builds it.
 */
package com.zalnetia.wuye.model.bean;

/**
 * 保存已选择的属性bean
 */

public class SelectedAttrBean {

    /**
     * Stores the first argument as attrValue; oldAttr stays null.
     */
    public SelectedAttrBean(String colorNameAttr, String product_id) {
        this.attrValue = colorNameAttr;
        this.product_id=product_id;
    }

    private String attrValue;
    private String product_id;

    /**
     * Sets oldAttr and product_id only; attrValue stays null until setAttrValue is called.
     */
    public SelectedAttrBean(String oldAttr, String product_id,String attr) {
        this.oldAttr=oldAttr;
        this.product_id=product_id;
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

    private String oldAttr;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
