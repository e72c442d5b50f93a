package com.zalnetia.shoplib.event.cart;

import android.view.ViewGroup;

import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;

/**
 * Adding goods to the cart failed: the goods, its id, the count that was added on this device (to
 * take back), the server's message and code, and the list row that shows the count.
 */
public class CartAddEvent {
    public ShoppingGoodEntity entity;
    public String goodsId;
    public int count;
    public String message;
    public int code;
    public ViewGroup group;

    public CartAddEvent(ShoppingGoodEntity entity, String goodsId, int count, String message, int code) {
        this(entity, goodsId, count, message, code, null);
    }

    public CartAddEvent(ShoppingGoodEntity entity, String goodsId, int count, String message, int code, ViewGroup group) {
        this.entity = entity;
        this.goodsId = goodsId;
        this.count = count;
        this.message = message;
        this.code = code;
        this.group = group;
    }
}
