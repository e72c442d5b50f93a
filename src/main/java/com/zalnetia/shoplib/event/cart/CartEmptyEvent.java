package com.zalnetia.shoplib.event.cart;

/**
 * The cart was emptied (an order was made, or the community's cart is gone).
 */
public class CartEmptyEvent {
}
