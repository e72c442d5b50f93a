package com.zalnetia.wuye.video.videolist;

/**
 * 视频清晰度。<br>
 * {@link #DEFAULT} -> OD<br>
 * {@link #DOWNLOAD} -> LD<br>
 * {@link #PLAY} -> FD<br>
 */

public enum  VideoQuality {

    /**
     * Each constant keeps a fixed code string, which getValue returns.
     */
    DEFAULT("OD"),
    DOWNLOAD("LD"),
    PLAY("FD");

    private String mValue;

    VideoQuality(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
