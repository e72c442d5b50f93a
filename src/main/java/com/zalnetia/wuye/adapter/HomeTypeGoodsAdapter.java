/*
 * Binds coupon rows in a home category list. Each row shows a rounded image, a title, a subtitle
 * and one price text that combines the new price with a struck-through old price, and the
 * countdown view is always hidden. Taps on any of five views open the coupon detail screen. The
 * coupon type and group count decide which id is passed and which couponType code goes with it.
 */
package com.zalnetia.wuye.adapter;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeTypeGoodsAdapter extends MyBaseAdapter<HomeCouponInfoBean> {

    public HomeTypeGoodsAdapter(Context context, int layoutId, List<HomeCouponInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeCouponInfoBean couponInfoBean, int position) {
        // centerCrop is followed by rounded corners of radius 3.
        RequestOptions sharedOptions = new RequestOptions().centerCrop()
                .transform(new GlideRoundTransform(mContext, 3));
        Glide.with(mContext).load(couponInfoBean.getCouponLogo()).apply(sharedOptions).into((ImageView) holder.getView(R.id.img_flash_sale));
        // This list never shows an end time, so the view stays hidden on every bind.
        holder.getView(R.id.txt_flash_sale_end_time).setVisibility(View.GONE);
        holder.setText(R.id.txt_flash_sale_title, couponInfoBean.getName());
        // The new price is styled by toChangeStyle1, and then "￥" plus oldMoney is appended at
        // 12dp in grey with a strikethrough. For example, 9.9 and 19.9 show 9.9 followed by a
        // struck-out ￥19.9. append changes newPrice in place, and that object is what gets
        // displayed.
        SpannableStringBuilder newPrice = MyStringUtils.toChangeStyle1(String.valueOf(couponInfoBean.getNewMoney()));
        String oldItemPriceTxt = new StringBuilder("￥").append(couponInfoBean.getOldMoney()).toString();
        SpannableStringBuilder oldPrice = new SpannableStringBuilder(oldItemPriceTxt);
        oldPrice.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, oldItemPriceTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        oldPrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.contentColor_99)), 0, oldItemPriceTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        oldPrice.setSpan(new StrikethroughSpan(), 0, oldItemPriceTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView txtFlashPrice = (TextView) holder.getView(R.id.txt_flash_sale_price);
        txtFlashPrice.setText(newPrice.append(oldPrice));
        holder.setText(R.id.txt_remark, couponInfoBean.getSubtitle());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CouponDetailActivity.class);
                    // Routing: type 1 with a positive group count opens couponType 1 with the
                    // activity id. Type 1 with no groups opens couponType 0 with the coupon id.
                    // Any other type opens couponType 2 with the coupon id.
                    if (couponInfoBean.getType() == 1) {
                        if (couponInfoBean.getGroupCount() != null && couponInfoBean.getGroupCount() > 0) {
                            intent.putExtra("couponType", 1);
                            intent.putExtra("id", couponInfoBean.getActivityId());
                        } else {
                            intent.putExtra("couponType", 0);
                            intent.putExtra("id", couponInfoBean.getId());
                        }
                    } else {
                        intent.putExtra("couponType", 2);
                        intent.putExtra("id", couponInfoBean.getId());
                    }
                ((Activity) mContext).startActivity(intent);
            }
        };
        // All five views share one listener, so every one of them opens the same detail screen.
        holder.setOnClickListener(R.id.txt_flash_sale_end_time, listener);
        holder.setOnClickListener(R.id.txt_flash_sale_title, listener);
        holder.setOnClickListener(R.id.txt_flash_sale_price, listener);
        holder.setOnClickListener(R.id.frame_content, listener);
        holder.setOnClickListener(R.id.img_flash_sale, listener);
    }
}
