/*
 * Holds the data of one coupon as a plain mutable bean. It covers catalogue details such as price,
 * stock and grant window, group-buy settings, and the order, payment, consumption and refund
 * details of a held coupon. Every getter and setter copies its value in or out without checks,
 * except getGroupMoney, which divides the stored value by 100 on read. The bean can nest another
 * instance of itself in coupon and can carry a list of MemberHead entries, so one object can
 * describe a coupon, a coupon given with it, and the members shown beside it. Integer fields stay
 * null until set, while long and double fields start at 0.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券详情实体类
 */
public class HomeCouponInfoBean implements Serializable{

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the boxed value, which is null until setType runs. Assigning it straight to an int
     * unboxes it and throws NullPointerException when it is unset, and the same holds for every
     * Integer getter in this bean.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }


    // 钱
    public double getNewMoney() {
        // Returns the field as stored, with no scaling, unlike getGroupMoney, so newMoney and
        // oldMoney come back in exactly the units passed to their setters.
        return newMoney;
    }

    public void setNewMoney(double newMoney) {
        this.newMoney = newMoney;
    }

    public double getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(double oldMoney) {
        this.oldMoney = oldMoney;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    private String name;

    public Integer getIfPointPay() {
        return ifPointPay;
    }

    public void setIfPointPay(Integer ifPointPay) {
        this.ifPointPay = ifPointPay;
    }

    private Integer type;
    /**
     * Primitive doubles start at 0, so an unset price reads the same as a price of zero, and the
     * same goes for every double field here.
     */
    private double newMoney;
    private double oldMoney;
    private Integer number;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getGrantStartTime() {
        return grantStartTime;
    }

    /**
     * Stores the value without comparing it to grantEndTime, so keeping the start before the end
     * is left to the caller.
     */
    public void setGrantStartTime(long grantStartTime) {
        this.grantStartTime = grantStartTime;
    }

    public long getGrantEndTime() {
        return grantEndTime;
    }

    public void setGrantEndTime(long grantEndTime) {
        this.grantEndTime = grantEndTime;
    }

    /**
     * Like every long field in this bean, this reads 0 until it is set, so an absent time cannot
     * be told apart from the value 0.
     */
    private long createTime;

    private long grantStartTime;

    private long grantEndTime;

    private Integer isOpenIntegral;


    public String getCouponLogo() {
        return couponLogo;
    }

    public void setCouponLogo(String couponLogo) {
        this.couponLogo = couponLogo;
    }

    public double getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(double integralPrice) {
        this.integralPrice = integralPrice;
    }

    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public Integer getApplyMember() {
        return applyMember;
    }

    public void setApplyMember(Integer applyMember) {
        this.applyMember = applyMember;
    }

    private Integer applyMember;
    private double integralPrice;

    private String couponLogo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMallId() {
        return mallId;
    }

    public void setMallId(Integer mallId) {
        this.mallId = mallId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }


    public Integer getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(Integer groupCount) {
        this.groupCount = groupCount;
    }

    /**
     * Returns the stored value divided by 100 rather than the raw field: after setGroupMoney(1250)
     * this returns 12.5, and after setGroupMoney(99) it returns 0.99. Because the setter stores
     * its argument unchanged, passing this result back into setGroupMoney leaves the field 100
     * times smaller than before.
     */
    public double getGroupMoney() {
        return groupMoney/100;
    }

    /**
     * Takes the raw amount, before the division that getGroupMoney applies, and nothing is scaled
     * or checked on the way in.
     */
    public void setGroupMoney(double groupMoney) {
        this.groupMoney = groupMoney;
    }

    private Integer id;
    private Integer mallId;
    private Integer couponId;
    private Integer activityId;
    private Integer groupCount;
    private double groupMoney;

    public Integer getIfShowEntry() {
        return ifShowEntry;
    }

    public void setIfShowEntry(Integer ifShowEntry) {
        this.ifShowEntry = ifShowEntry;
    }

    private Integer ifShowEntry;



    /**
     * The fields from here through merchantId carry refund, consumption and payment-split details,
     * and like the rest they remain null or 0 until their setters run.
     */
    private Integer isRefund;
    private Integer purchaseNum;
    private Integer couponStatus;
    private String couponDetails;
    private Integer refundType;
    private Integer refundStatus;
    private long refundTime;
    private String refundReason;
    private String consumeMerchantName;
    private String merchantEmployee;
    private long consumeTime;
    /**
     * scorePay and wxPay are kept as two separate amounts, and no code in this class sums them or
     * checks them against newMoney.
     */
    private double scorePay;
    private double wxPay;
    private String memberName;
    private double subsidy;
    private Integer merchantId;

    public Integer getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(Integer consumeType) {
        this.consumeType = consumeType;
    }

    /**
     * 消费方式
     */
    private Integer consumeType;
    /**
     * 赠送的卡券类型
     */
    private HomeCouponInfoBean coupon;

    /**
     * Returns the nested bean, which has the same shape as this one. Nothing stops it from being
     * null, this same object, or the start of a longer chain, so walking getCoupon() repeatedly
     * needs a null check and a depth limit.
     */
    public HomeCouponInfoBean getCoupon() {
        return coupon;
    }

    public void setCoupon(HomeCouponInfoBean coupon) {
        this.coupon = coupon;
    }

    /**
     * 限购数量
     */
    private Integer limitCount;

    /**
     * Nothing here compares limitCount with purchaseNum or number, so any purchase cap is enforced
     * outside this bean.
     */
    public Integer getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }


    /**
     * pointPayFullMoney, ifPointPay and pointPayUseCount are set independently, and changing
     * ifPointPay neither clears nor requires the other two.
     */
    public double getPointPayFullMoney() {
        return pointPayFullMoney;
    }

    public void setPointPayFullMoney(double pointPayFullMoney) {
        this.pointPayFullMoney = pointPayFullMoney;
    }

    public Integer getPointPayUseCount() {
        return pointPayUseCount;
    }

    public void setPointPayUseCount(Integer pointPayUseCount) {
        this.pointPayUseCount = pointPayUseCount;
    }

    private double pointPayFullMoney;
    private Integer ifPointPay;
    private Integer pointPayUseCount;

    public Integer getIfSend() {
        return ifSend;
    }

    public void setIfSend(Integer ifSend) {
        this.ifSend = ifSend;
    }

    public double getSendCost() {
        return sendCost;
    }

    public void setSendCost(double sendCost) {
        this.sendCost = sendCost;
    }

    /**
     * ifSend and ifOpenSend are separate flags with their own accessors, and setting one never
     * changes the other or sendCost.
     */
    private Integer ifSend;
    private double sendCost;

    public Integer getReceiveNumber() {
        return receiveNumber;
    }

    public void setReceiveNumber(Integer receiveNumber) {
        this.receiveNumber = receiveNumber;
    }

    private Integer receiveNumber;

    /**
     * 额外附赠 判断
     */

    private Integer ifOpenSend;

    public Integer getIfOpenSend() {
        return ifOpenSend;
    }

    public void setIfOpenSend(Integer ifOpenSend) {
        this.ifOpenSend = ifOpenSend;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    private Integer memberId;

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    private String memberPhone;


    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    private long payTime;
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    /**
     * validityStartTime and validityEndTime form a second time window kept apart from
     * grantStartTime and grantEndTime, and no code links or orders the two pairs.
     */
    private String couponNo;
    private long validityStartTime;
    private long validityEndTime;

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public Integer getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }


    public Integer getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(Integer purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getCouponDetails() {
        return couponDetails;
    }

    public void setCouponDetails(String couponDetails) {
        this.couponDetails = couponDetails;
    }

    // 权益
    private Integer parkingType;

    public Integer getParkingType() {
        return parkingType;
    }

    public void setParkingType(Integer parkingType) {
        this.parkingType = parkingType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    // 领取方式
    private Integer receiveType;

    /**
     * Stored by reference: the setter keeps the very list it receives and the getter returns that
     * same list, so later edits to the list show up in this bean.
     */
    private List<MemberHead> memberHeadList;


    /**
     * 备注
     */
    private String remark;

    public List<MemberHead> getMemberHeadList() {
        return memberHeadList;
    }

    public void setMemberHeadList(List<MemberHead> memberHeadList) {
        this.memberHeadList = memberHeadList;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public double getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(double subsidy) {
        this.subsidy = subsidy;
    }

    public double getScorePay() {
        return scorePay;
    }

    public void setScorePay(double scorePay) {
        this.scorePay = scorePay;
    }

    public double getWxPay() {
        return wxPay;
    }

    public void setWxPay(double wxPay) {
        this.wxPay = wxPay;
    }

    public long getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(long consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getMerchantEmployee() {
        return merchantEmployee;
    }

    public void setMerchantEmployee(String merchantEmployee) {
        this.merchantEmployee = merchantEmployee;
    }

    public String getConsumeMerchantName() {
        return consumeMerchantName;
    }

    public void setConsumeMerchantName(String consumeMerchantName) {
        this.consumeMerchantName = consumeMerchantName;
    }
    public Integer getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(Integer couponStatus) {
        this.couponStatus = couponStatus;
    }

    public long getValidityStartTime() {
        return validityStartTime;
    }

    public void setValidityStartTime(long validityStartTime) {
        this.validityStartTime = validityStartTime;
    }

    public long getValidityEndTime() {
        return validityEndTime;
    }

    public void setValidityEndTime(long validityEndTime) {
        this.validityEndTime = validityEndTime;
    }

    public Integer getIsOpenIntegral() {
        return isOpenIntegral;
    }

    public void setIsOpenIntegral(Integer isOpenIntegral) {
        this.isOpenIntegral = isOpenIntegral;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A non-static inner class, so every MemberHead is tied to one HomeCouponInfoBean and is
     * created with outerBean.new MemberHead(). Serializing a MemberHead also writes out its
     * enclosing bean, because the hidden reference to the outer instance is an ordinary
     * serializable field.
     */
    public class MemberHead implements Serializable{

        private String memberLogo;

        public String getMemberLogo() {
            return memberLogo;
        }

        public void setMemberLogo(String memberLogo) {
            this.memberLogo = memberLogo;
        }
    }
}
