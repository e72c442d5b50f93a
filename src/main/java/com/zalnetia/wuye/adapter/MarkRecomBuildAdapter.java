/*
 * Fills the grid of related recommendations on the detail screen, one rounded cover image and a
 * title per entry of the correlation list.
 */
package com.zalnetia.wuye.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.response.RespMarkAdversDetail;
import com.zalnetia.wuye.weight.GlideRoundTransform;

import java.util.List;

public class MarkRecomBuildAdapter extends BaseQuickAdapter<RespMarkAdversDetail.CorrelationListBean, BaseViewHolder> {

    public MarkRecomBuildAdapter(int layoutResId, List<RespMarkAdversDetail.CorrelationListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespMarkAdversDetail.CorrelationListBean item) {
        // Shows a rounded placeholder until the cover arrives, and skips the memory cache so each
        // bind loads the cover again.
        Glide.with(mContext).load(item.getCover())
                .apply(new RequestOptions().placeholder(R.drawable.rectangle_corner_placeloader)
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into((ImageView) helper.getView(R.id.img_good));
        helper.setText(R.id.txt_goods_name, item.getTitle());

    }
}
