package com.zalnetia.shoplib.event.cart;

/**
 * The cart changed on the server: counts and badges load again.
 */
public class CartRefreshEvent {
}
