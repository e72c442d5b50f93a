/*
 * Holds a merchant's header data with its goods grouped into a list of category entries, plus
 * recommended goods and reserve days, and carries it through a Parcel. Unlike the flat-list
 * variants it has no recommend field, so its Parcel layout ends after reserve days. The setters
 * and getters store and return the list references as given. writeToParcel and the Parcel
 * constructor must keep the same field order and types, because the stream has no field names.
 */
package com.zalnetia.shoplib.entity.haolinju;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShopMenuGoodsEntity2 implements Parcelable {
    private String providersId; //到家商家Id

    private String functionBackgroundImage;

    private String providersName;

    private String providersImgLogo;

    /**
     * Reached through getDataList and setDataList; it starts empty so that the Parcel constructor
     * can read straight into it.
     */
    private List<CategoryEntity> data = new ArrayList<>();

    private String enable;     //商家的状态

    private String title;      //到家商家主表名称

    private String functionIntroduce; //商家备注

    /**
     * A plain int that is 0 when never set.
     */
    private int minimumAmount;

    public void setProvidersId(String providersId) {
        this.providersId = providersId;
    }

    public String getProvidersId() {
        return providersId;
    }

    public void setMinimumAmount(int minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public int getMinimumAmount() {
        return minimumAmount;
    }

    public void setFunctionIntroduce(String functionIntroduce) {
        this.functionIntroduce = functionIntroduce;
    }

    public String getFunctionIntroduce() {
        return functionIntroduce;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getEnable() {
        return enable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setProvidersName(String providersName) {
        this.providersName = providersName;
    }

    public String getProvidersName() {
        return providersName;
    }

    public void setFunctionBackgroundImage(String functionBackgroundImage) {
        this.functionBackgroundImage = functionBackgroundImage;
    }

    public String getFunctionBackgroundImage() {
        return functionBackgroundImage;
    }

    public void setProvidersImgLogo(String providersImgLogo) {
        this.providersImgLogo = providersImgLogo;
    }

    public String getProvidersImgLogo() {
        return providersImgLogo;
    }

    public void setDataList(List<CategoryEntity> data) {
        this.data = data;
    }

    public List<CategoryEntity> getDataList() {
        return data;
    }

    private List<DeliverData> reserveDays = new ArrayList<>();

    public void setReserveDays(List<DeliverData> reserveDays) {
        this.reserveDays = reserveDays;
    }

    public List<DeliverData> getReserveDays() {
        return reserveDays;
    }

    /**
     * The static creator Android uses to rebuild instances; newArray returns an array of nulls.
     */
    public static final Creator<ShopMenuGoodsEntity2> CREATOR = new Creator<ShopMenuGoodsEntity2>() {
        @Override
        public ShopMenuGoodsEntity2 createFromParcel(Parcel source) {
            return new ShopMenuGoodsEntity2(source);
        }

        @Override
        public ShopMenuGoodsEntity2[] newArray(int size) {
            return new ShopMenuGoodsEntity2[size];
        }
    };

    public static Creator<ShopMenuGoodsEntity2> getCREATOR() {
        return CREATOR;
    }

    private List<GoodsItemEntity> recommendList = new ArrayList<>();

    public void setRecommendList(List<GoodsItemEntity> recommendList) {
        this.recommendList = recommendList;
    }

    public List<GoodsItemEntity> getRecommendList() {
        return recommendList;
    }

    public ShopMenuGoodsEntity2(){}

    /**
     * Reads in the same order writeToParcel writes: category list, recommended list, seven
     * strings, minimum amount, then reserve days. If either side changes alone, every later value
     * is misread.
     */
    public ShopMenuGoodsEntity2(Parcel in) {
        // data still holds its initializer's empty list, so the parcelled category entries are
        // appended to it.
        in.readList(data, getClass().getClassLoader());
        recommendList = new ArrayList<>();
        in.readList(recommendList, getClass().getClassLoader());

        title = in.readString();
        providersName = in.readString();
        providersImgLogo = in.readString();
        functionBackgroundImage = in.readString();
        functionIntroduce = in.readString();
        enable = in.readString();
        providersId = in.readString();
        minimumAmount = in.readInt();
        reserveDays = new ArrayList<>();
        // A list that was null when written arrives as a count of -1 and stays empty here.
        in.readList(reserveDays, getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lists are written as a size followed by their elements; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.data);
        dest.writeList(this.recommendList);
        dest.writeString(this.title);
        dest.writeString(this.providersName);
        dest.writeString(this.providersImgLogo);
        dest.writeString(this.functionBackgroundImage);
        dest.writeString(this.functionIntroduce);
        dest.writeString(this.enable);
        dest.writeString(this.providersId);
        dest.writeInt(this.minimumAmount);
        // The last value in the stream; anything added after it must also be read after
        // reserveDays in the constructor.
        dest.writeList(this.reserveDays);
    }
}
