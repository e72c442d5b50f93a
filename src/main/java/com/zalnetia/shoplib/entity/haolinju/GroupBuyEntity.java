/*
 * Parcelable record of one group-buy activity: identifiers, a time window, quantities, prices,
 * status text and two image lists, almost all held as Strings as received. The Parcel constructor
 * and writeToParcel form a pair that handles twenty strings in a fixed order, then mainImg, then
 * relevantImages, and CREATOR uses that constructor to rebuild instances. The time field sits
 * outside that pair and is not parcelled. Apart from parceling there is no logic, only direct
 * getters and setters.
 */
package com.zalnetia.shoplib.entity.haolinju;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyEntity implements Parcelable {
    /**
     * The identifiers are Strings, so comparing them is a text comparison, not a numeric one.
     */
    private String providersGroupActivitiesId;
    private String providersId;
    private String category;
    /**
     * Begin and end times are opaque strings; nothing here parses them or checks their order.
     */
    private String beginDateTime;
    private String endDateTime;
    private String activitiesName;
    /**
     * The counts are kept as text, so callers must parse them before any arithmetic or comparison.
     */
    private String minimumNumber;
    private String eachNumber;
    private String unit;
    /**
     * Prices are strings too, so the class enforces no currency format or precision.
     */
    private String alonePurchasePrice;
    private String groupPurchasePrice;
    private String marketPrice;
    private String activitiesIntroduce;
    private String status;
    private String createTime;
    /**
     * Images come as two lists, plain strings in mainImg and GroupBuyRelevantImg objects in
     * relevantImages, and both travel at the end of the parcel.
     */
    private List<String> mainImg;
    private List<GroupBuyRelevantImg> relevantImages;
    private String soldNumber;
    private String result;
    private String lackNumber;
    private String systemTime;
    private String isParticipate;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field on one side only would shift every later value into the wrong field. Both lists are
     * created fresh before readList fills them, so after unparceling they are non-null even if
     * empty.
     */
    protected GroupBuyEntity(Parcel in) {
        providersGroupActivitiesId = in.readString();
        providersId = in.readString();
        category = in.readString();
        beginDateTime = in.readString();
        endDateTime = in.readString();
        activitiesName = in.readString();
        minimumNumber = in.readString();
        eachNumber = in.readString();
        unit = in.readString();
        alonePurchasePrice = in.readString();
        groupPurchasePrice = in.readString();
        marketPrice = in.readString();
        activitiesIntroduce = in.readString();
        status = in.readString();
        createTime = in.readString();
        soldNumber = in.readString();
        result = in.readString();
        lackNumber = in.readString();
        systemTime = in.readString();
        isParticipate = in.readString();
        mainImg = new ArrayList<>();
        in.readList(mainImg, getClass().getClassLoader());
        relevantImages = new ArrayList<>();
        in.readList(relevantImages, getClass().getClassLoader());
    }

    /**
     * Android's parceling calls createFromParcel to rebuild one instance and newArray to size
     * arrays of them.
     */
    public static final Creator<GroupBuyEntity> CREATOR = new Creator<GroupBuyEntity>() {
        @Override
        public GroupBuyEntity createFromParcel(Parcel in) {
            return new GroupBuyEntity(in);
        }

        @Override
        public GroupBuyEntity[] newArray(int size) {
            return new GroupBuyEntity[size];
        }
    };

    /**
     * Returns zero because nothing here carries file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivitiesIntroduce() {
        return activitiesIntroduce;
    }

    public String getActivitiesName() {
        return activitiesName;
    }

    public String getAlonePurchasePrice() {
        return alonePurchasePrice;
    }

    public String getBeginDateTime() {
        return beginDateTime;
    }

    public String getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEachNumber() {
        return eachNumber;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getGroupPurchasePrice() {
        return groupPurchasePrice;
    }

    /**
     * isParticipate is a String, not a boolean, and the class does not define which values mean
     * yes.
     */
    public String getIsParticipate() {
        return isParticipate;
    }

    public String getLackNumber() {
        return lackNumber;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this entity.
     */
    public List<String> getMainImg() {
        return mainImg;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMinimumNumber() {
        return minimumNumber;
    }

    public String getProvidersGroupActivitiesId() {
        return providersGroupActivitiesId;
    }

    public String getProvidersId() {
        return providersId;
    }

    public List<GroupBuyRelevantImg> getRelevantImages() {
        return relevantImages;
    }

    public String getResult() {
        return result;
    }

    public String getSoldNumber() {
        return soldNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setActivitiesIntroduce(String activitiesIntroduce) {
        this.activitiesIntroduce = activitiesIntroduce;
    }

    public void setActivitiesName(String activitiesName) {
        this.activitiesName = activitiesName;
    }

    public void setAlonePurchasePrice(String alonePurchasePrice) {
        this.alonePurchasePrice = alonePurchasePrice;
    }

    public void setBeginDateTime(String beginDateTime) {
        this.beginDateTime = beginDateTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEachNumber(String eachNumber) {
        this.eachNumber = eachNumber;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setGroupPurchasePrice(String groupPurchasePrice) {
        this.groupPurchasePrice = groupPurchasePrice;
    }

    public void setIsParticipate(String isParticipate) {
        this.isParticipate = isParticipate;
    }

    public void setLackNumber(String lackNumber) {
        this.lackNumber = lackNumber;
    }

    public void setMainImg(List<String> mainImg) {
        this.mainImg = mainImg;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMinimumNumber(String minimumNumber) {
        this.minimumNumber = minimumNumber;
    }

    public void setProvidersGroupActivitiesId(String providersGroupActivitiesId) {
        this.providersGroupActivitiesId = providersGroupActivitiesId;
    }

    public void setProvidersId(String providersId) {
        this.providersId = providersId;
    }

    public void setRelevantImages(List<GroupBuyRelevantImg> relevantImages) {
        this.relevantImages = relevantImages;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSoldNumber(String soldNumber) {
        this.soldNumber = soldNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Not written to the parcel, so an instance rebuilt from a Parcel has time 0 until setTime is
     * called.
     */
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Writes the twenty strings first, in the order the constructor reads them, then the two
     * lists; the flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(providersGroupActivitiesId);
        parcel.writeString(providersId);
        parcel.writeString(category);
        parcel.writeString(beginDateTime);
        parcel.writeString(endDateTime);
        parcel.writeString(activitiesName);
        parcel.writeString(minimumNumber);
        parcel.writeString(eachNumber);
        parcel.writeString(unit);
        parcel.writeString(alonePurchasePrice);
        parcel.writeString(groupPurchasePrice);
        parcel.writeString(marketPrice);
        parcel.writeString(activitiesIntroduce);
        parcel.writeString(status);
        parcel.writeString(createTime);
        parcel.writeString(soldNumber);
        parcel.writeString(result);
        parcel.writeString(lackNumber);
        parcel.writeString(systemTime);
        parcel.writeString(isParticipate);
        // writeList sends each element through Parcel.writeValue, so every list element must be a
        // type that method accepts, or writing throws at runtime.
        parcel.writeList(mainImg);
        parcel.writeList(relevantImages);
    }
}
