/*
 * Binds brand shop items into rows with an image resource, title, address, a visit-count line and
 * a discount line. Only the value part of the discount line is tinted in mainColor.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.BrandRecommondBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BrandUnitShopAdapter extends MyBaseAdapter<BrandRecommondBean> {


    public BrandUnitShopAdapter(Context context, int layoutId, List<BrandRecommondBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BrandRecommondBean bean, int position) {
        super.convert(holder, bean, position);
        holder.setImageResource(R.id.img_brand_unit, bean.getImgIds());
        holder.setText(R.id.txt_unit_title, bean.getTitle());
        holder.setText(R.id.txt_unit_addr, bean.getAddr());
        // The count is followed by a fixed suffix, e.g. 12 gives "12进过此店".
        holder.setText(R.id.txt_num, bean.getNum() + "进过此店");
        String discountText = "优惠" + bean.getDiscount();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(discountText);
        // The span starts at index 2 to skip the two-character "优惠" prefix, so "优惠5" tints only
        // "5". A null discount would be shown and tinted as "null".
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mainColor)), 2, discountText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView discount = (TextView) holder.getView(R.id.txt_unit_discount);
        discount.setText(spannableStringBuilder);
    }
}
