/*
 * Shows video entries as rows, each with a title and a cover image loaded through Glide.
 */
package com.zalnetia.wuye.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.ToutiaoBean;
import com.zalnetia.wuye.weight.GlideRoundTransform;

import java.util.List;

public class MyVideoListAdapter extends BaseQuickAdapter<ToutiaoBean, BaseViewHolder> {
    public MyVideoListAdapter(int layoutResId, @Nullable List<ToutiaoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToutiaoBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // The options ask for centerCrop and for the project's GlideRoundTransform built from
        // mContext and 3.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, 3));

        // Glide is tied to mContext and loads the value from getImage into the row's image view.
        // Because Glide tracks its target view, a recycled row's earlier request is replaced.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.image_video));
    }
}
