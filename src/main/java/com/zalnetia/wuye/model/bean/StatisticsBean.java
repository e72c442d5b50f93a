/*
 * Holds two withdrawal figures, a double amount and an int record count, and both stay zero until
 * set.
 */
package com.zalnetia.wuye.model.bean;

public class StatisticsBean {

    /**
     * 可提现的返钻金额
     */
    private double canCashAmount;
    /**
     * 可提现返钻订单记录
     */
    private int canCashRecord;

    public double getCanCashAmount() {
        return canCashAmount;
    }

    public void setCanCashAmount(double canCashAmount) {
        this.canCashAmount = canCashAmount;
    }

    public int getCanCashRecord() {
        return canCashRecord;
    }

    public void setCanCashRecord(int canCashRecord) {
        this.canCashRecord = canCashRecord;
    }
}
