package com.zalnetia.shoplib.event.cart;

/**
 * A change of a goods' count failed: the cart screen loads again.
 */
public class CartUpdateEvent {
}
