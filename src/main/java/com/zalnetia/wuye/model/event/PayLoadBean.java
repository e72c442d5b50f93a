/*
 * Holds a link payload of link type, title, url, context text and a nested LinkParam, and passes
 * it between Android components as a Parcelable. writeToParcel writes the fields in one fixed
 * order, and the Parcel constructor reads them back in that same order. LinkParam follows the same
 * pattern for its own seven fields. CREATOR builds instances by handing the Parcel to the
 * protected constructor, and setters can then change any field.
 */
package com.zalnetia.wuye.model.event;

import android.os.Parcel;
import android.os.Parcelable;

public class PayLoadBean implements Parcelable {

    private String linkType;
    private String title;
    private String url;
    private String context;
    private LinkParam linkParam;

    /**
     * Reads linkType, title, url and context as strings, then the nested LinkParam. Changing this
     * order without also changing writeToParcel would shift every later value into the wrong
     * field.
     */
    protected PayLoadBean(Parcel in) {
        linkType = in.readString();
        title = in.readString();
        url = in.readString();
        context = in.readString();
        // Passing the LinkParam class loader lets the Parcel find the nested type. A null
        // linkParam written by writeParcelable comes back as null here.
        linkParam = in.readParcelable(LinkParam.class.getClassLoader());
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public LinkParam getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(LinkParam linkParam) {
        this.linkParam = linkParam;
    }

    /**
     * The Android framework uses this to rebuild PayLoadBean objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<PayLoadBean> CREATOR = new Creator<PayLoadBean>() {
        @Override
        public PayLoadBean createFromParcel(Parcel in) {
            return new PayLoadBean(in);
        }

        @Override
        public PayLoadBean[] newArray(int size) {
            return new PayLoadBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkType);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(context);
        // The flags are passed on unchanged to the nested parcelable.
        dest.writeParcelable(linkParam, flags);
    }

    /**
     * Holds link target details: ids, url, spuId and sale state. estateid and estateId are two
     * separate int fields with separate accessors, and they are written one after the other.
     */
    public static class LinkParam implements Parcelable {

        private int id;
        private String url;
        private String spuId;
        private int estateid;
        private int estateId;
        private int cid;
        private int salestate;

        /**
         * Reads in the order id, url, spuId, estateid, estateId, cid, salestate. For example, a
         * LinkParam with id 7 and cid 3 is written as int 7, two strings, two ints, int 3 and then
         * salestate, and it is read back in exactly that sequence.
         */
        protected LinkParam(Parcel in) {
            id = in.readInt();
            url = in.readString();
            spuId = in.readString();
            estateid = in.readInt();
            estateId = in.readInt();
            cid = in.readInt();
            salestate = in.readInt();
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public int getSalestate() {
            return salestate;
        }

        public void setSalestate(int salestate) {
            this.salestate = salestate;
        }

        public int getEstateId() {
            return estateId;
        }

        public void setEstateId(int estateId) {
            this.estateId = estateId;
        }

        /**
         * Reads the same salestate field as getSalestate. setSaleState and setSalestate both write
         * that one field, so either name works.
         */
        public int getSaleState() {
            return salestate;
        }

        public void setSaleState(int saleState) {
            this.salestate = saleState;
        }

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

        public int getEstateid() {
            return estateid;
        }

        public void setEstateid(int estateid) {
            this.estateid = estateid;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public static final Creator<LinkParam> CREATOR = new Creator<LinkParam>() {
            @Override
            public LinkParam createFromParcel(Parcel in) {
                return new LinkParam(in);
            }

            @Override
            public LinkParam[] newArray(int size) {
                return new LinkParam[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(url);
            dest.writeString(spuId);
            dest.writeInt(estateid);
            dest.writeInt(estateId);
            dest.writeInt(cid);
            dest.writeInt(salestate);
        }
    }
}
