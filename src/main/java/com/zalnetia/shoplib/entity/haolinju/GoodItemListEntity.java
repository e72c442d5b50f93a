/*
 * Serializable holder for one list of GoodsItemEntity in a field named data, with plain accessors.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;
import java.util.List;

public class GoodItemListEntity implements Serializable {
    private List<GoodsItemEntity> data;

    public List<GoodsItemEntity> getData() {
        return data;
    }

    public void setData(List<GoodsItemEntity> data) {
        this.data = data;
    }
}
