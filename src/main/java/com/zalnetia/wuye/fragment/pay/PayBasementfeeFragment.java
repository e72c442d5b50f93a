/*
 * Shows one ArrearagesDetail record and lets the user go on to pay it. onCreate restores the
 * record from the arguments that newInstance stores. initViews writes the record into the text
 * views and moves the bottom pay bar into the host activity's main screen. initEvents makes the
 * pay button open PayLivingCostSelectActivity with the same record.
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

public class PayBasementfeeFragment extends BaseRefreshFragment {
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

    /**
     * Set in onCreate from the arguments. initViews and the pay button use it with no null check,
     * so the fragment must be created through newInstance.
     */
    ArrearagesDetail arrearagesDetail;
    @BindView(R.id.ll_pay_bottom)
    LinearLayout llPayBottom;

    public PayBasementfeeFragment() {
    }

    /**
     * Stores the record as a Serializable under the key that onCreate reads back.
     */
    public static PayBasementfeeFragment newInstance(ArrearagesDetail arrearagesDetail) {
        PayBasementfeeFragment fragment = new PayBasementfeeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arrearagesDetail", arrearagesDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bringContentViewId() {
        // Shares this layout resource with PayPowerrateFragment, so a change to the layout affects
        // both screens.
        return R.layout.fragment_pay_powerrate;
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
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            arrearagesDetail = (ArrearagesDetail) getArguments().getSerializable("arrearagesDetail");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupData() {

    }

}
