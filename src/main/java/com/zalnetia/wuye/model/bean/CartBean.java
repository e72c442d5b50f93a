/*
 * Holds cartNum, mobile and skuId as plain accessors. The two ints read 0 until set, and mobile
 * reads null.
 */
package com.zalnetia.wuye.model.bean;

public class CartBean {
    private int cartNum;
    private String mobile;
    private int skuId;

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
