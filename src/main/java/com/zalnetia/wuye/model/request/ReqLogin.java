/*
 * Carries a broad set of request values: codes, a position, contact numbers, profile text, source
 * and task fields, a trade amount and a user id. All twenty-one fields are private with a plain
 * getter and setter, none of which checks or converts anything. Every field except userId is a
 * String, and all start as null.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqLogin implements Serializable {
    /**
     * aliCode and code are stored independently; the class does not prefer one over the other or
     * fall back from one to the other.
     */
    private String aliCode;
    private String billId;
    private String clientSource;
    private String code;
    private String extra;
    private String headImgUrl;
    /**
     * Latitude and longitude are kept as text, so their precision and format are exactly what the
     * caller passes; nothing parses or range-checks them, and a value like 91 is stored unchanged.
     */
    private String latitude;
    private String longitude;
    /**
     * mobile, mobileNo and telephone are separate fields with no link between them; setting one
     * leaves the others as they were, null if never set.
     */
    private String mobile;
    private String mobileNo;
    private String nickname;
    private String projectId;
    private String session;
    private String source;
    /**
     * sourceNo and sourceType are text like source itself, so a numeric type value arrives as, for
     * example, "2" rather than the int 2.
     */
    private String sourceNo;
    private String sourceType;
    private String taskId;
    private String telephone;
    private String title;
    /**
     * The trade amount is text, not a number, so no rounding happens here; a value such as 0.10
     * keeps both decimals as typed.
     */
    private String tradeAmount;
    /**
     * userId is an Integer rather than an int, so it stays null until set, and unboxing
     * getUserId() into an int before then throws a NullPointerException.
     */
    private Integer userId;

    public String getAliCode() {
        return aliCode;
    }

    public void setAliCode(String aliCode) {
        this.aliCode = aliCode;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getClientSource() {
        return clientSource;
    }

    public void setClientSource(String clientSource) {
        this.clientSource = clientSource;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
