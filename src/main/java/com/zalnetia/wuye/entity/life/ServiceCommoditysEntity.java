/*
 * Pairs a list of service items with a minimum amount string.
 */
package com.zalnetia.wuye.entity.life;

import java.io.Serializable;
import java.util.List;

public class ServiceCommoditysEntity implements Serializable {

    /**
     * The field is named list, but its accessors are getGoods and setGoods, so the field name and
     * the property name differ.
     */
    private List<ServiceCommodityItemEntity> list;
    private String minimunAmount;

    public List<ServiceCommodityItemEntity> getGoods() {
        return list;
    }

    public String getMinimunAmount() {
        return minimunAmount;
    }

    public void setGoods(List<ServiceCommodityItemEntity> list) {
        this.list = list;
    }

    public void setMinimunAmount(String minimunAmount) {
        this.minimunAmount = minimunAmount;
    }
}
