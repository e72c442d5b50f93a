/*
 * Holds the cart item count as text. getCartGoodsNumAsInt parses it, and gives 0 after printing
 * the stack trace when the text is null, empty or not a whole number.
 */
package com.zalnetia.shoplib.entity.shaoppingcar;

import java.io.Serializable;

/**
 * @description :购物车数量
 */

public class ShoppingCarSizeEntity implements Serializable {
    private String cartGoodsNum;

    public String getCartGoodsNum() {
        return cartGoodsNum;
    }

    public void setCartGoodsNum(String cartGoodsNum) {
        this.cartGoodsNum = cartGoodsNum;
    }

    public int getCartGoodsNumAsInt() {
        int cartGoodsNum = 0;
        try {
            cartGoodsNum = Integer.parseInt(this.cartGoodsNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cartGoodsNum;
    }
}
