/*
 * Carries an updated list of cart goods together with a total price held as a double. Both are
 * plain fields replaced through setters, and the setter stores the list reference it is given.
 */
package com.zalnetia.wuye.model.event;

import com.zalnetia.wuye.model.OptiCarGoodIntroduce;

import java.util.List;

/**
 * 商品价格改变
 */

public class ShopCarPriceEvent {

    private List<OptiCarGoodIntroduce> newDatas;
    private double accountPrice;

    public List<OptiCarGoodIntroduce> getNewDatas() {
        return newDatas;
    }

    public void setNewDatas(List<OptiCarGoodIntroduce> newDatas) {
        this.newDatas = newDatas;
    }

    public double getAccountPrice() {
        return accountPrice;
    }

    public void setAccountPrice(double accountPrice) {
        this.accountPrice = accountPrice;
    }
}
