package com.zalnetia.shoplib.event;

/**
 * The count on one of the app's badges (its type) changed.
 */
public class BadgeCountEvent {
    public final String type;
    public final int count;

    public BadgeCountEvent(String type, int count) {
        this.type = type;
        this.count = count;
    }
}
