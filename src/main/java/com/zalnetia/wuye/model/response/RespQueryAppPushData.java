/*
 * Serializable holder of a home page push answer, built from two static nested beans plus a flag.
 * HomePagePush carries an id, an image address and an int type. HomePageLink carries a link type
 * string and reuses AdvertisementBean.LinkParam for its parameters.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.AdvertisementBean;

import java.io.Serializable;

/**
 * 首页弹窗推送: 推送的图片和类型 (homePagePush), 点击后的跳转 (homePageLink), 是否弹出.
 */
public class RespQueryAppPushData implements Serializable {
    private HomePageLink homePageLink;
    private HomePagePush homePagePush;
    /**
     * A primitive boolean, so it reads false until set. isIfShowPush is its getter under the usual
     * is-prefix rule.
     */
    private boolean ifShowPush;

    public HomePageLink getHomePageLink() {
        return homePageLink;
    }

    public void setHomePageLink(HomePageLink homePageLink) {
        this.homePageLink = homePageLink;
    }

    public HomePagePush getHomePagePush() {
        return homePagePush;
    }

    public void setHomePagePush(HomePagePush homePagePush) {
        this.homePagePush = homePagePush;
    }

    public boolean isIfShowPush() {
        return ifShowPush;
    }

    public void setIfShowPush(boolean ifShowPush) {
        this.ifShowPush = ifShowPush;
    }

    public static class HomePagePush implements Serializable {
        /**
         * Primitive ints here read 0 when unset, so an unset id or type looks the same as a real
         * 0.
         */
        private int id;
        private String imageUrl;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class HomePageLink implements Serializable {
        private String linkType;
        /**
         * Shares the nested LinkParam type of AdvertisementBean, so a change to that type changes
         * what this link holds.
         */
        private AdvertisementBean.LinkParam linkParam;

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public AdvertisementBean.LinkParam getLinkParam() {
            return linkParam;
        }

        public void setLinkParam(AdvertisementBean.LinkParam linkParam) {
            this.linkParam = linkParam;
        }
    }
}
