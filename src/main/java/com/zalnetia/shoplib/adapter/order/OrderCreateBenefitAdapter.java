/*
 * Lists an order's activity discounts, one row per benefit, with the activity's name and the
 * discount shown as a negative yuan amount formatted by OrderTextFormatter.formatPrice. A row is
 * inflated only when no recycled one is given.
 */
package com.zalnetia.shoplib.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.order.BenefitItemEntity;
import com.zalnetia.shoplib.util.OrderTextFormatter;

import java.util.List;

/**
 * An order's activity discounts: the activity and what it takes off.
 */
public class OrderCreateBenefitAdapter extends BaseListAdapter<BenefitItemEntity> {

    public OrderCreateBenefitAdapter(Context context, List<BenefitItemEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent ignores the root layout parameters in the row's XML, so
            // the list's default sizes apply.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_order_create_benefit, null);
        }
        // The minus sign is always added, so the formatted money is expected to be the positive
        // amount taken off.
        BenefitItemEntity benefit = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_benefit_name)).setText(benefit.getActivityName());
        ((TextView) convertView.findViewById(R.id.tv_benefit_price)).setText("-￥" + OrderTextFormatter.formatPrice(benefit.getDiscountMoney()));
        return convertView;
    }
}
