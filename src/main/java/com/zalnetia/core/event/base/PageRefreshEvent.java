package com.zalnetia.core.event.base;

/**
 * Asks a paged list to reload the pages it has shown.
 */
public class PageRefreshEvent {}
