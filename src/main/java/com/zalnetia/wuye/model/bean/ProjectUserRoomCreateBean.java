/*
 * Holds one user's room record and lets it pass between Android components as a Parcelable.
 * writeToParcel flattens twenty-six values in a fixed order, and CREATOR rebuilds an instance by
 * handing the Parcel to the protected constructor, which reads them back in the same order. The
 * five fields declared after projGuid are never written: the two status texts, the nested room
 * record, the payment arguments and the contract status label. A rebuilt instance therefore holds
 * null in each of them. The constructor that takes a Parcel is the only one declared.
 */
package com.zalnetia.wuye.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectUserRoomCreateBean implements Parcelable {

    /**
     * userRoomId is a String and estateId an int; the parcel code must keep writeString/readString
     * for the first and writeInt/readInt for the second.
     */
    private String userRoomId;
    private int estateId;
    private String estateCompanyId;
    private String estateCompanyName;
    private String mobile;
    private String idCardName;
    private String idCardNo;
    private String userAddress;
    private String userEmail;
    private String userCountryName;
    private String signContractNo;
    /**
     * signContractStatus is parceled as a String and is kept apart from signContractStatusLabel,
     * which is not parceled.
     */
    private String signContractStatus;
    /**
     * salePrice and earnestMoney are doubles here, while ProjectRoomResBean carries its
     * earnestMoney as a String.
     */
    private double salePrice;
    private double earnestMoney;
    /**
     * The seven int status and flag fields, userRoomStatus through refundStatus, are parceled as
     * ints in declaration order; their values are stored as given, with no range check.
     */
    private int userRoomStatus;
    private int paymentFlag;
    private int expireFlag;
    private int signFlag;
    private int finishFlag;
    private int refundFlag;
    private int refundStatus;
    /**
     * The three time fields are Strings, passed through the parcel as text without parsing.
     */
    private String createAt;
    private String expireAt;
    private String updateAt;
    private String roomGuid;
    private String projGuid;

    /**
     * No field from here down is parceled, so after a round trip through CREATOR each of them is
     * null.
     */
    private String userRoomStatusLabel;
    private String userRoomStatusTip;

    /**
     * ProjectRoomResBean does not implement Parcelable, and this field has no write or read call
     * in this class's parcel code.
     */
    private ProjectRoomResBean projectRoomRes;

    private String paymentArgs;

    private String signContractStatusLabel;


    /**
     * Must read in exactly the order writeToParcel writes; one misplaced readInt or readString
     * shifts every field after it.
     */
    protected ProjectUserRoomCreateBean(Parcel in) {
        userRoomId = in.readString();
        estateId = in.readInt();
        estateCompanyId = in.readString();
        estateCompanyName = in.readString();
        mobile = in.readString();
        idCardName = in.readString();
        idCardNo = in.readString();
        userAddress = in.readString();
        userEmail = in.readString();
        userCountryName = in.readString();
        signContractNo = in.readString();
        signContractStatus = in.readString();
        // Two doubles follow the contract strings, then seven ints; any change to the writer's
        // types or order must be repeated here.
        salePrice = in.readDouble();
        earnestMoney = in.readDouble();
        userRoomStatus = in.readInt();
        paymentFlag = in.readInt();
        expireFlag = in.readInt();
        signFlag = in.readInt();
        finishFlag = in.readInt();
        refundFlag = in.readInt();
        refundStatus = in.readInt();
        createAt = in.readString();
        expireAt = in.readString();
        updateAt = in.readString();
        roomGuid = in.readString();
        projGuid = in.readString();
    }

    public String getSignContractStatusLabel() {
        return signContractStatusLabel;
    }

    public void setSignContractStatusLabel(String signContractStatusLabel) {
        this.signContractStatusLabel = signContractStatusLabel;
    }

    public String getUserRoomStatusLabel() {
        return userRoomStatusLabel;
    }

    public void setUserRoomStatusLabel(String userRoomStatusLabel) {
        this.userRoomStatusLabel = userRoomStatusLabel;
    }

    public String getUserRoomStatusTip() {
        return userRoomStatusTip;
    }

    public void setUserRoomStatusTip(String userRoomStatusTip) {
        this.userRoomStatusTip = userRoomStatusTip;
    }

    /**
     * This value is filled only through setProjectRoomRes; on an instance rebuilt from a parcel it
     * is null.
     */
    public ProjectRoomResBean getProjectRoomRes() {
        return projectRoomRes;
    }

    public void setProjectRoomRes(ProjectRoomResBean projectRoomRes) {
        this.projectRoomRes = projectRoomRes;
    }

    public String getUserRoomId() {
        return userRoomId;
    }

    public void setUserRoomId(String userRoomId) {
        this.userRoomId = userRoomId;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getEstateCompanyId() {
        return estateCompanyId;
    }

    public void setEstateCompanyId(String estateCompanyId) {
        this.estateCompanyId = estateCompanyId;
    }

    public String getEstateCompanyName() {
        return estateCompanyName;
    }

    public void setEstateCompanyName(String estateCompanyName) {
        this.estateCompanyName = estateCompanyName;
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

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserCountryName() {
        return userCountryName;
    }

    public void setUserCountryName(String userCountryName) {
        this.userCountryName = userCountryName;
    }

    public String getSignContractNo() {
        return signContractNo;
    }

    public void setSignContractNo(String signContractNo) {
        this.signContractNo = signContractNo;
    }

    public String getSignContractStatus() {
        return signContractStatus;
    }

    public void setSignContractStatus(String signContractStatus) {
        this.signContractStatus = signContractStatus;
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

    public int getUserRoomStatus() {
        return userRoomStatus;
    }

    public void setUserRoomStatus(int userRoomStatus) {
        this.userRoomStatus = userRoomStatus;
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

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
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

    public String getRoomGuid() {
        return roomGuid;
    }

    public void setRoomGuid(String roomGuid) {
        this.roomGuid = roomGuid;
    }

    public String getProjGuid() {
        return projGuid;
    }

    public void setProjGuid(String projGuid) {
        this.projGuid = projGuid;
    }

    /**
     * The platform looks this field up by name when unparceling, so it must stay public static
     * final and named CREATOR.
     */
    public static final Creator<ProjectUserRoomCreateBean> CREATOR = new Creator<ProjectUserRoomCreateBean>() {
        @Override
        public ProjectUserRoomCreateBean createFromParcel(Parcel in) {
            return new ProjectUserRoomCreateBean(in);
        }

        @Override
        public ProjectUserRoomCreateBean[] newArray(int size) {
            return new ProjectUserRoomCreateBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the layout read back by the Parcel constructor, ending with projGuid;
        // the five fields declared after projGuid are left out.
        dest.writeString(userRoomId);
        dest.writeInt(estateId);
        dest.writeString(estateCompanyId);
        dest.writeString(estateCompanyName);
        dest.writeString(mobile);
        dest.writeString(idCardName);
        dest.writeString(idCardNo);
        dest.writeString(userAddress);
        dest.writeString(userEmail);
        dest.writeString(userCountryName);
        dest.writeString(signContractNo);
        dest.writeString(signContractStatus);
        dest.writeDouble(salePrice);
        dest.writeDouble(earnestMoney);
        dest.writeInt(userRoomStatus);
        dest.writeInt(paymentFlag);
        dest.writeInt(expireFlag);
        dest.writeInt(signFlag);
        dest.writeInt(finishFlag);
        dest.writeInt(refundFlag);
        dest.writeInt(refundStatus);
        dest.writeString(createAt);
        dest.writeString(expireAt);
        dest.writeString(updateAt);
        dest.writeString(roomGuid);
        dest.writeString(projGuid);
    }
}
