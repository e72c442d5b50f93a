/*
 * Carries one cart row: the row id, a quantity, the attribute key of the chosen option, a price
 * string and a selection flag. The full product info is nested as an OptiGoodsDetailStoreInfo.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class OptiCarGoodIntroduce implements Serializable {
    /**
     * Integer, so an unset quantity stays null and must be checked before unboxing, where it would
     * throw a NullPointerException.
     */
    private Integer cart_num;
    private int id;
    private OptiGoodsDetailStoreInfo productInfo;
    private String product_attr_unique;
    /**
     * Defaults to false, so a row starts unselected until setSelected(true) is called.
     */
    private boolean selected;
    /**
     * Kept as a string while productInfo's price is a double, so the two need converting before
     * they are compared.
     */
    private String truePrice;

    public Integer getCart_num() {
        return cart_num;
    }

    public void setCart_num(Integer cart_num) {
        this.cart_num = cart_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public OptiGoodsDetailStoreInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(OptiGoodsDetailStoreInfo productInfo) {
        this.productInfo = productInfo;
    }

    public String getProduct_attr_unique() {
        return product_attr_unique;
    }

    public void setProduct_attr_unique(String product_attr_unique) {
        this.product_attr_unique = product_attr_unique;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTruePrice() {
        return truePrice;
    }

    public void setTruePrice(String truePrice) {
        this.truePrice = truePrice;
    }
}
