/*
 * Describes the reply to an order-list request: getTargetDataClass names the nested OrderListData
 * as its data type, and OrderListData holds the ordersList of OrderInfoEntity items, which is null
 * until set.
 */
package com.zalnetia.shoplib.entity.order;

import com.zalnetia.core.net.api.ResponseData;
import java.util.List;

/**
 * 普通订单列表的返回格式
 */
public class OrderListResponse extends ResponseData {

    @Override
    public Class getTargetDataClass() {
        return OrderListData.class;
    }

    public class OrderListData {
        private List<OrderInfoEntity> ordersList;

        public List<OrderInfoEntity> getOrdersList() {
            return ordersList;
        }

        public void setOrdersList(List<OrderInfoEntity> ordersList) {
            this.ordersList = ordersList;
        }
    }
}
