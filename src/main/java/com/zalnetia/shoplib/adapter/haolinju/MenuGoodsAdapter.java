/*
 * The shop menu's goods list. It keeps chosen counts on each entity's shopCarCount and, while the
 * user scrolls, keeps the left category list in step. Plus and minus on a row go through
 * countListener, which changes the count by one, redraws, tells the CartChangeListener with a null
 * source and then forwards the event to the listener set by setGoodsActionListener. Scroll syncing
 * needs bindCategoryList to be called first and userScrolling to be true. release drops every
 * listener and both references.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zalnetia.shoplib.activity.haolinju.CartChangeListener;
import com.zalnetia.shoplib.activity.haolinju.GoodsActionListener;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商铺菜单的商品列表。已选数量记在商品的 shopCarCount 上；用户滚动时左边分类跟着选中
 */
public class MenuGoodsAdapter extends ShopRightAdapter implements AbsListView.OnScrollListener {

    /**
     * 为 true 时是用户在滚动列表，false 时是程序在定位
     */
    public boolean userScrolling = false;
    /**
     * Besides hearing about count changes, this listener decides through isCategoryEnabled whether
     * scrolling may move the category selection.
     */
    private CartChangeListener cartChangeListener;
    private ListView categoryList;
    /**
     * Keys are goods row indexes with the list's header rows left out.
     */
    private HashMap<Integer, Integer> positionToCategory;

    private final GoodsActionListener countListener = new GoodsActionListener() {
        @Override
        public void onItemCountChange(int count, BaseAdapter adapter, GoodsItemEntity entity, ViewGroup group, ImageView imageView, FrameLayout animationLayout) {
            entity.shopCarCount = Math.max(0, entity.shopCarCount + (count > 0 ? 1 : -1));
            notifyDataSetChanged();
            // A null source marks the change as made in the menu. The cart sheet's adapter passes
            // itself instead.
            if (cartChangeListener != null) cartChangeListener.onCartItemChanged(null, entity);
            // The outer listener hears about the event only after the count has changed and the
            // list redrawn, and gets the row and button views with it.
            if (listener != null) listener.onItemCountChange(count, adapter, entity, group, imageView, animationLayout);
        }

        @Override
        public void onGoodsClick(BaseAdapter adapter, GoodsItemEntity entity) {
            if (listener != null) listener.onGoodsClick(adapter, entity);
        }
    };

    public MenuGoodsAdapter(Context context, List<GoodsItemEntity> goods) {
        super(context, goods);
    }

    public void setCartChangeListener(CartChangeListener cartChangeListener) {
        this.cartChangeListener = cartChangeListener;
    }

    public void setGoodsActionListener(GoodsActionListener listener) {
        // Sets the base class's listener, which handles row taps and, when it is an
        // ItemBindListener, row binding. Button presses still go through countListener first.
        setListener(listener);
    }

    public List<GoodsItemEntity> getDataList() {
        return goods;
    }

    /**
     * 猜你喜欢：已收藏的商品
     */
    public List<GoodsItemEntity> getLikeGoods() {
        List<GoodsItemEntity> like = new ArrayList<>();
        for (GoodsItemEntity entity : goods) {
            // Only the exact string "1" counts as collected, so null and any other value are left
            // out.
            if ("1".equals(entity.getIsCollect())) like.add(entity);
        }
        return like;
    }

    /**
     * 已选（数量大于 0）的商品
     */
    public List<GoodsItemEntity> getSelectedGoods() {
        // The same entity objects are returned, not copies, so a change to them also shows in the
        // menu.
        List<GoodsItemEntity> selected = new ArrayList<>();
        for (GoodsItemEntity entity : goods) {
            if (entity.shopCarCount > 0) selected.add(entity);
        }
        return selected;
    }

    /**
     * positionToCategory：商品行下标 -> 从 1 起的分类序号（左边列表第 0 行是头部）
     */
    public void bindCategoryList(ListView categoryList, HashMap<Integer, Integer> positionToCategory) {
        this.categoryList = categoryList;
        this.positionToCategory = positionToCategory;
    }

    @Override
    protected int countOf(GoodsItemEntity entity) {
        return entity.shopCarCount;
    }

    @Override
    protected GoodsActionListener rowListener() {
        return countListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scrolls made by code (userScrolling false) do nothing. Without that, moving the list to
        // a category could bounce the selection to another one.
        if (!userScrolling || categoryList == null || positionToCategory == null) return;
        // Only Boolean.TRUE allows syncing; a null answer counts as off.
        if (cartChangeListener != null && !Boolean.TRUE.equals(cartChangeListener.isCategoryEnabled())) return;
        // firstVisibleItem counts header rows, so they are subtracted to match the map's keys.
        // With one header, firstVisibleItem 5 gives row 4. A visible header gives a negative row,
        // which Math.max turns into row 0.
        int row = firstVisibleItem - (view instanceof ListView ? ((ListView) view).getHeaderViewsCount() : 0);
        Integer category = positionToCategory.get(Math.max(row, 0));
        if (category == null) return;
        ListAdapter adapter = categoryList.getAdapter();
        // A left list with header rows wraps its adapter, so it is unwrapped to reach the
        // ShopLeftAdapter.
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        // For category 3 the adapter position is 2 and the list position, header included, is 3.
        // The check skips goods that are already selected, so scroll frames within one category do
        // not redraw the left list again and again.
        if (adapter instanceof ShopLeftAdapter && ((ShopLeftAdapter) adapter).getSelectedPosition() != category - 1) {
            ((ShopLeftAdapter) adapter).setSelectedPosition(category - 1);
            categoryList.smoothScrollToPosition(category);
        }
    }

    public void release() {
        // listener is the base class's field, so row taps stop reaching the old listener too.
        listener = null;
        cartChangeListener = null;
        categoryList = null;
        positionToCategory = null;
    }
}
