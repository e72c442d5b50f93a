package com.zalnetia.shoplib.event;

/**
 * The room search text changed on the cascade picker.
 */
public class RoomSearchEvent {
    public final String keyword;

    public RoomSearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
