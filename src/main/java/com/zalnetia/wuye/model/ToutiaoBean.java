/*
 * Describes one row of a video list: an id, title, cover image, like flag, position, type numbers,
 * link data and player sources, plus, for an ad row, an ad object from the ad SDK. It implements
 * Serializable and Parcelable. It is parceled by turning the whole bean into one JSON string with
 * Gson and back. So a newly added non-transient field is carried along without touching
 * writeToParcel or CREATOR, as long as Gson can write and read its type.
 */
package com.zalnetia.wuye.model;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.zalnetia.wuye.video.videolist.IVideoSourceModel;
import com.zalnetia.wuye.video.videolist.VideoSourceType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ToutiaoBean implements Serializable, Parcelable, IVideoSourceModel {
    private int id;
    private String image;
    /**
     * itemType and type are separate ints, and neither is read inside this bean.
     */
    private int itemType;
    private boolean like;
    /**
     * The nested LinkParamBean wraps an AdvertisementBean.LinkParam with two int codes. It
     * implements Serializable, so it does not itself block Java serialization of the outer bean.
     */
    private ToutiaoBean.LinkParamBean linkParam;
    private String linkText;
    private int position;
    private VideoSourceType sourceType;
    private String title;
    /** The ad of an ad row, loaded on the device; not sent on. */
    private transient TTDrawFeedAd ttDrawFeedAd;
    private int type;
    /**
     * Gson names JSON keys after fields, so this value travels under the key uUID. Both ends of
     * the parcel use that same name.
     */
    private String uUID;
    /**
     * urlSource and vidStsSource are player source objects. Gson writes and reads them field by
     * field through reflection when the bean is parceled.
     */
    private UrlSource urlSource;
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

    public VideoSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(VideoSourceType sourceType) {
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

    public UrlSource getUrlSource() {
        return urlSource;
    }

    /** The first frame is the video's cover picture. */
    public String getFirstFrame() {
        return image;
    }

    public void setUrlSource(UrlSource urlSource) {
        this.urlSource = urlSource;
    }

    public VidSts getVidStsSource() {
        return vidStsSource;
    }

    public void setVidStsSource(VidSts vidStsSource) {
        this.vidStsSource = vidStsSource;
    }

    public static class LinkParamBean implements Serializable {
        private AdvertisementBean.LinkParam linkParam;
        private int linkSourceType;
        private int linkType;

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

    /** Handed between screens as its JSON form (the ad of an ad row stays behind). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole bean becomes one string, so the parcel holds exactly one value and
        // createFromParcel must read exactly one. A new Gson is made on each call.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the JSON string carries no file descriptors.
        return 0;
    }

    public static final Creator<ToutiaoBean> CREATOR = new Creator<ToutiaoBean>() {
        @Override
        public ToutiaoBean createFromParcel(Parcel source) {
            // Gson sets fields directly without calling setters. Transient fields are left out by
            // default, so the rebuilt row has its JSON fields back but a null ttDrawFeedAd. A row
            // that needs its ad must have it set again with setTtDrawFeedAd.
            return new Gson().fromJson(source.readString(), ToutiaoBean.class);
        }

        @Override
        public ToutiaoBean[] newArray(int size) {
            // Returns an array of nulls, sized for the framework to fill.
            return new ToutiaoBean[size];
        }
    };
}
