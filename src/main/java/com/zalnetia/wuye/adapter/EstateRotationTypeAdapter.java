/*
 * Binds a list of estate tag labels, each of which opens MenuActActivity with that tag's link. The
 * link is passed under the "url" extra, and the Activity is started through ActivityUtils rather
 * than through mContext.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.response.RespEstateTagLink;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EstateRotationTypeAdapter extends MyBaseAdapter<RespEstateTagLink> {

    public EstateRotationTypeAdapter(Context context, int layoutId, List<RespEstateTagLink> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final RespEstateTagLink respEstateTagLink, int position) {
        super.convert(holder, respEstateTagLink, position);
        TextView tvRotationType = holder.getView(R.id.tv_rotation_type);
        tvRotationType.setText(respEstateTagLink.getTagLabel());
        // The listener captures this row's bean, so each label opens its own tag link even after
        // the view is recycled and rebound.
        holder.setOnClickListener(R.id.tv_rotation_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext,MenuActActivity.class);
                intent.putExtra("url",respEstateTagLink.getTagLink());
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
