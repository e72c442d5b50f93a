package com.zalnetia.wuye.event;

/**
 * A push message came: the message counts reload.
 */
public class RefreshMessageEvent {
}
