package com.zalnetia.core.event.common;

/**
 * A state the shop home depends on has changed; it reloads.
 */
public class StateChangedEvent {}
