package com.zalnetia.wuye.renderer.pay;

import android.widget.TextView;

import butterknife.BindView;

import com.d.a.b_2;
import com.d.a.e;
import com.d.a.f;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.pay.ArrearagesBill;
import com.zalnetia.wuye.renderer.BaseRenderer;
import com.zalnetia.wuye.view.haolinju.MyListView;

/**
 * 缴费订单列表渲染器
 */

public class PaymentOrderListRenderer extends BaseRenderer {
    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;
    @BindView(R.id.lv_bill_list)
    MyListView lvBillList;

    /**
     * 每一个item的数据
     */
    private ArrearagesBill bill;
    private e adapter;
    private b_2 dataSource;
    private PaymentOrderListItemRenderer itemRenderer;

    @Override
    protected int getLayoutId() {
        return R.layout.item_cost_bill_list;
    }

    /**
     * Every bind builds a new item renderer, data source and adapter from this bill's data list.
     * The nested rows therefore show only the current bill.
     */
    @Override
    public void bindData() {
        bill = (ArrearagesBill) getContent();

        tvBillTime.setText(bill.getMonth());

        itemRenderer = new PaymentOrderListItemRenderer();
        f builder = new f(itemRenderer);
        dataSource = new b_2(bill.getDataList());
        adapter = new e(builder, dataSource);
        lvBillList.setAdapter(adapter);

    }
}
