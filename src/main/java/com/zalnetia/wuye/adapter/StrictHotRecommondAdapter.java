/*
 * Binds hot recommendations from the index data into rows with a rounded list picture, the goods
 * name and the first SKU's price. Tapping the image opens the detail screen with the spu id and
 * first SKU id as strings. Tapping the add button either posts event 520 with the bean or opens
 * login. Unlike the hot-list rows, no description or sales-count views are touched here.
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
import com.zalnetia.wuye.model.bean.GetApiIndexBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StrictHotRecommondAdapter extends MyBaseAdapter<GetApiIndexBean.HotBean> {


    public StrictHotRecommondAdapter(Context context, int layoutId, List<GetApiIndexBean.HotBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GetApiIndexBean.HotBean getHotBatchBean, int position) {
        super.convert(holder, getHotBatchBean, position);
        // The final copy lets the click listeners capture the bean for this row.
        final GetApiIndexBean.HotBean homeGroupBean = getHotBatchBean;
        Glide.with(mContext).
                load(homeGroupBean.getListPicUrl())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 3)))
                .into(((ImageView) holder.getView(R.id.img_good)));
        holder.setText(R.id.txt_goods_name, homeGroupBean.getName());
        ((TextView) holder.getView(R.id.txt_price)).setText(MyStringUtils.toChangeStyle1(String.valueOf(homeGroupBean.getSkuList().get(0).getPrice())));
        holder.setOnClickListener(R.id.img_good, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StrictSelectionDetailActivity.class);
                // Both ids are converted with String.valueOf before being put as extras.
                intent.putExtra("spuId", String.valueOf(homeGroupBean.getId()));
                intent.putExtra("skuId", String.valueOf(homeGroupBean.getSkuList().get(0).getId()));
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.img_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when user info is present does the tap post event 520. Otherwise the user
                // is sent to LoginActivity instead.
                if (UserManager.getManager().isHasUserInfo()) {
                    MyEventBus.sendEvent(new Event<>(520, homeGroupBean));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }
}
