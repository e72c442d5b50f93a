package com.zalnetia.shoplib.event;

/**
 * An order changed (cancelled, received, reminded): its lists load again.
 */
public class OrderRefreshEvent {
}
