package com.zalnetia.core.config.app;

/**
 * Core's settings that the libraries read: whether hidden communities may be listed.
 */
public class CoreConfig {
    public static boolean hiddenCommunitiesVisible = false;
}
