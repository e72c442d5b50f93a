package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.HomeOrderInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class RespHomeOrders implements Serializable {
    private List<HomeOrderInfo> orderList;

    public List<HomeOrderInfo> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<HomeOrderInfo> orderList) {
        this.orderList = orderList;
    }
}
