/*
 * Holds one bound bank card as returned: branch, bank name, card number and holder as text, plus
 * int ids for the card binding and the user.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespBindingUserBankCount implements Serializable {
    private String bankBranch;
    private String bankName;
    /**
     * The card number stays text, so leading zeros and its full length are kept; stored as a
     * number, a long card number could lose digits or overflow an int.
     */
    private String cardNo;
    private String cardholder;
    private int userBankId;
    /**
     * userId is an int here, while ReqHomepListBase holds it as a String and ReqLogin as an
     * Integer, so passing it between them needs a conversion such as String.valueOf(getUserId()).
     */
    private int userId;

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

    public int getUserBankId() {
        return userBankId;
    }

    public void setUserBankId(int userBankId) {
        this.userBankId = userBankId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
