/*
 * Lets a screen act after a goods row is bound, and handle checkout started from a row.
 */
package com.zalnetia.shoplib.activity.haolinju;

import com.zalnetia.shoplib.adapter.haolinju.GoodsItemBinder;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;

/**
 * 商品行绑定完成的回调，以及行内的去结算
 */
public interface ItemBindListener {

    void onItemBind(GoodsItemBinder binder, GoodsItemEntity entity);

    void onCheckout();
}
