package com.zalnetia.wuye.model.request;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class VideoRewardReq implements Serializable {
    private List<VideoListBean> list;
    private String userId;

    public List<VideoListBean> getList() {
        return list;
    }

    public void setList(List<VideoListBean> list) {
        this.list = list;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class VideoListBean implements Serializable {
        private int sec;
        private boolean videoId;

        public int getSec() {
            return sec;
        }

        public void setSec(int sec) {
            this.sec = sec;
        }

        public boolean getVideoId() {
            return videoId;
        }

        public void setVideoId(boolean videoId) {
            this.videoId = videoId;
        }
    }
}
