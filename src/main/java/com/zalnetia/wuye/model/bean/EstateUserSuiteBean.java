/*
 * Holds one user's record for a suite: the user and suite ids, the buyer's mobile and ID-card
 * details, sale price and deposit, a status int with several int flags, string timestamps, and
 * copies of suite and estate display fields. It is a Parcelable: writeToParcel flattens it, and
 * CREATOR rebuilds it through the Parcel constructor, so those two must agree on field order. That
 * constructor is the only one declared, so code here builds instances only from a parcel and then
 * changes them through setters.
 */
package com.zalnetia.wuye.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 我的房间
 */

public class EstateUserSuiteBean implements Parcelable {

    private String userSuiteId;
    private String userId;
    private String suiteId;
    private int estateId;
    private String mobile;
    private String idCardName;
    private String idCardNo;
    private double salePrice;
    private double earnestMoney;
    /**
     * The status and the flags that follow are plain ints; nothing here limits or interprets their
     * values, and they round-trip through the parcel unchanged.
     */
    private int userSuiteStatus;
    private int paymentFlag;
    private int expireFlag;
    private int signFlag;
    private int finishFlag;
    private int refundFlag;
    /**
     * Timestamps are kept as strings and never parsed here, so any format passes through
     * untouched.
     */
    private String createAt;
    private String expireAt;
    private String updateAt;
    private int deleted;
    /**
     * This field and the four after it are the suite and estate display fields, and they are read
     * and written last in the parcel, after deleted.
     */
    private double suitePrice;
    private String suiteArea;
    private String estateName;
    private String suiteName;
    private String releaseAt;

    /**
     * Reads all twenty-four fields in the same order writeToParcel writes them; a mismatch in type
     * or position shifts every later read onto the wrong value.
     */
    protected EstateUserSuiteBean(Parcel in) {
        userSuiteId = in.readString();
        userId = in.readString();
        suiteId = in.readString();
        estateId = in.readInt();
        mobile = in.readString();
        idCardName = in.readString();
        idCardNo = in.readString();
        salePrice = in.readDouble();
        earnestMoney = in.readDouble();
        userSuiteStatus = in.readInt();
        paymentFlag = in.readInt();
        expireFlag = in.readInt();
        signFlag = in.readInt();
        finishFlag = in.readInt();
        refundFlag = in.readInt();
        createAt = in.readString();
        expireAt = in.readString();
        updateAt = in.readString();
        deleted = in.readInt();
        suitePrice = in.readDouble();
        suiteArea = in.readString();
        estateName = in.readString();
        suiteName = in.readString();
        releaseAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userSuiteId);
        parcel.writeString(userId);
        parcel.writeString(suiteId);
        parcel.writeInt(estateId);
        parcel.writeString(mobile);
        parcel.writeString(idCardName);
        parcel.writeString(idCardNo);
        parcel.writeDouble(salePrice);
        parcel.writeDouble(earnestMoney);
        parcel.writeInt(userSuiteStatus);
        parcel.writeInt(paymentFlag);
        parcel.writeInt(expireFlag);
        parcel.writeInt(signFlag);
        parcel.writeInt(finishFlag);
        parcel.writeInt(refundFlag);
        parcel.writeString(createAt);
        parcel.writeString(expireAt);
        parcel.writeString(updateAt);
        parcel.writeInt(deleted);
        parcel.writeDouble(suitePrice);
        parcel.writeString(suiteArea);
        parcel.writeString(estateName);
        parcel.writeString(suiteName);
        parcel.writeString(releaseAt);
    }

    /**
     * The framework calls createFromParcel when this record is read back, for example from an
     * Intent extra or a Bundle; newArray creates typed arrays when arrays of these records are
     * read.
     */
    public static final Creator<EstateUserSuiteBean> CREATOR = new Creator<EstateUserSuiteBean>() {
        @Override
        public EstateUserSuiteBean createFromParcel(Parcel in) {
            return new EstateUserSuiteBean(in);
        }

        @Override
        public EstateUserSuiteBean[] newArray(int size) {
            return new EstateUserSuiteBean[size];
        }
    };

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getSuiteName() {
        return suiteName;
    }

    public void setSuiteName(String suiteName) {
        this.suiteName = suiteName;
    }

    public String getReleaseAt() {
        return releaseAt;
    }

    public void setReleaseAt(String releaseAt) {
        this.releaseAt = releaseAt;
    }

    public double getSuitePrice() {
        return suitePrice;
    }

    public void setSuitePrice(double suitePrice) {
        this.suitePrice = suitePrice;
    }

    public String getSuiteArea() {
        return suiteArea;
    }

    public void setSuiteArea(String suiteArea) {
        this.suiteArea = suiteArea;
    }

    public String getUserSuiteId() {
        return userSuiteId;
    }

    public void setUserSuiteId(String userSuiteId) {
        this.userSuiteId = userSuiteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(double earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public int getUserSuiteStatus() {
        return userSuiteStatus;
    }

    public void setUserSuiteStatus(int userSuiteStatus) {
        this.userSuiteStatus = userSuiteStatus;
    }

    public int getPaymentFlag() {
        return paymentFlag;
    }

    public void setPaymentFlag(int paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    public int getExpireFlag() {
        return expireFlag;
    }

    public void setExpireFlag(int expireFlag) {
        this.expireFlag = expireFlag;
    }

    public int getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(int signFlag) {
        this.signFlag = signFlag;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(int finishFlag) {
        this.finishFlag = finishFlag;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }


    /**
     * Returns the stored int as is; nothing in this class filters out records by this value.
     */
    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
