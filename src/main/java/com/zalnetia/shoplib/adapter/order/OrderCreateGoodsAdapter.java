/*
 * Lists an order's goods, each row showing the name, the amount as "x" plus the number, and the
 * price in yuan formatted by OrderTextFormatter.formatPrice. A row is inflated only when no
 * recycled one is given.
 */
package com.zalnetia.shoplib.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.order.OrderGoodsInfoEntity;
import com.zalnetia.shoplib.util.OrderTextFormatter;

import java.util.List;

/**
 * The goods of an order being made or shown: name, count and price.
 */
public class OrderCreateGoodsAdapter extends BaseListAdapter<OrderGoodsInfoEntity> {

    public OrderCreateGoodsAdapter(Context context, List<OrderGoodsInfoEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent the row's root layout parameters are ignored and the list's
            // defaults apply.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_order_create_goods, null);
        }
        // The price is the one getPrice gives, formatted but not multiplied by the amount.
        OrderGoodsInfoEntity goods = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(goods.getName());
        ((TextView) convertView.findViewById(R.id.tv_number)).setText("x" + goods.getAmount());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + OrderTextFormatter.formatPrice(goods.getPrice()));
        return convertView;
    }
}
