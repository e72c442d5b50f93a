package com.zalnetia.shoplib.event.cart;

/**
 * Goods were added to the cart: the goods' id and the cart's count.
 */
public class AddToCartEvent {
    public String goodsId;
    public int count;

    public AddToCartEvent(String goodsId, int count) {
        this.goodsId = goodsId;
        this.count = count;
    }
}
