/*
 * Binds floor-plan rows on the detail screen: a rounded image and a two-line caption with the
 * house name and its area. Tapping the image posts event 97 carrying that image's URL for whoever
 * listens on the event bus.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.MarkApartmentBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MarkDetailApartmentAdapter extends MyBaseAdapter<MarkApartmentBean> {


    public MarkDetailApartmentAdapter(Context context, int layoutId, List<MarkApartmentBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MarkApartmentBean apartmentBean, int position) {
        super.convert(holder, apartmentBean, position);
        // Skipping the memory cache makes every bind load the plan image again from disk or
        // network.
        Glide.with(mContext).load(apartmentBean.getImgUrl())
                .apply(new RequestOptions().skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into((ImageView) holder.getView(R.id.img_apartment));
        // The area gets a square-metre sign on the second line, so name "A" with area 89 reads
        // "A", then "89m²".
        holder.setText(R.id.txt_detail, new StringBuffer(apartmentBean.getHouseName()).append("\n")
                .append(apartmentBean.getArea()).append("m\u00B2").toString());
        holder.setOnClickListener(R.id.img_apartment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the URL rather than the position, so a listener gets the image directly.
                MyEventBus.sendEvent(new Event(97, apartmentBean.getImgUrl()));
            }
        });
    }

}
