package com.zalnetia.shoplib.event.cart;

import android.view.View;
import android.view.ViewGroup;

import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;

/**
 * Asks the shop's host screen to add goods to the cart after its fly-to-cart animation, which
 * starts at (x, y) in the window. Type 2 comes from the shop's list (whose row is group), type 1
 * from the home goods.
 */
public class AddToCartEvent2 {
    public int x;
    public int y;
    public int type;
    public ShoppingGoodEntity goods;
    public int quantity;
    /** The list row that shows the goods' count (type 2). */
    public ViewGroup group;
    public ViewGroup position;
    public View animView;
    public int[] animLocation;

    public AddToCartEvent2(int x, int y, int type, ShoppingGoodEntity goods, int quantity) {
        this(x, y, type, goods, quantity, null);
    }

    public AddToCartEvent2(int x, int y, int type, ShoppingGoodEntity goods, int quantity, ViewGroup group) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.goods = goods;
        this.quantity = quantity;
        this.group = group;
        this.position = group;
        this.animLocation = new int[]{x, y};
        if (goods != null && goods.eventSize == 0) {
            goods.eventSize = quantity;
        }
    }
}
