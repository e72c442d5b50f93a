/*
 * Renders one paid bill inside a month's payment record list. It shows the fee type name, the
 * community plus location, the amount with a minus sign, the day, and an icon chosen from the
 * expense type id. PaymentOrderListRenderer uses it for the rows of each month's nested list.
 */
package com.zalnetia.wuye.renderer.pay;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.pay.ArrearagesBill;
import com.zalnetia.wuye.renderer.BaseRenderer;

/**
 * 缴费记录列表item渲染器
 */

public class PaymentOrderListItemRenderer extends BaseRenderer {
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;
    @BindView(R.id.iv_bill_type_image)
    ImageView ivBillTypeImage;
    @BindView(R.id.tv_bill_cost)
    TextView tvBillCost;
    @BindView(R.id.tv_bill_place)
    TextView tvBillPlace;

    private ArrearagesBill.DataList item;

    @Override
    protected int getLayoutId() {
        return R.layout.item_cost_bill_detail;
    }

    @Override
    public void bindData() {
        item = (ArrearagesBill.DataList) getContent();
        tvBillType.setText(item.getExpenseTypeName());
        // The two strings are joined with no separator. For example, "A" and "1-101" show
        // "A1-101".
        tvBillPlace.setText(item.getCommunityName() + item.getLocation());
        // The minus sign is prepended as text and the amount is not parsed. For example, "30.00"
        // shows "-30.00".
        tvBillCost.setText("-" + item.getAmount());
        tvBillTime.setText(item.getDay());
        // Uses the same id codes as the pay main list. Any other id leaves the image as it was.
        switch (item.getExpenseTypeId()) {
            case "1":
                ivBillTypeImage.setImageResource(R.mipmap.icon_livingpayment_propertyfee);
                break;
            case "2":
                ivBillTypeImage.setImageResource(R.mipmap.icon_livingpayment_parkingfee);
                break;
            case "3":
                ivBillTypeImage.setImageResource(R.mipmap.icon_livingpayment_waterfee);
                break;
            case "4":
                ivBillTypeImage.setImageResource(R.mipmap.icon_livingpayment_powerrate);
                break;
            case "5":
                ivBillTypeImage.setImageResource(R.mipmap.icon_basementfee);
                break;
        }
    }
}
