/*
 * Renders each ordered goods entry as a list row showing its name, quantity and price. getView
 * inflates a row only when no recycled view is passed in and stores a new ViewHolder in the view's
 * tag. Later calls reuse that holder, so view lookups happen once per row view, and bind refills
 * the three text views from the item at the position.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.order.OrderGoodsInfoEntity;
import com.zalnetia.shoplib.util.OrderTextFormatter;

import java.util.List;

public class OrderListGoodsListAdapter extends BaseListAdapter<OrderGoodsInfoEntity> {

    public OrderListGoodsListAdapter(Context context, List<OrderGoodsInfoEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the row root is not given layout parameters from the
            // list at inflation time.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_order_list_good_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder that was attached to its tag when it was first
            // inflated above.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bind(getItem(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_goods_name) TextView tvGoodsName;
        @BindView(R.id.tv_price) TextView tvPrice;
        @BindView(R.id.tv_number) TextView tvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(OrderGoodsInfoEntity order) {
            tvGoodsName.setText(order.getName());
            // Quantity shows as "x" followed by the amount, e.g. amount 3 gives "x3"; the price
            // gets a yuan sign in front of the formatted value.
            tvNumber.setText("x" + order.getAmount());
            tvPrice.setText("￥" + OrderTextFormatter.formatPrice(order.getPrice()));
        }
    }
}
