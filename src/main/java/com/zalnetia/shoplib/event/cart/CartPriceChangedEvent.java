package com.zalnetia.shoplib.event.cart;

import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingCarEntity;

/**
 * The cart's prices were worked out again: the cart the server answered.
 */
public class CartPriceChangedEvent {
    private final ShoppingCarEntity entity;

    public CartPriceChangedEvent(ShoppingCarEntity entity) {
        this.entity = entity;
    }

    public ShoppingCarEntity getEntity() {
        return entity;
    }
}
