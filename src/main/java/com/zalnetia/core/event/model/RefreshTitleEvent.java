package com.zalnetia.core.event.model;

/**
 * Asks the home screen to refresh its title bar for the current tab.
 */
public class RefreshTitleEvent {}
