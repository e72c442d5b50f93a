/*
 * Carries three strings, name, buyAmount and canBuyAmount, through plain getters and setters with
 * no check between the two amounts. Any numeric use needs parsing first. It is Serializable, and
 * all its fields are Strings.
 */
package com.zalnetia.shoplib.entity.order;

import java.io.Serializable;

public class QuotaEntity implements Serializable {


    private String buyAmount;

    private String canBuyAmount;

    private String name;

    public String getBuyAmount() {
        return buyAmount;
    }

    public String getCanBuyAmount() {
        return canBuyAmount;
    }

    public String getName() {
        return name;
    }


    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setCanBuyAmount(String canBuyAmount) {
        this.canBuyAmount = canBuyAmount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
