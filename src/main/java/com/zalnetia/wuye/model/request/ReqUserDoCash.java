/*
 * Bundles the data of a user cash request behind plain getters and setters that store and return
 * values as given, with no checks or derived values.
 */
package com.zalnetia.wuye.model.request;

import com.zalnetia.wuye.model.bean.UserBankBean;

import java.util.List;

public class ReqUserDoCash {

    /**
     * The primitive fields default to 0.0 and 0 when never set, so an unset value cannot be told
     * apart from an explicit zero.
     */
    private double doCashAmount;
    private String doCashMobile;
    private UserBankBean userBank;
    private int userId;
    private List<String> cashTicketUserIds;

    public double getDoCashAmount() {
        return doCashAmount;
    }

    public void setDoCashAmount(double doCashAmount) {
        this.doCashAmount = doCashAmount;
    }

    public String getDoCashMobile() {
        return doCashMobile;
    }

    public void setDoCashMobile(String doCashMobile) {
        this.doCashMobile = doCashMobile;
    }

    public UserBankBean getUserBank() {
        return userBank;
    }

    public void setUserBank(UserBankBean userBank) {
        this.userBank = userBank;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<String> getCashTicketUserIds() {
        return cashTicketUserIds;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up through getCashTicketUserIds.
     */
    public void setCashTicketUserIds(List<String> cashTicketUserIds) {
        this.cashTicketUserIds = cashTicketUserIds;
    }

}
