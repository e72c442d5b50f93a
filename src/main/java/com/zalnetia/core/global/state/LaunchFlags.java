package com.zalnetia.core.global.state;

/**
 * One-shot flags for what the next start after a logout does.
 */
public class LaunchFlags {
    /** The next logout goes to the community switch screen. */
    public static boolean switchCommunityOnLogout;
}
