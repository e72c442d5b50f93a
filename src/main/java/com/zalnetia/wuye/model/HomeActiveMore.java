/*
 * Describes one "more" entry of a home activity block: an image URL, jump parameters and two link
 * type codes.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class HomeActiveMore implements Serializable {
    private String imageUrl;
    /**
     * Reuses AdvertisementBean.LinkParam, so both beans parse the same jump parameter keys.
     */
    private AdvertisementBean.LinkParam linkParam;
    private int linkSourceType;
    /**
     * A primitive int here, unlike AdvertisementBean's Integer linkType, so a missing value reads
     * as 0, not null.
     */
    private int linkType;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public AdvertisementBean.LinkParam getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(AdvertisementBean.LinkParam linkParam) {
        this.linkParam = linkParam;
    }

    public int getLinkSourceType() {
        return linkSourceType;
    }

    public void setLinkSourceType(int linkSourceType) {
        this.linkSourceType = linkSourceType;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
}
