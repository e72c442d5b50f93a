/*
 * Tests a refund request from start to finish. It puts one paid order and two refund reasons on
 * the server, signs in, opens the order's detail screen and follows its refund button to the apply
 * screen. Confirming with no reason must send nothing. The test then picks the second reason from
 * a popup, adds a remark and reads both back from the stored order row. Last, it builds the
 * activity the detail screen started next and checks that the progress screen shows the reason,
 * the waiting tip, the paid price and a time.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.ApplyRefundActivity;
import com.zalnetia.wuye.view.activty.OptiOrderDetailActivity;
import com.zalnetia.wuye.view.activty.OptiRefundActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking for a refund of a paid Opti order, and the refund's progress. */
public class RefundTest extends ShopCase {

    @Test
    public void appliesForARefundWithAReasonAndSeesItsProgress() throws Exception {
        // The token is the one signIn sets, so the signed-in user owns this order. pay_price 40 is
        // what both later screens show as ￥40.0. This status block is the one under which the test
        // expects txt_delete to offer 申请退款.
        server.insert("opti_order", row("token", "t-shop-1", "order_id", "9004", "add_time", "2024-05-04", "total_num", 2, "total_price", 40, "pay_postage", 0, "pay_price", 40,
                "real_name", "李四", "user_phone", "13700002222", "user_address", "杭州1号",
                "_status", row("_type", 1, "_title", "待发货", "_payType", "微信支付"), "cartInfo", list(row("cart_num", 2, "productInfo", row("store_name", "大米", "price", 20)))));
        // The reasons go in this order, and the popup is checked to list them in the same order.
        server.insert("opti_refund_reason", row("text", "不想要了"));
        server.insert("opti_refund_reason", row("text", "拍错了"));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, OptiOrderDetailActivity.class).putExtra("orderId", "9004");
        OptiOrderDetailActivity detail = Robolectric.buildActivity(OptiOrderDetailActivity.class, intent).setup().get();
        TextView delete = detail.findViewById(R.id.txt_delete);
        // The order detail arrives asynchronously, so the button's label is polled. Tapping
        // earlier would act on whatever the button showed before the reply.
        waitFor(() -> "申请退款".contentEquals(delete.getText()));
        tap(delete);
        // Under Robolectric the tap only records an intent, so the apply screen has to be built
        // from that intent by hand.
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        settle();
        String shown = texts(apply.getWindow().getDecorView());
        // As the expected strings show, texts gives every shown text followed by a bar. So
        // "|2|￥40.0|" pins the count and the price as neighbouring views.
        assertTrue(shown, shown.contains("大米") && shown.contains("|2|￥40.0|"));

        // no reason chosen: nothing is sent
        tap(apply.findViewById(R.id.txt_confirm));
        assertEquals("请选择退款原因", toast());
        // The request log is filtered by path, so an empty list means the confirm made no refund
        // call at all.
        assertTrue(server.where("_requests", "_path", "api/auth_api/apply_order_refund").isEmpty());

        tap(apply.findViewById(R.id.txt_reseaon));
        // The reasons open in a PopupWindow, which sits outside the activity's views, so the list
        // is reached through the application shadow's latest popup.
        RecyclerView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recy_reason);
        // A RecyclerView makes its rows only in a layout pass; without one, getChildAt would
        // return null.
        layout(reasons);
        assertEquals("不想要了|拍错了|", texts(reasons));
        // Child 1 is the second reason, 拍错了, which must then be copied into the reason field.
        tap(reasons.getChildAt(1).findViewById(R.id.txt_reason));
        assertEquals("拍错了", ((TextView) apply.findViewById(R.id.txt_reseaon)).getText().toString());
        ((EditText) apply.findViewById(R.id.edit_remark)).setText("尺寸不对");
        tap(apply.findViewById(R.id.txt_confirm));
        // The screen finishes only once the request is answered, so the order row is read after
        // that.
        waitFor(apply::isFinishing);
        Map<String, Object> order = server.first("opti_order", "order_id", "9004");
        assertEquals("拍错了", order.get("refund_reason_wap"));
        assertEquals("尺寸不对", order.get("refund_reason_wap_explain"));

        // the order's screen hands over to the refund's progress
        Intent progress = shadowOf(detail).getNextStartedActivity();
        OptiRefundActivity refund = Robolectric.buildActivity(OptiRefundActivity.class, progress).setup().get();
        TextView reason = refund.findViewById(R.id.txt_refund_result);
        // The refund's details load from the server, so the reason is polled before the other
        // fields are read.
        waitFor(() -> "拍错了".contentEquals(reason.getText()));
        assertEquals("商家审核中，请耐心等待", ((TextView) refund.findViewById(R.id.txt_tip)).getText().toString());
        assertEquals("￥40.0", ((TextView) refund.findViewById(R.id.txt_refund_price)).getText().toString());
        // No request time is seeded, so only its shape is checked: a yyyy-mm-dd date, a space,
        // then anything.
        assertTrue(((TextView) refund.findViewById(R.id.txt_req_refund_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));
    }
}
