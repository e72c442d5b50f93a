/*
 * Renders one month of payment records. It shows the month and fills a nested ListViewInnerScroll
 * with that month's bills, each drawn by PaymentOrderListItemRenderer. Each bindData builds a new
 * adapter over bill.getDataList(), so a reused row shows only the bills of the month now bound.
 */
package com.zalnetia.wuye.renderer.pay;

import android.widget.TextView;

import butterknife.BindView;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.entity.pay.ArrearagesBill;
import com.zalnetia.wuye.renderer.BaseRenderer;
import com.zalnetia.core.view.common.ListViewInnerScroll;

/**
 * 缴费订单列表渲染器
 */

public class PaymentOrderListRenderer extends BaseRenderer {
    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;
    @BindView(R.id.lv_bill_list)
    ListViewInnerScroll lvBillList;

    /**
     * 每一个item的数据
     */
    private ArrearagesBill bill;
    private RendererAdapter adapter;
    private ListAdapteeCollection dataSource;
    private PaymentOrderListItemRenderer itemRenderer;

    @Override
    protected int getLayoutId() {
        return R.layout.item_cost_bill_list;
    }

    @Override
    public void bindData() {
        bill = (ArrearagesBill) getContent();

        tvBillTime.setText(bill.getMonth());

        // RendererBuilder uses this renderer as the prototype for each nested bill row.
        itemRenderer = new PaymentOrderListItemRenderer();
        RendererBuilder builder = new RendererBuilder(itemRenderer);
        // The month's bill list is wrapped as the collection the nested adapter reads from.
        dataSource = new ListAdapteeCollection(bill.getDataList());
        adapter = new RendererAdapter(builder, dataSource);
        lvBillList.setAdapter(adapter);

    }
}
