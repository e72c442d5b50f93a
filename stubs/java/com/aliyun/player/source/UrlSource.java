package com.aliyun.player.source;

/** Stand-in for the Aliyun player (com.aliyun.player, a host service, not rebuilt): see AliListPlayer. A video by address. */
public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }
}
