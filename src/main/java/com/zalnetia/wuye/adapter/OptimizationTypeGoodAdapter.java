/*
 * Binds one product per row in a typed product list: a rounded image, the store name, a price
 * whose currency sign is drawn smaller, and a sold count. Tapping the image opens
 * GoodsDetailActivity with the id as the string extra "id". Tapping the add button sends event
 * code 20 with the product id.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OptimizationTypeGoodAdapter extends MyBaseAdapter<OplimizationGoodBean> {
    private long nowTime = 0;

    public OptimizationTypeGoodAdapter(Context context, int wLayoutResId, List<OplimizationGoodBean> data) {
        super(context, wLayoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, OplimizationGoodBean homeGroupBean, int position) {
        super.convert(holder, homeGroupBean, position);
        Glide.with(mContext)
                .load(homeGroupBean.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 3)))
                .into((ImageView) holder.getView(R.id.img_good));
        holder.setText(R.id.txt_tpe_good_title, homeGroupBean.getStore_name());
        // The span covers only index 0, the "￥" sign. Price 39.9 gives "￥39.9", with the sign at
        // 12dp converted to pixels and the digits at the view's own size.
        String strPrice = "￥" + homeGroupBean.getPrice();
        SpannableStringBuilder builder = new SpannableStringBuilder(strPrice);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.dp2px(12));
        builder.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView price = holder.getView(R.id.txt_price);
        price.setText(builder);
        // The sales count is appended after "已售", so 120 sales show "已售120".
        holder.setText(R.id.txt_sole_num, "已售" + homeGroupBean.getSales());

        holder.setOnClickListener(R.id.img_good, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("id", String.valueOf(homeGroupBean.getId()));
                mContext.startActivity(intent);
            }
        });
        // No login check happens here, so the event is always sent on tap, unlike the recommend
        // adapter.
        holder.setOnClickListener(R.id.img_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyEventBus.sendEvent(new Event<>(20, homeGroupBean.getId()));
            }
        });

    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }
}
