/*
 * Empty event type, serializable through BaseEvent, with no fields of its own.
 */
package com.zalnetia.core.entity.event;

public class SessionTimeOutEvent extends BaseEvent {
}
