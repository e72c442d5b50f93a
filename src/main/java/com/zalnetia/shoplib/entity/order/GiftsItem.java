package com.zalnetia.shoplib.entity.order;

import java.io.Serializable;

/**
 * A gift that comes with an order (a full-gift activity): the goods, its picture and how many.
 */
public class GiftsItem implements Serializable {
    private String goodsId;
    private String name;
    private String imager;
    private int amount;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getImager() {
        return imager;
    }

    public int getAmount() {
        return amount;
    }
}
