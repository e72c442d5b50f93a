/*
 * Binds group-purchase member rows, showing each member's round avatar, name, a countdown and a
 * join button that opens the group's detail screen. getOtherTime stores the coupon's validity
 * window, the current time and the coupon end time in fields, and convert reads them for every
 * row. It must therefore be called before rows are bound, or the adapter refreshed after it, or
 * every row computes its deadline from zeros.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.MyGroupMemberInfo;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.GroupDetailActivity;
import com.zalnetia.wuye.weight.GlideCircleTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CouponDetailGoupMenberAdapter extends MyBaseAdapter<MyGroupMemberInfo> {
    /**
     * Group validity in milliseconds, converted from hours in getOtherTime; the times it is added
     * to are therefore treated as milliseconds.
     */
    private long vaildTime;
    private long nowTime;
    private long endTime;
    private Integer couponId;


    public CouponDetailGoupMenberAdapter(Context context, int layoutId, List<MyGroupMemberInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final MyGroupMemberInfo memberInfo, int position) {
        super.convert(holder, memberInfo, position);
        Glide.with(mContext)
                .load(memberInfo.getMemberLogo())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_red_head)
                        .skipMemoryCache(true)
                        .transform(new GlideCircleTransform()))
                .into((ImageView) holder.getView(R.id.img_head));

        holder.setText(R.id.txt_name, memberInfo.getMemberName());
        TextView txtJoin = holder.getView(R.id.txt_join);

        // A member's group expires validity-after-creation, capped at the coupon end time; e.g.
        // created at 1,000,000 with 24 hours (86,400,000 ms) gives 87,400,000, lowered to endTime
        // if that is earlier.
        long endTime1 = memberInfo.getCreateTime() + vaildTime;
        if (endTime1 > endTime) {
            endTime1 = endTime;
        }
        // Still open shows how many more people are needed (groupCount minus alreadyGroupCount)
        // and the time left with a visible join button; otherwise the row reads as expired and the
        // button is hidden.
        if (nowTime < endTime1) {
            holder.setText(R.id.txt_time, new StringBuffer("还差")
                    .append(memberInfo.getGroupCount() - memberInfo.getAlreadyGroupCount())
                    .append("人，剩余").append(MyStringUtils.getDistanceTime1(endTime1, nowTime)).toString());
            txtJoin.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.txt_time, "已失效");
            txtJoin.setVisibility(View.GONE);
        }
        txtJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(mContext, GroupDetailActivity.class);
                intent1.putExtra("groupNo", memberInfo.getGroupNo());
                // mContext must be an Activity here, since the cast below fails for any other
                // Context.
                intent1.putExtra("state", 0);
                ((Activity) mContext).startActivity(intent1);
            }
        });
    }

    /**
     * couponVaild * 60L widens to long before multiplying, so large hour counts do not overflow
     * int arithmetic.
     */
    public void getOtherTime(int couponVaild, long nowTime, long endTime, int couponId) {
        this.nowTime = nowTime;
        this.vaildTime = Long.valueOf(couponVaild * 60L * 60L * 1000L);
        this.endTime = endTime;
        this.couponId = couponId;
    }
}
