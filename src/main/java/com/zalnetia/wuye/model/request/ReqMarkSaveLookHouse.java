/*
 * Holds a house-viewing request as seven strings: telNo, estateId, linkman, adid, userID,
 * lookReward and yzm. Each has a getter and a setter that store and return the value with no
 * checks, so null or empty strings pass straight through.
 */
package com.zalnetia.wuye.model.request;

public class ReqMarkSaveLookHouse {
    private String telNo;
    private String estateId;
    private String linkman;
    private String adid;
    private String userID;
    /**
     * lookReward is kept as text like the other fields, and no number parsing happens here.
     */
    private String lookReward;
    private String yzm;

    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(String telNo) {
        this.telNo = telNo;
    }

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    /**
     * The accessor names keep the upper-case ID from the field name userID.
     */
    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getLookReward() {
        return lookReward;
    }

    public void setLookReward(String lookReward) {
        this.lookReward = lookReward;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
