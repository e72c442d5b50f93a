/*
 * Seeds group orders for the signed-in user and for another session, plus one plain order, and
 * opens the group-order list. It checks which rows the list shows and in what order, then opens a
 * row's detail by replaying the intent the row's click started. One test reads the group's
 * progress from the detail; the other reads the payment intent its pay button starts.
 */
package com.zalnetia.shoplib.order;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.order.OrderPaymentActivity;
import com.zalnetia.shoplib.activity.order.PreSellGroupOrderDetailActivity;
import com.zalnetia.shoplib.activity.order.PreSellGroupOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pre-sell group orders: the list shows the user's group orders (not the plain ones), and a row
 * opens its detail with the group's progress counted from all paid group orders.
 */
public class PreSellGroupOrderTest extends OrdersCase {

    /**
     * Each unit costs 10000, so payAmount is amount times 10000, and the single goods row carries
     * the same amount; orderStatus and payStatus set the order's stage.
     */
    private Map<String, Object> groupOrder(String session, int orderStatus, int payStatus, int amount) {
        Map<String, Object> o = server.insert("shop_order", row("session", session, "groupPreSale", "true", "orderStatus", orderStatus,
                "status", 1, "payStatus", payStatus, "payAmount", amount * 10000, "goodsTotalNum", String.valueOf(amount)));
        server.insert("shop_order_goods", row("orderId", o.get("id"), "goodsId", "g1", "amount", amount, "price", 10000));
        return o;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private PreSellGroupOrderDetailActivity openFromList(int rowIndex) throws Exception {
        PreSellGroupOrderListActivity list = Robolectric.buildActivity(PreSellGroupOrderListActivity.class,
                new Intent(RuntimeEnvironment.application, PreSellGroupOrderListActivity.class)).setup().get();
        // Two items are expected: the user's two group orders, with the other session's orders and
        // the plain order left out.
        waitFor(() -> list(list) != null && list(list).getAdapter().getItemCount() == 2);
        String shown = rows(list(list));
        // The unpaid label comes before the in-progress one, so row 0 is the unpaid order and row
        // 1 the paid one. Rice is the group goods, and Milk sits only on the plain order.
        assertTrue(shown, shown.indexOf("待付款") < shown.indexOf("组团中") && shown.contains("Rice") && !shown.contains("Milk"));
        list(list).getChildAt(rowIndex).performClick();
        // This is read right after the click without idling the looper, so the row's click must
        // start the detail directly.
        Intent next = shadowOf(list).getNextStartedActivity();
        PreSellGroupOrderDetailActivity detail = Robolectric.buildActivity(PreSellGroupOrderDetailActivity.class, next).setup().get();
        // The detail loads from the server; an empty status text means its answer has not been
        // shown yet.
        waitFor(() -> text(detail, R.id.tv_status).length() > 0);
        return detail;
    }

    private void seed() {
        signIn();
        // minimumSuccessGroupGoodsNumber 10 is the group's target, and endTime lies 24 hours after
        // the test's clock.
        server.insert("shop_goods", row("id", "g1", "goodsName", "Rice", "price", "10000", "unit", "bag", "minimumSuccessGroupGoodsNumber", 10,
                "maximumSales", 50, "endTime", System.currentTimeMillis() + 86400000L, "endTimeStr", "2026-12-31"));
        server.insert("shop_goods", row("id", "g2", "goodsName", "Milk", "price", "12500"));
        // Paid orders of 3 and 4 units, one per session, give the 7 in the progress. The other
        // session's unpaid 9 is left out, and the user's unpaid 1 becomes the list's top row.
        groupOrder(SESSION, 1, 2, 3);
        groupOrder("other", 1, 2, 4);
        groupOrder("other", 0, 0, 9);
        groupOrder(SESSION, 0, 0, 1);
        Object plain = server.insert("shop_order", row("session", SESSION, "status", 1, "payStatus", 0, "payAmount", 12500)).get("id");
        server.insert("shop_order_goods", row("orderId", plain, "goodsId", "g2", "amount", 1, "price", 12500));
    }

    @Test
    public void aGroupOrderInProgressShowsTheGroupsPaidProgress() throws Exception {
        seed();
        PreSellGroupOrderDetailActivity detail = openFromList(1);
        assertEquals("组团中", text(detail, R.id.tv_status));
        android.view.View info = detail.findViewById(R.id.ll_group_info_container);
        assertEquals("您参与的组团正在进行中", ((TextView) info.findViewById(R.id.tv_pre_sell_status)).getText().toString());
        // 7 paid units against a target of 10 give the 70.00% checked below.
        assertEquals("已团7件|10件成团", ((TextView) info.findViewById(R.id.tv_pre_sell_progress)).getText().toString());
        assertEquals("70.00%", ((TextView) info.findViewById(R.id.tv_percent_progress)).getText().toString());
    }

    @Test
    public void anUnpaidGroupOrderIsPaidAsAGroupOrder() throws Exception {
        seed();
        PreSellGroupOrderDetailActivity detail = openFromList(0);
        assertEquals("待付款", text(detail, R.id.tv_status));
        tap(detail.findViewById(R.id.btn_order_pay));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // One unpaid unit at 10000 is the price handed on, and the boolean extra marks the payment
        // as a group one.
        assertEquals(10000, pay.getIntExtra("EXTRA_PRICE_AS_FEN", 0));
        assertTrue(pay.getBooleanExtra("EXTRA_IS_PRE_SELL_GROUP", false));
    }
}
