/*
 * Holds the values needed to place an order: six address-prefixed fields, a coupon id, a key, a
 * mark, a pay type and a useIntegral count. The first five fields are each declared next to their
 * accessors and the rest are grouped together, but all eleven behave the same way: private, and
 * stored and returned unchanged.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqOptiCreateOrder implements Serializable {
    /**
     * Each address part is separate text and the class never joins them, so any full address
     * string has to be built by the caller from province, city, district and detail.
     */
    private String addressProvince;

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    private String addressCity;

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    private String addressDetail;

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    private String addressRealName;

    public String getAddressRealName() {
        return addressRealName;
    }

    public void setAddressRealName(String addressRealName) {
        this.addressRealName = addressRealName;
    }

    private String addressPhone;

    public String getAddressPhone() {
        return addressPhone;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    /**
     * addressDistrict belongs with the address fields above even though it is declared here beside
     * the non-address ones.
     */
    private String addressDistrict;
    private String couponId;
    private String key;
    private String mark;
    /**
     * payType is text here, while RespCreateChargeOrder and RespCreateParkCarOrder carry a pay
     * type as an int, so values passed between them need a conversion.
     */
    private String payType;
    /**
     * useIntegral is an int, so it defaults to 0 when not set and cannot express an absent value.
     */
    private int useIntegral;

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(int useIntegral) {
        this.useIntegral = useIntegral;
    }
}
