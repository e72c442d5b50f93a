package com.zalnetia.wuye.event;

/**
 * The user's authentication of a house succeeded or was applied for: the authentication screens close.
 */
public class AuthSuccessEvent {
}
