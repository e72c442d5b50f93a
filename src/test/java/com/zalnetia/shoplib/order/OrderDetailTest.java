/*
 * Tests an order's detail screen and the screens it leads to against a test server. order() signs
 * in and seeds one order of 28000 (two milk and one bread) with its goods and the milk's provider;
 * payStatus 0 makes it unpaid and 2 paid. detail() opens the screen for that order's id and waits
 * until the order number is drawn. Each test taps, confirms a dialog or types a reason, then
 * checks both the status text and the stored order row, whose fields the server changes.
 */
package com.zalnetia.shoplib.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.order.OrderDetailActivity;
import com.zalnetia.shoplib.activity.order.OrderListActivity;
import com.zalnetia.shoplib.activity.order.OrderRebackActivity;
import com.zalnetia.shoplib.activity.order.QrCodeFullScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail: an unpaid order is cancelled, a paid one shows its QR code or is asked back. */
public class OrderDetailTest extends OrdersCase {

    /**
     * The returned map is the stored row, so changes the server makes to status or cancelReason
     * are read from it. Its id links the two goods rows, and payAmount 28000 shows as 28.00.
     */
    private Map<String, Object> order(int payStatus) {
        signIn();
        Map<String, Object> o = server.insert("shop_order", row("session", SESSION, "status", 1, "payStatus", payStatus,
                "payAmount", 28000, "totalAmount", "28000", "orderNo", "SO1"));
        server.insert("shop_order_goods", row("orderId", o.get("id"), "goodsId", "g1", "name", "Milk", "price", 12500, "amount", 2, "totalAmount", 25000));
        server.insert("shop_order_goods", row("orderId", o.get("id"), "goodsId", "g2", "name", "Bread", "price", 3000, "amount", 1, "totalAmount", 3000));
        server.insert("shop_goods", row("id", "g1", "goodsName", "Milk", "price", 12500, "providersId", "P1"));
        server.insert("shop_provider", row("providersId", "P1", "providersName", "鲜奶店", "serviceCalls", "037155550123"));
        return o;
    }

    private OrderDetailActivity detail(Map<String, Object> o) throws Exception {
        OrderDetailActivity.OrderDetailParam param = new OrderDetailActivity.OrderDetailParam();
        param.orderId = String.valueOf(o.get("id"));
        // The order id travels inside an OrderDetailParam extra, not as a plain string extra.
        Intent intent = new Intent(RuntimeEnvironment.application, OrderDetailActivity.class).putExtra("EXTRA_LAUNCHER_PARAM", param);
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_order_no)).getText().length() > 0);
        return a;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnpaidOrderOpenedFromTheListIsCancelled() throws Exception {
        Map<String, Object> o = order(0);
        Intent intent = new Intent(RuntimeEnvironment.application, OrderListActivity.class).putExtra("EXTRA_IS_GROUP_BUY", false);
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // The list's row for this order shows its amount, 28000 as 28, so the wait is for that
        // text.
        waitFor(() -> list(orders) != null && rows(list(orders)).contains("28"));
        list(orders).getChildAt(0).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        waitFor(() -> text(a, R.id.tv_status).equals("待付款"));
        assertEquals("SO1", text(a, R.id.tv_order_no));
        assertEquals("037155550123", text(a, R.id.tv_shop_name)); // the shop's phone, from the provider of its goods
        assertEquals(2, ((ListView) a.findViewById(R.id.lv_order_goods_list)).getAdapter().getCount());

        tap(a.findViewById(R.id.btn_order_cancel));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(a, R.id.tv_status).equals("已取消"));
        // Cancelling sets the stored status to 5.
        assertEquals(5, o.get("status"));
        // the Opti detail's 删除 / 支付 / 客服 share the layout but are not this screen's
        assertEquals("", texts(a.findViewById(R.id.txt_delete)) + texts(a.findViewById(R.id.txt_pay)) + texts(a.findViewById(R.id.txt_customer_service)));
    }

    @Test
    public void aPaidOrdersQrCodeOpensFullScreen() throws Exception {
        Map<String, Object> o = order(2);
        OrderDetailActivity a = detail(o);
        tap(a.findViewById(R.id.rl_order_no_container));
        Intent next = shadowOf(a).getNextStartedActivity();
        // The QR content must carry the order id in a /detail/ path followed by a query.
        assertTrue(next.getStringExtra("EXTRA_QR_CODE_CONTENT").contains("/detail/" + o.get("id") + "?"));
        QrCodeFullScreenActivity qr = Robolectric.buildActivity(QrCodeFullScreenActivity.class, next).setup().get();
        // The image has to hold a drawn bitmap, not just a drawable.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());
        // A tap anywhere on the page closes it.
        tap(qr.findViewById(R.id.rl_all_container));
        assertTrue(qr.isFinishing());
    }

    @Test
    public void aPaidOrderIsAskedBackWithAReasonAndTheRequestWithdrawn() throws Exception {
        Map<String, Object> o = order(2);
        OrderDetailActivity a = detail(o);
        tap(a.findViewById(R.id.btn_order_charge_back));
        // The refund screen is started for a result; its answer is delivered back to the detail
        // screen below.
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        OrderRebackActivity back = Robolectric.buildActivity(OrderRebackActivity.class, next).setup().get();
        // payAmount 28000 shows as 28.00 with the currency sign.
        assertEquals("￥28.00", text(back, R.id.tv_reback_price));
        ListView reasons = back.findViewById(R.id.lv_reason);
        // The seventh reason is picked while the text field is empty, so sending is refused with a
        // toast and the order status stays 1.
        reasons.getAdapter().getView(6, null, reasons).findViewById(R.id.cb_reason).performClick();
        back.getTitleBar().getRightCtv().performClick();
        assertEquals("请输入退单原因！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, o.get("status"));

        ((EditText) back.findViewById(R.id.et_other_reason)).setText("Arrived late");
        back.getTitleBar().getRightCtv().performClick();
        // With a reason typed the request goes through: the screen closes with result 1 and the
        // order row keeps the reason.
        waitFor(back::isFinishing);
        assertEquals(1, shadowOf(back).getResultCode());
        assertEquals("Arrived late", o.get("cancelReason"));
        // Robolectric does not pass the result back on its own, so it is delivered to the detail
        // screen by hand, which then reloads the order.
        shadowOf(a).receiveResult(next, 1, null);
        waitFor(() -> text(a, R.id.tv_status).equals("退单申请中"));
        assertEquals("Arrived late", text(a, R.id.tv_reason));

        tap(a.findViewById(R.id.btn_order_charge_back_cancel));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Withdrawing the request brings the status text to 待接单, and the stored status is still 1.
        waitFor(() -> text(a, R.id.tv_status).equals("待接单"));
        assertEquals(1, o.get("status"));
    }
}
