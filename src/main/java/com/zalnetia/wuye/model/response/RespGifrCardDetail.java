/*
 * Holds a gift card's number as text and its balance as an int.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespGifrCardDetail implements Serializable {
    /**
     * The balance is an int, so it carries whole numbers only and reads as 0 when the answer
     * leaves it out.
     */
    private int cardBalance;
    private String cardNo;

    public int getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(int cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
