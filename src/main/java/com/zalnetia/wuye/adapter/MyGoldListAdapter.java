/*
 * Binds gold-coin bill entries. Each row shows the business type name, the formatted trade time
 * and a signed amount. A trade type of "2" gets a minus sign and a fixed colour, and every other
 * type gets a plus sign and the layout's original colour. Tapping a row opens GoldDetailActivity
 * with the entry passed as the "gold" extra.
 */
package com.zalnetia.wuye.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.response.GoldBillListBean;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.GoldDetailActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyGoldListAdapter extends MyBaseAdapter<GoldBillListBean> {
    public MyGoldListAdapter(Context context, int layoutId, List<GoldBillListBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder,final GoldBillListBean goldBillListBean, int position) {
        super.convert(holder, goldBillListBean, position);
        holder.setText(R.id.txt_title,goldBillListBean.getBusinessTypeName());
        holder.setText(R.id.txt_time, MyStringUtils.transStrTimeToStr3(goldBillListBean.getTradeTime()));
        // Type "2" gives "- " and anything else gives "+ ". For example, type "2" with amount 50
        // renders "- 50金币". getTradeType must be non-null, because equals is called on it.
        holder.setText(R.id.txt_score,new StringBuilder().append(goldBillListBean.getTradeType().equals("2")?"- ":"+ ").append(goldBillListBean.getTradeAmount()).append("金币").toString());
        TextView txt_score=(TextView)holder.getView(R.id.txt_score);
        // On the first bind of a view, its original ColorStateList is saved as a tag keyed by the
        // view id. A recycled view that earlier showed a type "2" row can then get its default
        // colour back in the else branch.
        if(txt_score.getTag(R.id.txt_score)==null){
            txt_score.setTag(R.id.txt_score,txt_score.getTextColors());
        }
        if(goldBillListBean.getTradeType().equals("2")){
            txt_score.setTextColor(mContext.getResources().getColor(R.color.titleColor_33));
        }else{
            txt_score.setTextColor((ColorStateList)txt_score.getTag(R.id.txt_score));
        }
        holder.setOnClickListener(R.id.rela_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(mContext, GoldDetailActivity.class);
                // The cast requires mContext to be an Activity, or the click throws
                // ClassCastException.
                i.putExtra("gold",goldBillListBean);
                ((Activity)mContext).startActivity(i);
            }
        });
    }
}
