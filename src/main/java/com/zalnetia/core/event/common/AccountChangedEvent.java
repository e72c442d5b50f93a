package com.zalnetia.core.event.common;

/**
 * The signed-in account has changed.
 */
public class AccountChangedEvent {}
