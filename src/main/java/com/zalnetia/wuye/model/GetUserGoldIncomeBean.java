/*
 * Holds a user's total gold income and today's gold income as two strings kept as received, so any
 * numeric use, such as summing, needs parsing first.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class GetUserGoldIncomeBean implements Serializable {
    private String allIncome;
    private String todayIncome;

    public String getAllIncome() {
        return allIncome;
    }

    public void setAllIncome(String allIncome) {
        this.allIncome = allIncome;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }
}
