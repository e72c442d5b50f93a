package com.zalnetia.shoplib.event.cart;

/**
 * The local cart was cleared (the user or the community changed).
 */
public class CartClearEvent {
}
