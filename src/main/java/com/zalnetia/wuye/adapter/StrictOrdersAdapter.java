/*
 * Binds one order card per GetProductOrdersBean, showing the creation time, a status label chosen
 * from the pay status, a line with the item count and total, and a nested vertical list of the
 * order's SKUs drawn by StrictOrderGoodsAdapter. Tapping any goods row or the card's line_order
 * area starts a screen for the whole order, passing its id and the order type "111". Pay status -2
 * or -1 leads to OptiRefundActivity, and any other value leads to OptiOrderDetailActivity. Both
 * click handlers repeat the same branch, so a routing change must be made in both.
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
import com.zalnetia.wuye.model.bean.GetProductOrdersBean;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.OptiOrderDetailActivity;
import com.zalnetia.wuye.view.activty.OptiRefundActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StrictOrdersAdapter extends MyBaseAdapter<GetProductOrdersBean> {

    public StrictOrdersAdapter(Context context, int layoutId, List<GetProductOrdersBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, final GetProductOrdersBean respOptiOrders, int position) {
        super.convert(holder, respOptiOrders, position);
        holder.setText(R.id.txt_create_time, respOptiOrders.getCreateTime());
        // The yxOrderStatus text set here never stays on screen, because every branch of the
        // pay-status chain below, including the final else, sets txt_status again.
        holder.setText(R.id.txt_status, respOptiOrders.getYxOrderStatus());

        // Codes 0 to 4 each get a fixed label, and every other value falls to the last label,
        // including the -1 and -2 that route to the refund screen.
        if (respOptiOrders.getPayStatus() == 0) {
            holder.setText(R.id.txt_status, "待付款");
        } else if (respOptiOrders.getPayStatus() == 1) {
            holder.setText(R.id.txt_status, "待发货");
        } else if (respOptiOrders.getPayStatus() == 2) {
            holder.setText(R.id.txt_status, "待收货");
        } else if (respOptiOrders.getPayStatus() == 3) {
            holder.setText(R.id.txt_status, "已完成");
        } else if (respOptiOrders.getPayStatus() == 4) {
            holder.setText(R.id.txt_status, "已退单");
        } else {
            holder.setText(R.id.txt_status, "已取消");
        }

        // Only status 3 uses titleColor_33, and every other status, cancelled ones included, uses
        // mainColor.
        if (respOptiOrders.getPayStatus() == 3) {
            holder.setTextColor(R.id.txt_status, mContext.getResources().getColor(R.color.titleColor_33));
        } else {
            holder.setTextColor(R.id.txt_status, mContext.getResources().getColor(R.color.mainColor));
        }
        TextView txtAcount = holder.getView(R.id.txt_acount);
        // For example, a count of 3 gives "共计3件  合计" followed by realPrice cut to two decimals and
        // then passed through toChangeStyle1.
        SpannableStringBuilder builder = new SpannableStringBuilder("共计");
        builder.append(String.valueOf(respOptiOrders.getAllSaleCount())).append("件  ")
                .append("合计").append(MyStringUtils.toChangeStyle1(String.valueOf(MyStringUtils.getTwoDecimal(respOptiOrders.getRealPrice()))));
        txtAcount.setText(builder);
        RecyclerView recyclerView = holder.getView(R.id.rect_goods);
        // A new goods adapter and layout manager are built on every bind, so a recycled card
        // always lists the SKUs of the order it is bound to now.
        StrictOrderGoodsAdapter goodsAdapter = new StrictOrderGoodsAdapter(mContext, R.layout.item_opti_order_good, respOptiOrders.getOrderSkus());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(goodsAdapter);
        // The clicked row's position is ignored, and every row opens the whole order.
        goodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //退单
                if (respOptiOrders.getPayStatus() == -2 || respOptiOrders.getPayStatus() == -1) {
                    // The cast to Activity below needs the adapter to have been built with an
                    // Activity context, otherwise the click throws ClassCastException.
                    Intent intent = new Intent(mContext, OptiRefundActivity.class);
                    intent.putExtra("strictOrderId", respOptiOrders.getOrderId());
                    intent.putExtra("orderType", "111");
                    ((Activity) mContext).startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OptiOrderDetailActivity.class);
                    intent.putExtra("strictOrderId", respOptiOrders.getOrderId());
                    intent.putExtra("orderType", "111");
                    ((Activity) mContext).startActivity(intent);
                }


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed, so they pass on to other
                // handlers.
                return false;
            }
        });

        // Uses the same routing as the goods rows, so a tap outside the nested list leads to the
        // same screen.
        holder.setOnClickListener(R.id.line_order, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退单
                if (respOptiOrders.getPayStatus() == -2 || respOptiOrders.getPayStatus() == -1) {
                    Intent intent = new Intent(mContext, OptiRefundActivity.class);
                    intent.putExtra("strictOrderId", respOptiOrders.getOrderId());
                    intent.putExtra("orderType", "111");
                    ((Activity) mContext).startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OptiOrderDetailActivity.class);
                    intent.putExtra("strictOrderId", respOptiOrders.getOrderId());
                    intent.putExtra("orderType", "111");
                    ((Activity) mContext).startActivity(intent);
                }
            }
        });
    }
}
