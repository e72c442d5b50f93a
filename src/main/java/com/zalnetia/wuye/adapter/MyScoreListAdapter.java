/*
 * Binds points transaction records to rows and opens a detail screen when a row is tapped. Each
 * row shows the business type name, the trade time converted by MyStringUtils, and the signed
 * amount followed by the points unit.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.response.RespIntegralInfo;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.IntegralDetailActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyScoreListAdapter extends MyBaseAdapter<RespIntegralInfo> {

    public MyScoreListAdapter(Context context, int layoutId, List<RespIntegralInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RespIntegralInfo s, int position) {
        // The base class binding runs first, and then this method sets the row's own texts.
        super.convert(holder, s, position);
        holder.setText(R.id.txt_title,s.getBusinessTypeName());
        String transTime = MyStringUtils.transStrTimeToStr3(s.getTradeTime());
        holder.setText(R.id.txt_time,transTime);
        // Type 1 is a credit shown with a plus. Any other type shows a minus, so type 2 with
        // amount 30 reads "- 30" followed by the points unit.
        holder.setText(R.id.txt_score, (s.getType() == 1 ? "+ " : "- ") + s.getTradeAmount() + "积分");
        holder.setOnClickListener(R.id.rela_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //积分详情界面
                Intent intent = new Intent(mContext, IntegralDetailActivity.class);
                // The whole record goes to IntegralDetailActivity under the key score. mContext is
                // cast to Activity, so the adapter must be built with an Activity context or the
                // tap throws ClassCastException.
                intent.putExtra("score", s);
                ((Activity) mContext).startActivity(intent);
            }
        });
    }
}
