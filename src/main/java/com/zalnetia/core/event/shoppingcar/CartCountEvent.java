package com.zalnetia.core.event.shoppingcar;

/**
 * A goods count in the cart changed.
 */
public class CartCountEvent {
    public final int type;

    public CartCountEvent(int type) {
        this.type = type;
    }
}
