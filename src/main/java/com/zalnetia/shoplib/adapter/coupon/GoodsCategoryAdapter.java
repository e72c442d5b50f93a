/*
 * Binds the category beans of a store coupon to grid cells, each showing the category name. The
 * caller's list is held directly.
 */
package com.zalnetia.shoplib.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.coupon.StoreCouponDetail;

import java.util.List;

/**
 * The goods categories a coupon applies to, by name.
 */
public class GoodsCategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<StoreCouponDetail.StoreGoodsCategoryListBean> list;

    public GoodsCategoryAdapter(Context context, List<StoreCouponDetail.StoreGoodsCategoryListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * The typed return overrides Object getItem, letting getView read the bean without a cast.
     */
    @Override
    public StoreCouponDetail.StoreGoodsCategoryListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Cells are inflated only when no recycled view is offered; otherwise the recycled one
            // is refilled.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_coupon_category, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_coupon_category_name)).setText(getItem(position).getGoodsCategoryName());
        return convertView;
    }
}
