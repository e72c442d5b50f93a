package com.zalnetia.core.event.common;

/**
 * Asks the service order screen to reload its data.
 */
public class DataReloadEvent {}
