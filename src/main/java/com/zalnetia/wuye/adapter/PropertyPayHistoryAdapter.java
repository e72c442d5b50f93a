/*
 * Fills each row of a charge-history list from a RespChargeHistory. It shows the order number, a
 * fixed "completed" state, the payer, the payment method, three amounts and the pay time. An empty
 * amount string is shown as "0元", so "12.5" becomes "12.5元" and "" becomes "0元". Tapping anywhere
 * in the row opens PropertyDetailActivity with the record, but only when the record has child
 * data.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyBaseAdapter;
import com.zalnetia.wuye.model.response.RespChargeHistory;
import com.zalnetia.wuye.view.activty.PropertyDetailActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 物业缴费历史 物业费
 */
public class PropertyPayHistoryAdapter extends MyBaseAdapter<RespChargeHistory> {
    public PropertyPayHistoryAdapter(Context context, int resId, List<RespChargeHistory> datas) {
        super(context, resId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final RespChargeHistory chargeHistory, int position) {
        super.convert(viewHolder, chargeHistory, position);

        //订单号
        viewHolder.setText(R.id.txt_order_no, new StringBuffer("订单号：").append(chargeHistory.getOrderNo()).toString());
        //订单状态
        viewHolder.setText(R.id.txt_state, "交易完成");
        //付款人
        viewHolder.setText(R.id.txt_user_name, new StringBuffer("付款人：\t").append(chargeHistory.getPayer()).toString());
        //1:支付宝,2:微信,3:转账,4:刷卡,5:现金,6:公众号,7:阿米巴
        String payID = "";
        // Codes 1 to 7 map to the labels listed above. Any other code leaves payID empty, so the
        // row shows just the "支付方式：" prefix.
        switch (chargeHistory.getPaidMethodId()) {
            case 1:
                payID = "支付宝";
                break;
            case 2:
                payID = "微信";
                break;
            case 3:
                payID = "转账";
                break;
            case 4:
                payID = "刷卡";
                break;
            case 5:
                payID = "现金";
                break;
            case 6:
                payID = "公众号";
                break;
            case 7:
                payID = "阿米巴";
                break;
        }
        //支付方式
        viewHolder.setText(R.id.txt_pay_type, new StringBuffer("支付方式：").append(payID).toString());
        //权信金额
        viewHolder.setText(R.id.txt_qx_price, new StringBuffer("权信金额：").append(StringUtils.isEmpty(chargeHistory.getAmoebaCost()) ? "0" : chargeHistory.getAmoebaCost()).append("元").toString());
        //使用余额
        viewHolder.setText(R.id.txt_user_price, new StringBuffer("使用余额：").append(StringUtils.isEmpty(chargeHistory.getUseBalance()) ? "0" : chargeHistory.getUseBalance()).append("元").toString());
        //支付金额
        viewHolder.setText(R.id.txt_pay_price, new StringBuffer("支付金额：").append(StringUtils.isEmpty(chargeHistory.getRealPaidAmount()) ? "0" : chargeHistory.getRealPaidAmount()).append("元").toString());
        //付款时间
        viewHolder.setText(R.id.txt_pay_time, new StringBuffer("付款时间：").append(chargeHistory.getPaidTime()).toString());


        // One listener is shared by every clickable view in the row. It checks getChild at click
        // time, so a record whose child is null ignores taps instead of opening an empty detail
        // page.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chargeHistory.getChild() != null) {
                    // The Intent is built from the adapter's mContext, but
                    // ActivityUtils.startActivity launches it.
                    Intent intent = new Intent(mContext, PropertyDetailActivity.class);
                    // The whole record is put in the Intent under "chargeHistory". For this
                    // overload to compile, RespChargeHistory must be Serializable or Parcelable.
                    intent.putExtra("chargeHistory", chargeHistory);
                    ActivityUtils.startActivity(intent);
                }
            }
        };

        // Each text view gets the listener in addition to line_content, so a tap anywhere in the
        // row behaves the same.
        viewHolder.setOnClickListener(R.id.txt_order_no, listener);
        viewHolder.setOnClickListener(R.id.txt_state, listener);
        viewHolder.setOnClickListener(R.id.txt_user_name, listener);
        viewHolder.setOnClickListener(R.id.txt_pay_type, listener);
        viewHolder.setOnClickListener(R.id.txt_qx_price, listener);
        viewHolder.setOnClickListener(R.id.txt_user_price, listener);
        viewHolder.setOnClickListener(R.id.txt_pay_price, listener);
        viewHolder.setOnClickListener(R.id.txt_pay_time, listener);
        viewHolder.setOnClickListener(R.id.line_content, listener);


    }


}
