package com.zalnetia.core.event.common;

/**
 * The delivery address has changed.
 */
public class AddressChangeEvent {}
