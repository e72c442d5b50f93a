/*
 * Holds one pre-sell order as bound from JSON, and turns its integer order status into a display
 * label and a color. Gson fills the fields, and @SerializedName maps several JSON keys onto fields
 * with different names. Most getters return the stored value unchanged. getOrderStatusStr and
 * getOrderStatusColor both switch on getOrderStatus, so setting orderStatus changes both results
 * together. Two getters replace a null or empty value with ""; every other getter can return null.
 * The class is Serializable, and serializing an instance also needs the element types of its three
 * lists to be serializable.
 */
package com.zalnetia.shoplib.entity.order;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PreSellOrderInfoEntity implements Serializable{

    /**
     * These codes 3, 5, 6 and 7 match cases in getOrderStatusStr and getOrderStatusColor, but
     * those cases use literals, so changing a value here does not change them.
     */
    public static final int STATUS_DELIVERING = 3;
    public static final int STATUS_SHOP_CANCEL = 5;
    public static final int STATUS_CUSTOMER_CANCEL = 6;
    public static final int STATUS_BACK_ORDER_REQUEST_ALEADY = 7;


    /**
     * The JSON key differs from the field name, here and on the other annotations that rename a
     * key. Renaming such a field is harmless, but changing the annotation value stops the field
     * from being filled.
     */
    @SerializedName("mobile")
    private String memberNo;

    /**
     * The annotation value equals the field name, so it only pins the key if the field is later
     * renamed.
     */
    @SerializedName("rejectReason")
    private String rejectReason;

    @SerializedName("cancelReason")
    private String reason;


    private String orderNo;

    @SerializedName("consignee")
    private String memberName;

    @SerializedName("activityList")
    private List<BenefitItemEntity> benefitItemList;

    @SerializedName("payMethod")
    private String payment;

    @SerializedName("payMethodStr")
    private String paymentName;

    private String orderId;

    private List<GiftsItem> giftsList;

    private String discountSnapshotId;

    private String discountAmount;

    private String goodsTotalNum;

    private String minimumAmount;

    private String userCardPackageId;

    /**
     * A primitive int field keeps 0 when its key is missing from the JSON, never null.
     */
    @SerializedName("expectedTimeType")
    private int expectedTimeType;

    private String distributionAmount;

    private String address;

    @SerializedName("expectedTimeTypeStr")
    private String expectedTimeTypeStr;

    private String couponAmount;

    private String createTime;

    private String identification;

    private String dispatchingId;

    @SerializedName("telephone")
    private String providersTel;

    /**
     * orderStatus alone drives the label and color getters. If the JSON lacks it, the field stays
     * 0, and those getters treat 0 as a real status through case 0.
     */
    private int orderStatus;

    @SerializedName("expectedTime")
    private String expectTime;

    private String refundStatusStr;

    private String integralAmount;

    private String comments;

    /**
     * payAmount is an int, while the other money amounts are strings. Callers must handle the two
     * representations differently.
     */
    private int payAmount;

    private String statusStr;

    private String refundStatus;

    private int payStatus;

    /**
     * status and statusStr are separate from orderStatus, and neither the label getter nor the
     * color getter reads them.
     */
    private int status;

    private String createTimeStr;

    private List<PreSellGoodsItemEntity> goodsList;

    private String payStatusStr;

    public String getMinimumAmount() {
        return minimumAmount;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public String getAddress() {
        return address;
    }


    public String getComments() {
        return comments;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountSnapshotId() {
        return discountSnapshotId;
    }

    public String getDispatchingId() {
        // TextUtils.isEmpty is true for both null and "", so this getter never returns null.
        return TextUtils.isEmpty(dispatchingId) ? "" : dispatchingId;
    }

    public String getDistributionAmount() {
        return distributionAmount;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public int getExpectedTimeType() {
        return expectedTimeType;
    }

    public String getExpectedTimeTypeStr() {
        return expectedTimeTypeStr;
    }

    /**
     * The stored list is returned without a copy, so a caller's changes show in this object. It is
     * null if the JSON had no such key.
     */
    public List<GiftsItem> getGiftsList() {
        return giftsList;
    }

    public String getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public String getIdentification() {
        // As with getDispatchingId, null or "" comes back as "", so callers need no null check.
        return TextUtils.isEmpty(identification) ? "" : identification;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Maps the orderStatus codes -1 through 7 to fixed labels. Case 4 and the default return the
     * same label, so an unknown code such as 8 displays exactly like 4. For example, orderStatus 3
     * (STATUS_DELIVERING) returns the case 3 label.
     */
    public String getOrderStatusStr() {
        String strStatus;
        switch (getOrderStatus()) {
            case -1:
                strStatus = "组团失败";
                break;
            case 0:
                strStatus = "待付款";
                break;
            case 1:
                strStatus = "组团中";
                break;
            case 2:
                strStatus = "待发货";
                break;
            case 3:
                strStatus = "送货中";
                break;
            case 4:
                strStatus = "订单完成";
                break;
            case 5:
                strStatus = "商户取消订单";
                break;
            case 6:
                strStatus = "用户取消订单";
                break;
            case 7:
                strStatus = "用户退单申请";
                break;
            // Reached by any code outside -1 to 7, including negatives below -1.
            default:
                strStatus = "订单完成";
                break;
        }
        return strStatus;
    }

    public String getPayment() {
        return payment;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getProvidersTel() {
        return providersTel;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public int getStatus() {
        return status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getUserCardPackageId() {
        return userCardPackageId;
    }

    public List<BenefitItemEntity> getBenefitItemList() {
        return benefitItemList;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public List<PreSellGoodsItemEntity> getGoodsList() {
        return goodsList;
    }

    /**
     * Starts from 0xFFFA5741 and keeps it for -1, 0, 2, 5, 6 and 7. Codes 1 and 3 switch to
     * 0xFFFF9800, and 4 or any unlisted code goes to 0xFF00BB9C. For example, orderStatus 4 and
     * orderStatus 8 both hit the default and return 0xFF00BB9C. Each value is an ARGB int with
     * full alpha 0xFF.
     */
    public int getOrderStatusColor() {
        int iColor = 0xFFFA5741;
        switch (getOrderStatus()) {
            case -1:
            case 0:
            case 2:
            case 5:
            case 6:
            case 7:
                // These cases only keep the initial color. Listing them stops them from falling
                // into the default branch.
                break;
            case 1:
                iColor = 0xFFFF9800;  //橙色
                break;
            case 3:
                iColor = 0xFFFF9800;    // 橙色
                break;
            // Covers status 4 and every code not listed above.
            default:
                iColor = 0xFF00BB9C;
                break;
        }

        return iColor;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBenefitItemList(List<BenefitItemEntity> benefitItemList) {
        this.benefitItemList = benefitItemList;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountSnapshotId(String discountSnapshotId) {
        this.discountSnapshotId = discountSnapshotId;
    }

    /**
     * Storing null or "" here still reads back as "" through getDispatchingId.
     */
    public void setDispatchingId(String dispatchingId) {
        this.dispatchingId = dispatchingId;
    }

    public void setDistributionAmount(String distributionAmount) {
        this.distributionAmount = distributionAmount;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public void setExpectedTimeType(int expectedTimeType) {
        this.expectedTimeType = expectedTimeType;
    }

    public void setExpectedTimeTypeStr(String expectedTimeTypeStr) {
        this.expectedTimeTypeStr = expectedTimeTypeStr;
    }

    public void setGiftsList(List<GiftsItem> giftsList) {
        this.giftsList = giftsList;
    }

    public void setGoodsList(List<PreSellGoodsItemEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsTotalNum(String goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setProvidersTel(String providersTel) {
        this.providersTel = providersTel;
    }

    /**
     * reason is bound from the JSON key cancelReason and is separate from rejectReason.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    /**
     * Neither getOrderStatusStr nor getOrderStatusColor caches its result, so both reflect a new
     * value on their next call.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusStr(String refundStatusStr) {
        this.refundStatusStr = refundStatusStr;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserCardPackageId(String userCardPackageId) {
        this.userCardPackageId = userCardPackageId;
    }
}
