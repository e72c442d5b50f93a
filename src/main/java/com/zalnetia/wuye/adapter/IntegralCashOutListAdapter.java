/*
 * Binds rows of a list of cash tickets for points cash-out. Each row shows the ticket title, the
 * creation time as a plain string, and the amount in the main colour with "元" appended. A status
 * label appears only when the row has a status object.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.bean.CashTicketUserListBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class IntegralCashOutListAdapter extends MyBaseAdapter<CashTicketUserListBean> {
    public IntegralCashOutListAdapter(Context context, int layoutId, List<CashTicketUserListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CashTicketUserListBean integralBean, int position) {
        super.convert(holder, integralBean, position);

        TextView mTxtTitle = holder.getView(R.id.txt_title);
        TextView mTxtTime = holder.getView(R.id.txt_time);
        TextView mTxtScore = holder.getView(R.id.txt_score);
        TextView mTxtState = holder.getView(R.id.txt_approval_state);
        ImageView mImageLeft = holder.getView(R.id.image_right);


        String ticketAmount=integralBean.getTicketAmount();

        // The creation time is shown as received, with no formatting.
        mTxtTime.setText(integralBean.getCreateAt());
        mTxtTitle.setText(integralBean.getTicketTitle());
        mTxtScore.setText(ticketAmount+"元");
        mTxtScore.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        // Both branches set visibility. Without the else, a reused row could keep the status label
        // of an earlier ticket.
        if(integralBean.getTicketStatusVo()!=null){
            mTxtState.setVisibility(View.VISIBLE);
            mTxtState.setText(integralBean.getTicketStatusVo().getText());
        }else{
            mTxtState.setVisibility(View.GONE);
        }
    }
}
