/*
 * Binds each SKU of an order-list entry into a short summary. The name and SKU display string are
 * joined by "; ", the count is prefixed with x, and the origin price with the yuan sign.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.bean.GetProductOrdersBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StrictOrderGoodsAdapter extends MyBaseAdapter<GetProductOrdersBean.OrderSkusBean> {

    public StrictOrderGoodsAdapter(Context context, int layoutId,
                                   List<GetProductOrdersBean.OrderSkusBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GetProductOrdersBean.OrderSkusBean orderSkusBean,
                           int position) {
        super.convert(holder, orderSkusBean, position);

        // SKU info is read without a check, so every SKU here needs it.
        holder.setText(R.id.txt_good_name, orderSkusBean.getProductName() + "; " + orderSkusBean.getSkuInfo().getDisplayString());
        holder.setText(R.id.txt_count, new StringBuffer("x").append(orderSkusBean.getSaleCount()).toString());
        // The origin price is appended as it is, with no formatting, so a price of 9.9 shows as
        // ￥9.9.
        holder.setText(R.id.txt_price, new StringBuffer("￥").append(orderSkusBean.getOriginPrice()).toString());
    }
}
