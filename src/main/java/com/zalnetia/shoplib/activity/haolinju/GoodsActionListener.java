/*
 * Implemented by the screen holding the goods list. Rows forward count changes and taps, passing
 * their adapter and entity so the screen can update the data and animate an add.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.ViewGroup;

import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;

/**
 * 商品列表行的操作回调：加减数量、点开商品
 */
public interface GoodsActionListener {

    /**
     * count > 0 加一件（imageView 为动画起点），否则减一件。group 是该行，含 fl_min 和 tv_buy_nums。
     */
    void onItemCountChange(int count, BaseAdapter adapter, GoodsItemEntity entity, ViewGroup group, ImageView imageView, FrameLayout animationLayout);

    void onGoodsClick(BaseAdapter adapter, GoodsItemEntity entity);
}
