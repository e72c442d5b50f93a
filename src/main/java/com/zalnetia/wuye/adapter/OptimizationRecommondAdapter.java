/*
 * Binds one recommended product per row: a rounded image loaded by Glide, the store name and a
 * styled price. Tapping the image opens GoodsDetailActivity with the product id as the string
 * extra "id". Tapping the add button sends event code 20 with the product id on the app event bus
 * when user info is present, and opens LoginActivity otherwise.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.GoodsDetailActivity;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OptimizationRecommondAdapter extends MyBaseAdapter<OplimizationGoodBean> {

    public OptimizationRecommondAdapter(Context context, int wLayoutResId, List<OplimizationGoodBean> data) {
        super(context, wLayoutResId, data);
    }

    @Override
    protected void convert(ViewHolder holder, OplimizationGoodBean homeGroupBean, int position) {
        super.convert(holder, homeGroupBean, position);
        // Glide shows a placeholder while loading and skips its memory cache, so the image is not
        // served from memory on a rebind. Corners are rounded with a radius argument of 3.
        Glide.with(mContext)
                .load(homeGroupBean.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 3)))
                .into((ImageView) holder.getView(R.id.img_good));
        holder.setText(R.id.txt_goods_name, homeGroupBean.getStore_name());
        TextView price = holder.getView(R.id.txt_price);
        price.setText(MyStringUtils.toChangeStyle1(homeGroupBean.getPrice()));
        holder.setOnClickListener(R.id.img_good, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // The id is converted to a string before going into the intent, so the detail
                // screen has to read it as a string extra.
                intent.putExtra("id", String.valueOf(homeGroupBean.getId()));
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.img_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without stored user info nothing is sent and the user goes to login instead, so
                // the add has to be tapped again after logging in.
                if (!UserManager.getManager().isHasUserInfo()) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    MyEventBus.sendEvent(new Event<>(20, homeGroupBean.getId()));
                }
            }
        });
    }
}
