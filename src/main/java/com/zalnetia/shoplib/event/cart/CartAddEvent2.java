package com.zalnetia.shoplib.event.cart;

import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;

/**
 * Asks the subject goods screen to add goods to the cart after its badge animation; (x, y) is where
 * the tap was.
 */
public class CartAddEvent2 {
    public int x;
    public int y;
    public int type;
    public ShoppingGoodEntity goods;
    public String goodsId;
    public int count;

    public CartAddEvent2(int x, int y, int type, ShoppingGoodEntity goods, int count) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.goods = goods;
        this.goodsId = goods == null ? null : goods.getGoodsId();
        this.count = count;
    }
}
