/*
 * Binds one group-buy member per row: a captain label shown only for the group head, and a
 * circular avatar. The avatar is the member's logo, a default head when the logo is empty or fails
 * to load, or a fixed placeholder for an unfilled slot.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.HomeGroupOrderInfo;
import com.zalnetia.wuye.weight.GlideCircleTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GroupMemberAdaper extends MyBaseAdapter<HomeGroupOrderInfo.GroupMemberInfo> {
    public GroupMemberAdaper(Context context, int layoutId, List<HomeGroupOrderInfo.GroupMemberInfo> memberBeans) {
        super(context, layoutId, memberBeans);
    }

    @Override
    protected void convert(ViewHolder holder, HomeGroupOrderInfo.GroupMemberInfo item, int position) {
        super.convert(holder, item, position);

        TextView txtCapain = (TextView) holder.getView(R.id.txt_capain);

        // Only the value 1 marks the head; INVISIBLE rather than GONE keeps the label's space in
        // the row layout.
        if (item.getIfGroupHead() == 1){
            txtCapain.setVisibility(View.VISIBLE);
        }else {
            txtCapain.setVisibility(View.INVISIBLE);
        }

        // 空位显示占位头像
        if (item == null || (item.getMemberLogo() == null && (item.getMemberId() == null || item.getMemberId().intValue() <= 0))){
            // A slot counts as empty when it has no logo and the member id is null, zero or
            // negative. Such a slot gets the placeholder image, and the method returns before the
            // member image load.
            Glide.with(mContext)
                    .load(R.mipmap.icon_group_member_place)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .transform(new GlideCircleTransform()))
                    .into((ImageView)holder.getView(R.id.img_capain));
            return;
        }

        // A null or empty logo loads the default head directly. A logo URL that fails to load also
        // ends on that image, and the placeholder shows while the request runs.
        Glide.with(mContext)
                .load(StringUtils.isEmpty(item.getMemberLogo()) ? R.mipmap.icon_red_head : item.getMemberLogo())
                .apply(new RequestOptions()
                    .placeholder(R.mipmap.icon_group_member_place)
                        .error(R.mipmap.icon_red_head)
                    .skipMemoryCache(true)
                    .transform(new GlideCircleTransform()))
                .into((ImageView)holder.getView(R.id.img_capain));
    }
}
