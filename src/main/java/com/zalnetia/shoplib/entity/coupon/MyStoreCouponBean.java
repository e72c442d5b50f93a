/*
 * Describes one store coupon as a serializable bean and turns several raw fields into display
 * values on read. The money getters format through PriceFormatter and trim trailing zeros, type
 * codes map to fixed labels, and two string flags become booleans with their own defaults. Every
 * getter recomputes its result from the current field, so a later setter call shows up on the next
 * read.
 */
package com.zalnetia.shoplib.entity.coupon;

import com.zalnetia.core.util.common.PriceFormatter;
import com.zalnetia.core.util.common.StringUtils;

import java.io.Serializable;

public class MyStoreCouponBean implements Serializable {

    private String couponId;
    private String couponName;
    private String couponType;
    private String faceValue;
    private String effectiveTime;
    private String failureTime;
    /**
     * stock and getLimit start as null, and their getters hand that null back unchanged.
     */
    private String stock = null;
    /**
     * failureType and status start as "0". For failureType this means getFailureType reports false
     * until a setter stores another value.
     */
    private String failureType = "0";
    private String status = "0";
    private String clickType;
    private String commutityType;
    private String getLimit = null;
    private String orderMoney;
    private String userCardId;

    public String getClickType() {
        return clickType;
    }

    /**
     * null and "1" both yield true. Any other value, including "0" or an empty string, yields
     * false.
     */
    public boolean getCommutityType() {
        boolean flag = true;
        if(commutityType == null || commutityType.equals("1")){
            flag = true;
        }else{
            flag = false;
        }
        return flag;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    /**
     * Maps the stored code to a label: "0", "1", "2" and "3" each pick one, with "1" and "3"
     * sharing the same text, and any other code keeps the default label. A switch on a null String
     * throws NullPointerException, so couponType must be set first.
     */
    public String getCouponType() {
        String couponTypes = "未知用途";
        switch (couponType){
            case "0":
                couponTypes = "全店通用（团购商品除外）";
                break;
            case "1":
                couponTypes = "指定商品适用";
                break;
            case "2":
                couponTypes = "指定品类适用";
                break;
            case "3":
                couponTypes = "指定商品适用";
                break;
        }
        return couponTypes;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * After formatting with "%.2f", drops ".00" or a single trailing zero. So "20.00" gives "20",
     * "20.50" gives "20.5", and "20.25" is formatted again and returned whole. An empty value
     * gives "0".
     */
    public String getFaceValue() {
        if (StringUtils.isNotEmpty(faceValue)) {
            String faceStr = PriceFormatter.format(faceValue, "1000", 2, "%.2f");
            if (faceStr.substring(faceStr.indexOf(".") + 1).equals("00")) {
                return faceStr.substring(0, faceStr.length() - 3);
            } else if (faceStr.substring(faceStr.indexOf(".") + 2).equals("0")) {
                return faceStr.substring(0, faceStr.length() - 1);
            }else {
                return PriceFormatter.format(faceValue, "1000", 2, "%.2f");
            }
        } else {
            return "0";
        }
    }

    public String getFailureTime() {
        return failureTime;
    }

    /**
     * Only the exact string "0" yields false, and every other value yields true. After
     * setFailureType(null) this throws NullPointerException, because equals is called on the
     * field.
     */
    public boolean getFailureType() {
        boolean flag = false;
        if (failureType.equals("0")) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    public String getGetLimit() {
        return getLimit;
    }

    /**
     * Same formatting and zero trimming as getFaceValue, applied to orderMoney.
     */
    public String getOrderMoney() {
        if (StringUtils.isNotEmpty(orderMoney)) {
            String faceStr = PriceFormatter.format(orderMoney, "1000", 2, "%.2f");
            if (faceStr.substring(faceStr.indexOf(".") + 1).equals("00")) {
                return faceStr.substring(0, faceStr.length() - 3);
            } else if (faceStr.substring(faceStr.indexOf(".") + 2).equals("0")) {
                return faceStr.substring(0, faceStr.length() - 1);
            }else {
                return PriceFormatter.format(orderMoney, "1000", 2, "%.2f");
            }
        } else {
            return "0";
        }
    }

    public String getStatus() {
        return status;
    }

    public String getStock() {
        return stock;
    }

    public String getUserCardId() {
        return userCardId;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public void setCommutityType(String commutityType) {
        this.commutityType = commutityType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public void setFailureType(String failureType) {
        this.failureType = failureType;
    }

    public void setGetLimit(String getLimit) {
        this.getLimit = getLimit;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setUserCardId(String userCardId) {
        this.userCardId = userCardId;
    }

    /**
     * Parses the raw orderMoney with Double.valueOf. "0" or an empty value gives false, "30" gives
     * true, and non-numeric text throws NumberFormatException.
     */
    public boolean isShowOrderMoney() {
        boolean showFlag = false;
        if (StringUtils.isNotEmpty(orderMoney) && Double.valueOf(orderMoney) > 0) {
            showFlag = true;
        } else {
            showFlag = false;
        }
        return showFlag;
    }
}
