/*
 * Shows one ArrearagesDetail record together with its list of cars and lets the user go on to pay
 * it. onCreate restores the record from the arguments that newInstance stores. initViews fills the
 * text views, moves the bottom pay bar into the host activity's main screen and binds the car
 * list. initEvents makes the pay button open PayLivingCostSelectActivity with the same record.
 */
package com.zalnetia.wuye.fragment.pay;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.pay.PayLivingCostSelectActivity;
import com.zalnetia.wuye.entity.pay.ArrearagesDetail;
import com.zalnetia.wuye.fragment.BaseRefreshFragment;
import com.zalnetia.wuye.renderer.pay.PaymentParkingListRenderer;
import com.zalnetia.core.view.common.ListViewInnerScroll;

public class PayParkingfeeFragment extends BaseRefreshFragment {
    @BindView(R.id.tv_pay_workplace)
    TextView tvPayWorkplace;
    @BindView(R.id.tv_pay_people)
    TextView tvPayPeople;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_payments)
    TextView tvPayPayments;
    @BindView(R.id.tv_pay_btn)
    TextView tvPayBtn;
    @BindView(R.id.ll_pay_bottom)
    LinearLayout llPayBottom;
    @BindView(R.id.lv_parking_list)
    ListViewInnerScroll lvParkingList;

    /**
     * Set in onCreate from the arguments and read without a null check by initViews and the pay
     * button, so the fragment must be created through newInstance.
     */
    ArrearagesDetail arrearagesDetail;

    public PayParkingfeeFragment() {
    }

    /**
     * Stores the record as a Serializable under the key that onCreate reads back.
     */
    public static PayParkingfeeFragment newInstance(ArrearagesDetail arrearagesDetail) {
        PayParkingfeeFragment fragment = new PayParkingfeeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arrearagesDetail", arrearagesDetail);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public int bringContentViewId() {
        return R.layout.fragment_pay_parkingfee;
    }
    
    @Override
    public void initConstants() {
        
    }

    @Override
    public void initEvents() {
        tvPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayLivingCostSelectActivity.start(context, arrearagesDetail);
            }
        });
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initViews() {
        // Community name and location are joined with no separator, and both amount views show the
        // same getAmount value after a ￥ sign.
        tvPayWorkplace.setText(arrearagesDetail.getCommunityName() + arrearagesDetail.getLocation());
        tvPayPeople.setText(arrearagesDetail.getOwnerName());
        tvPayMoney.setText("￥" + arrearagesDetail.getAmount());
        tvPayPayments.setText("￥" + arrearagesDetail.getAmount());
        // The bottom bar goes into the host's main screen at full width, wrapped height and bottom
        // gravity. The cast requires the host activity to be a BaseActivity.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        ((BaseActivity) getActivity()).addChildInMainScreen(llPayBottom, layoutParams);
        // The record's car list is passed to bindList with a PaymentParkingListRenderer to fill
        // the parking list view.
        bindList(lvParkingList, new PaymentParkingListRenderer(), arrearagesDetail.getCarList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            arrearagesDetail = (ArrearagesDetail) getArguments().getSerializable("arrearagesDetail");
        }
    }

    @Override
    public void setupData() {

    }

}
