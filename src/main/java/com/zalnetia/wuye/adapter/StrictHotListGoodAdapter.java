/*
 * Binds hot-list goods into rows with a rounded list picture, name, short description and the
 * price of the first SKU, and wires two taps. Tapping the image opens the detail screen, passing
 * the spu id and the first SKU id as strings. Tapping the add button posts event 520 with the
 * whole bean when user info exists, and opens the login screen otherwise. Price, detail navigation
 * and add all read getSkuList().get(0), so each bean needs at least one SKU.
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
import com.zalnetia.wuye.model.bean.GetHotBatchBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StrictHotListGoodAdapter extends MyBaseAdapter<GetHotBatchBean> {

    public StrictHotListGoodAdapter(Context context, int layoutId, List<GetHotBatchBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GetHotBatchBean getHotBatchBean, int position) {
        super.convert(holder, getHotBatchBean, position);
        // The anonymous listeners below capture this final reference to the bean bound at this
        // position.
        final GetHotBatchBean homeGroupBean = getHotBatchBean;
        Glide.with(mContext).
                load(homeGroupBean.getListPicUrl())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 3)))
                .into(((ImageView) holder.getView(R.id.img_good)));
        holder.setText(R.id.txt_tpe_good_title, homeGroupBean.getName());
        ((TextView) holder.getView(R.id.txt_price)).setText(MyStringUtils.toChangeStyle1(String.valueOf(homeGroupBean.getSkuList().get(0).getPrice())));
        // Both visibilities are set on every bind, so a recycled row never shows the sales count
        // and always shows the description.
        holder.getView(R.id.txt_sole_num).setVisibility(View.GONE);
        holder.getView(R.id.txt_simple_desc).setVisibility(View.VISIBLE);
        holder.setText(R.id.txt_simple_desc, homeGroupBean.getSimpleDesc());
        holder.setOnClickListener(R.id.img_good, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, StrictSelectionDetailActivity.class);
                // Ids are sent as strings, so the detail screen reads them as string extras.
                intent.putExtra("spuId", String.valueOf(homeGroupBean.getId()));
                intent.putExtra("skuId", String.valueOf(homeGroupBean.getSkuList().get(0).getId()));
                mContext.startActivity(intent);
            }
        });

        holder.setOnClickListener(R.id.img_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same tap leads to two outcomes: a logged-in user triggers the add request,
                // and anyone else goes to login with nothing queued.
                if (UserManager.getManager().isHasUserInfo()) {
                    // Code 520 is the only signal sent, so whatever subscribes to that code does
                    // the actual adding. This adapter changes no cart state itself.
                    MyEventBus.sendEvent(new Event<>(520, homeGroupBean));
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }
}
