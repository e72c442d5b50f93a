package com.zalnetia.wuye.event;

/**
 * Posted by the "my activities" and "my topics" lists as they scroll: whether the line under the
 * tabs is to be hidden (true only while the list is at its top).
 */
public class ActivityReplyEvent {
    public boolean hidden;
    public boolean hideLine;

    public ActivityReplyEvent(boolean hidden) {
        this.hidden = hidden;
        this.hideLine = hidden;
    }
}
