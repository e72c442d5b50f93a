package com.zalnetia.shoplib.event.cart;

/**
 * Goods were added to the cart from the search results: the goods' id and the cart's count.
 */
public class AddCartEvent {
    public String goodsId;
    public int amount;

    public AddCartEvent(String goodsId, int amount) {
        this.goodsId = goodsId;
        this.amount = amount;
    }
}
