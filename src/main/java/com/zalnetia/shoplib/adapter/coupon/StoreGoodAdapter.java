/*
 * Fills a grid with the goods a coupon covers. Each cell inflates grid_item_coupon_good only when
 * no recycled cell is given, then gets the good's name as text and its image address passed to
 * ImageLoader. A null list counts as an empty grid.
 */
package com.zalnetia.shoplib.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.coupon.StoreCouponDetail;

import java.util.List;

/**
 * The goods a coupon applies to, each with its picture and name.
 */
public class StoreGoodAdapter extends BaseAdapter {
    private final Context context;
    private final List<StoreCouponDetail.StoreGoodListBean> list;

    public StoreGoodAdapter(Context context, List<StoreCouponDetail.StoreGoodListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells instead of a NullPointerException.
        return list == null ? 0 : list.size();
    }

    @Override
    public StoreCouponDetail.StoreGoodListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is used as it is: its name and picture are overwritten below, so nothing
        // from the earlier good stays.
        if (convertView == null) {
            // Passing the parent with false gives the cell the parent's layout parameters without
            // attaching it, which the grid does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_coupon_good, parent, false);
        }
        StoreCouponDetail.StoreGoodListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_coupon_good_name)).setText(item.getGoodName());
        ImageLoader.load(item.getImage(), (ImageView) convertView.findViewById(R.id.iv_coupon_good));
        return convertView;
    }
}
