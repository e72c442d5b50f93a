/*
 * Carries one record's fields and lets them cross Android component boundaries as a Parcelable.
 * writeToParcel writes the eight fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them in that same order, so both lists must change together. No flag
 * bytes are needed: the int fields are primitive, and writeString/readString carry null strings
 * themselves.
 */
package com.zalnetia.wuye.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchangListBean implements Parcelable {
    private int anId;
    private int estateId;
    private String name;
    private String anTel;
    private int status;
    /**
     * The timestamps here are Strings, unlike the long timestamps in PropertyConsu, so nothing in
     * this class parses or compares them as times.
     */
    private String createDatetime;
    private String modifiyDatetime;
    private int star;

    /**
     * The only constructor, and protected, so outside this package and its subclasses an instance
     * comes from CREATOR. For example, a Parcel written with anId 5 and then estateId 9 is read
     * back as anId 5, estateId 9. Swapping two readInt calls would silently exchange those values.
     */
    protected AnchangListBean(Parcel in) {
        anId = in.readInt();
        estateId = in.readInt();
        name = in.readString();
        anTel = in.readString();
        status = in.readInt();
        createDatetime = in.readString();
        modifiyDatetime = in.readString();
        star = in.readInt();
    }

    public static final Creator<AnchangListBean> CREATOR = new Creator<AnchangListBean>() {
        @Override
        public AnchangListBean createFromParcel(Parcel in) {
            return new AnchangListBean(in);
        }

        @Override
        public AnchangListBean[] newArray(int size) {
            return new AnchangListBean[size];
        }
    };

    public int getAnId() {
        return anId;
    }

    public void setAnId(int anId) {
        this.anId = anId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnTel() {
        return anTel;
    }

    public void setAnTel(String anTel) {
        this.anTel = anTel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getModifiyDatetime() {
        return modifiyDatetime;
    }

    public void setModifiyDatetime(String modifiyDatetime) {
        this.modifiyDatetime = modifiyDatetime;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the write order here is the contract the Parcel constructor reads
     * against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anId);
        dest.writeInt(estateId);
        dest.writeString(name);
        dest.writeString(anTel);
        dest.writeInt(status);
        dest.writeString(createDatetime);
        dest.writeString(modifiyDatetime);
        dest.writeInt(star);
    }
}
