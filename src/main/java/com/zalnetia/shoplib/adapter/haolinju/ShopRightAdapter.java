/*
 * The goods list on the shop's right side. Each row is a GoodsItemBinder row, and counts come by
 * default from CartManager by commodity id. getView writes the count into the entity's
 * shopCarCount before binding, so the row and any later reader of the entity see the same number.
 * Subclasses choose where counts come from by overriding countOf, and who handles the row buttons
 * by overriding rowListener. Row taps go to the listener's onGoodsClick; a listener that is also
 * an ItemBindListener is called after each row is bound.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.zalnetia.shoplib.activity.haolinju.GoodsActionListener;
import com.zalnetia.shoplib.activity.haolinju.ItemBindListener;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.manager.CartManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 便利店右边的商品列表，数量取自购物车
 */
public class ShopRightAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    protected Context context;
    protected List<GoodsItemEntity> goods;
    protected GoodsActionListener listener;

    public ShopRightAdapter(Context context, List<GoodsItemEntity> goods) {
        this.context = context;
        // A null list is replaced by an empty one, so getCount and the lookups always have a list.
        this.goods = goods == null ? new ArrayList<GoodsItemEntity>() : goods;
    }

    public void setData(List<GoodsItemEntity> goods) {
        this.goods = goods == null ? new ArrayList<GoodsItemEntity>() : goods;
        notifyDataSetChanged();
    }

    public void setListener(GoodsActionListener listener) {
        this.listener = listener;
    }

    public GoodsItemEntity getGoodsItem(int position) {
        return position >= 0 && position < goods.size() ? goods.get(position) : null;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return getGoodsItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsItemBinder binder = GoodsItemBinder.of(convertView, parent);
        GoodsItemEntity entity = goods.get(position);
        // This overwrites any count already stored on the entity each time the row is drawn.
        entity.shopCarCount = countOf(entity);
        binder.bind(this, entity, rowListener());
        // The callback runs after bind, so it can change or add to what bind put in the row.
        if (listener instanceof ItemBindListener) {
            ((ItemBindListener) listener).onItemBind(binder, entity);
        }
        return binder.itemView;
    }

    /**
     * 行上显示的已选数量
     */
    protected int countOf(GoodsItemEntity entity) {
        return CartManager.getInstance().getCount(entity.getCommodityId());
    }

    /**
     * 行上加减按钮的回调
     */
    protected GoodsActionListener rowListener() {
        // By default the same listener gets the button presses and the row taps.
        return listener;
    }

    /**
     * 点一行打开该商品
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView positions count header rows. With 2 headers, position 3 is goods index 1. A tap
        // on a header gives a negative index, getGoodsItem returns null, and the tap is ignored.
        GoodsItemEntity entity = getGoodsItem(parent instanceof ListView ? position - ((ListView) parent).getHeaderViewsCount() : position);
        if (entity != null && listener != null) {
            listener.onGoodsClick(this, entity);
        }
    }
}
