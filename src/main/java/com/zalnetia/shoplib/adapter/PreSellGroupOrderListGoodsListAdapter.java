/*
 * Renders the goods of one pre-sell group order as list rows with name, quantity, unit, price and
 * cover image. When progress display is requested and the order status counts as active, each row
 * also shows a group progress percentage and an end time. The adapter keeps the whole order and
 * passes it with each goods item to the holder, since the active check depends on the order rather
 * than the item. Each ViewHolder registers on the shared event bus when created and, when a
 * PageDestroyedEvent arrives, cancels its countdown and unregisters.
 */
package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.adapter.base.BaseListAdapter;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.utils.common.TimeFormatter;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.event.OrderRefreshEvent2;
import com.zalnetia.shoplib.event.PageDestroyedEvent;
import com.zalnetia.shoplib.entity.order.PreSellGoodsItemEntity;
import com.zalnetia.shoplib.entity.order.PreSellOrderInfoEntity;
import com.zalnetia.shoplib.util.OrderTextFormatter;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.NumberFormat;

public class PreSellGroupOrderListGoodsListAdapter extends BaseListAdapter<PreSellGoodsItemEntity> {

    /**
     * The order whose goods list backs this adapter; kept so getView can hand its status to every
     * row.
     */
    private PreSellOrderInfoEntity orderInfo;
    private boolean showProgress;

    public PreSellGroupOrderListGoodsListAdapter(Context context, PreSellOrderInfoEntity orderInfo, boolean showProgress) {
        // The list items come from the order's goods list, so a null orderInfo fails here with a
        // NullPointerException.
        super(context, orderInfo.getGoodsList());
        this.orderInfo = orderInfo;
        this.showProgress = showProgress;
    }

    /**
     * Status 0 or 1 counts as active; any other value, including -1, returns false, which hides
     * the progress area.
     */
    private static boolean isOrderActive(PreSellOrderInfoEntity orderInfo) {
        boolean orderActive = false;
        switch (orderInfo.getOrderStatus()) {
            case 0:
            case 1:
                orderActive = true;
                break;
            default:
                break;
        }
        return orderActive;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_pre_sell_group_order_list_good_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bind(orderInfo, getItem(position), showProgress);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_goods_name) TextView tvGoodsName;
        @BindView(R.id.tv_single_price) TextView tvSinglePrice;
        @BindView(R.id.tv_backslash) TextView tvBackslash;
        @BindView(R.id.tv_unit) TextView tvUnit;
        @BindView(R.id.tv_number) TextView tvNumber;
        @BindView(R.id.iv_cover) SimpleDraweeView ivCover;
        @BindView(R.id.tv_pre_sell_progress) TextView tvPreSellProgress;
        @BindView(R.id.tv_pre_sell_end_time) TextView tvPreSellEndTime;
        @BindView(R.id.ll_progress_container) RelativeLayout llProgressContainer;
        @BindView(R.id.iv_dash_line) ImageView ivDashLine;
        @BindView(R.id.ll_end_time_container) AutoLinearLayout llEndTimeContainer;

        EndTimeCountDown countDownTimer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The holder subscribes to the shared bus to receive PageDestroyedEvent, and it stays
            // registered until that event reaches it.
            EventBus.getInstance().register(this);
        }

        public void bind(PreSellOrderInfoEntity orderInfo, PreSellGoodsItemEntity goods, boolean showProgress) {
            tvGoodsName.setText(goods.getGoodsName());
            tvNumber.setText("x" + goods.getAmount());
            tvUnit.setText(goods.getUnit());
            tvSinglePrice.setText(OrderTextFormatter.formatPrice(goods.getPrice()));

            ImageLoader.load(goods.getImageUrl(), ivCover);


            // If either flag is false, the whole progress container is hidden. The dash line and
            // end-time container are set only in the visible branch, so inside a hidden container
            // they keep whatever state the recycled row had.
            if (!showProgress || !PreSellGroupOrderListGoodsListAdapter.isOrderActive(orderInfo)) {
                llProgressContainer.setVisibility(View.GONE);
            } else {
                llProgressContainer.setVisibility(View.VISIBLE);
                ivDashLine.setVisibility(View.VISIBLE);

                // Guards the division below: a zero group minimum would divide by zero, so
                // progress shows as 0% instead. A zero maximum sales also takes this branch.
                if (goods.getMaximumSales() == 0 || goods.getMinimumSuccessGroupGoodsNumber() == 0) {
                    tvPreSellProgress.setText("成团进度0%");
                } else {
                    // Progress is cumulative sales divided by the group minimum. For example, 15
                    // sold against a minimum of 20 gives 0.75, which the percent format with two
                    // fraction digits shows as 75.00% in an English locale. Sales above the
                    // minimum show more than 100%.
                    double progress = (double) goods.getCumulativeSales() * 1.0 / (double) goods.getMinimumSuccessGroupGoodsNumber() ;
                    NumberFormat fmt = NumberFormat.getPercentInstance();
                    fmt.setMinimumFractionDigits(2);
                    tvPreSellProgress.setText("成团进度" + fmt.format(progress));
                }

                if (orderInfo.getOrderStatus() == -1) {
                    llEndTimeContainer.setVisibility(View.GONE);
                } else {
                    llEndTimeContainer.setVisibility(View.VISIBLE);
                    tvPreSellEndTime.setText(goods.getEndTimeStr());
                }

            }
        }

        /**
         * Called by the event bus when the page is destroyed. It cancels any countdown that has
         * been set, then unregisters only if still registered, so a repeated event does not
         * unregister twice.
         */
        public void onEvent(PageDestroyedEvent event) {
            if (countDownTimer != null)
                countDownTimer.cancel();

            if (EventBus.getInstance().isRegistered(this))
                EventBus.getInstance().unregister(this);
        }


        /**
         * Countdown tied to a holder: each tick writes the remaining time, formatted as a
         * duration, into that holder's end-time view, and finishing posts an OrderRefreshEvent2.
         */
        class EndTimeCountDown extends CountDownTimer {

            ViewHolder viewHolder;

            protected EndTimeCountDown() {
                super(0, 0);
            }

            @Override
            public void onFinish() {
                // Notifies subscribers of OrderRefreshEvent2 once the countdown reaches zero.
                EventBus.getInstance().post(new OrderRefreshEvent2());
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the update when the end-time view field is null, as it is after the
                // holder's binding has been cleared.
                if (viewHolder.tvPreSellEndTime != null)
                    viewHolder.tvPreSellEndTime.setText(String.format("%s", TimeFormatter.formatDuration(millisUntilFinished)));
            }
        }



    }
}
