package com.zalnetia.wuye.video.videolist;

/**
 * 视频资源类型
 * */
public enum VideoSourceType {
    /**
     * 直接用来播放的网络视频
     * */
    TYPE_URL,

    /**
     * 阿里云点播的视频资源
     * */
    TYPE_STS,

    /**
     * 用于展示的提示信息，不用于播放
     * */
    TYPE_ERROR_NOT_SHOW
}
