/*
 * Binds task rows from BaseQuickAdapter, showing a rounded image, a title, the gold reward and an
 * action button. Taps on the button are registered as child clicks, so the host handles them
 * through the adapter's child-click listener. The button text and colour come from taskStatus,
 * taskTarget and receiveStatus, compared as strings.
 */
package com.zalnetia.wuye.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.weight.GlideRoundTransform;

import java.util.List;

public class FirstTaskAdapter extends BaseQuickAdapter<GetTaskListBean.ListBean,BaseViewHolder> {
    public FirstTaskAdapter(int layoutResId, List<GetTaskListBean.ListBean> data) {
        super (layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTaskListBean.ListBean item) {
        RequestOptions options1 = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(mContext,3));
        Glide.with(mContext).load(item.getImageUrl()).apply(options1).into((ImageView) helper.getView(R.id.image_task));


        TextView doTask=helper.getView(R.id.tv_do_task);
        // Registers the button as a child view so its clicks reach the adapter's
        // OnItemChildClickListener, where the host decides what to do.
        helper.addOnClickListener(R.id.tv_do_task);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_gold,"+"+item.getGoldIncome()+"金币");
        // Status "1": a task whose target equals "10000002" reads as in progress, any other as
        // go-do, both yellow. Status "0": receiveStatus "1" shows a red claim-reward button,
        // otherwise a grey done label. Any other status leaves the button's text and background
        // unchanged.
        if("1".equals(item.getTaskStatus())){
            if("10000002".equals(item.getTaskTarget())){
                doTask.setText("进行中");
                doTask.setBackgroundResource(R.drawable.circlr_yellow);
            }else {
                doTask.setText("去完成");
                doTask.setBackgroundResource(R.drawable.circlr_yellow);
            }
        }else if("0".equals(item.getTaskStatus())){//显示完成状态
            if("1".equals(item.getReceiveStatus())){//去领奖
                doTask.setText("去领奖");
                doTask.setBackgroundResource(R.drawable.circlr_red);
            }else {
                doTask.setText("已完成");
                doTask.setBackgroundResource(R.drawable.circlr_gray);
            }
        }
    }
}
