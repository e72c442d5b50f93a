/*
 * Renders one car from an arrears detail, showing its name in the first text view and its end time
 * in the second.
 */
package com.zalnetia.wuye.renderer.pay;

import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.pay.ArrearagesDetail;
import com.zalnetia.wuye.renderer.BaseRenderer;

public class PaymentParkingListRenderer extends BaseRenderer {
    @BindView(R.id.ll_place_to_park_info)
    TextView llPlaceToParkInfo;
    @BindView(R.id.ll_place_to_park_pay)
    TextView llPlaceToParkPay;

    ArrearagesDetail.CarList car;

    @Override
    protected int getLayoutId() {
        return R.layout.item_parking_list;
    }

    @Override
    public void bindData() {
        // getContent() must hold an ArrearagesDetail.CarList, or this cast throws
        // ClassCastException.
        car = (ArrearagesDetail.CarList) getContent();
        llPlaceToParkInfo.setText(car.getCarName());
        llPlaceToParkPay.setText(car.getEndTime());
    }
}
