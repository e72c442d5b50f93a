/*
 * Binds coupon rows for several home list modes, which the constructor's type argument selects.
 * Each row compares the coupon's sale start and end times with one reference time held by the
 * adapter. From that comparison it shows a "not started" badge, a live countdown, a sold-out label
 * or an ended label. The reference time is taken from the clock at the first bind unless
 * setNowTime supplies it, and every later row uses that same value. The price text and the tap
 * routing to the coupon detail screen follow the same pattern as the category coupon list.
 */
package com.zalnetia.wuye.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.countdowntime.CountdownView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeVipAdapter extends MyBaseAdapter<HomeCouponInfoBean> {


    // list mode: 1 wraps the coupon in the item, 2 shows the remark instead of the countdown
    private int mType = 0;
    /**
     * This is the reference time in milliseconds, where 0 means not yet set. Because it is only
     * filled once, every row measures its start and end times from the same instant until
     * setNowTime changes it.
     */
    private long nowTime = 0;
    public HomeVipAdapter(Context context, int layoutId, List<HomeCouponInfoBean> datas, int type) {
        super(context, layoutId, datas);
        this.mType = type;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(ViewHolder holder, final HomeCouponInfoBean couponInfoBean, int position) {
        final HomeCouponInfoBean finalCouponInfoBean ;
        // In mode 1 the displayed coupon is the nested object from getCoupon(). Every read after
        // this uses finalCouponInfoBean, not the row item.
        if (mType == 1) {
            finalCouponInfoBean = couponInfoBean.getCoupon();
        }else {
            finalCouponInfoBean = couponInfoBean;
        }
        // An empty logo loads the placeholder drawable directly. The Object casts let the
        // conditional expression yield either a resource id or a URL string.
        Glide.with(mContext)
                .load(StringUtils.isEmpty(finalCouponInfoBean.getCouponLogo()) ? (Object) R.drawable.rectangle_corner_placeloader :
                        (Object) finalCouponInfoBean.getCouponLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into((ImageView) holder.getView(R.id.img_flash_sale));
        final CountdownView mTxtEndTime = (CountdownView) holder.getView(R.id.txt_flash_sale_end_time);
        if (this.nowTime == 0){
            nowTime = TimeUtils.getNowMills();
        }

        //未开始
        if (finalCouponInfoBean.getGrantStartTime() - nowTime > 0) {
            holder.setVisible(R.id.txt_no_sale, true);
            mTxtEndTime.setVisibility(View.GONE);
            // This is the countdown style, used in mode 0 or in mode 1 with coupon type 2, and it
            // shows "开抢" on a blue background. Other modes show "上架" instead. The same test at the
            // next if decides whether a countdown can appear at all.
            if (mType != 0 && (mType != 1 || finalCouponInfoBean.getType() == null || finalCouponInfoBean.getType() != 2)){
                holder.setText(R.id.txt_no_sale, MyStringUtils.transStrTimeToStr6(finalCouponInfoBean.getGrantStartTime(), nowTime) + "上架");
            }else {
                holder.getView(R.id.txt_no_sale).setBackgroundResource(R.drawable.rectangle_bottom_corner_blue);
                holder.setText(R.id.txt_no_sale, MyStringUtils.transStrTimeToStr6(finalCouponInfoBean.getGrantStartTime(), nowTime) + "开抢");
            }
        }else {
            holder.setVisible(R.id.txt_no_sale, false);
        }
        // Outside the countdown style, the end-time view is always hidden.
        if (mType != 0 && (mType != 1 || finalCouponInfoBean.getType() == null || finalCouponInfoBean.getType() != 2)){
            mTxtEndTime.setVisibility(View.GONE);
        }else {
            // A count of exactly 0 marks the item sold out, and that takes priority over any time
            // state. A null count skips this check.
            if(finalCouponInfoBean.getNumber() != null && finalCouponInfoBean.getNumber() == 0){
                holder.setText(R.id.txt_no_sale, "已抢光");
                holder.setVisible(R.id.txt_no_sale, true);
                mTxtEndTime.setVisibility(View.GONE);

            }else if (finalCouponInfoBean.getGrantStartTime() - nowTime <= 0) {
                // Worked case: if the end time is 90000 ms after the reference time, the countdown
                // runs for 90 seconds. At 0 or below, the ended label is shown instead.
                if (finalCouponInfoBean.getGrantEndTime() - nowTime > 0) {
                    mTxtEndTime.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.txt_no_sale, false);
                    mTxtEndTime.setBackgroundResource(R.drawable.rectangle_bottom_corner_red);
                    // When the countdown finishes, its background turns from red to grey.
                    mTxtEndTime.setOverListner(new CountdownView.IOverOnClick() {
                        @Override
                        public void overOnClick() {
                            mTxtEndTime.setBackgroundResource(R.drawable.rectangle_bottom_corner_gary);
                        }
                    });
                    // The key string joins the coupon id with the current clock value, so it
                    // changes on every bind.
                    mTxtEndTime.setCountdownTime("距结束", 12, finalCouponInfoBean.getGrantEndTime() - nowTime, "" + finalCouponInfoBean.getId()+ TimeUtils.getNowMills());
                } else {
                    holder.setText(R.id.txt_no_sale, "活动已结束");
                    holder.setVisible(R.id.txt_no_sale, true);
                    mTxtEndTime.setVisibility(View.GONE);
                }

            }
        }

        holder.setText(R.id.txt_flash_sale_title, finalCouponInfoBean.getName());
        SpannableStringBuilder newPrice = MyStringUtils.toChangeStyle1(String.valueOf(finalCouponInfoBean.getNewMoney()));
        String oldItemPriceTxt = new StringBuilder("￥").append(finalCouponInfoBean.getOldMoney()).toString();
        SpannableStringBuilder oldPrice = new SpannableStringBuilder(oldItemPriceTxt);
        oldPrice.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, oldItemPriceTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        oldPrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.contentColor_99)), 0, oldItemPriceTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        oldPrice.setSpan(new StrikethroughSpan(), 0, oldItemPriceTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView txtFlashPrice = (TextView) holder.getView(R.id.txt_flash_sale_price);
        txtFlashPrice.setText(newPrice.append(oldPrice));

        // Mode 2 shows the remark and forces the countdown hidden, which overrides what the time
        // logic set above.
        if (mType == 2) {
            holder.getView(R.id.txt_flash_sale_end_time).setVisibility(View.GONE);
            holder.getView(R.id.txt_remark).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.txt_remark).setVisibility(View.GONE);
        }

        // The coupon id is captured once so the click listener uses the id from this bind.
        final int couponId = finalCouponInfoBean.getId();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CouponDetailActivity.class);
                // The null check on the type sends a missing type to couponType 2. Otherwise the
                // routing matches type 1 with or without a positive group count.
                if (finalCouponInfoBean.getType() != null && finalCouponInfoBean.getType() == 1) {
                    if (finalCouponInfoBean.getGroupCount() != null && finalCouponInfoBean.getGroupCount() > 0) {
                        intent.putExtra("couponType", 1);
                        intent.putExtra("id", finalCouponInfoBean.getActivityId());
                    } else {
                        intent.putExtra("couponType", 0);
                        intent.putExtra("id", couponId);
                    }
                } else {
                    intent.putExtra("couponType", 2);
                    intent.putExtra("id", couponId);
                }
                ((Activity) mContext).startActivity(intent);
            }
        };
        holder.setOnClickListener(R.id.img_flash_sale, listener);
        holder.setOnClickListener(R.id.txt_flash_sale_end_time, listener);
        holder.setOnClickListener(R.id.txt_flash_sale_title, listener);
        holder.setOnClickListener(R.id.txt_flash_sale_price, listener);
    }

    /**
     * Replaces the shared reference time. Rows only use the new value when they are bound again,
     * and passing 0 makes the next bind read the clock.
     */
    public void setNowTime(long nowTime){
        this.nowTime = nowTime;
    }
}
