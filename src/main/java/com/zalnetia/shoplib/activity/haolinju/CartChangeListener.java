/*
 * Implemented by the host screen so the cart adapter can report a changed goods entry and ask
 * whether category-linked scrolling is on.
 */
package com.zalnetia.shoplib.activity.haolinju;

import com.zalnetia.shoplib.adapter.haolinju.CartGoodsAdapter;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;

/**
 * 菜单里已选商品数量改变的回调
 */
public interface CartChangeListener {

    void onCartItemChanged(CartGoodsAdapter adapter, GoodsItemEntity entity);

    /**
     * 左边目录是否处于选中状态（选中时右边列表滚动会带动左边目录）
     */
    Boolean isCategoryEnabled();
}
