package com.zalnetia.core.event.common;

/**
 * The user has logged in.
 */
public class LoginSuccessEvent {
}
