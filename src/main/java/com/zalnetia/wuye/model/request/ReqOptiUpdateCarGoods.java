/*
 * Holds three text values for one cart line, a cart count, a product id and a unique id, each
 * stored and returned unchanged.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqOptiUpdateCarGoods implements Serializable {
    /**
     * cartNum is a String here, unlike the int count in ReqStrictShopUpdateCar, so a count of 3 is
     * passed as the text "3" and nothing stops a non-numeric value.
     */
    private String cartNum;
    private String productId;
    private String uniqueId;

    public String getCartNum() {
        return cartNum;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
