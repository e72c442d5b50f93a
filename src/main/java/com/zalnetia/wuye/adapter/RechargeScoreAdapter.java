/*
 * Shows recharge packages as tiles and highlights the one at selIndex. A tap does not change the
 * selection here. It posts event 102 with the tapped position, and the receiver is expected to
 * call setSelected and refresh the list. Until that happens, the highlight stays on the old tile.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespScoreMeals;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 *充值积分的适配器
 */
public class RechargeScoreAdapter extends MyBaseAdapter<RespScoreMeals.ScoreMeals> {

    /**
     * -1 matches no position, because positions start at 0, so no tile is highlighted at first.
     */
    private int selIndex = -1;
    public RechargeScoreAdapter(Context context, int resId, List datas) {
        super(context, resId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, RespScoreMeals.ScoreMeals scoreMeals, final int position) {
        super.convert(viewHolder, scoreMeals, position);

        // Puts a line break after every "元" in the package name, so "100元送10积分" shows as "100元"
        // and "送10积分" on two lines.
        viewHolder.setText(R.id.txt_money,scoreMeals.getPackageName().replace("元","元\n"));
        // Both branches set the background and the text color, so a reused tile never keeps the
        // selected look.
        if(selIndex==position){
            viewHolder.setBackgroundRes(R.id.frame_score, R.drawable.rectangle_corner_red_tag);
            viewHolder.setTextColor(R.id.txt_money,mContext.getResources().getColor(R.color.white));
        }else{
            viewHolder.setBackgroundRes(R.id.frame_score, R.drawable.input_box_whitebg_redline2);
            viewHolder.setTextColor(R.id.txt_money,mContext.getResources().getColor(R.color.mainColor));
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选中状态由事件接收方处理
                MyEventBus.sendEvent(new Event<>(102, Integer.valueOf(position)));
            }
        };
        // The same listener goes on the text and on its frame, so a tap anywhere on the tile sends
        // the event.
        viewHolder.setOnClickListener(R.id.txt_money,listener);
        viewHolder.setOnClickListener(R.id.frame_score,listener);
    }


    /**
     * Only stores the index. The list has to be refreshed before any tile is redrawn with the new
     * highlight.
     */
    public void setSelected(int index){
        selIndex = index;
    }
}
