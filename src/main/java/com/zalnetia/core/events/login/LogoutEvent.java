package com.zalnetia.core.events.login;

/**
 * The user has logged out.
 */
public class LogoutEvent {}
