package com.zalnetia.shoplib.event.cart;

/**
 * The cart's badge should show the count again.
 */
public class CartBadgeEvent {
}
