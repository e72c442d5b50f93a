/*
 * Binds friend or fan rows with a round avatar, nickname and join date. The mode chosen at
 * construction decides the extra control: type 0 shows how many friends that person has, any other
 * type shows a button that posts event 128.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespFansBean;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.weight.GlideCircleTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FriendsListAdapter extends MyBaseAdapter<RespFansBean> {
   /**
    * Fixed for the adapter's lifetime, so every row uses the same mode.
    */
   private int mType=0;
    public FriendsListAdapter(Context context, int layoutId, List<RespFansBean> datas,int type) {
        super(context, layoutId, datas);
        mType=type;
    }

    @Override
    protected void convert(ViewHolder holder, RespFansBean respFansBean, int position) {
        super.convert(holder, respFansBean, position);
        // An empty avatar URL loads the built-in head image directly, and the same image is used
        // when a network load fails.
        Glide.with(mContext)
                .load(StringUtils.isEmpty(respFansBean.getHeadimgurl()) ? R.mipmap.icon_red_head : respFansBean.getHeadimgurl())
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_red_head)
                        .skipMemoryCache(true)
                        .transform(new GlideCircleTransform()))
                .into((ImageView) holder.getView(R.id.img_head));
        holder.setText(R.id.txt_name,respFansBean.getNickname());
        holder.setText(R.id.txt_date, MyStringUtils.transStrTimeToStr(respFansBean.getCreateTime()));
        // Both views have their visibility set in each branch, so a row never keeps the other
        // mode's control.
        if(mType==0){
            holder.setText(R.id.txt_friends_num,"TA有"+respFansBean.getFansNum()+"个好友");
            holder.setVisible(R.id.txt_friends_num,true);
            holder.setVisible(R.id.txt_awake,false);
        }else{
            holder.setVisible(R.id.txt_friends_num,false);
            holder.setVisible(R.id.txt_awake,true);
            // The listener posts only the event number and no row data, so every row's button
            // sends the same event.
            holder.setOnClickListener(R.id.txt_awake, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyEventBus.sendEvent(new Event(128));
                }
            });
        }

    }
}
