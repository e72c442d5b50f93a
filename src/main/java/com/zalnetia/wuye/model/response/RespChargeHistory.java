/*
 * Holds one charge-payment history record and makes it Parcelable so it can be written into and
 * rebuilt from an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * protected Parcel constructor reads them back in exactly that order, with CREATOR calling that
 * constructor; the two sides share nothing but the Parcel stream itself. Nullable Integer fields
 * travel as a presence byte followed, only when that byte is 1, by the int value, while Strings
 * and the nested ChargeDetail list are written directly.
 */
package com.zalnetia.wuye.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnetia.wuye.model.ChargeDetail;

import java.util.List;

public class RespChargeHistory implements Parcelable {

    /**
     * Field declarations are spread through the class; the order that matters is the Parcel write
     * and read order, not declaration order.
     */
    private String realPaidAmount; //实收
    private Integer paidId;
    private Integer projectId; //小区
    private Integer roomId;

    /**
     * subjectType's accessors sit above its declaration, which Java allows; it is the fifth value
     * in the Parcel, written right after roomId.
     */
    public Integer getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(Integer subjectType) {
        this.subjectType = subjectType;
    }

    private Integer subjectType;
    private String orderNo;

    public String getRealPaidAmount() {
        return realPaidAmount;
    }

    public void setRealPaidAmount(String realPaidAmount) {
        this.realPaidAmount = realPaidAmount;
    }

    public Integer getPaidId() {
        return paidId;
    }

    public void setPaidId(Integer paidId) {
        this.paidId = paidId;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getHandleAmount() {
        return handleAmount;
    }

    public void setHandleAmount(String handleAmount) {
        this.handleAmount = handleAmount;
    }

    public String getPayer() {
        return payer;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(String changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getUseBalance() {
        return useBalance;
    }

    public void setUseBalance(String useBalance) {
        this.useBalance = useBalance;
    }

    public String getAmoebaCost() {
        return amoebaCost;
    }

    public void setAmoebaCost(String amoebaCost) {
        this.amoebaCost = amoebaCost;
    }

    public Integer getPaidMethodId() {
        return paidMethodId;
    }

    public void setPaidMethodId(Integer paidMethodId) {
        this.paidMethodId = paidMethodId;
    }

    public Integer getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(Integer isDiscount) {
        this.isDiscount = isDiscount;
    }

    public Integer getIsDerate() {
        return isDerate;
    }

    public void setIsDerate(Integer isDerate) {
        this.isDerate = isDerate;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public Integer getGenerateWay() {
        return generateWay;
    }

    public void setGenerateWay(Integer generateWay) {
        this.generateWay = generateWay;
    }

    public Integer getCreatUserId() {
        return creatUserId;
    }

    public void setCreatUserId(Integer creatUserId) {
        this.creatUserId = creatUserId;
    }

    public String getCreatUserName() {
        return creatUserName;
    }

    public void setCreatUserName(String creatUserName) {
        this.creatUserName = creatUserName;
    }

    public String getPaidOrderNumber() {
        return paidOrderNumber;
    }

    public void setPaidOrderNumber(String paidOrderNumber) {
        this.paidOrderNumber = paidOrderNumber;
    }

    public String getCreatDateTime() {
        return creatDateTime;
    }

    public void setCreatDateTime(String creatDateTime) {
        this.creatDateTime = creatDateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<ChargeDetail> getChild() {
        return child;
    }

    public void setChild(List<ChargeDetail> child) {
        this.child = child;
    }

    /**
     * These fields continue the record; amounts such as handleAmount and useBalance are Strings,
     * so this class neither parses nor sums them, and the Integer fields may be null.
     */
    private String transactionId;
    private String handleAmount; //交易金额
    private String payer;//交款人
    private String changeAmount;//零钱账户
    private String useBalance;//余额
    private String amoebaCost;//变形虫
    private Integer paidMethodId;//缴费
    private Integer isDiscount;
    private Integer isDerate;//是否减免
    private String paidTime;//缴费日期
    private Integer generateWay;
    private Integer creatUserId;//创建人
    private String creatUserName;

    /**
     * Rebuilds a record from a Parcel written by writeToParcel; each read must match the write at
     * the same position, so adding, removing or reordering a field on one side without the other
     * shifts every later read and corrupts the values.
     */
    protected RespChargeHistory(Parcel in) {
        realPaidAmount = in.readString();
        // Reads the presence byte: 0 means the value was null and no int follows, anything else
        // means an int follows. For example, paidId = 42 is written as byte 1 then int 42 and read
        // back as 42, while a null paidId is a single byte 0.
        if (in.readByte() == 0) {
            paidId = null;
        } else {
            paidId = in.readInt();
        }
        if (in.readByte() == 0) {
            projectId = null;
        } else {
            projectId = in.readInt();
        }
        if (in.readByte() == 0) {
            roomId = null;
        } else {
            roomId = in.readInt();
        }
        if (in.readByte() == 0) {
            subjectType = null;
        } else {
            subjectType = in.readInt();
        }
        orderNo = in.readString();
        transactionId = in.readString();
        handleAmount = in.readString();
        payer = in.readString();
        changeAmount = in.readString();
        useBalance = in.readString();
        amoebaCost = in.readString();
        // paidMethodId, isDiscount and isDerate follow amoebaCost with the same presence-byte
        // encoding.
        if (in.readByte() == 0) {
            paidMethodId = null;
        } else {
            paidMethodId = in.readInt();
        }
        if (in.readByte() == 0) {
            isDiscount = null;
        } else {
            isDiscount = in.readInt();
        }
        if (in.readByte() == 0) {
            isDerate = null;
        } else {
            isDerate = in.readInt();
        }
        paidTime = in.readString();
        if (in.readByte() == 0) {
            generateWay = null;
        } else {
            generateWay = in.readInt();
        }
        if (in.readByte() == 0) {
            creatUserId = null;
        } else {
            creatUserId = in.readInt();
        }
        creatUserName = in.readString();
        paidOrderNumber = in.readString();
        creatDateTime = in.readString();
        remark = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // Rebuilds the list with ChargeDetail's own CREATOR, pairing with writeTypedList; a null
        // list written there comes back as null.
        child = in.createTypedArrayList(ChargeDetail.CREATOR);
    }


    /**
     * Used by the Android framework to recreate instances from a Parcel; createFromParcel
     * delegates to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<RespChargeHistory> CREATOR = new Creator<RespChargeHistory>() {
        @Override
        public RespChargeHistory createFromParcel(Parcel in) {
            return new RespChargeHistory(in);
        }

        @Override
        public RespChargeHistory[] newArray(int size) {
            return new RespChargeHistory[size];
        }
    };

    /**
     * Returns 0, declaring no file descriptors among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; the flags argument i is
     * not consulted.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(realPaidAmount);
        // A nullable Integer is written as a presence byte, 0 for null or 1 followed by the int,
        // since writeInt takes a primitive and unboxing a null here would throw.
        if (paidId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(paidId);
        }
        if (projectId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(projectId);
        }
        if (roomId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(roomId);
        }
        if (subjectType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(subjectType);
        }
        parcel.writeString(orderNo);
        parcel.writeString(transactionId);
        parcel.writeString(handleAmount);
        parcel.writeString(payer);
        parcel.writeString(changeAmount);
        parcel.writeString(useBalance);
        parcel.writeString(amoebaCost);
        if (paidMethodId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(paidMethodId);
        }
        if (isDiscount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isDiscount);
        }
        if (isDerate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isDerate);
        }
        // paidTime sits between isDerate and generateWay in the stream; the constructor reads it
        // at the same point.
        parcel.writeString(paidTime);
        if (generateWay == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(generateWay);
        }
        if (creatUserId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(creatUserId);
        }
        parcel.writeString(creatUserName);
        parcel.writeString(paidOrderNumber);
        parcel.writeString(creatDateTime);
        parcel.writeString(remark);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
        // Each ChargeDetail is written through its own writeToParcel; a null child list is
        // recorded so the reader gets null back rather than an empty list.
        parcel.writeTypedList(child);
    }

    /**
     * These fields are declared after the Parcel code but are the last Strings written and read,
     * just before child.
     */
    private String paidOrderNumber;
    private String creatDateTime;
    private String remark;
    private String startTime;
    private String endTime;

    /**
     * Nested detail rows of the record; its accessors store and return the list by reference.
     */
    private List<ChargeDetail> child;


}
