package com.zalnetia.shoplib.event;

/**
 * A screen was opened from a push message: the message counts load again.
 */
public class GetuiPushEvent {
}
