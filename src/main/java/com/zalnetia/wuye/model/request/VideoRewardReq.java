/*
 * Sends a user id together with a list of video entries, each entry holding a videoId and an int
 * sec; the outer bean keeps whatever list reference it is given.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class VideoRewardReq implements Serializable {
    /**
     * The list starts as null, and setList keeps the passed reference without copying it, so later
     * changes the caller makes to that list show up here too.
     */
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
        private String videoId;

        /**
         * This is the only constructor, so every entry needs a videoId when it is made and there
         * is no no-argument constructor; sec stays 0 until setSec is called.
         */
        public VideoListBean(String videoId) {
            this.videoId = videoId;
        }

        public int getSec() {
            return sec;
        }

        public void setSec(int sec) {
            this.sec = sec;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
