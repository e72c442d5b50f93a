package com.zalnetia.shoplib.event.cart;

/**
 * Every goods of the cart is to be left out of the checkout.
 */
public class CartDeselectAllEvent {
}
