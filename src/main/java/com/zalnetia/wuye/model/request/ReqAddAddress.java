/*
 * Holds a delivery address to add or edit: province, city and area ids, the detailed address,
 * receiver name and phone, a default flag and an optional address id. Fields are stored as given,
 * and nothing checks that the three region ids fit together.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqAddAddress implements Serializable {
    private int areaId;
    private int cityId;
    private String detailedAddress;
    /**
     * An int rather than a boolean, so any int value is accepted here; what each value means is
     * left to whoever reads the request.
     */
    private int ifDefault;
    private int provinceId;
    private String receiverName;
    private String receiverPhone;
    /**
     * The only boxed field: it stays null until setUserAddressId is called, unlike the int ids,
     * which read as 0.
     */
    private Integer userAddressId;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public int getIfDefault() {
        return ifDefault;
    }

    public void setIfDefault(int ifDefault) {
        this.ifDefault = ifDefault;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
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

    public Integer getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(Integer userAddressId) {
        this.userAddressId = userAddressId;
    }
}
