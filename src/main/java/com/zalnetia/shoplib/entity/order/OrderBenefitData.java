/*
 * Holds an order's benefit details, which Gson maps from JSON: the address, coupons, gifts, goods,
 * amounts, the activity list, integral info and several flags kept as strings. Most members are
 * plain accessors. isNewUser turns the string flag into a boolean. isNewUserActivityButOldUser
 * combines that flag with each goods entry's own flag to detect a user who is not new but has
 * new-user goods in the order. Because the class is Serializable, it can be passed whole only if
 * every nested type is serializable too.
 */
package com.zalnetia.shoplib.entity.order;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zalnetia.shoplib.entity.IntegralInfoEntity;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;

import java.io.Serializable;
import java.util.List;

public class OrderBenefitData implements Serializable {
    /**
     * Filled from the JSON key "receiptAddressInfoDto". The field can be renamed freely, but the
     * annotation value must match the payload.
     */
    @SerializedName("receiptAddressInfoDto")
    private UserAddressEntity addressEntity;
    @SerializedName("couponList")
    private List<OrderCouponEntity> orderCouponEntityList;
    private List<GiftsItem> giftsList;
    /**
     * Counts and amounts arrive as raw strings and are never parsed here, so callers must convert
     * them before doing any arithmetic.
     */
    private String goodsNum;
    private List<OrderGoodsInfoEntity> goodsList;
    private String payAmount;
    private String totalAmount;
    private String distributionAmount;
    /**
     * Filled from the JSON key "activityList".
     */
    @SerializedName("activityList")
    private List<BenefitItemEntity> benefitItemList;
    private IntegralInfoEntity integral;
    private String isNewUser;
    private String sinceAddressStr;
    private String distributionStr;
    private String isFlashOrder;
    /**
     * Filled from the JSON key "haveAddressFlag" and stored exactly as sent. It stays false when
     * the key is absent.
     */
    @SerializedName("haveAddressFlag")
    private boolean emptyAddressFlag;

    public UserAddressEntity getAddressEntity() {
        return addressEntity;
    }

    public List<BenefitItemEntity> getBenefitItemList() {
        return benefitItemList;
    }

    public String getDistributionAmount() {
        return distributionAmount;
    }

    public String getDistributionStr() {
        return distributionStr;
    }

    public List<GiftsItem> getGiftsList() {
        return giftsList;
    }

    public List<OrderGoodsInfoEntity> getGoodsList() {
        return goodsList;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public IntegralInfoEntity getIntegral() {
        return integral;
    }

    public String getIsFlashOrder() {
        return isFlashOrder;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public List<OrderCouponEntity> getOrderCouponEntityList() {
        return orderCouponEntityList;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getSinceAddressStr() {
        return sinceAddressStr;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isEmptyAddressFlag() {
        return emptyAddressFlag;
    }

    /**
     * TextUtils.equals is null-safe, so a missing or null flag gives false. Only the exact string
     * "1" gives true; "0", "true" and " 1" all give false.
     */
    public boolean isNewUser() {
        return TextUtils.equals("1", isNewUser);
    }

    //有新人商品但不是新人
    public boolean isNewUserActivityButOldUser() {
        // For a new user the loop is skipped and the result is false without reading goodsList.
        // Otherwise the method returns true at the first entry whose isNewUserGood is "1", and
        // false for an empty list. goodsList must be non-null on this path, or the for-each throws
        // NullPointerException.
        if (!isNewUser()) {
            for (OrderGoodsInfoEntity orderGoodsInfoEntity : goodsList) {
                if (orderGoodsInfoEntity.isNewUserGood()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setAddressEntity(UserAddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }

    public void setBenefitItemList(List<BenefitItemEntity> benefitItemList) {
        this.benefitItemList = benefitItemList;
    }

    public void setDistributionAmount(String distributionAmount) {
        this.distributionAmount = distributionAmount;
    }

    public void setDistributionStr(String distributionStr) {
        this.distributionStr = distributionStr;
    }

    public void setEmptyAddressFlag(boolean emptyAddressFlag) {
        this.emptyAddressFlag = emptyAddressFlag;
    }

    public void setGiftsList(List<GiftsItem> giftsList) {
        this.giftsList = giftsList;
    }

    public void setGoodsList(List<OrderGoodsInfoEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setIntegral(IntegralInfoEntity integral) {
        this.integral = integral;
    }

    public void setIsFlashOrder(String isFlashOrder) {
        this.isFlashOrder = isFlashOrder;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setOrderCouponEntityList(List<OrderCouponEntity> orderCouponEntityList) {
        this.orderCouponEntityList = orderCouponEntityList;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setSinceAddressStr(String sinceAddressStr) {
        this.sinceAddressStr = sinceAddressStr;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

}
