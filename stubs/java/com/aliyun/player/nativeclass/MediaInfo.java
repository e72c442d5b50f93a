package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Aliyun player (com.aliyun.player, a host service, not rebuilt): see AliListPlayer. What is known of the prepared video: no streams, as the stand-in decodes none. */
public class MediaInfo {
    public List<TrackInfo> getTrackInfos() {
        return new ArrayList<>();
    }
}
