/*
 * Lists the best-recommendation products as image cards with name and first-SKU price. Image taps
 * open the detail screen with the product and first-SKU ids as string extras. Add-button taps send
 * the product in an event with code 517 when UserManager reports user info, or open the login
 * screen otherwise.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.bean.GetApiIndexBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StrictBestRecommondAdapter extends MyBaseAdapter<GetApiIndexBean.BestBean> {

    public StrictBestRecommondAdapter(Context context, int layoutId, List<GetApiIndexBean.BestBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final GetApiIndexBean.BestBean homeGroupBean, int position) {
        super.convert(holder, homeGroupBean, position);
        ImageView img_good = holder.getView(R.id.img_good);
        // A placeholder shows while loading, the memory cache is skipped, and the image is rounded
        // through GlideRoundTransform with a value of 3.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.rectangle_corner_placeloader);
        options.skipMemoryCache(true);
        options.transform(new GlideRoundTransform(mContext, 3));
        Glide.with(mContext).load(homeGroupBean.getListPicUrl()).apply(options).into(img_good);
        holder.setText(R.id.txt_goods_name, homeGroupBean.getName());
        // Logs the SKU list at error level on every bind.
        LogUtils.e("11111111111" + homeGroupBean.getSkuList());
        // The price and the clicked SKU id both come from the first SKU, so an empty list makes
        // get(0) throw.
        holder.setText(R.id.txt_price, MyStringUtils.toChangeStyle1(String.valueOf(homeGroupBean.getSkuList().get(0).getPrice())));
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
                // Only stored user info is checked here, unlike the token-and-info check the
                // recommendation list adapter makes.
                if (UserManager.getManager().isHasUserInfo()) {
                    MyEventBus.sendEvent(new Event<>(517, homeGroupBean));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }
}
