package com.zalnetia.core.event.common;

/**
 * Data the shop home shows has changed; it reloads.
 */
public class DataChangedEvent {}
