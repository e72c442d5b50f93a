/*
 * Binds reward rows whose layout depends on two tests: whether bonusType is 1, and whether
 * createAt is positive. A positive createAt shows a claimed entry with its time, nickname, head
 * image and a coin amount of reward times 100. Otherwise the row shows a different default head
 * image, a fixed label chosen by type and an empty price.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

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
 * @className MarkAdvRemarkTopAdapter
 */

public class MarkAdvRemarkTopAdapter extends MyBaseAdapter<RespMarkAdversDetail.Top1Bean> {
    /**
     * A second reference to the same list handed to the base class.
     */
    private List<RespMarkAdversDetail.Top1Bean> datas;
    public MarkAdvRemarkTopAdapter(Context context, int layoutId, List<RespMarkAdversDetail.Top1Bean> datas) {
        super(context, layoutId, datas);
        this.datas=datas;
    }

    @Override
    protected void convert(ViewHolder holder, RespMarkAdversDetail.Top1Bean bean, int position) {
        super.convert(holder, bean, position);

        datas.size();
        TextView txtName=holder.getView(R.id.txt_name);
        TextView txtRemark=holder.getView(R.id.txt_remark);
        // The formatted time is built before branching, though only the positive-createAt cases
        // display it.
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append(MyStringUtils.transStrTimeToStr3(bean.getCreateAt()));
        // Type 1 labels rows without a positive createAt "阅读红包"; every other type uses "分享红包".
        if(bean.getBonusType()==1){
            if(bean.getCreateAt()>0){
                holder.setText(R.id.txt_remark,stringBuffer.toString());
                // The reward is not clamped here, so a reward of 2 shows "200金币".
                holder.setText(R.id.txt_price,  String.valueOf(bean.getReward()*100)+"金币");
                Glide.with(mContext).load(StringUtils.isEmpty(bean.getHeadimgurl())?R.mipmap.icon_red_head:bean.getHeadimgurl()).
                        apply(new RequestOptions().placeholder(R.mipmap.icon_red_head).skipMemoryCache(true).transform(new GlideCircleTransform())).into((ImageView) holder.getView(R.id.img_head));
                txtName.setText(bean.getNickname());
            }else{
                // An empty URL falls back to ic_pintuanzhong here rather than the red head icon.
                Glide.with(mContext).load(StringUtils.isEmpty(bean.getHeadimgurl())?R.mipmap.ic_pintuanzhong:bean.getHeadimgurl()).
                        apply(new RequestOptions().placeholder(R.mipmap.ic_pintuanzhong).skipMemoryCache(true).transform(new GlideCircleTransform())).into((ImageView) holder.getView(R.id.img_head));
                txtName.setText(bean.getNickname());
                txtRemark.setText("阅读红包");
                // Clearing the price stops a recycled row from keeping an earlier amount.
                holder.setText(R.id.txt_price, "");
            }
        }else{
            // For bonusType 2, createAt 0 takes the else branch, giving label 分享红包 and a blank
            // price; any createAt above 0 shows the time and money*100 coins.
            if(bean.getCreateAt()>0){
                Glide.with(mContext).load(StringUtils.isEmpty(bean.getHeadimgurl())?R.mipmap.icon_red_head:bean.getHeadimgurl()).
                        apply(new RequestOptions().placeholder(R.mipmap.icon_red_head).skipMemoryCache(true).transform(new GlideCircleTransform())).into((ImageView) holder.getView(R.id.img_head));
                holder.setText(R.id.txt_remark, stringBuffer.toString());
                int money=bean.getReward();
                holder.setText(R.id.txt_name, bean.getNickname());//昵称
                holder.setText(R.id.txt_price,  String.valueOf(money*100)+"金币");
            }else{
                Glide.with(mContext).load(StringUtils.isEmpty(bean.getHeadimgurl())?R.mipmap.ic_pintuanzhong:bean.getHeadimgurl()).
                        apply(new RequestOptions().placeholder(R.mipmap.ic_pintuanzhong).skipMemoryCache(true).transform(new GlideCircleTransform())).into((ImageView) holder.getView(R.id.img_head));
                txtName.setText(bean.getNickname());
                txtRemark.setText("分享红包");
                holder.setText(R.id.txt_price, "");
            }
        }

    }

}
