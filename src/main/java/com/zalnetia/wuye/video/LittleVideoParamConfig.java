package com.zalnetia.wuye.video;

/**
 * Settings of the short-video player.
 */
public class LittleVideoParamConfig {

    public static class Player {
        /** Whether the player writes its log. */
        public static final boolean LOG_ENABLE = false;
    }
}
