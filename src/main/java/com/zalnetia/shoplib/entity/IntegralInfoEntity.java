/*
 * Holds points data as four strings: the user's total points, the points averaged onto the goods,
 * the deduction value and the money amount those points offset. Nothing is parsed here, so callers
 * do any arithmetic themselves.
 */
package com.zalnetia.shoplib.entity;

/**
 * 积分信息
 * title: IntegralInfoEntity.java
 */
public class IntegralInfoEntity {

    private String avgIntegral;  //商品均摊积分

    private String integralDeductionAmount; //商品积分对应的抵扣金额

    private String integralDeductionValue; //积分抵扣值

    private String userIntegral; //用户积分总值


    /**
     * Each getter returns null when its field was never set.
     */
    public String getAvgIntegral() {
        return avgIntegral;
    }

    public String getIntegralDeductionAmount() {
        return integralDeductionAmount;
    }

    public String getIntegralDeductionValue() {
        return integralDeductionValue;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setAvgIntegral(String avgIntegral) {
        this.avgIntegral = avgIntegral;
    }

    public void setIntegralDeductionAmount(String integralDeductionAmount) {
        this.integralDeductionAmount = integralDeductionAmount;
    }

    public void setIntegralDeductionValue(String integralDeductionValue) {
        this.integralDeductionValue = integralDeductionValue;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }
}
