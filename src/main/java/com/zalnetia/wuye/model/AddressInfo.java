/*
 * Holds one delivery address as plain fields with getters and setters, and builds a one-line
 * display string from its region names and street text. It implements Serializable so it can be
 * passed whole between screens or stored, and every field takes part because none is transient.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A delivery address of the user.
 */
public class AddressInfo implements Serializable {
    /**
     * Boxed Integer, so an address with no id yet reads back as null rather than 0; callers
     * unboxing it must check for null first.
     */
    private Integer userAddressId;
    /**
     * Plain int flag that stays 0 when the value is missing; the class itself never reads it.
     */
    private int ifDefault;
    private String receiverName;
    private String receiverPhone;
    private String receiverDetailedAddress;
    /**
     * Each region level keeps an int id beside its display name; the ids default to 0 when unset,
     * and only the names feed getAddrInfo.
     */
    private int regionProvinceId;
    private String regionProvinceName;
    private int regionCityId;
    private String regionCityName;
    private int regionAreaId;
    private String regionAreaName;

    public Integer getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(Integer userAddressId) {
        this.userAddressId = userAddressId;
    }

    public int getIfDefault() {
        return ifDefault;
    }

    public void setIfDefault(int ifDefault) {
        this.ifDefault = ifDefault;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverDetailedAddress() {
        return receiverDetailedAddress;
    }

    public void setReceiverDetailedAddress(String receiverDetailedAddress) {
        this.receiverDetailedAddress = receiverDetailedAddress;
    }

    public int getRegionProvinceId() {
        return regionProvinceId;
    }

    public void setRegionProvinceId(int regionProvinceId) {
        this.regionProvinceId = regionProvinceId;
    }

    public String getRegionProvinceName() {
        return regionProvinceName;
    }

    public void setRegionProvinceName(String regionProvinceName) {
        this.regionProvinceName = regionProvinceName;
    }

    public int getRegionCityId() {
        return regionCityId;
    }

    public void setRegionCityId(int regionCityId) {
        this.regionCityId = regionCityId;
    }

    public String getRegionCityName() {
        return regionCityName;
    }

    public void setRegionCityName(String regionCityName) {
        this.regionCityName = regionCityName;
    }

    public int getRegionAreaId() {
        return regionAreaId;
    }

    public void setRegionAreaId(int regionAreaId) {
        this.regionAreaId = regionAreaId;
    }

    public String getRegionAreaName() {
        return regionAreaName;
    }

    public void setRegionAreaName(String regionAreaName) {
        this.regionAreaName = regionAreaName;
    }

    /** 收货地址: 省市区和详细地址 */
    public String getAddrInfo() {
        // Joins the four parts with no separator, e.g. province "P", city "C", area "A" and detail
        // "12 Road" give "PCA12 Road"; Java string concatenation turns any null part into the text
        // "null".
        return regionProvinceName + regionCityName + regionAreaName + receiverDetailedAddress;
    }
}
