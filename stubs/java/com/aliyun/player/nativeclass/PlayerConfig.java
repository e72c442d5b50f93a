package com.aliyun.player.nativeclass;

/** Stand-in for the Aliyun player (com.aliyun.player, a host service, not rebuilt): see AliListPlayer. The player's settings. */
public class PlayerConfig {
    public boolean mClearFrameWhenStop;
}
