/*
 * Binds the user's group-buy orders to list rows. While a group is open, a row shows the remaining
 * time and how many people are still missing; once it is closed, it shows the end time and the
 * final outcome. Each row then shows the coupon image, group size, name, struck-through original
 * price and the saving. The remaining time is worked out from the clock and the default window the
 * owner passes through setNowTime, so that call should come before rows are bound. Two buttons
 * open the group detail and order detail screens.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.GroupDetailActivity;
import com.zalnetia.wuye.view.activty.HomeOrderDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 说明：拼团订单适配器
 */
public class GroupOrderAdapter extends MyBaseAdapter<HomeGroupOrderInfo> {
    /**
     * Reference time for the remaining-time text, 0 until setNowTime is called. Rows measure
     * against this value, not the device clock at bind time.
     */
    private long mNowTime = 0;
    /**
     * Fallback group window in milliseconds, used when an order carries no hours of its own.
     */
    private long validTime;

    public GroupOrderAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeGroupOrderInfo item, int position) {
        super.convert(holder, item, position);

        final HomeGroupOrderInfo.GroupBuy groupBuy = item.getGroupBuy();
        item.getActivity();
        // Status 1 is the open group; every other status goes to the closed branch.
        if (groupBuy.getGroupStatus() == 1){
            // The deadline is the creation time plus the group's own window (else the one from
            // setNowTime). For example, creation at T with 24 hours gives T + 86,400,000 ms,
            // measured against mNowTime.
            long window = item.getTimeNum() != null ? item.getTimeNum() * 3600000L : validTime;
            holder.setText(R.id.txt_time, "剩余" + MyStringUtils.getDistanceTime(item.getGroupBuy().getCreateTime()+window, mNowTime));
            holder.setTextColor(R.id.txt_time, mContext.getResources().getColor(R.color.mainColor));

            // Missing members are the group size minus those already joined; for example, a
            // 3-person group with 1 member gives 还差2人.
            holder.setText(R.id.txt_status, new StringBuffer("拼团中，还差")
                    .append(groupBuy.getGroupCount() - groupBuy.getAlreadyGroupCount())
                    .append("人").toString());
            holder.setTextColor(R.id.txt_status, mContext.getResources().getColor(R.color.mainColor));
        }else {
            // A positive group end time is shown; otherwise the coupon's grant end time is shown,
            // both formatted by transStrTimeToStr2.
            holder.setText(R.id.txt_time, MyStringUtils
                    .transStrTimeToStr2(groupBuy.getEndTime() > 0 ? groupBuy.getEndTime() : item.getGrantEndTime()));
            holder.setTextColor(R.id.txt_time, mContext.getResources().getColor(R.color.titleColor_33));

            // Status 2 reads as success; any other closed status, including unknown ones, reads as
            // failure.
            holder.setText(R.id.txt_status, groupBuy.getGroupStatus() == 2 ? "拼团成功" : "拼团失败");
            holder.setTextColor(R.id.txt_status, mContext.getResources().getColor(R.color.titleColor_33));
        }

        Glide.with(mContext)
                .load(item.getCouponLogo())
                .apply(new RequestOptions()
                    .placeholder(R.drawable.rectangle_corner_placeloader)
                    .skipMemoryCache(true)
                    .transform(new GlideRoundTransform(mContext,5)))
                .into((ImageView)holder.getView(R.id.img_group));

        holder.setText(R.id.txt_group_tag,
                new StringBuffer(String.valueOf(groupBuy.getGroupCount()))
                        .append("人团").toString());

        holder.setText(R.id.txt_group_name, new StringBuffer("\t\t\t\t\t\t\t")
                .append(item.getCouponName())
                .toString());


        // The price text is the styled new price followed by the original price, drawn at 12dp
        // converted to pixels, in gray and struck through.
        SpannableStringBuilder newPSbuilder = MyStringUtils.toChangeStyle1(String.valueOf(item.getNewMoney()));
        String feeInfo = "￥"+String.valueOf(item.getOldMoney());
        SpannableStringBuilder feeInfoSbuilder = new SpannableStringBuilder(feeInfo);
        feeInfoSbuilder.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, feeInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        feeInfoSbuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.contentColor_99)), 0, feeInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        feeInfoSbuilder.setSpan(new StrikethroughSpan(), 0, feeInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView)holder.getView(R.id.txt_group_price)).setText(newPSbuilder.append(feeInfoSbuilder));

        // The saving is the plain difference of the two prices. The color span starts at index 3,
        // past the three-character prefix, so only the amount and the unit take the main color.
        String input = "拼团省"+(item.getOldMoney()-item.getNewMoney())+"元";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(input);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mainColor)), 3, input.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView)holder.getView(R.id.txt_group_save)).setText(spannableStringBuilder);

        // Both buttons cast the context to Activity when tapped, so the adapter must be built with
        // an Activity context.
        holder.setOnClickListener(R.id.txt_group_detail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                intent.putExtra("groupNo", groupBuy.getGroupNo());
                ((Activity)mContext).startActivity(intent);
            }
        });

        //查看订单详情
        holder.setOnClickListener(R.id.txt_order_detai, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeOrderDetailActivity.class);

                intent.putExtra("orderNo",item.getOrderNo());
                ((Activity)mContext).startActivity(intent);
            }
        });
    }

    /**
     * Should be called before binding so the remaining time has a real reference. Hours become
     * milliseconds; for example, 24 gives 86,400,000.
     */
    public void setNowTime(long nowTime,int hours){
        this.mNowTime = nowTime;
        this.validTime = hours*60*60*1000;
    }
}
