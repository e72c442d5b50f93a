package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A changed count of one row of the Strict shop's cart: the cart row id, its sku and the new count.
 */
public class ReqStrictShopUpdateCar implements Serializable {
    private int cartNum;
    private String id;
    private String skuId;

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
