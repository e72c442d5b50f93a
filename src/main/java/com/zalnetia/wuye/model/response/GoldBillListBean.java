/*
 * Holds one row of a gold bill list: a business type name, a trade amount and a trade type as
 * text, and a trade time as a long.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class GoldBillListBean implements Serializable {
    private String businessTypeName;
    /**
     * The amount is text, so any sign or decimals arrive exactly as sent, and nothing here adds
     * amounts up.
     */
    private String tradeAmount;
    /**
     * A long holds values beyond an int's maximum of 2,147,483,647; a number such as 3,000,000,000
     * fits here but would overflow an int.
     */
    private long tradeTime;
    private String tradeType;

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
