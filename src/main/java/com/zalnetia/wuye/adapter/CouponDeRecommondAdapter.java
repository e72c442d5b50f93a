/*
 * Binds coupon items into rows with a rounded logo, a name and a price line made of the new price
 * followed by the old price. The type passed at construction decides which id goes to
 * CouponDetailActivity when the logo is tapped, and it is also forwarded there as couponType.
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

public class CouponDeRecommondAdapter extends MyBaseAdapter<HomeCouponInfoBean> {

    /**
     * Coupon type from the caller. Values 0 and 2 send the coupon id; any other value sends the
     * activity id.
     */
    private int mType = 0;

    public CouponDeRecommondAdapter(Context context, int layoutId, List<HomeCouponInfoBean> datas, int type) {
        super(context, layoutId, datas);
        mType = type;

    }

    @Override
    protected void convert(ViewHolder holder, final HomeCouponInfoBean homeGroupBean, int position) {
        super.convert(holder, homeGroupBean, position);

        // The logo gets rounded corners of radius 5 and skips the memory cache. The placeholder
        // shows while it loads.
        Glide.with(mContext).load(homeGroupBean.getCouponLogo()).apply(new RequestOptions()
                .placeholder(R.drawable.rectangle_corner_placeloader)
                .skipMemoryCache(true)
                .transform(new GlideRoundTransform(mContext, 5))).into((ImageView) holder.getView(R.id.img_good));
        holder.setText(R.id.txt_goods_name, homeGroupBean.getName());

        SpannableStringBuilder spannableStringBuilder = MyStringUtils.toChangeStyle1(String.valueOf(homeGroupBean.getNewMoney()));

        // The old price is shown as "￥" plus the amount, in 14dp and contentColor_99, struck
        // through across the whole string. For example, 30 gives "￥30" with every span covering
        // indices 0 to 3.
        String s = "￥" + homeGroupBean.getOldMoney();
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(s);
        spannableStringBuilder1.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(14)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.contentColor_99)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder1.setSpan(new StrikethroughSpan(), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append returns the same builder, so the price view gets the new-price text followed
        // directly by the struck old price.
        if (spannableStringBuilder.append(spannableStringBuilder1) != null)
            ((TextView) holder.getView(R.id.txt_price)).setText(spannableStringBuilder);

        holder.setOnClickListener(R.id.img_good, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be an Activity, because the start call casts it.
                Intent intent = new Intent(mContext, CouponDetailActivity.class);
                // Example: mType 1 sends getActivityId, while mType 0 or 2 sends getId.
                intent.putExtra("id", !(mType == 0 || mType == 2) ? homeGroupBean.getActivityId() : homeGroupBean.getId());
                intent.putExtra("couponType", mType);
                ((Activity) mContext).startActivity(intent);
            }
        });

    }
}
