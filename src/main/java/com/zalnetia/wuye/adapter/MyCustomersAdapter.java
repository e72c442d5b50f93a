/*
 * Binds a MyCustomerInfo row whose layout depends on the mStatus mode fixed at construction. Mode
 * 0 shows the progress label, the matching date and a countdown to expiry. Mode 1 shows the
 * commission result and the success time. Any other mode shows the expiry time and the reason the
 * entry expired. After the mode branch, every mode sets the same name and phone, estate and
 * creation-time fields.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.MyCustomerInfo;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyCustomersAdapter extends MyBaseAdapter<MyCustomerInfo> {

    /**
     * 0 means in progress, 1 means successful, and any other value is treated as expired. Only the
     * constructor sets it, so one adapter instance renders a single mode.
     */
    private int mStatus=0;

    public MyCustomersAdapter(Context context, int layoutId, List<MyCustomerInfo> datas,int status) {
        super(context, layoutId, datas);
        this.mStatus=status;
    }

    @Override
    protected void convert(ViewHolder holder, final MyCustomerInfo myCustomerInfo, int position) {
        super.convert(holder, myCustomerInfo, position);
        TextView txt_intro_time=(TextView)holder.getView(R.id.txt_reason);
        TextView txt_result=(TextView)holder.getView(R.id.txt_state);
        TextView txt_create_date=(TextView)holder.getView(R.id.txt_create_date);
        // In this mode the result line is hidden and the expiry countdown is shown.
        if(mStatus==0){
            holder.setVisible(R.id.line_result,false);
            holder.setVisible(R.id.txt_invaild_date,true);
            // The four checks below are separate ifs, so at most one normally matches. A
            // purchaseState and calculation pair that fits none of them, such as purchaseState 3,
            // sets neither the label nor the date view here.
            if(myCustomerInfo.getPurchaseState()==0&&myCustomerInfo.getCalculation()==0){
                txt_result.setText("已报备");
                txt_create_date.setVisibility(View.GONE);
            }
            if(myCustomerInfo.getPurchaseState()==1&&myCustomerInfo.getCalculation()==0){
                txt_result.setText("已到访");
                txt_create_date.setVisibility(View.VISIBLE);
                // When the visit date is null, the date view is still made visible but its text is
                // not set in this call.
                if(myCustomerInfo.getVisitDatetime()!=null){
                    txt_create_date.setText("到访日期:"+ MyStringUtils.transStrTimeToStr1(myCustomerInfo.getVisitDatetime()));
                }
            }
            if(myCustomerInfo.getPurchaseState()==2&&myCustomerInfo.getCalculation()==0){
                txt_result.setText("已认购");
                txt_create_date.setVisibility(View.VISIBLE);
                if(myCustomerInfo.getPurchaseDatetime()!=null){
                    txt_create_date.setText("认购日期:"+ MyStringUtils.transStrTimeToStr1(myCustomerInfo.getPurchaseDatetime()));
                }
            }
            // The signed label needs purchaseState 4 or 5, calculation 0 or 3, and isSign 0. For
            // example, state 5, calculation 3, isSign 0 matches, but the same values with isSign 1
            // do not.
            if((myCustomerInfo.getPurchaseState()==4||myCustomerInfo.getPurchaseState()==5)&&(myCustomerInfo.getCalculation()==0||myCustomerInfo.getCalculation()==3) && myCustomerInfo.getIsSign() == 0){
                txt_result.setText("已签约");
                txt_create_date.setVisibility(View.VISIBLE);
                if(myCustomerInfo.getSignDatetime()!=null){
                    txt_create_date.setText("认购日期:"+ MyStringUtils.transStrTimeToStr1(myCustomerInfo.getSignDatetime()));
                }
            }
            TextView txt_invaild_date=(TextView)holder.getView(R.id.txt_invaild_date);


            // Builds the text "还有<remaining>失效". The remaining time is the distance from now to
            // getEndDatetime, computed by getDistanceTime and styled by toChangeStyle6.
            SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder("还有");
            spannableStringBuilder.append(MyStringUtils.toChangeStyle6(MyStringUtils.getDistanceTime(myCustomerInfo.getEndDatetime(),DateUtil.getCurTimeLong())));
            spannableStringBuilder. append("失效");
            txt_invaild_date.setText(spannableStringBuilder);
        }else{
            // The non-progress modes share this layout: the result line is shown and the countdown
            // and date views are hidden.
            holder.setVisible(R.id.line_result,true);
            holder.setVisible(R.id.txt_invaild_date,false);
            txt_create_date.setVisibility(View.GONE);
            if(mStatus==1){
                holder.setTextColor(R.id.txt_remark,mContext.getResources().getColor(R.color.mainColor));
                // The commission amount appears only for a signed purchase, meaning state 4 or 5
                // with isSign 1. For example, it shows "获得佣金" followed by getPersonalDou. Every
                // other row in this mode shows the settlement-pending text.
                holder.setText(R.id.txt_remark,(myCustomerInfo.getPurchaseState()==4||myCustomerInfo.getPurchaseState()==5)&&myCustomerInfo.getIsSign()==1?new StringBuffer("获得佣金").append(myCustomerInfo.getPersonalDou()).toString():"佣金结算中");
                if(myCustomerInfo.getAuditDatetime()!=null){
                    holder.setText(R.id.txt_date,new StringBuffer("成功时间：").append(MyStringUtils.transStrTimeToStr4(myCustomerInfo.getAuditDatetime())).toString());
                }
                // txt_intro_time holds the txt_reason view, so this hides the reason line. The
                // txt_intro_time view set at the end of convert is a different view.
                txt_intro_time.setVisibility(View.GONE);
            }else{
                holder.setTextColor(R.id.txt_remark,mContext.getResources().getColor(R.color.contentColor_99));
                holder.setText(R.id.txt_remark,"已失效");
                // Unlike the success time above, the end date here is formatted without a null
                // check.
                holder.setText(R.id.txt_date,new StringBuffer("失效时间：").append(MyStringUtils.transStrTimeToStr4(myCustomerInfo.getEndDatetime())).toString());
                txt_intro_time.setVisibility(View.VISIBLE);
                txt_intro_time.setText(new StringBuffer("失效原因：").append(myCustomerInfo.getInvalidReason()).toString());
            }

        }

        // These run in every mode, after the mode-specific views are set.
        holder.setText(R.id.txt_name_phone,new StringBuffer(myCustomerInfo.getRecName()).append(" ").append(myCustomerInfo.getRecTel()).toString());
        holder.setText(R.id.txt_building,new StringBuffer("意向楼盘：").append(myCustomerInfo.getEstateName()).toString());
        holder.setText(R.id.txt_intro_time,new StringBuffer(myCustomerInfo.getCreateDatetimeStr()).append("推荐").toString());

    }
}
