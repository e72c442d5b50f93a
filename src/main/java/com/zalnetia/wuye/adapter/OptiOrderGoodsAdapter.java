/*
 * Binds one cart line of an order per row: the product name from its product info, the quantity
 * prefixed with "x" and the true price prefixed with the yuan sign, so cart_num 2 shows "x2".
 * OptiOrdersAdapter uses it as the nested goods list inside each order row.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OptiOrderGoodsAdapter extends MyBaseAdapter<OptiCarGoodIntroduce> {

    public OptiOrderGoodsAdapter(Context context, int wLayoutResId, List<OptiCarGoodIntroduce> data) {
        super(context, wLayoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, OptiCarGoodIntroduce homeGroupBean, int position) {
        super.convert(holder, homeGroupBean, position);
        holder.setText(R.id.txt_good_name, homeGroupBean.getProductInfo().getStore_name());
        holder.setText(R.id.txt_count, new StringBuffer("x").append(homeGroupBean.getCart_num()).toString());
        holder.setText(R.id.txt_price, new StringBuffer("￥").append(homeGroupBean.getTruePrice()).toString());
    }
}
