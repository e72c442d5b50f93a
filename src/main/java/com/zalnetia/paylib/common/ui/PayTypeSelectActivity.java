/*
 * Screen that shows an order passed in through intent extras and lets the user pick a payment
 * channel. It shows the order's title, number, formatted price and detail, and places a
 * PayTypeChooser fragment built from the order's pay types into the container. The next-step
 * button either starts a PayExecutor for the chosen channel, after logging the choice, or shows a
 * toast when nothing is selected.
 */
package com.zalnetia.paylib.common.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnetia.paylib.R;
import com.zalnetia.paylib.common.model.PayChannel;
import com.zalnetia.paylib.common.model.PayOrderDetail;
import com.zalnetia.paylib.common.pay.PayExecutor;
import com.zalnetia.paylib.common.util.PayLog;
import com.zalnetia.paylib.common.util.PayLogHelper;
import com.zalnetia.core.util.common.PriceFormatter;
public class PayTypeSelectActivity extends FragmentActivity implements View.OnClickListener{
    Button nextStepButton;
    PayOrderDetail payOrder;
    String serviceOrderDetail;
    TextView tvOrderTitle;
    TextView tvOrderNo;
    TextView tvOrderNeedPayPrice;
    TextView tvOrderDetail;
    PayTypeChooser payTypeChooser;

    private void initViews() {
        nextStepButton = (Button) findViewById(R.id.btn_next_step);
        tvOrderTitle = (TextView) findViewById(R.id.tv_order_title);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvOrderNeedPayPrice = (TextView) findViewById(R.id.tv_order_need_pay_price);
        tvOrderDetail = (TextView) findViewById(R.id.tv_order_detail);
    }

    private void initData() {
        // The local order extra is required, because its fields are read straight away; the
        // service detail string is only passed on to the log.
        payOrder = (PayOrderDetail) getIntent().getSerializableExtra("EXTRA_PAYORDER_DETAIL_LOCAL");
        serviceOrderDetail = getIntent().getStringExtra("EXTRA_PAYORDER_DETAIL_SERVICE");

        tvOrderTitle.setText(payOrder.getTitle());
        tvOrderNo.setText(payOrder.getOrderNo());
        tvOrderNeedPayPrice.setText(PriceFormatter.format(payOrder.getNeedPayPrice()));
        tvOrderDetail.setText(payOrder.getDetail());

        payTypeChooser = PayTypeChooser.newInstance(payOrder.getPayTypeList());
        // commitAllowingStateLoss lets the fragment be added even when the activity's state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_pay_list_container, payTypeChooser).commitAllowingStateLoss();
    }

    private void bindListeners() {
        nextStepButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next_step) {
            // A negative index means the user has not chosen a channel yet.
            if (payTypeChooser.getSelectedIndex() >= 0) {
                PayLog.info("logCollect info:" +PayLogHelper.buildLogInfo(this, String.valueOf(payTypeChooser.getSelectedId()), serviceOrderDetail, payOrder.toString()));
                PayChannel selectedChannel = payTypeChooser.getSelectedChannel();
                PayExecutor payExecutor = PayExecutor.create(payOrder, selectedChannel);
                payExecutor.start();
            } else {
                Toast.makeText(this, "请选择一种支付方式",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type_select);
        // Views must be looked up before initData writes into them, and the chooser must exist
        // before the click listener can use it.
        initViews();
        initData();
        bindListeners();
    }
}
