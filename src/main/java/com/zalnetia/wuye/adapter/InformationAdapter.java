/*
 * Binds news rows in a headline list. Each row shows a rounded image, a title, a fixed author
 * label and a formatted edit time. Tapping the title, the image or the whole row opens a web
 * screen that receives the item's content string.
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
import com.zalnetia.wuye.model.response.RespHeadNews;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.WebActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class InformationAdapter extends MyBaseAdapter<RespHeadNews.HeadNewsInfo> {

    public InformationAdapter(Context context, int layoutId, List<RespHeadNews.HeadNewsInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final RespHeadNews.HeadNewsInfo informationBean, int position) {
        super.convert(holder, informationBean, position);
        // The image gets a placeholder, skips the memory cache and is drawn with rounded corners
        // of radius 5.
        Glide.with(mContext).load(informationBean.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext,5)))
                .into((ImageView) holder.getView(R.id.img_information));

        holder.setText(R.id.txt_title, informationBean.getTitle());
        // Every item shows the same author label, whatever its data contains.
        holder.setText(R.id.txt_author, "示例头条");
        holder.setText(R.id.txt_time, MyStringUtils.transStrTimeToStr4(informationBean.getEditTime()));

        // Only the content string is passed to the web screen. The title and the image are not
        // sent.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("content",informationBean.getContent());
                mContext.startActivity(intent);
            }
        };

        // The title, the image and the row container share one listener, so a tap anywhere opens
        // the same article.
        holder.setOnClickListener(R.id.txt_title, listener);
        holder.setOnClickListener(R.id.rela_item, listener);
        holder.setOnClickListener(R.id.img_information, listener);

    }
}
