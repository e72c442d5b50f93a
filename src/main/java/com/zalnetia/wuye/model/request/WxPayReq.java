/*
 * Holds the parameters of a payment request as five String fields with plain getters and setters;
 * nothing is parsed, validated or defaulted, so unset fields stay null.
 */
package com.zalnetia.wuye.model.request;

public class WxPayReq {

    private String dictCode;
    private String dictGroup;
    private String deviceInfo;
    /**
     * estateUserSuitId is kept as a String rather than a number, so this class never converts it
     * to or from a numeric form.
     */
    private String estateUserSuitId;
    private String spbillCreateIp;

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictGroup() {
        return dictGroup;
    }

    public void setDictGroup(String dictGroup) {
        this.dictGroup = dictGroup;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getEstateUserSuitId() {
        return estateUserSuitId;
    }

    public void setEstateUserSuitId(String estateUserSuitId) {
        this.estateUserSuitId = estateUserSuitId;
    }

    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }
}
