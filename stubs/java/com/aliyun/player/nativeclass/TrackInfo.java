package com.aliyun.player.nativeclass;

/** Stand-in for the Aliyun player (com.aliyun.player, a host service, not rebuilt): see AliListPlayer. One stream of a video; the stand-in decodes none, so it lists none. */
public class TrackInfo {
    private String vodDefinition;
    private int videoWidth;
    private int videoHeight;

    public String getVodDefinition() {
        return vodDefinition;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
