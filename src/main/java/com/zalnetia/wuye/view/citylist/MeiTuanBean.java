/*
 * Holds one city for the city list and carries it between screens as a Parcelable. getTarget gives
 * the city name to the pinyin index base class, which sorts and groups the cities by that name.
 */
package com.zalnetia.wuye.view.citylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 城市: 名称、区域编码、客服id; 按城市名的拼音排序和索引. selectCityTpye: 选择方式 (1: 只用于选房).
 */
public class MeiTuanBean extends BaseIndexPinyinBean implements Parcelable {
    private String city;
    private String regionCode;
    private String customId;
    /**
     * Constructors leave it at 0; only the setter gives it another value.
     */
    private int selectCityTpye;

    public MeiTuanBean() {
    }

    public MeiTuanBean(String city, String regionCode) {
        this.city = city;
        this.regionCode = regionCode;
    }

    public MeiTuanBean(String city, String regionCode, String customId) {
        this(city, regionCode);
        this.customId = customId;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: city, regionCode, customId,
     * then selectCityTpye. Changing one side without the other mixes the values up.
     */
    protected MeiTuanBean(Parcel in) {
        city = in.readString();
        regionCode = in.readString();
        customId = in.readString();
        selectCityTpye = in.readInt();
    }

    public static final Creator<MeiTuanBean> CREATOR = new Creator<MeiTuanBean>() {
        @Override
        public MeiTuanBean createFromParcel(Parcel in) {
            return new MeiTuanBean(in);
        }

        @Override
        public MeiTuanBean[] newArray(int size) {
            return new MeiTuanBean[size];
        }
    };

    public String getCity() {
        return city;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
     */
    public MeiTuanBean setCity(String city) {
        this.city = city;
        return this;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public int getSelectCityTpye() {
        return selectCityTpye;
    }

    public void setSelectCityTpye(int selectCityTpye) {
        this.selectCityTpye = selectCityTpye;
    }

    @Override
    public String getTarget() {
        return city;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these four fields are written; fields of the base class are not.
        dest.writeString(city);
        dest.writeString(regionCode);
        dest.writeString(customId);
        dest.writeInt(selectCityTpye);
    }
}
