package com.zalnetia.wuye.event;

/**
 * The home's current tab is to be shown again.
 */
public class RefreshTabEvent {
}
