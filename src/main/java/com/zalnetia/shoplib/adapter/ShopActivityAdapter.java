/*
 * Shows the shop's offer lines as plain text rows, one string per row, in the shared one-line row
 * layout. The list is held as given.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.shoplib.R;

import java.util.List;

/**
 * The lines of the shop's offers popup (ShopActivityPopupWindow).
 */
public class ShopActivityAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> data;

    public ShopActivityAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when no recycled view is offered.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_shop_project, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(data.get(position));
        return convertView;
    }
}
