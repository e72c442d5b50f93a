/*
 * Carries the inputs for a prize draw request: the caller's phone, an activity id, a device uuid,
 * the client OS name and version, and a shequVersion string.
 */
package com.zalnetia.wuye.model;

public class DrawPrizeReq {
    private String clientphone;
    private String activityId;
    private String phoneuuid;
    private String clientos;
    /**
     * osversion is a primitive int, so it reads 0 when unset, while every String field here reads
     * null.
     */
    private int osversion;
    /**
     * shequVersion is kept as a String, so no numeric comparison of versions happens here.
     */
    private String shequVersion;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getClientos() {
        return clientos;
    }

    public void setClientos(String clientos) {
        this.clientos = clientos;
    }

    public int getOsversion() {
        return osversion;
    }

    public void setOsversion(int osversion) {
        this.osversion = osversion;
    }

    public String getPhoneuuid() {
        return phoneuuid;
    }

    public void setPhoneuuid(String phoneuuid) {
        this.phoneuuid = phoneuuid;
    }

    public String getShequVersion() {
        return shequVersion;
    }

    public void setShequVersion(String shequVersion) {
        this.shequVersion = shequVersion;
    }

    public String getClientphone() {
        return clientphone;
    }

    public void setClientphone(String clientphone) {
        this.clientphone = clientphone;
    }
}
