/*
 * Lists the gifts that come with an order, each row showing the gift's name and its amount after
 * an "x". A row is inflated only when no recycled one is given.
 */
package com.zalnetia.shoplib.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.order.GiftsItem;

import java.util.List;

/**
 * The gifts that come with an order: name and count.
 */
public class OrderCreateGiftsAdapter extends BaseListAdapter<GiftsItem> {

    public OrderCreateGiftsAdapter(Context context, List<GiftsItem> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent the row's root layout parameters are ignored and the list's
            // defaults apply.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_order_create_gift, null);
        }
        // The amount is shown as it is after "x": an amount of 2 shows "x2".
        GiftsItem gift = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(gift.getName());
        ((TextView) convertView.findViewById(R.id.tv_number)).setText("x" + gift.getAmount());
        return convertView;
    }
}
