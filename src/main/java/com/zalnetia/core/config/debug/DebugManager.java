package com.zalnetia.core.config.debug;

/**
 * The tester's debug switch: with a debug build, hidden communities show while it is on.
 */
public class DebugManager {
    public static boolean debugEnabled = false;
}
