/*
 * Holds a broad set of optional filter fields shared by several requests, among them ad, building,
 * city, estate, region, user and suite ids, a name, state, type, phone and verification code.
 * Paging carries it as its query. Each field is independent: setters store the value, and nothing
 * derives one field from another or checks any of them.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqBaseMark implements Serializable {
    /**
     * adId is a String while adInfoId is an int; the two are separate fields and neither is filled
     * from the other.
     */
    private String adId;
    private int adInfoId;
    private String buildingCode;
    private String cityCode;
    /**
     * A plain int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int enabled;
    /**
     * estateId and estateid are two separate fields with their own getters and setters; setting
     * one leaves the other null.
     */
    private String estateId;
    private String estateid;
    private String name;
    /**
     * regionCode and regionId are also kept apart, so a caller wanting both filled must set each.
     */
    private String regionCode;
    private String regionId;
    private String state;
    /**
     * The phone number is a String, so leading zeros and separators are kept as given.
     */
    private String telno;
    private String type;
    private String userId;
    private String userSuiteId;
    private String verificationCode;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getAdInfoId() {
        return adInfoId;
    }

    public void setAdInfoId(int adInfoId) {
        this.adInfoId = adInfoId;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getEstateid() {
        return estateid;
    }

    public void setEstateid(String estateid) {
        this.estateid = estateid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSuiteId() {
        return userSuiteId;
    }

    public void setUserSuiteId(String userSuiteId) {
        this.userSuiteId = userSuiteId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
