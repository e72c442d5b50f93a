package com.zalnetia.shoplib.event;

/**
 * The count of unread messages changed.
 */
public class MessageCountEvent {
    public final int count;

    public MessageCountEvent(int count) {
        this.count = count;
    }
}
