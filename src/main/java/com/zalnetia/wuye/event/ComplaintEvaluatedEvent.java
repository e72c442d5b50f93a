package com.zalnetia.wuye.event;

/**
 * Posted when a complaint was evaluated, so that the complaint history reloads.
 */
public class ComplaintEvaluatedEvent {
}
