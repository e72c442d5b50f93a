package com.zalnetia.core.event.common;

/**
 * An order has been submitted.
 */
public class OrderSubmittedEvent {}
