package com.zalnetia.wuye.event;

import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;

/**
 * Posted when one service is chosen in the single-choice service list.
 */
public class ServiceSelectedEvent {
    private ServiceCommodityItemEntity goods;

    public ServiceSelectedEvent(ServiceCommodityItemEntity goods) {
        this.goods = goods;
    }

    public ServiceCommodityItemEntity getGoods() {
        return goods;
    }
}
