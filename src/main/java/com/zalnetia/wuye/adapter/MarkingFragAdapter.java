/*
 * Binds each MarkingBean into one list row. It loads the row's image with rounded corners, fills
 * in the title and commission, builds a styled average-price line, and shows tag labels for the
 * two remaining-availability flags. The recommend button shows only when isBroker is 1. Tapping
 * the image opens the detail screen with the estate id. Tapping the recommend button posts an
 * event that carries the row position, and opens login when no user info is held.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.MarkingBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MarkingDetailActivity;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MarkingFragAdapter extends MyBaseAdapter<MarkingBean> {
    /**
     * The layout id and the row list go to MyBaseAdapter as they are.
     */
    public MarkingFragAdapter(Context context, int layoutId, List<MarkingBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MarkingBean markingBean, int position) {
        super.convert(holder, markingBean, position);
        // skipMemoryCache(true) keeps this image out of Glide's in-memory cache, so each bind
        // loads it again. The 5 is the corner value passed to GlideRoundTransform.
        Glide.with(mContext).load(markingBean.getImgPath()).
                apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .transform(new GlideRoundTransform(mContext, 5)))
                .into((ImageView) holder.getView(R.id.img_marking));
        holder.setText(R.id.txt_marking_title, markingBean.getEstateName());
        holder.setText(R.id.txt_commission, markingBean.getCommissionContent());
        //是否显示推荐
        holder.setVisible(R.id.btn_recomond, markingBean.getIsBroker() == 1);
        // A price above zero is turned into its string form and styled by toChangeStyle3; for
        // example, 12000 becomes "12000" first. A price of zero or below shows placeholder text
        // styled by toChangeStyle2 instead.
        SpannableStringBuilder spannableString =
                new SpannableStringBuilder("均价:").append(markingBean.getEstatePrice() > 0 ? MyStringUtils.toChangeStyle3(String.valueOf(markingBean.getEstatePrice())) : MyStringUtils.toChangeStyle2("待定"));
        SpannableStringBuilder unit = new SpannableStringBuilder("/m²");
        // The unit suffix gets a 10dp size and mainColor over its whole length. Appending it
        // afterwards carries these spans into the price builder.
        unit.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(10)), 0, "/m²".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        unit.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mainColor)), 0, "/m²".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.txt_average_price)).setText(spannableString.append(unit));
        //状态余量。0：无余量， 1：有余量
        LinearLayout line_tag= (LinearLayout) holder.getView(R.id.line_tag);
        // Kfyl and Fxyl are nullable, so each is checked for null before it is compared with 1;
        // unboxing a null would throw. If either flag is 1, the tag container shows, and each tag
        // is then set on or off on its own. Otherwise the whole container is hidden.
        if((markingBean.getKfyl()!=null && markingBean.getKfyl() == 1)||
                (markingBean.getFxyl()!=null && markingBean.getFxyl() == 1)){
            line_tag.setVisibility(View.VISIBLE);
            // Both branches set the tag's visibility, so a recycled row never keeps the tag state
            // of the bean it showed before.
            if(markingBean.getKfyl()!=null && markingBean.getKfyl() == 1){
                holder.setVisible(R.id.txt_look_tag,true);
            }else {
                holder.setVisible(R.id.txt_look_tag,false);
            }
            if(markingBean.getFxyl()!=null && markingBean.getFxyl() == 1){
                holder.setVisible(R.id.txt_share_tag,true);
            }else {
                holder.setVisible(R.id.txt_share_tag,false);
            }
        }else {
            line_tag.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind and captures this row's bean. A recycled view
        // therefore always opens the estate it currently shows.
        holder.setOnClickListener(R.id.img_marking, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MarkingDetailActivity.class);
                intent.putExtra("estateId",markingBean.getEstateId());
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.btn_recomond, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event with code 87 is posted before the login check, so it is sent whether
                // or not the user is logged in.
                MyEventBus.sendEvent(new Event<>(87 ,position));
                if(!UserManager.getManager().isHasUserInfo()){
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }
}
