/*
 * Shows the four fixed group-buying steps, one text row each, in the shared one-line row layout.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.shoplib.R;

/**
 * The steps of group buying, shown on a group goods' detail and rules.
 */
public class GroupRulesAdapter extends BaseAdapter {
    /**
     * The content is fixed, so the count and text never change and the adapter needs no data
     * source or notifyDataSetChanged.
     */
    private static final String[] STEPS = {"1.选择商品", "2.支付参团", "3.达到成团数量", "4.成团发货"};
    private final Context context;

    public GroupRulesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return STEPS.length;
    }

    @Override
    public Object getItem(int position) {
        return STEPS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when no recycled view is offered; otherwise the recycled one
            // is refilled.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_shop_project, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(STEPS[position]);
        return convertView;
    }
}
