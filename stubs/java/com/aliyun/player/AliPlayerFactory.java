package com.aliyun.player;

import android.content.Context;

/** Stand-in for the Aliyun player (com.aliyun.player, a host service, not rebuilt): see AliListPlayer. */
public class AliPlayerFactory {
    public static AliListPlayer createAliListPlayer(Context context) {
        return new AliListPlayer();
    }
}
