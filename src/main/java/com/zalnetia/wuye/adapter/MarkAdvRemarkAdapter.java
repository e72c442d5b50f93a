/*
 * Binds reward records to rows: a head image loaded with Glide, a display name, a formatted
 * creation time and a coin amount.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.response.RespMarkAdversDetail;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.GlideCircleTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @className MarkAdvRemarkAdapter
 */

public class MarkAdvRemarkAdapter extends MyBaseAdapter<RespMarkAdversDetail.Top100Bean>{

    public MarkAdvRemarkAdapter(Context context, int layoutId, List<RespMarkAdversDetail.Top100Bean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RespMarkAdversDetail.Top100Bean bean, int position) {
        super.convert(holder, bean, position);

        // An empty head URL loads the local default icon, which is also the placeholder while
        // loading; memory caching is skipped and GlideCircleTransform is applied.
        Glide.with(mContext).load(StringUtils.isEmpty(bean.getHeadimgurl())?R.mipmap.icon_red_head:bean.getHeadimgurl()).
                apply(new RequestOptions().placeholder(R.mipmap.icon_red_head).skipMemoryCache(true).transform(new GlideCircleTransform())).into((ImageView) holder.getView(R.id.img_head));
        // A missing nickname shows a fixed anonymous label.
        holder.setText(R.id.txt_name,StringUtils.isEmpty(bean.getNickname())?"匿名":bean.getNickname());
        holder.setText(R.id.txt_remark,new StringBuffer().append(MyStringUtils.transStrTimeToStr3(bean.getCreateAt())).toString());
        // A negative reward becomes zero before being multiplied by 100, so reward 3 shows "300金币"
        // and reward -2 shows "0金币".
        holder.setText(R.id.txt_price, String.valueOf((bean.getReward()> 0 ? bean.getReward() : 0)* 100)+"金币");
    }
}
