/*
 * Carries two text values for one gift card, cardCode and cardNo, each with a getter and setter
 * that store and return it as given; both stay null until set.
 */
package com.zalnetia.wuye.model.request;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class ReqGiftCardDetail implements Serializable {
    private String cardCode;
    private String cardNo;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
