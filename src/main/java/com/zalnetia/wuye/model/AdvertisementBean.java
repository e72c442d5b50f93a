package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class AdvertisementBean implements Serializable {
    private BannerAction action;
    private String imageUrl;
    private LinkParam linkParam;
    private int linkSourceType;
    private Integer linkType;
    private String pic;
    private String targetUrl;

    public BannerAction getAction() {
        return action;
    }

    public void setAction(BannerAction action) {
        this.action = action;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public LinkParam getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(LinkParam linkParam) {
        this.linkParam = linkParam;
    }

    public int getLinkSourceType() {
        return linkSourceType;
    }

    public void setLinkSourceType(int linkSourceType) {
        this.linkSourceType = linkSourceType;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public static class LinkParam implements Serializable {
    }
}
