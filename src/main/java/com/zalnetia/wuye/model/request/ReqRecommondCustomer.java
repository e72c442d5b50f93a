/*
 * Carries a request's fields as plain mutable state: each private field is paired with a getter
 * and setter that read or replace it directly, with no validation, defaults or derived values, so
 * a field never set stays null.
 */
package com.zalnetia.wuye.model.request;

public class ReqRecommondCustomer {

    /**
     * Every field here is a String, including the ones named like yes/no flags, so whatever
     * encoding those flags use passes through as text and is never checked or converted by this
     * class.
     */
    private String anchangId;

    private String isAppoint;

    private String isYouself;

    private String loupan;

    private String name;

    private String oldTakeNew;

    private String ownChannelFlag;

    private String recSex;

    private String remarks;

    private String telno;

    public String getOwnChannelFlag() {
        return ownChannelFlag;
    }

    public void setOwnChannelFlag(String ownChannelFlag) {
        this.ownChannelFlag = ownChannelFlag;
    }

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoupan() {
        return loupan;
    }

    public void setLoupan(String loupan) {
        this.loupan = loupan;
    }

    public String getRecSex() {
        return recSex;
    }

    public void setRecSex(String recSex) {
        this.recSex = recSex;
    }

    public String getOldTakeNew() {
        return oldTakeNew;
    }

    public void setOldTakeNew(String oldTakeNew) {
        this.oldTakeNew = oldTakeNew;
    }

    /**
     * The accessors keep the field's spelling, isYouself, so any code that matches fields to
     * accessors by name must use that exact spelling.
     */
    public String getIsYouself() {
        return isYouself;
    }

    public void setIsYouself(String isYouself) {
        this.isYouself = isYouself;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIsAppoint() {
        return isAppoint;
    }

    public void setIsAppoint(String isAppoint) {
        this.isAppoint = isAppoint;
    }

    public String getAnchangId() {
        return anchangId;
    }

    public void setAnchangId(String anchangId) {
        this.anchangId = anchangId;
    }
}
