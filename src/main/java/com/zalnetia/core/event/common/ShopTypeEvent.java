package com.zalnetia.core.event.common;

/**
 * The shop's source type changed; the goods list keeps it.
 */
public class ShopTypeEvent {
    public int sourceType;

    public ShopTypeEvent(int sourceType) {
        this.sourceType = sourceType;
    }
}
