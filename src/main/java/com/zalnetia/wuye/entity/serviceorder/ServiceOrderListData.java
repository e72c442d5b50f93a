package com.zalnetia.wuye.entity.serviceorder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One batch of service orders. count is read separately from the JSON and is not derived from
 * orderList.size().
 */
public class ServiceOrderListData implements Serializable {
    private int count;
    
    /**
     * The JSON key "orders" fills orderList.
     */
    @SerializedName("orders")
    private List<ServiceOrderInfoEntity> orderList;
    
    /**
     * 获取count
     * @return Returns the count.
     */
    public int getCount() {
        return count;
    }
    
    /**
     * 设置count.
     * @param count The count to set.
     */
    public void setCount(int count) {
        this.count = count;
    }
    
    /**
     * 获取orderList
     * @return Returns the orderList.
     */
    public List<ServiceOrderInfoEntity> getOrderList() {
        return orderList;
    }
    
    /**
     * 设置orderList.
     * @param orderList The orderList to set.
     */
    public void setOrderList(List<ServiceOrderInfoEntity> orderList) {
        this.orderList = orderList;
    }
}
