package com.zalnetia.shoplib.event;

/**
 * An order was made: the order lists and the cart load again.
 */
public class OrderCreatedEvent {
}
