/*
 * Holds a house-viewing appointment (contact, phone, time, estate, source) and passes it between
 * components as a Parcel. The Parcel constructor and writeToParcel use one fixed order: five
 * strings, estateId behind a marker byte, then telNo. The public no-argument constructor lets
 * callers build an empty instance and fill it through the setters.
 */
package com.zalnetia.wuye.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预约看房
 */
public class MakeAppointedBean implements Parcelable {
    //reach 来源 estateName 楼盘名称 lookreward 看房当面领取 yysj 预约时间 linkman 联系人 estateId 楼盘id telNo 联系电话

    private String reach;
    private String estateName;
    private String lookreward;
    private String yysj;
    private String linkman;
    private Integer estateId;
    private String telNo;

    protected MakeAppointedBean(Parcel in) {
        reach = in.readString();
        estateName = in.readString();
        lookreward = in.readString();
        yysj = in.readString();
        linkman = in.readString();
        // Byte 0 means estateId was null and no int follows; otherwise the next int is the id.
        if (in.readByte() == 0) {
            estateId = null;
        } else {
            estateId = in.readInt();
        }
        // telNo comes after the estateId slot in both directions, so it is read correctly only if
        // the marker-byte branch consumed exactly what was written.
        telNo = in.readString();
    }

    public static final Creator<MakeAppointedBean> CREATOR = new Creator<MakeAppointedBean>() {
        @Override
        public MakeAppointedBean createFromParcel(Parcel in) {
            return new MakeAppointedBean(in);
        }

        @Override
        public MakeAppointedBean[] newArray(int size) {
            return new MakeAppointedBean[size];
        }
    };

    /**
     * All fields start as null.
     */
    public MakeAppointedBean() {

    }

    public String getReach() {
        return reach;
    }

    public void setReach(String reach) {
        this.reach = reach;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getLookreward() {
        return lookreward;
    }

    public void setLookreward(String lookreward) {
        this.lookreward = lookreward;
    }

    public String getYysj() {
        return yysj;
    }

    public void setYysj(String yysj) {
        this.yysj = yysj;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public Integer getEstateId() {
        return estateId;
    }

    public void setEstateId(Integer estateId) {
        this.estateId = estateId;
    }

    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the constructor's read order; strings are written first.
        dest.writeString(reach);
        dest.writeString(estateName);
        dest.writeString(lookreward);
        dest.writeString(yysj);
        dest.writeString(linkman);
        // Example: with estateId null only byte 0 is written, the reader sees 0, skips readInt,
        // and its next read is telNo.
        if (estateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(estateId);
        }
        dest.writeString(telNo);
    }
}
