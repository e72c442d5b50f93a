package com.zalnetia.shoplib.event;

/**
 * An order was paid.
 */
public class PaySuccessEvent {
}
