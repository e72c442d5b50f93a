package com.aliyun.player.bean;

/** Stand-in for the Aliyun player (com.aliyun.player, a host service, not rebuilt): see AliListPlayer. Why playback failed. */
public enum ErrorCode {
    ERROR_SERVER_POP_UNKNOWN, ERROR_GENERAL_EIO, ERROR_NETWORK_RESOLVE, ERROR_NETWORK_HTTP_403, ERROR_NETWORK_HTTP_404,
    ERROR_NETWORK_HTTP_4XX, ERROR_LOADING_TIMEOUT;

    public int getValue() {
        return ordinal() + 1;
    }
}
