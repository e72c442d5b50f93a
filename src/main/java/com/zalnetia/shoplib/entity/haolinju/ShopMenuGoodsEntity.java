/*
 * Holds a merchant's header data and one flat list of goods, plus recommended goods and reserve
 * days, and passes it through a Parcel. It has no category fields, so its Parcel layout is shorter
 * than the grid variant's, and the two layouts cannot read each other's data. The list accessors
 * hand over the stored references directly. writeToParcel and the Parcel constructor share a fixed
 * field order that both sides must keep in step.
 */
package com.zalnetia.shoplib.entity.haolinju;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:商品列表
 */
public class ShopMenuGoodsEntity implements Parcelable {
    private String providersId; //到家商家Id

    private String functionBackgroundImage;

    private String providersName;

    private String providersImgLogo;

    /**
     * Initialised empty so the Parcel constructor can append into it and getDataList returns an
     * empty list rather than null on a new object.
     */
    private List<GoodsItemEntity> dataList = new ArrayList<>();

    private String enable;     //商家的状态

    private String title;      //到家商家主表名称

    private String functionIntroduce; //商家备注

    /**
     * Defaults to 0 when never set; it is parcelled as an int.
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

    public void setDataList(List<GoodsItemEntity> dataList) {
        this.dataList = dataList;
    }

    public List<GoodsItemEntity> getDataList() {
        return dataList;
    }

    /**
     * Declared after the accessors above but still set before any constructor body runs, so the
     * Parcel constructor's replacement of it is the value that remains.
     */
    private List<DeliverData> reserveDays = new ArrayList<>();

    private int recommend;// 主打商品

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setReserveDays(List<DeliverData> reserveDays) {
        this.reserveDays = reserveDays;
    }

    public List<DeliverData> getReserveDays() {
        return reserveDays;
    }

    /**
     * Android uses this static creator to rebuild instances; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<ShopMenuGoodsEntity> CREATOR = new Creator<ShopMenuGoodsEntity>() {
        @Override
        public ShopMenuGoodsEntity createFromParcel(Parcel source) {
            return new ShopMenuGoodsEntity(source);
        }

        @Override
        public ShopMenuGoodsEntity[] newArray(int size) {
            return new ShopMenuGoodsEntity[size];
        }
    };

    public static Creator<ShopMenuGoodsEntity> getCREATOR() {
        return CREATOR;
    }

    private List<GoodsItemEntity> recommendList = new ArrayList<>();

    public void setRecommendList(List<GoodsItemEntity> recommendList) {
        this.recommendList = recommendList;
    }

    public List<GoodsItemEntity> getRecommendList() {
        return recommendList;
    }

    public ShopMenuGoodsEntity() {
    }

    /**
     * Order must match writeToParcel: data list, recommended list, seven strings, minimum amount,
     * reserve days, recommend. Any mismatch shifts every later read and gives wrong values or an
     * exception.
     */
    public ShopMenuGoodsEntity(Parcel in) {
        // dataList already holds its initializer's empty list here, so the parcelled elements are
        // appended to an empty list.
        in.readList(dataList, getClass().getClassLoader());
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
        // A list written as null arrives as a count of -1, so it comes back empty rather than
        // null.
        in.readList(reserveDays, getClass().getClassLoader());

        recommend = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each list goes through writeList as its size followed by its elements; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.dataList);
        dest.writeList(this.recommendList);
        dest.writeString(this.title);
        dest.writeString(this.providersName);
        dest.writeString(this.providersImgLogo);
        dest.writeString(this.functionBackgroundImage);
        dest.writeString(this.functionIntroduce);
        dest.writeString(this.enable);
        dest.writeString(this.providersId);
        dest.writeInt(this.minimumAmount);
        dest.writeList(this.reserveDays);
        // Written last, so it must be read last as well.
        dest.writeInt(this.recommend);
    }
}
