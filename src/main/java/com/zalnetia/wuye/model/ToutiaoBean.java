package com.zalnetia.wuye.model;

import com.aliyun.player.source.VidSts;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import java.io.Serializable;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class ToutiaoBean implements Serializable {
    private int id;
    private String image;
    private int itemType;
    private boolean like;
    private ToutiaoBean.LinkParamBean linkParam;
    private String linkText;
    private int position;
    private String sourceType;
    private String title;
    private TTDrawFeedAd ttDrawFeedAd;
    private int type;
    private String uUID;
    private String urlSource;
    private VidSts vidStsSource;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public ToutiaoBean.LinkParamBean getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(ToutiaoBean.LinkParamBean linkParam) {
        this.linkParam = linkParam;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TTDrawFeedAd getTtDrawFeedAd() {
        return ttDrawFeedAd;
    }

    public void setTtDrawFeedAd(TTDrawFeedAd ttDrawFeedAd) {
        this.ttDrawFeedAd = ttDrawFeedAd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUUID() {
        return uUID;
    }

    public void setUUID(String uUID) {
        this.uUID = uUID;
    }

    public String getUrlSource() {
        return urlSource;
    }

    public void setUrlSource(String urlSource) {
        this.urlSource = urlSource;
    }

    public VidSts getVidStsSource() {
        return vidStsSource;
    }

    public void setVidStsSource(VidSts vidStsSource) {
        this.vidStsSource = vidStsSource;
    }

    public static class LinkParamBean implements Serializable {
        private String linkParam;
        private int linkSourceType;
        private String linkType;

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
}
