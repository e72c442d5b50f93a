/*
 * Drives the payment screen through OrderCreateActivity, and separately from a stored unpaid order
 * opened by openPayment. It checks the screens it starts, what they show, and the rows and
 * requests left on the server. The first test replays each started intent to build the next
 * screen, from payment on to PayResultActivity. The other two keep one ActivityController so they
 * can pause and resume the screen mid-payment. The server is emptied before each test, so get(0)
 * on a table means a row made here.
 */
package com.zalnetia.shoplib.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.order.OrderCreateActivity;
import com.zalnetia.shoplib.activity.order.OrderPaymentActivity;
import com.zalnetia.shoplib.activity.order.PayResultActivity;
import com.zalnetia.shoplib.api.ApiConfig;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying for a new order: the created order hands on to the payment screen with its amount; the
 * WeChat stand-in has no app to pay with, so the result screen tells of a failed payment and the
 * order stays unpaid. Leaving the screen and coming back while the payment starts ends in one result;
 * a payment that cannot reach the server ends its wait and keeps the screen open for another try, of any type.
 */
public class OrderPaymentTest extends OrdersCase {

    @Test
    public void anUnpaidPaymentShowsTheFailedResult() throws Exception {
        signIn();
        AppContext.serviceProjectId = "16";
        AddressCommunityEntity community = new AddressCommunityEntity();
        // Community id 7 matches the distributionCommunityId of the store row inserted below.
        community.setId("7");
        CommunityCache.getInstance().setCommunity(community);
        server.insert("shop_goods", row("id", "g1", "goodsName", "Milk", "price", "12500", "inventory", "9"));
        server.insert("shop_store", row("distributionCommunityId", "7", "distributionStartTime", "00:00",
                "distributionEndTime", "23:59", "defaultFinishTime", "30", "distributionDay", "2"));
        GoodsItemEntity g = new GoodsItemEntity();
        g.setCommodityId("g1");
        g.setPrice("12500");
        // Two of a 12500 item give the 25000 that the payment screen shows as 25.00 further down.
        g.setCart_nums(2);
        List<GoodsItemEntity> goods = new ArrayList<>();
        goods.add(g);
        Intent intent = new Intent(RuntimeEnvironment.application, OrderCreateActivity.class);
        intent.putExtra("EXTRA_ORDER_GOODS_LIST", (Serializable) goods);
        OrderCreateActivity create = Robolectric.buildActivity(OrderCreateActivity.class, intent).setup().get();
        settle();
        create.findViewById(R.id.ll_self_container).performClick();
        create.findViewById(R.id.btn_pay_submit).performClick();
        // The one-element array lets the lambda store the intent it found, since a lambda captures
        // only effectively final locals; getNextStartedActivity removes the intent it returns, so
        // this stored one is the only copy.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        assertEquals(OrderPaymentActivity.class.getName(), next[0].getComponent().getClassName());

        // Replaying the started intent gives the payment screen exactly the extras
        // OrderCreateActivity put on it.
        OrderPaymentActivity pay = Robolectric.buildActivity(OrderPaymentActivity.class, next[0]).setup().get();
        assertEquals("25.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // The pay types sit in the container's first child; there must be exactly two, and the
        // second one is chosen.
        ViewGroup types = (ViewGroup) ((ViewGroup) pay.findViewById(R.id.fl_pay_type_container)).getChildAt(0);
        assertEquals(2, types.getChildCount());
        tap(types.getChildAt(1));
        tap(pay.findViewById(R.id.btn_submit));
        waitFor(() -> (next[0] = shadowOf(pay).getNextStartedActivity()) != null);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(PayResultActivity.class.getName(), next[0].getComponent().getClassName());
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next[0]).setup().get();
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_pay_status)).getText().toString());
        assertEquals("支付失败|支付失败|查看订单|返回首页|", shownTexts(result.getWindow().getDecorView()));
        // The order made by the create screen is the table's only row, and payStatus 0 shows the
        // failed payment did not mark it paid.
        assertEquals(0, server.table("shop_order").get(0).get("payStatus"));
    }

    /** The payment screen of a stored unpaid order, opened as its order detail opens it. */
    private ActivityController<OrderPaymentActivity> openPayment() {
        signIn();
        // The stored payAmount 12500 is also sent as EXTRA_PRICE_AS_FEN, and the generated id
        // travels as a String.
        Object id = server.insert("shop_order", row("session", SESSION, "status", 1, "payStatus", 0, "payAmount", 12500)).get("id");
        Intent intent = new Intent(RuntimeEnvironment.application, OrderPaymentActivity.class);
        intent.putExtra("EXTRA_ORDER_ID", String.valueOf(id));
        intent.putExtra("EXTRA_PRICE_AS_FEN", 12500);
        // setup() runs create, start and resume; the controller is returned rather than the
        // activity so callers can pause and resume it later.
        return Robolectric.buildActivity(OrderPaymentActivity.class, intent).setup();
    }

    @Test
    public void leavingAndComingBackWhileThePaymentStartsShowsOneResult() throws Exception {
        ActivityController<OrderPaymentActivity> screen = openPayment();
        OrderPaymentActivity pay = screen.get();
        // performClick is called directly instead of tap so the main looper is not idled. The
        // pause and resume below then happen before the payment's answer is handled, and
        // allowClicks opens ButterKnife's gate first.
        allowClicks();
        pay.findViewById(R.id.btn_submit).performClick();
        screen.pause().resume(); // back before the pay data came: the order's state is asked too
        // The server logs each request path in _requests. Both the order-detail query brought on
        // by resuming and the storePay request must have arrived before the answers are let
        // through.
        waitFor(() -> !server.where("_requests", "_path", "shop/order/getStoreOrderDetail").isEmpty()
                && !server.where("_requests", "_path", "shop/order/storePay").isEmpty());
        settle();
        int results = 0;
        // Drains every intent the screen started, since each call removes the one it returns. Only
        // PayResultActivity intents are counted, so two would mean both answers opened a result.
        for (Intent next; (next = shadowOf(pay).getNextStartedActivity()) != null; ) {
            if (PayResultActivity.class.getName().equals(next.getComponent().getClassName())) results++;
        }
        assertEquals(1, results);
    }

    @Test
    public void aPaymentThatCannotReachTheServerEndsItsWaitAndKeepsTheScreen() throws Exception {
        ActivityController<OrderPaymentActivity> screen = openPayment();
        OrderPaymentActivity pay = screen.get();
        String shopUrl = ApiConfig.baseUrl;
        // A port that was bound and then released refuses connections, so the payment request
        // fails. baseUrl is static and is restored in finally so later tests reach the server
        // again.
        ApiConfig.baseUrl = "http://127.0.0.1:" + closedPort() + "/";
        try {
            tap(pay.findViewById(R.id.btn_submit));
            // The latest dialog is the progress one opened by the tap; waiting for it to close
            // means the failed request has been handled.
            Dialog progress = ShadowDialog.getLatestDialog();
            waitFor(() -> !progress.isShowing());
        } finally {
            ApiConfig.baseUrl = shopUrl;
        }
        screen.pause().resume(); // leaving and coming back asks for no payment's outcome
        settle();
        // After the failure the screen is not finishing and has started no other activity, so the
        // user stays on it to try again.
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        ViewGroup types = (ViewGroup) ((ViewGroup) pay.findViewById(R.id.fl_pay_type_container)).getChildAt(0);
        tap(types.getChildAt(1)); // another type can be chosen for the next try
        // Choosing the second type swaps its check image to the selected mipmap, checked through
        // the resource the drawable was created from.
        assertEquals(R.mipmap.icon_select_deliver_type_p, shadowOf(((android.widget.ImageView) types.getChildAt(1).findViewById(R.id.iv_pay_type_check)).getDrawable()).getCreatedFromResId());
    }
}
