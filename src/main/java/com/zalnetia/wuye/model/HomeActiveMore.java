package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class HomeActiveMore implements Serializable {
    private String imageUrl;
    private String linkParam;
    private int linkSourceType;
    private String linkType;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(String linkParam) {
        this.linkParam = linkParam;
    }

    public int getLinkSourceType() {
        return linkSourceType;
    }

    public void setLinkSourceType(int linkSourceType) {
        this.linkSourceType = linkSourceType;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }
}
