/*
 * Pairs a gold amount with a points amount, both held as Strings, so any parsing and validation is
 * left to callers.
 */
package com.zalnetia.wuye.model;

public class GoldExchangePointsBean {
    private String goldAmount;
    private String pointsAmount;

    public String getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(String goldAmount) {
        this.goldAmount = goldAmount;
    }

    public String getPointsAmount() {
        return pointsAmount;
    }

    public void setPointsAmount(String pointsAmount) {
        this.pointsAmount = pointsAmount;
    }
}
