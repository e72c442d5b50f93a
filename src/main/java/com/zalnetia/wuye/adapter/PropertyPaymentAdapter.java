/*
 * Binds a raw, untyped adapter whose rows all look the same. Each row shows a round property-fee
 * icon, the title "物业费" and a grey "未欠费" state. The item object is never read, so the list's only
 * effect is how many identical rows appear.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.weight.GlideCircleTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 物业缴费的 Adapter
 */
public class PropertyPaymentAdapter extends MyBaseAdapter {

    public PropertyPaymentAdapter(Context context, int resId, List datas) {
        super(context, resId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int position) {
        super.convert(viewHolder, o, position);
        // Loads a local mipmap with itself as placeholder. It skips Glide's memory cache and crops
        // the image to a circle through GlideCircleTransform.
        Glide.with(mContext).load(R.mipmap.icon_charge_property)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_charge_property)
                        .skipMemoryCache(true)
                        .transform(new  GlideCircleTransform())
                ).into((ImageView) viewHolder.getView(R.id.img_icon));
        viewHolder.setText(R.id.txt_title,"物业费");

        // The color and compound drawables are set explicitly, not left to the layout, so every
        // row shows the same grey text with no icon.
        TextView txtInfo = (TextView) viewHolder.getView(R.id.txt_state);
        txtInfo.setText("未欠费");
        txtInfo.setTextColor(mContext.getResources().getColor(R.color.contentColor_99));
        txtInfo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);

    }
}
