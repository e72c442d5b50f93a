/*
 * Shows the chosen goods in the bottom sheet with the shared goods row. Counts come from each
 * entity's own shopCarCount, not from CartManager. The plus and minus buttons change that field by
 * one, redraw the list and then tell the CartChangeListener, passing this adapter as the source of
 * the change.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalnetia.shoplib.activity.haolinju.CartChangeListener;
import com.zalnetia.shoplib.activity.haolinju.GoodsActionListener;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;

import java.util.List;

/**
 * 底部弹窗里的已选商品，加减后通知菜单
 */
public class CartGoodsAdapter extends ShopRightAdapter {

    private CartChangeListener cartChangeListener;

    private final GoodsActionListener countListener = new GoodsActionListener() {
        @Override
        public void onItemCountChange(int count, BaseAdapter adapter, GoodsItemEntity entity, ViewGroup group, ImageView imageView, FrameLayout animationLayout) {
            // Each press moves the count by exactly one whatever the size of count, and never
            // below zero: a count of 0 with -1 stays 0.
            entity.shopCarCount = Math.max(0, entity.shopCarCount + (count > 0 ? 1 : -1));
            notifyDataSetChanged();
            // Passing this adapter lets the listener tell a change made in the sheet from one made
            // in the menu, which passes null.
            if (cartChangeListener != null) cartChangeListener.onCartItemChanged(CartGoodsAdapter.this, entity);
        }

        // Row taps are ignored by this listener.
        @Override
        public void onGoodsClick(BaseAdapter adapter, GoodsItemEntity entity) {
        }
    };

    public CartGoodsAdapter(Context context, List<GoodsItemEntity> goods) {
        super(context, goods);
    }

    public void setCartChangeListener(CartChangeListener cartChangeListener) {
        this.cartChangeListener = cartChangeListener;
    }

    @Override
    protected int countOf(GoodsItemEntity entity) {
        // Returning the entity's own count makes the base getView's write-back to shopCarCount
        // leave the count unchanged, so counts kept on the entities survive redraws.
        return entity.shopCarCount;
    }

    @Override
    protected GoodsActionListener rowListener() {
        return countListener;
    }
}
