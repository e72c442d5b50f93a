/*
 * Wraps a Serializable list of pre-sale order entries under dataList; the list is null until set,
 * and getDataList returns the stored reference itself.
 */
package com.zalnetia.shoplib.entity.order;

import java.io.Serializable;
import java.util.List;

public class PreSellGroupOrderResponse implements Serializable {

    private List<PreSellOrderInfoEntity> dataList;

    public List<PreSellOrderInfoEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<PreSellOrderInfoEntity> dataList) {
        this.dataList = dataList;
    }
}
