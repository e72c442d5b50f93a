/*
 * Binds one order per row: creation time, a status label and color chosen from the status type, a
 * summary of item count and amount, and a nested vertical list of the order's goods through
 * OptiOrderGoodsAdapter. Tapping a goods line or the order area opens either the refund screen or
 * the order detail screen, passing the order id as "orderId", and both handlers apply the same
 * routing rule. mContext must be an Activity, because both handlers cast it to start the screen.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.response.RespOptiOrders;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.OptiOrderDetailActivity;
import com.zalnetia.wuye.view.activty.OptiRefundActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OptiOrdersAdapter extends MyBaseAdapter<RespOptiOrders> {
    public OptiOrdersAdapter(Context context, int wLayoutResId, List<RespOptiOrders> data) {
        super(context, wLayoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, RespOptiOrders respOptiOrders, int position) {
        super.convert(holder, respOptiOrders, position);
        holder.setText(R.id.txt_create_time, respOptiOrders.getAdd_time());
        // The status title is shown first, then replaced by "已完成" for types 3 and 4.
        holder.setText(R.id.txt_status, respOptiOrders.get_status().get_title());
        if (respOptiOrders.get_status().get_type() == 4 || respOptiOrders.get_status().get_type() == 3) {
            holder.setText(R.id.txt_status, "已完成");
        }
        // Types 4, -2 and 3 get the muted title color; every other type, such as -1 or 0, gets the
        // main color.
        if (respOptiOrders.get_status().get_type() == 4 || respOptiOrders.get_status().get_type() == -2 || respOptiOrders.get_status().get_type() == 3) {
            holder.setTextColor(R.id.txt_status, mContext.getResources().getColor(R.color.titleColor_33));
        } else {
            holder.setTextColor(R.id.txt_status, mContext.getResources().getColor(R.color.mainColor));
        }
        // The amount is total price plus postage: 98.5 plus 10 gives 108.5, which goes through
        // getTwoDecimal and is then styled by toChangeStyle1. The count and the labels before it
        // stay plain text.
        SpannableStringBuilder style = new SpannableStringBuilder("共计");
        style.append(String.valueOf(respOptiOrders.getTotal_num())).append("件  合计")
                .append(MyStringUtils.toChangeStyle1(String.valueOf(MyStringUtils.getTwoDecimal(respOptiOrders.getTotal_price() + respOptiOrders.getPay_postage()))));
        TextView textView = holder.getView(R.id.txt_acount);
        textView.setText(style);
        RecyclerView recyclerView = holder.getView(R.id.rect_goods);
        // A new nested adapter is built on each bind over this order's cart info list.
        OptiOrderGoodsAdapter adapter = new OptiOrderGoodsAdapter(mContext, R.layout.item_opti_order_good, respOptiOrders.getCartInfo());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Types -2 and -1 route to the refund screen and return early; every other type
                // opens the detail screen.
                if (respOptiOrders.get_status().get_type() == -2 || respOptiOrders.get_status().get_type() == -1) {
                    Intent intent = new Intent(mContext, OptiRefundActivity.class);
                    intent.putExtra("orderId", respOptiOrders.getOrder_id());
                    ((Activity) mContext).startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, OptiOrderDetailActivity.class);
                intent.putExtra("orderId", respOptiOrders.getOrder_id());
                ((Activity) mContext).startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The same routing is attached to the order area, so a tap anywhere on the row, not only
        // on a goods line, opens the same screen.
        holder.setOnClickListener(R.id.line_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (respOptiOrders.get_status().get_type() == -2 || respOptiOrders.get_status().get_type() == -1) {
                    Intent intent = new Intent(mContext, OptiRefundActivity.class);
                    intent.putExtra("orderId", respOptiOrders.getOrder_id());
                    ((Activity) mContext).startActivity(intent);
                    return;
                }
                Intent intent = new Intent(mContext, OptiOrderDetailActivity.class);
                intent.putExtra("orderId", respOptiOrders.getOrder_id());
                ((Activity) mContext).startActivity(intent);
            }
        });
    }
}
