package com.zalnetia.shoplib.event;

/**
 * The pre-sell group order list closed: its rows stop their countdowns.
 */
public class PageDestroyedEvent {
}
