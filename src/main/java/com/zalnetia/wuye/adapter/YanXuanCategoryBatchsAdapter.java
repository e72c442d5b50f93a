/*
 * Binds the Strict shop's goods of one category into rows showing the picture, name, the first
 * SKU's price and a short description. A tap on the picture starts the detail activity for that
 * goods and its first SKU. A tap on the add button hands the goods to whoever listens on the app's
 * event bus.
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
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The Strict shop's goods of one category: the picture opens the goods, the add button posts
 * event 384 with the goods (the fragment asks for a login first).
 */
public class YanXuanCategoryBatchsAdapter extends MyBaseAdapter<CategoryBatchsBean> {

    public YanXuanCategoryBatchsAdapter(Context context, int layoutId, List<CategoryBatchsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CategoryBatchsBean bean, int position) {
        super.convert(holder, bean, position);
        ImageView imgGood = holder.getView(R.id.img_good);
        // Loads the main picture with a placeholder and rounded corners of radius 3.
        Glide.with(mContext).load(bean.getPrimaryPicUrl())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader).transform(new GlideRoundTransform(mContext, 3)))
                .into(imgGood);
        holder.setText(R.id.txt_tpe_good_title, bean.getName());
        // The price comes from the first SKU only, so every goods needs at least one SKU, or
        // get(0) throws.
        holder.setText(R.id.txt_price, MyStringUtils.toChangeStyle1(String.valueOf(bean.getSkuList().get(0).getPrice())));
        // Both visibilities are set on every bind because rows are recycled.
        holder.getView(R.id.txt_sole_num).setVisibility(View.GONE);
        holder.getView(R.id.txt_simple_desc).setVisibility(View.VISIBLE);
        holder.setText(R.id.txt_simple_desc, bean.getSimpleDesc());
        holder.setOnClickListener(R.id.img_good, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StrictSelectionDetailActivity.class);
                // The ids travel as strings under "spuId" and "skuId", and the SKU is again the
                // first one.
                intent.putExtra("spuId", String.valueOf(bean.getId()));
                intent.putExtra("skuId", String.valueOf(bean.getSkuList().get(0).getId()));
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.img_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listeners capture the final bean, so each tap acts on the goods bound to the
                // row at that time.
                MyEventBus.sendEvent(new Event<>(384, bean));
            }
        });
    }
}
