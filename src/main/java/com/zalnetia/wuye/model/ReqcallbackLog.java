/*
 * Holds six request values as plain accessors with no logic. userId, regionId and the two mobile
 * fields are Strings that read null until set, and nothing here checks their format.
 */
package com.zalnetia.wuye.model;

public class ReqcallbackLog {
    private String userId;
    private String regionId;
    /**
     * Primitive int, so an unset id reads 0 and cannot be told apart from an explicit 0.
     */
    private int adInfoId;
    private String callMobile;
    private String deviceInfo;
    private String userMobile;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAdInfoId() {
        return adInfoId;
    }

    public void setAdInfoId(int adInfoId) {
        this.adInfoId = adInfoId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getCallMobile() {
        return callMobile;
    }

    public void setCallMobile(String callMobile) {
        this.callMobile = callMobile;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
