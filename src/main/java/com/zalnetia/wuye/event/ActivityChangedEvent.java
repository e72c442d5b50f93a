package com.zalnetia.wuye.event;

/**
 * Posted when an activity was published, changed, joined or left, so that activity lists reload.
 */
public class ActivityChangedEvent {
}
