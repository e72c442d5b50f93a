/*
 * Holds six string fields (telno, peopleid, name, agenttype, pUserId and yzm), each with a getter
 * and a setter and no validation.
 */
package com.zalnetia.wuye.model.request;

public class ReqMarkAuthAgent {
    private String telno;
    private String peopleid;
    private String name;
    private String agenttype;
    /**
     * This is a string like every field here, so the id is stored as text and no numeric range
     * applies.
     */
    private String pUserId;
    private String yzm;

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getPeopleid() {
        return peopleid;
    }

    public void setPeopleid(String peopleid) {
        this.peopleid = peopleid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgenttype() {
        return agenttype;
    }

    public void setAgenttype(String agenttype) {
        this.agenttype = agenttype;
    }

    /**
     * The accessor names keep the lower-case p after get and set, matching the field name pUserId.
     */
    public String getpUserId() {
        return pUserId;
    }

    public void setpUserId(String pUserId) {
        this.pUserId = pUserId;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
