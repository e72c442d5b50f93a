/*
 * Seeds arrears rows per house, fee type and month, then checks the living-cost screens. The main
 * list shows h1's unpaid property fee and parking fee as two entries, leaving out h2's row and the
 * paid row. An entry opens the payment detail with the row ids it covers, and the bill list shows
 * the paid months. The fee helper returns the stored row, so a row's paid flag can be read after
 * the payment.
 */
package com.zalnetia.wuye.services;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.pay.PayLivingCostMainAvtivity;
import com.zalnetia.wuye.activity.pay.PayLivingCostSelectActivity;
import com.zalnetia.wuye.activity.pay.PayOrderListActivity;
import com.zalnetia.wuye.activity.pay.PaymentActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Living costs: the house's arrears per fee, their detail, the payment (unpaid stand-in) and the bills. */
public class PayLivingCostTest extends ServicesTestCase {

    /**
     * day is the month plus "-05", so 2026-10 gives 2026-10-05; paid "0" marks arrears and "1" a
     * paid month.
     */
    private Map<String, Object> fee(String house, String type, String name, String amount, String month, String paid) {
        return server.insert("arrearages", row("houseId", house, "expenseTypeId", type, "expenseTypeName", name,
                "amount", amount, "month", month, "day", month + "-05", "communityName", "Green Court",
                "location", "1-2-301", "ownerName", "Li Lei", "paid", paid));
    }

    @Test
    public void arrearsAreListedPerFeeAndPaidFromTheirDetail() throws Exception {
        Map<String, Object> october = fee("h1", "1", "物业费", "100.00", "2026-10", "0");
        Map<String, Object> november = fee("h1", "1", "物业费", "50.50", "2026-11", "0");
        fee("h1", "2", "停车费", "30.00", "2026-11", "0");
        fee("h2", "1", "物业费", "99.00", "2026-11", "0");
        fee("h1", "4", "电费", "20.00", "2026-09", "1");

        PayLivingCostMainAvtivity.start(host());
        PayLivingCostMainAvtivity main = next(PayLivingCostMainAvtivity.class);
        waitFor(() -> listed(main) == 2);
        RecyclerView list = find(main.getWindow().getDecorView(), RecyclerView.class);
        // The RecyclerView is measured and laid out by hand so that its children exist to be read
        // and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // October's 100.00 plus November's 50.50 of the same fee give 150.50.
        assertEquals("欠费：150.50元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());

        list.getChildAt(0).performClick();
        PaymentActivity detail = next(PaymentActivity.class);
        // The ids of the two rows, joined by a comma in month order.
        assertEquals(october.get("id") + "," + november.get("id"), detail.getIntent().getStringExtra("arrearageIds"));
        waitFor(() -> detail.findViewById(R.id.tv_pay_money) != null);
        assertEquals("￥150.50", ((TextView) detail.findViewById(R.id.tv_pay_money)).getText().toString());

        detail.findViewById(R.id.tv_pay_btn).performClick();
        PayLivingCostSelectActivity pay = next(PayLivingCostSelectActivity.class);
        pay.findViewById(R.id.tv_pay_btn).performClick();
        waitFor(() -> !server.table("payments").isEmpty());
        settle();
        assertEquals("unpaid", server.table("payments").get(0).get("status"));
        // The row stays unpaid because the payment answered unpaid, and the pay screen stays open.
        assertEquals("0", october.get("paid"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theBillsListThePaidMonths() throws Exception {
        fee("h1", "1", "物业费", "100.00", "2026-09", "1");
        fee("h1", "2", "停车费", "30.00", "2026-09", "1");
        fee("h1", "1", "物业费", "100.00", "2026-10", "1");
        fee("h1", "1", "物业费", "100.00", "2026-11", "0");
        PayOrderListActivity.startForHouse(host(), "h1");
        PayOrderListActivity bills = next(PayOrderListActivity.class);
        // Two paid months, September with two fees and October, give two bills; the unpaid
        // November is left out.
        waitFor(() -> listed(bills) == 2);
    }
}
