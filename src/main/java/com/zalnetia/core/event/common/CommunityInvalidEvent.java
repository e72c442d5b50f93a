package com.zalnetia.core.event.common;

/**
 * The chosen community has no shop service.
 */
public class CommunityInvalidEvent {}
