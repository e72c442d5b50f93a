/*
 * Holds one ordinary order: identity, recipient contact and address, money figures, expected
 * delivery, reasons, and lists of goods, activities and gifts. The @SerializedName annotations
 * show that Gson reads it from JSON, and they map keys such as mobile, consignee, payMethod and
 * activityList onto fields with other names. Most members store and return values verbatim, but
 * two getters do work: getDispatchingId never returns null, and getOrderStatusColor maps the
 * integer status onto one of three colours using the STATUS_ constants at the end. Being
 * Serializable, every non-transient field, the three lists included, goes into its serialized
 * form.
 */
package com.zalnetia.shoplib.entity.order;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 普通订单实体类
 *
 */
public class OrderInfoEntity implements Serializable {

    private String identification;// 业务类型标识
    private String orderId;//订单id
    private String dispatchingId;//配送点ID
    private String providersTel;//商家电话
    private String createTimeStr;//下单时间
    /**
     * createTime and createTimeStr are set independently and nothing here derives one from the
     * other, so code that updates one must update the other to keep them agreeing.
     */
    private long createTime;//下单时间
    /**
     * Gson fills memberNo from the JSON key "mobile", not "memberNo"; renaming the field keeps
     * that key, but removing the annotation would not.
     */
    @SerializedName("mobile")
    private String memberNo;//收货人电话
    @SerializedName("consignee")
    private String memberName;//收货人
    private String address;//收货地址
    private String orderNo;//订单编号
    /**
     * orderStatus is a String kept apart from the int status; getOrderStatusColor reads only
     * status.
     */
    private String orderStatus;
    /**
     * An int that is never set stays 0, and getOrderStatusColor sends 0 to its default colour.
     */
    private int status;//订单状态
    private String statusStr;//订单状态
    /**
     * payAmount is the only amount held as an int; the breakdown fields below are Strings, and no
     * code here adds them up or checks them against it.
     */
    private int payAmount;//支付金额
    @SerializedName("payMethod")
    private String payment;//支付方式
    @SerializedName("payMethodStr")
    private String paymentName;//支付方式名字
    private String totalAmount;//商品合计
    private String discountAmount;//活动优惠
    private String couponAmount;//优惠券优惠
    private String distributionAmount;//配送费用
    private String integralAmount;//积分抵扣
    private String minimumAmount;//最低消费
    private String goodsTotalNum;//商品数量
    @SerializedName("expectedTime")
    private String expectTime;//期望送达的时间
    @SerializedName("expectedTimeType")
    private int expectedTimeType;//判断是不是立即送达
    @SerializedName("expectedTimeTypeStr")
    private String expectedTimeTypeStr; //确定送达的时间
    private String comments;//备注
    /**
     * The cancellation reason and the rejection reason come from two separate keys, cancelReason
     * and rejectReason, and are never merged.
     */
    @SerializedName("cancelReason")
    private String reason;//理由
    @SerializedName("rejectReason")
    private String rejectReason;//拒绝理由
    /**
     * Each list is null until set, and its getter returns the stored reference itself, so changes
     * made through that reference change this entity.
     */
    private List<OrderGoodsInfoEntity> goodsList; // 商品集合
    @SerializedName("activityList")
    private List<BenefitItemEntity> benefitItemList; // 活动集合
    private List<GiftsItem> giftsList;//赠品
    private int payStatus;//支付状态
    private String payStatusStr;//支付状态
    private int refundStatus;//退款状态
    private String refundStatusStr;//退款状态
    private String discountSnapshotId;


    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either comes back as "" while "A12" is
     * returned unchanged; the field itself can still hold null because the setter stores whatever
     * it is given.
     */
    public String getDispatchingId() {
        return TextUtils.isEmpty(dispatchingId) ? "" : dispatchingId;
    }

    public void setDispatchingId(String dispatchingId) {
        this.dispatchingId = dispatchingId;
    }

    public String getProvidersTel() {
        return providersTel;
    }

    public void setProvidersTel(String providersTel) {
        this.providersTel = providersTel;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * 获取订单状态颜色
     * @return 状态颜色值
     */
    public int getOrderStatusColor() {
        // -1, STATUS_WAIT_QUERY (1), STATUS_SHOP_CANCEL (4), STATUS_CUSTOMER_CANCEL (5) and
        // STATUS_BACK_ORDER_REQUEST_ALEADY (6) share the first colour, STATUS_DELIVERING (2) gets
        // the second, and every other value falls to the default, including STATUS_COMPLETE (3),
        // STATUS_BACK_MONEY_FIRST (11) and an unset 0. For example, status 5 returns 0xFFFA5741
        // and status 11 returns 0xff00bb9c.
        switch (getStatus()) {
            case -1:
            case OrderInfoEntity.STATUS_WAIT_QUERY:
            case OrderInfoEntity.STATUS_CUSTOMER_CANCEL:
            case OrderInfoEntity.STATUS_BACK_ORDER_REQUEST_ALEADY:
            case OrderInfoEntity.STATUS_SHOP_CANCEL:
                return 0xFFFA5741;
            case OrderInfoEntity.STATUS_DELIVERING:
                return 0xffff9800;
            default:
                return 0xff00bb9c;
        }
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getDistributionAmount() {
        return distributionAmount;
    }

    public void setDistributionAmount(String distributionAmount) {
        this.distributionAmount = distributionAmount;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalNum(String goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<OrderGoodsInfoEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderGoodsInfoEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public List<BenefitItemEntity> getBenefitItemList() {
        return benefitItemList;
    }

    public void setBenefitItemList(List<BenefitItemEntity> benefitItemList) {
        this.benefitItemList = benefitItemList;
    }

    public List<GiftsItem> getGiftsList() {
        return giftsList;
    }

    public void setGiftsList(List<GiftsItem> giftsList) {
        this.giftsList = giftsList;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }

    public void setRefundStatusStr(String refundStatusStr) {
        this.refundStatusStr = refundStatusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getDiscountSnapshotId() {
        return discountSnapshotId;
    }

    public void setDiscountSnapshotId(String discountSnapshotId) {
        this.discountSnapshotId = discountSnapshotId;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getExpectedTimeTypeStr() {
        return expectedTimeTypeStr;
    }

    public void setExpectedTimeTypeStr(String expectedTimeTypeStr) {
        this.expectedTimeTypeStr = expectedTimeTypeStr;
    }

    public int getExpectedTimeType() {
        return expectedTimeType;
    }

    public void setExpectedTimeType(int expectedTimeType) {
        this.expectedTimeType = expectedTimeType;
    }

    /**
     * These values serve as switch case labels in getOrderStatusColor, so they must stay
     * compile-time constants with distinct values, since two equal labels would not compile; -1 is
     * matched there as a bare literal with no named constant.
     */
    public static final int STATUS_WAIT_QUERY = 1;
    public static final int STATUS_DELIVERING = 2;
    public static final int STATUS_COMPLETE = 3;
    public static final int STATUS_SHOP_CANCEL = 4;
    public static final int STATUS_CUSTOMER_CANCEL = 5;
    public static final int STATUS_BACK_ORDER_REQUEST_ALEADY = 6;
    public static final int STATUS_BACK_MONEY_FIRST = 11;
}
