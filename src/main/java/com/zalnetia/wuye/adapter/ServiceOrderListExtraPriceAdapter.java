/*
 * Lists a service order's extra charges in the same row layout as its goods, leaving the count
 * blank, and supplies the fen-to-yuan formatter that both adapters use.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.serviceorder.ServiceExtraPriceEntity;

import java.util.List;

/**
 * The extra costs of a service order: name and amount.
 */
public class ServiceOrderListExtraPriceAdapter extends BaseAdapter {
    private Context context;
    private List<ServiceExtraPriceEntity> prices;

    public ServiceOrderListExtraPriceAdapter(Context context, List<ServiceExtraPriceEntity> prices) {
        this.context = context;
        this.prices = prices;
    }

    /** An amount in fen (as a number or its text) as yuan with a currency sign, "¥12.50". */
    static String yuan(Object fen) {
        long value;
        try {
            // Numbers and text both go through their string form, so 1250 and " 1250 " both parse.
            // Null, "12.5" or any other non-integer text falls back to 0, which gives "¥0.00".
            value = Long.parseLong(String.valueOf(fen).trim());
        } catch (NumberFormatException e) {
            value = 0;
        }
        // The sign goes after the currency mark and both parts are taken as absolute values: 1250
        // gives "¥12.50", -1250 gives "¥-12.50" and -5 gives "¥-0.05".
        return String.format(java.util.Locale.US, "¥%s%d.%02d", value < 0 ? "-" : "", Math.abs(value / 100), Math.abs(value % 100));
    }

    @Override
    public int getCount() {
        return prices == null ? 0 : prices.size();
    }

    @Override
    public Object getItem(int position) {
        return prices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_service_order_goods, parent, false);
        }
        // The shared row layout has a count field, and it is cleared on every bind so an extra
        // charge never shows a count.
        ServiceExtraPriceEntity price = prices.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(price.getName());
        ((TextView) convertView.findViewById(R.id.tv_count)).setText("");
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(yuan(price.getAmount()));
        return convertView;
    }
}
