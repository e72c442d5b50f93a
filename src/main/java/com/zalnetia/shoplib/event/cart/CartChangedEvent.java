package com.zalnetia.shoplib.event.cart;

/**
 * The cart's goods changed; the cart screen rebuilds from the cart CartManager keeps.
 */
public class CartChangedEvent {
}
