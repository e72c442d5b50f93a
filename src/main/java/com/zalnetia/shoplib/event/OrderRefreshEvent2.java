package com.zalnetia.shoplib.event;

/**
 * A pre-sell group order changed: the group order list loads again.
 */
public class OrderRefreshEvent2 {
}
