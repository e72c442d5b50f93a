/*
 * Carries a changed list of ProductCartsBean entries and a double total. The setter keeps the
 * given list reference rather than building a new list.
 */
package com.zalnetia.wuye.model.event;

import com.zalnetia.wuye.model.bean.ProductCartsBean;

import java.util.List;

/**
 * 商品价格改变
 */

public class StrictShopCarPriceEvent {

    private List<ProductCartsBean> newDatas;
    private double accountPrice;

    public List<ProductCartsBean> getNewDatas() {
        return newDatas;
    }

    public void setNewDatas(List<ProductCartsBean> newDatas) {
        this.newDatas = newDatas;
    }

    public double getAccountPrice() {
        return accountPrice;
    }

    public void setAccountPrice(double accountPrice) {
        this.accountPrice = accountPrice;
    }
}
