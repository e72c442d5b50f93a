package com.zalnetia.wuye.event;

/**
 * Posted after a reply to a topic, so that the list of topics the user replied to reloads.
 */
public class ReplyEvent {
}
