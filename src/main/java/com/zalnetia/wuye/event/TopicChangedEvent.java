package com.zalnetia.wuye.event;

/**
 * Posted when a topic or an activity was published or changed, so that the topic lists reload.
 */
public class TopicChangedEvent {
}
