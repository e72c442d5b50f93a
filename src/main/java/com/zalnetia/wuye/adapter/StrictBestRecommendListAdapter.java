/*
 * Lists recommended products as image cards with name, first-SKU price and short description.
 * Tapping the image opens the detail screen with the product and first-SKU ids as string extras.
 * Tapping the add button sends the product in an event with code 517 when a token and user info
 * both exist, or opens the login screen otherwise.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.bean.GetRecommendBatchBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.login.LoginHelper;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 最优推荐
 */
public class StrictBestRecommendListAdapter extends MyBaseAdapter<GetRecommendBatchBean> {

    public StrictBestRecommendListAdapter(Context context, int layoutId, List<GetRecommendBatchBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final GetRecommendBatchBean homeGroupBean, int position) {
        super.convert(holder, homeGroupBean, position);
        ImageView img_good = holder.getView(R.id.img_good);
        // A placeholder shows while the image loads; the memory cache is skipped and the image is
        // rounded by GlideRoundTransform with a value of 3.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.rectangle_corner_placeloader);
        options.skipMemoryCache(true);
        options.transform(new GlideRoundTransform(mContext, 3));
        Glide.with(mContext).load(homeGroupBean.getListPicUrl()).apply(options).into(img_good);
        holder.setText(R.id.txt_tpe_good_title, homeGroupBean.getName());

        // The price and, on click, the SKU id come from the first SKU, so each product needs a
        // non-empty SKU list or get(0) throws.
        holder.setText(R.id.txt_price, MyStringUtils.toChangeStyle1(String.valueOf(homeGroupBean.getSkuList().get(0).getPrice())));
        // The shared layout's sold-count view is hidden and the description view is shown in its
        // place, set both ways on each bind.
        holder.getView(R.id.txt_sole_num).setVisibility(View.GONE);
        holder.getView(R.id.txt_simple_desc).setVisibility(View.VISIBLE);
        holder.setText(R.id.txt_simple_desc, homeGroupBean.getSimpleDesc());
        holder.setOnClickListener(R.id.img_good, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StrictSelectionDetailActivity.class);
                intent.putExtra("spuId", String.valueOf(homeGroupBean.getId()));
                intent.putExtra("skuId", String.valueOf(homeGroupBean.getSkuList().get(0).getId()));
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.img_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both a non-null session token and stored user info are required; if either is
                // missing, the user is sent to login instead.
                if (UserSessionHolder.getHolder().getToken() != null&& LoginHelper.isHasUserInfo()) {
                    MyEventBus.sendEvent(new Event<>(517, homeGroupBean));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }
}
