/*
 * Binds each ProjectUserRoomCreateBean into a room-order card. It shows room info, prices, area, a
 * computed unit price, buyer details and order time. The status text and the action button label
 * are then chosen from userRoomStatus. The action button is registered as a child click, so taps
 * reach a listener set on the adapter from outside.
 */
package com.zalnetia.wuye.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;

import java.text.DecimalFormat;
import java.util.List;

public class MyChoiceRoomAdapter extends BaseQuickAdapter<ProjectUserRoomCreateBean, BaseViewHolder> {
    public MyChoiceRoomAdapter(int layoutResId, List<ProjectUserRoomCreateBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectUserRoomCreateBean item) {
        // Always two decimals and at least one integer digit; for example, 1234.5 becomes
        // "1234.50".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        helper.setText(R.id.tv_estate_name, item.getProjectRoomRes().getRoomInfo());
        helper.setText(R.id.tv_total_price, item.getSalePrice() + "元");
        helper.setText(R.id.tv_earnest_money, item.getEarnestMoney() + "元");
        // A null layout name shows as empty text, so a recycled card does not keep the previous
        // room's layout.
        if (item.getProjectRoomRes().getLayoutName() != null) {
            helper.setText(R.id.tv_apartment_layout, item.getProjectRoomRes().getLayoutName());
        } else {
            helper.setText(R.id.tv_apartment_layout, "");
        }

        helper.setText(R.id.tv_floor_area, item.getProjectRoomRes().getBldArea() + "㎡");
        helper.setText(R.id.tv_building_price, item.getProjectRoomRes().getTotal() + "元");
        // Sale price divided by built area. For example, 1000000 over 100 shows "10000.00元/㎡".
        // This is the text left on the view, since it is set last.
        helper.setText(R.id.tv_building_price, decimalFormat.format(item.getSalePrice() / item.getProjectRoomRes().getBldArea()) + "元/㎡");
        helper.setText(R.id.tv_client, item.getIdCardName());

        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_id_num, item.getIdCardNo());
        helper.setText(R.id.tv_order_time, item.getCreateAt());
        helper.setText(R.id.tv_tips, item.getUserRoomStatusTip());
//        0：待支付 2：待联系 1 待签约 3：签约审核中 4：已签约 5：签约审核拒绝
//        6：待推售  8：待认房 9:认房中 51交易失败
        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        TextView tv_to_pay = helper.getView(R.id.tv_to_pay);
        LinearLayout rela_bottom = helper.getView(R.id.rela_bottom);
        helper.addOnClickListener(R.id.tv_to_pay);
        // The bottom bar is shown again on every bind because statuses 3 to 9 and 51 hide it, and
        // a recycled card must get it back.
        rela_bottom.setVisibility(View.VISIBLE);
        switch (item.getUserRoomStatus()) {
            case 0:
                tv_to_pay.setText("去付款");
                tv_order_status.setText(item.getUserRoomStatusLabel());
                break;
            case 1:
                // Status 1 shows the contract-signing label rather than the room-status label the
                // other cases use.
                tv_order_status.setText(item.getSignContractStatusLabel());
                tv_to_pay.setText("去签署");
                break;
            case 2:
                tv_order_status.setText(item.getUserRoomStatusLabel());
                tv_to_pay.setText("查看协议");
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 51:
                rela_bottom.setVisibility(View.GONE);
                tv_order_status.setText(item.getUserRoomStatusLabel());
                break;
        }

    }
}
