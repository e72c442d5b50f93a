package com.zalnetia.wuye.event;

/**
 * Asks the list of an activity's participants to reload.
 */
public class JoinRefreshEvent {
}
