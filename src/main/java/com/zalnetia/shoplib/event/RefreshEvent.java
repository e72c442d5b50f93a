package com.zalnetia.shoplib.event;

/**
 * Asks the listening screens to load their data again (a countdown ended, the shop changed).
 */
public class RefreshEvent {
}
