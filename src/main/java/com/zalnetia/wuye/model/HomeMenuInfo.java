/*
 * Describes one home-screen menu entry (name, icon, link, click count, link type) and carries it
 * between Android components as a Parcel. writeToParcel and the protected Parcel constructor must
 * handle the fields in the same order, because a Parcel has no field names and is read back
 * strictly by position. Each nullable Integer is preceded by a marker byte so that null survives
 * the trip. The nested LinkParam is written as its own Parcelable and rebuilt through its CREATOR,
 * so its fields keep their own order inside the outer stream.
 */
package com.zalnetia.wuye.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页菜单数据
 */
public class HomeMenuInfo implements Parcelable {
    private Integer id;
    private String menuName;
    private String iconSrc;
    private String link;
    private Integer clickCount;
    private Integer linkType;//跳转类型
    private LinkParam linkParam;
    private int linkSourceType;

    protected HomeMenuInfo(Parcel in) {
        // A marker byte of 0 means the writer had null and no int follows; any other value means
        // an int follows. Example: id 7 is written as byte 1 then int 7, so this branch reads 1
        // and then readInt returns 7.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // The three strings are read in the order they were written; swapping two of them would
        // not fail but would silently exchange their values.
        menuName = in.readString();
        iconSrc = in.readString();
        link = in.readString();
        if (in.readByte() == 0) {
            clickCount = null;
        } else {
            clickCount = in.readInt();
        }
        if (in.readByte() == 0) {
            linkType = null;
        } else {
            linkType = in.readInt();
        }
        // LinkParam's class loader is used to find its CREATOR; a null linkParam written by
        // writeParcelable comes back as null here.
        linkParam = in.readParcelable(LinkParam.class.getClassLoader());
        // linkSourceType is a primitive int, so it has no marker byte and is the last value in
        // both directions.
        linkSourceType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor exactly: marker byte, then the int only when the value is
        // present.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(menuName);
        dest.writeString(iconSrc);
        dest.writeString(link);
        if (clickCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clickCount);
        }
        if (linkType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(linkType);
        }
        // The caller's flags are passed through so the nested object is written under the same
        // conditions as this one.
        dest.writeParcelable(linkParam, flags);
        dest.writeInt(linkSourceType);
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances and arrays.
     */
    public static final Creator<HomeMenuInfo> CREATOR = new Creator<HomeMenuInfo>() {
        @Override
        public HomeMenuInfo createFromParcel(Parcel in) {
            return new HomeMenuInfo(in);
        }

        @Override
        public HomeMenuInfo[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new HomeMenuInfo[size];
        }
    };

    public int getLinkSourceType() {
        return linkSourceType;
    }

    public void setLinkSourceType(int linkSourceType) {
        this.linkSourceType = linkSourceType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getIconSrc() {
        return iconSrc;
    }

    public void setIconSrc(String iconSrc) {
        this.iconSrc = iconSrc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }


    /** 跳转类型*/
    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    /** 跳转参数*/
    public LinkParam getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(LinkParam linkParam) {
        this.linkParam = linkParam;
    }


    /**
     * 跳转参数
     */
    public static class LinkParam implements Parcelable {
        private String spuId;
        /**
         * estateId and estateid are two separate int fields, each with its own accessors and its
         * own parcel slot.
         */
        private int estateId;//楼盘id
        private int salestate;
        private int id;
        private int cid;
        private String url;
        private int estateid;

        protected LinkParam(Parcel in) {
            // Read order id, url, spuId, estateid, cid, estateId, salestate must match
            // writeToParcel. The ints are primitives with no marker bytes, so a value never set
            // travels as 0.
            id = in.readInt();
            url = in.readString();
            spuId = in.readString();
            estateid = in.readInt();
            cid = in.readInt();
            estateId = in.readInt();
            salestate =  in.readInt();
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
         * getSaleState and setSaleState read and write the same salestate field as getSalestate
         * and setSalestate.
         */
        public int getSaleState(){
            return salestate;
        }

        public void setSaleState(int salestate){
            this.salestate =salestate;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor; inserting a field here means inserting it at
            // the same place there.
            dest.writeInt(id);
            dest.writeString(url);
            dest.writeString(spuId);
            dest.writeInt(estateid);
            dest.writeInt(cid);
            dest.writeInt(estateId);
            dest.writeInt(salestate);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
