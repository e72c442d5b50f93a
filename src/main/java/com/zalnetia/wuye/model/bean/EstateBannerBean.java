/*
 * Describes one banner: its image reference, an integer type and a link target, each stored and
 * returned as given.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class EstateBannerBean implements Serializable {
    private String bannerImg;
    /**
     * An int, so an unset type reads as 0 rather than null, and code that branches on it sees 0
     * for a missing value.
     */
    private int bannerType;
    private String linkHref;

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getLinkHref() {
        return linkHref;
    }

    public void setLinkHref(String linkHref) {
        this.linkHref = linkHref;
    }
}
