package com.zalnetia.wuye.video.videolist;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 视频源基础接口
 * */
public interface IVideoSourceModel extends MultiItemEntity {
    /**
     * 获取视频资源类型
     * @return  视频资源
     * */
    VideoSourceType getSourceType();

    /**
     * 唯一标志
     * */
    String getUUID();

    /**
     * 如果数据源是VidSts, 获取VidSts数据源
     * */
    VidSts getVidStsSource();

    /**
     * 如果数据源是UrlSource, 获取UrlSource数据源
     * */
    UrlSource getUrlSource();

    /**
     * 首帧
     * */
    String getFirstFrame();
}
