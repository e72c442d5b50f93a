/*
 * Describes a coupon used on an order (ids, name, validity times, value, scope and status codes)
 * and lets Android carry it inside a Parcel. writeToParcel writes fourteen fields in a fixed
 * order, and the protected Parcel constructor reads them back in that same order with matching
 * types. When the platform rebuilds the object, CREATOR calls that constructor, and getCREATOR
 * returns that same instance.
 */
package com.zalnetia.shoplib.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnetia.core.entity.base.BaseEntity;

/**
 * 使用的优惠券实体
 */

public class OrderVouchersEntity extends BaseEntity {
    /**
     * The initializer sets isLate to 0 for objects built with the no-arg constructor; the Parcel
     * constructor then overwrites it with the first int in the parcel.
     */
    private int isLate = 0;
    private String vouchersId; //优惠券ID
    private String vouchersUserId; //会员持有的优惠券ID
    private String vouchersShowId;
    private String vouchersName; //券名
    private String beginTime; // 生效时间
    private String endTime; // 失效时间
    private int vouchersMoney; // 优惠券金额（抵现金额）
    private String descript; //使用说明
    private int useScope; // 适用范围
    private String scopeName; // 适用范围名称
    private String applyId; // 适用范围ID
    private int status;
    private int useLimit;
    public String getVouchersId() {
        return vouchersId;
    }

    public void setVouchersId(String vouchersId) {
        this.vouchersId = vouchersId;
    }

    public String getVouchersUserId() {
        return vouchersUserId;
    }

    public void setVouchersUserId(String vouchersUserId) {
        this.vouchersUserId = vouchersUserId;
    }

    public String getVouchersShowId() {
        return vouchersShowId;
    }

    public void setVouchersShowId(String vouchersShowId) {
        this.vouchersShowId = vouchersShowId;
    }

    public int getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(int useLimit) {
        this.useLimit = useLimit;
    }

    public String getVouchersName() {

        return vouchersName;
    }

    public void setVouchersName(String vouchersName) {
        this.vouchersName = vouchersName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getVouchersMoney() {
        return vouchersMoney;
    }

    public void setVouchersMoney(int vouchersMoney) {
        this.vouchersMoney = vouchersMoney;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }




    public int getUseScope() {
        return useScope;
    }

    public void setUseScope(int useScope) {
        this.useScope = useScope;
    }

    public String getScopeName() {
        return scopeName;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsLate() {
        return isLate;
    }

    public void setIsLate(int isLate) {
        this.isLate = isLate;
    }





    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this
     * explicit one is what keeps new OrderVouchersEntity() available.
     */
    public OrderVouchersEntity() {
    }

    /**
     * A Parcel is read in sequence with no field names, so the reads must match writeToParcel
     * exactly in order and type. If beginTime and endTime were read in swapped order, each would
     * silently get the other's value, and a readInt where a String was written would shift every
     * later field.
     */
    protected OrderVouchersEntity(Parcel in) {
        isLate = in.readInt();
        vouchersId = in.readString();
        vouchersUserId = in.readString();
        vouchersShowId = in.readString();
        vouchersName = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        vouchersMoney = in.readInt();
        descript = in.readString();
        useScope = in.readInt();
        scopeName = in.readString();
        applyId = in.readString();
        status = in.readInt();
        useLimit = in.readInt();
    }

    public static Parcelable.Creator<OrderVouchersEntity> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isLate);
        dest.writeString(vouchersId);
        dest.writeString(vouchersUserId);
        dest.writeString(vouchersShowId);
        dest.writeString(vouchersName);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeInt(vouchersMoney);
        dest.writeString(descript);
        dest.writeInt(useScope);
        dest.writeString(scopeName);
        dest.writeString(applyId);
        dest.writeInt(status);
        dest.writeInt(useLimit);
    }
    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so this
     * field must keep that name and those modifiers; newArray returns an array of the requested
     * size filled with nulls.
     */
    public static final Parcelable.Creator<OrderVouchersEntity> CREATOR = new Parcelable.Creator<OrderVouchersEntity>() {
        @Override
        public OrderVouchersEntity createFromParcel(Parcel in) {
            return new OrderVouchersEntity(in);
        }

        @Override
        public OrderVouchersEntity[] newArray(int size) {
            return new OrderVouchersEntity[size];
        }
    };


}
