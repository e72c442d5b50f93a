/*
 * Binds BrandRecommondBean items into rows that show a title text and an image.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.BrandRecommondBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BrandRecommondAdapter extends MyBaseAdapter<BrandRecommondBean> {


    public BrandRecommondAdapter(Context context, int layoutId, List<BrandRecommondBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, BrandRecommondBean bean, int position) {
        super.convert(holder, bean, position);
        holder.setText(R.id.txt_recommond, bean.getTitle());
        // getImgIds is used as a drawable resource id, so each bean must carry a packaged
        // resource, not a URL.
        holder.setImageResource(R.id.img_recommond,bean.getImgIds());
    }
}
