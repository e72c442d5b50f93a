package com.zalnetia.wuye.event;

/**
 * The messages changed: the message list reloads.
 */
public class MsgRefreshEvent {
}
