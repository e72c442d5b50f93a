/*
 * Lists the goods of a service order, one row per item, with its name, a count such as "x3" and a
 * price formatted by the extra-price adapter's yuan method.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;

import java.util.List;

/**
 * The services of a service order: name, count and price (the price is in fen).
 */
public class ServiceOrderListGoodsListAdapter extends BaseAdapter {
    private Context context;
    private List<ServiceCommodityItemEntity> goods;

    public ServiceOrderListGoodsListAdapter(Context context, List<ServiceCommodityItemEntity> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, but getItem and getView still need a real list.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every field is set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_service_order_goods, parent, false);
        }
        // Prices are in fen: an item with count 2 and price 1999 shows "x2" and "¥19.99", and a
        // price that cannot be parsed shows "¥0.00".
        ServiceCommodityItemEntity item = goods.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getGoodsName());
        ((TextView) convertView.findViewById(R.id.tv_count)).setText("x" + item.getGoodCount());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(ServiceOrderListExtraPriceAdapter.yuan(item.getPrice()));
        return convertView;
    }
}
