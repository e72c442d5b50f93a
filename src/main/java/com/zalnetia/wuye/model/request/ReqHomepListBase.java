/*
 * Gathers bank card fields, an amount, paging fields and order filter fields in one class. Twelve
 * fields are private with getters and setters, while nine are public with no accessors and are
 * read or written directly, so code may touch either kind.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqHomepListBase implements Serializable {
    /**
     * The amount is an int, so it holds whole numbers only; a value such as 12.50 cannot be stored
     * unless the caller first scales or rounds it.
     */
    private int amount;
    private String bankBranch;
    private String bankName;
    private String cardNo;
    private String cardholder;
    private int cashAccountId;
    private int cashMode;
    /**
     * The public fields here have no accessors, so code that reads this object only through
     * getters will not see groupStatus, orderNo, the page fields or the type fields.
     */
    public int groupStatus;
    private String mobileNo;
    public String orderNo;
    public int pageIndex;
    public int pageSize;
    private int ptype;
    /**
     * Unlike the other public numbers this one is an Integer, so it can stay null, while the int
     * fields always hold a value, 0 by default.
     */
    public Integer queryPayStatus;
    /**
     * The session is plain text stored as given; the class neither builds nor checks it.
     */
    private String session;
    public int sourceType;
    public int tradeType;
    public int type;
    public int unionId;
    private int userBankId;
    private String userId;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public int getCashAccountId() {
        return cashAccountId;
    }

    public void setCashAccountId(int cashAccountId) {
        this.cashAccountId = cashAccountId;
    }

    public int getCashMode() {
        return cashMode;
    }

    public void setCashMode(int cashMode) {
        this.cashMode = cashMode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public int getUserBankId() {
        return userBankId;
    }

    public void setUserBankId(int userBankId) {
        this.userBankId = userBankId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
