/*
 * Describes one advertisement or banner entry: image fields, a target URL, link type codes, a
 * route action and a nested LinkParam of jump parameters. It is both Serializable and Parcelable.
 * To parcel, it writes itself as a single Gson JSON string, and the CREATOR rebuilds it from that
 * string. The parcel form therefore covers every non-transient field, including the nested action
 * and linkParam, without a hand-kept field order.
 */
package com.zalnetia.wuye.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class AdvertisementBean implements Serializable, Parcelable {
    private BannerAction action;
    private String imageUrl;
    private LinkParam linkParam;
    private int linkSourceType;
    /**
     * Boxed Integer, so a missing link type reads back as null, while linkSourceType is a
     * primitive and falls back to 0.
     */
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

    /**
     * 跳转参数 (the same fields as HomeMenuInfo.LinkParam).
     */
    public static class LinkParam implements Serializable {
        private int id;
        private String url;
        private String spuId;
        /**
         * estateid and estateId are two separate fields with their own accessors; Gson matches
         * JSON keys to field names case-sensitively, so each fills only from its own spelling.
         */
        private int estateid;
        private int estateId;
        private int cid;
        private int salestate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public int getEstateid() {
            return estateid;
        }

        public void setEstateid(int estateid) {
            this.estateid = estateid;
        }

        public int getEstateId() {
            return estateId;
        }

        public void setEstateId(int estateId) {
            this.estateId = estateId;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        /**
         * The accessor names use SaleState while the field is salestate; Gson reads and writes the
         * field name, so the JSON key stays "salestate".
         */
        public int getSaleState() {
            return salestate;
        }

        public void setSaleState(int salestate) {
            this.salestate = salestate;
        }
    }

    /** Handed between screens as its JSON form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string holds the whole bean, so writeToParcel and createFromParcel stay in step
        // without listing fields; a new Gson instance is built on each call.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdvertisementBean> CREATOR = new Creator<AdvertisementBean>() {
        @Override
        public AdvertisementBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), AdvertisementBean.class);
        }

        @Override
        public AdvertisementBean[] newArray(int size) {
            return new AdvertisementBean[size];
        }
    };
}
