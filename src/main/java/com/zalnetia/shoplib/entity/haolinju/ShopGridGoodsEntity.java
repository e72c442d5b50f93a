/*
 * Holds one merchant's shop data together with its goods, recommended goods, category and reserve
 * days, and moves it between Android components as a Parcelable. Setters store the list references
 * they are given, and getters return those same lists, so a caller that edits a returned list
 * edits this object. writeToParcel and the Parcel constructor must visit the fields in the same
 * order and with the same types, because a Parcel carries no field names. CREATOR is the static
 * hook Android uses to rebuild an instance from that stream.
 */
package com.zalnetia.shoplib.entity.haolinju;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ShopGridGoodsEntity implements Parcelable {
    private String providersId; //到家商家Id

    private String functionBackgroundImage;//商家的背景图片

    private String providersName;//商家主表名称

    private String providersImgLogo;

    /**
     * Starts as an empty list so that the Parcel constructor can read straight into it, and so
     * that a new instance returns an empty list here rather than null until setGoodsList replaces
     * it.
     */
    private List<GoodsItemEntity> goodsList = new ArrayList<>();

    private String enable;     //商家的状态

    private String title;      //到家商家主表名称

    private String functionIntroduce; //商家备注

    /**
     * A plain int, so it is 0 when never set; it travels with writeInt and readInt.
     */
    private int minimumAmount;

    private String categoryName;

    private String categoryId;

    /**
     * Starts empty, like the other lists, but the Parcel constructor swaps in a new list before it
     * reads.
     */
    private List<DeliverData> reserveDays = new ArrayList<>();

    private int recommend;// 主打商品

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }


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

    public void setGoodsList(List<GoodsItemEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public List<GoodsItemEntity> getGoodsList() {
        return goodsList;
    }

    public void setReserveDays(List<DeliverData> reserveDays) {
        this.reserveDays = reserveDays;
    }

    public List<DeliverData> getReserveDays() {
        return reserveDays;
    }

    /**
     * Android finds this field by its name to rebuild objects. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ShopGridGoodsEntity> CREATOR = new Creator<ShopGridGoodsEntity>() {
        @Override
        public ShopGridGoodsEntity createFromParcel(Parcel source) {
            return new ShopGridGoodsEntity(source);
        }

        @Override
        public ShopGridGoodsEntity[] newArray(int size) {
            return new ShopGridGoodsEntity[size];
        }
    };

    public static Creator<ShopGridGoodsEntity> getCREATOR() {
        return CREATOR;
    }

    private List<GoodsItemEntity> recommendList = new ArrayList<>();

    public void setRecommendList(List<GoodsItemEntity> recommendList) {
        this.recommendList = recommendList;
    }

    public List<GoodsItemEntity> getRecommendList() {
        return recommendList;
    }

    public ShopGridGoodsEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: goods list, recommended list, seven
     * strings, minimum amount, category name and id, reserve days, then recommend. Moving, adding
     * or dropping a step on one side only shifts every later read, which gives wrong values or an
     * exception. The class's own loader is passed so that list elements can be instantiated.
     */
    public ShopGridGoodsEntity(Parcel in) {
        // goodsList already holds the empty list from its initializer, because field initializers
        // run before this body; readList appends into that list.
        in.readList(goodsList, getClass().getClassLoader());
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
        categoryName = in.readString();
        categoryId = in.readString();

        // readList needs an existing list to fill. If a null list was written, Parcel stored a
        // count of -1 and nothing is added here, so a null list comes back as an empty one.
        reserveDays = new ArrayList<>();
        in.readList(reserveDays, getClass().getClassLoader());

        // Read last because it is written last; it must stay the final readInt.
        recommend = in.readInt();
    }

    /**
     * 0 tells Android that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each element by its value type; the flags argument is
        // not used anywhere in this method.
        dest.writeList(this.goodsList);
        dest.writeList(this.recommendList);
        dest.writeString(this.title);
        dest.writeString(this.providersName);
        dest.writeString(this.providersImgLogo);
        dest.writeString(this.functionBackgroundImage);
        dest.writeString(this.functionIntroduce);
        dest.writeString(this.enable);
        dest.writeString(this.providersId);
        dest.writeInt(this.minimumAmount);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeList(this.reserveDays);
        dest.writeInt(this.recommend);
    }
}
