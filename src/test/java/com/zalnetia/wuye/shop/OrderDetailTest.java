/*
 * Runs the order screens of the Strict, Opti and home orders against rows seeded on the test
 * server. Strict orders sit in yx_order and Opti orders in opti_order, keyed by the signed-in
 * token; home orders sit in home_order, keyed by a session. Each test opens a list or detail
 * activity, waits for its data, lays the list out so rows are bound, taps a row or button and
 * builds the next activity from the recorded intent. Results are checked in the shown texts, the
 * visibility of buttons, the toasts, and the rows the server keeps after an action, such as
 * status, points or recorded requests.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.HomeOrdersAdapter;
import com.zalnetia.wuye.adapter.StrictOrdersAdapter;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.view.activty.HomeOrderDetailActivity;
import com.zalnetia.wuye.view.activty.HomeOrdersActivity;
import com.zalnetia.wuye.view.activty.OptiOrderDetailActivity;
import com.zalnetia.wuye.view.activty.OptiOrdersActivity;
import com.zalnetia.wuye.view.activty.StrictLogisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order lists, details and logistics of the newer shops. */
public class OrderDetailTest extends ShopCase {

    /** The signed-in resident's Strict order Y1 of one 棉被, waiting for its 99 yuan. */
    private void seedUnpaidStrictOrder() {
        // Unpaid means payStatus 0, and 99 yuan appears in both realPrice and wxPay.
        server.insert("yx_order", row("token", "t-shop-1", "orderId", "Y1", "createTime", "2024-05-01", "payStatus", 0, "allSaleCount", "1", "realPrice", 99, "wxPay", "99",
                "orderSkus", list(row("productName", "棉被", "saleCount", 1, "skuInfo", row("displayString", "红", "price", 99)))));
    }

    @Test
    public void strictOrderOpensItsDetailAndLogistics() throws Exception {
        seedUnpaidStrictOrder();
        // Y2 has payStatus 2, an address and two 白 pillows at 25 each, so its goods line reads
        // ￥50.0 and its total 60.
        server.insert("yx_order", row("token", "t-shop-1", "orderId", "Y2", "createTime", "2024-05-02", "payStatus", 2, "allSaleCount", "2", "realPrice", 60, "expFee", 10,
                "wxPay", "60", "payMethod", 1, "receiverName", "王五", "receiverMobile", "13900001111", "receiverProvinceName", "浙江",
                "receiverCityName", "杭州", "receiverDistrictName", "西湖", "receiverAddressDetail", "1号",
                "orderSkus", list(row("productName", "枕头", "saleCount", 2, "skuInfo", row("displayString", "白", "price", 25)))));
        // Y3 belongs to t-other, so 衬衫 must not be listed.
        server.insert("yx_order", row("token", "t-other", "orderId", "Y3", "createTime", "2024-05-03", "payStatus", 0, "allSaleCount", "1", "realPrice", 20,
                "orderSkus", list(row("productName", "衬衫", "saleCount", 1, "skuInfo", row("displayString", "蓝", "price", 20)))));
        // One package for Y2, which the logistics screen lists as company and number.
        server.insert("yx_package", row("orderId", "Y2", "expressDetailInfos", list(row("expressCompany", "顺丰", "expressNo", "SF001"))));
        signIn();
        OptiOrdersActivity orders = Robolectric.buildActivity(OptiOrdersActivity.class).setup().get();
        View root = orders.getWindow().getDecorView();
        // Two rows: Y1 and Y2, the signed-in token's orders.
        waitFor(() -> { RecyclerView l = listOf(root, StrictOrdersAdapter.class); return l != null && l.getAdapter().getItemCount() == 2; });
        RecyclerView list = listOf(root, StrictOrdersAdapter.class);
        layout(list);
        String shown = texts(list);
        assertTrue(shown, shown.contains("待付款") && shown.contains("待收货") && shown.contains("棉被") && !shown.contains("衬衫"));
        // Row 1 is Y2, the order with an address and a package.
        tap(list.getChildAt(1).findViewById(R.id.line_order));
        Intent next = shadowOf(orders).getNextStartedActivity();
        OptiOrderDetailActivity detail = Robolectric.buildActivity(OptiOrderDetailActivity.class, next).setup().get();
        TextView total = detail.findViewById(R.id.txt_total);
        waitFor(() -> total.getText().toString().contains("60"));
        String info = texts(detail.getWindow().getDecorView());
        // The mobile 13900001111 shows with its middle four digits masked, and province, city,
        // district and detail are joined with no spaces.
        assertTrue(info, info.contains("王五  139****1111|浙江杭州西湖1号|") && info.contains("枕头|白|") && info.contains("￥50.0|"));
        // a shipped order's 客服 dials the shop
        assertTrue(detail.findViewById(R.id.txt_customer_service).isShown());
        // For this shipped order txt_delete starts StrictLogisticsActivity, whose intent builds
        // the logistics screen next.
        tap(detail.findViewById(R.id.txt_delete));
        Intent logistics = shadowOf(detail).getNextStartedActivity();
        StrictLogisticsActivity screen = Robolectric.buildActivity(StrictLogisticsActivity.class, logistics).setup().get();
        RecyclerView packages = screen.findViewById(R.id.recy_logistics);
        waitFor(() -> packages.getAdapter().getItemCount() == 1);
        layout(packages);
        // The package shows as company and number, separated by one space.
        assertTrue(texts(packages), texts(packages).contains("顺丰 SF001"));
    }

    @Test
    public void unpaidStrictOrderIsPaidFromItsDetail() throws Exception {
        seedUnpaidStrictOrder();
        signIn();
        OptiOrdersActivity orders = Robolectric.buildActivity(OptiOrdersActivity.class).setup().get();
        View root = orders.getWindow().getDecorView();
        waitFor(() -> { RecyclerView l = listOf(root, StrictOrdersAdapter.class); return l != null && l.getAdapter().getItemCount() == 1; });
        RecyclerView list = listOf(root, StrictOrdersAdapter.class);
        layout(list);
        tap(list.getChildAt(0).findViewById(R.id.line_order));
        OptiOrderDetailActivity detail = Robolectric.buildActivity(OptiOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        TextView pay = detail.findViewById(R.id.txt_pay);
        // The pay button reads 立即付款 once Y1 has loaded, so the wait guards the tap.
        waitFor(() -> "立即付款".contentEquals(pay.getText()));
        tap(pay);
        // the order's pay answer goes to WeChat, which is not installed here
        waitFor(() -> "手机中没有安装微信客户端!".equals(toast()));
    }

    /** 立即付款 once another resident has signed in, or on an order paid meanwhile, is refused: WeChat is not asked. */
    @Test
    public void anotherResidentsOrAPaidStrictOrderIsNotPaid() throws Exception {
        seedUnpaidStrictOrder();
        signIn();
        // Opened straight from an intent with the Strict order id and an order type, without the
        // list.
        Intent intent = new Intent(RuntimeEnvironment.application, OptiOrderDetailActivity.class).putExtra("strictOrderId", "Y1").putExtra("orderType", "111");
        OptiOrderDetailActivity detail = Robolectric.buildActivity(OptiOrderDetailActivity.class, intent).setup().get();
        TextView pay = detail.findViewById(R.id.txt_pay);
        waitFor(() -> "立即付款".contentEquals(pay.getText()));
        // Switching the token after loading makes the pay request come from another resident.
        UserSessionHolder.getHolder().setToken("t-other");
        tap(pay);
        // The _requests table records each request by path, so one payOrder call proves the tap
        // reached the server.
        waitFor(() -> server.where("_requests", "_path", "app/yanxuan/order/payOrder").size() == 1);
        UserSessionHolder.getHolder().setToken("t-shop-1");
        // Marks Y1 paid on the server while the screen still shows it unpaid.
        server.first("yx_order", "orderId", "Y1").put("payStatus", 1);
        tap(pay);
        waitFor(() -> server.where("_requests", "_path", "app/yanxuan/order/payOrder").size() == 2);
        // Lets both refused answers be handled before the shown toasts are scanned.
        settle();
        // (a late answer to an earlier test's screen may toast here too)
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) assertFalse(texts(t.getView()).contains("没有安装微信"));
    }

    @Test
    public void optiOrderShowsItsExpressAndIsReceived() throws Exception {
        // For 9003, 40 of goods plus 5 postage against 35 paid gives the 10 discount checked
        // below; its status type 2 reads 待收货.
        server.insert("opti_order", row("token", "t-shop-1", "order_id", "9003", "add_time", "2024-05-03", "total_num", 2, "total_price", 40, "pay_postage", 5, "pay_price", 35,
                "real_name", "李四", "user_phone", "13700002222", "user_address", "杭州1号", "delivery_type", "express", "delivery_name", "圆通", "delivery_id", "YT9",
                "_status", row("_type", 2, "_title", "待收货", "_payType", "微信支付"), "cartInfo", list(row("cart_num", 2, "productInfo", row("store_name", "大米", "price", 20)))));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, OptiOrderDetailActivity.class).putExtra("orderId", "9003");
        OptiOrderDetailActivity detail = Robolectric.buildActivity(OptiOrderDetailActivity.class, intent).setup().get();
        TextView total = detail.findViewById(R.id.txt_total);
        // 35 is pay_price, the amount the total shows.
        waitFor(() -> total.getText().toString().contains("35"));
        String info = texts(detail.getWindow().getDecorView());
        // the discount is goods plus postage less what was paid
        assertTrue(info, info.contains("快递物流|圆通|YT9|") && info.contains("￥40.0|￥10.0|") && info.contains("李四  13700002222|"));
        // shoplib's order buttons, which share the layout, have no handler here
        for (int button : new int[] {R.id.btn_order_cancel, R.id.btn_order_cancel_single, R.id.btn_order_pay, R.id.btn_order_remind,
                R.id.btn_order_charge_back, R.id.btn_order_charge_back_cancel, R.id.btn_order_query_delivery}) {
            // isShown is false when the button or any ancestor is not visible, so this holds
            // however the layout hides them.
            assertFalse(detail.findViewById(button).isShown());
        }
        assertTrue(detail.findViewById(R.id.txt_delete).isShown() && detail.findViewById(R.id.txt_pay).isShown());
        // the Opti detail has no 客服 to call
        assertFalse(detail.findViewById(R.id.txt_customer_service).isShown());
        // On this order txt_pay opens a confirm popup; its txt_center confirms receipt, after
        // which the server's status title turns 已完成.
        tap(detail.findViewById(R.id.txt_pay));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.txt_center));
        waitFor(() -> "已完成".equals(((Map<?, ?>) server.first("opti_order", "order_id", "9003").get("_status")).get("_title")));
    }

    @Test
    public void homeOrderIsListedAndCancelledFromItsDetail() throws Exception {
        // createTime values are set relative to now, so H1, made a minute ago, still has payment
        // time left.
        long now = System.currentTimeMillis();
        server.insert("home_order", row("session", "s-shop-1", "orderNo", "H1", "name", "50元券", "type", 0, "status", 0, "total", 45, "count", "1", "wxPay", 42, "scorePay", 300, "createTime", now - 60000,
                "orderDetail", row("orderNo", "H1", "status", 0, "couponName", "50元券", "couponCount", "1", "wxPay", 42, "scorePay", 300, "orderAllFee", 45, "couponTotalMoney", 4500, "createTime", now - 60000)));
        // The account starts at 400 points; cancelling H1 returns its 300, which gives the 700
        // checked at the end.
        server.insert("rw_account", row("session", "s-shop-1", "score", 400, "gold", 0, "profit", 0));
        // H2 totals 30 paid by WeChat plus 250 points, 30 + 2.5 = 32.5.
        server.insert("home_order", row("session", "s-shop-1", "orderNo", "H2", "name", "扫码付款", "type", 2, "status", 1, "total", 30, "wxPay", 30, "scorePay", 250, "createTime", now - 86400000L));
        // H3 belongs to another session, so it must not be listed.
        server.insert("home_order", row("session", "s-other", "orderNo", "H3", "name", "别人的券", "type", 0, "status", 1, "total", 20, "wxPay", 20, "createTime", now));
        View root = openHomeOrders();
        waitFor(() -> { RecyclerView l = listOf(root, HomeOrdersAdapter.class); return l != null && l.getAdapter().getItemCount() == 2; });
        RecyclerView list = listOf(root, HomeOrdersAdapter.class);
        // Rows are checked by position below: row 0 is H1, the unpaid one, and row 1 is H2.
        layout(list);
        String shown = texts(list);
        // the scan payment's total is its points (1/100 yuan) plus what WeChat paid
        assertTrue(shown, !shown.contains("别人的券") && shown.contains("付款时间剩余") && shown.contains("购券订单|50元券|") && shown.contains("已付款") && shown.contains("合计：￥ 32.5"));
        // only the unpaid order offers 取消 and 支付
        assertTrue(list.getChildAt(0).findViewById(R.id.txt_cancel).isShown() && list.getChildAt(0).findViewById(R.id.txt_pay).isShown());
        assertFalse(list.getChildAt(1).findViewById(R.id.txt_cancel).isShown() || list.getChildAt(1).findViewById(R.id.txt_pay).isShown());
        // The started intent is read from the application's shadow.
        tap(list.getChildAt(0).findViewById(R.id.line_status));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomeOrderDetailActivity detail = Robolectric.buildActivity(HomeOrderDetailActivity.class, next).setup().get();
        TextView tip = detail.findViewById(R.id.txt_tip);
        waitFor(() -> "等待支付".contentEquals(tip.getText()));
        assertTrue(detail.findViewById(R.id.txt_more).isShown() && detail.findViewById(R.id.txt_pay).isShown());
        tap(detail.findViewById(R.id.txt_more));
        // The popup's centre button confirms the cancel.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_center));
        waitFor(() -> "交易关闭".contentEquals(tip.getText()));
        // a closed order's bar, with its 取消订单 and 支付, is hidden
        assertFalse(detail.findViewById(R.id.txt_more).isShown() || detail.findViewById(R.id.txt_pay).isShown());
        // 4 is the status the server stores for the cancelled H1.
        assertEquals(4, ((Number) server.first("home_order", "orderNo", "H1").get("status")).intValue());
        // the points that paid part of it go back
        assertEquals(700, ((Number) server.first("rw_account", "session", "s-shop-1").get("score")).intValue());
    }

    /** Twelve orders: a push up at the end of the first ten brings the last two below them. */
    @Test
    public void homeOrdersNextPageComesBelowTheFirst() throws Exception {
        long now = System.currentTimeMillis();
        // Order i is i minutes old, so H1 is the newest and H12 the oldest.
        for (int i = 1; i <= 12; i++) {
            server.insert("home_order", row("session", "s-shop-1", "orderNo", "H" + i, "name", "券" + i, "type", 0, "status", 1, "total", 10, "wxPay", 10, "createTime", now - i * 60000L));
        }
        View root = openHomeOrders();
        // The first page holds ten of the twelve.
        waitFor(() -> { RecyclerView l = listOf(root, HomeOrdersAdapter.class); return l != null && l.getAdapter().getItemCount() == 10; });
        RecyclerView list = listOf(root, HomeOrdersAdapter.class);
        // The list's parent is the refresh layout that takes the push up.
        View refresh = (View) list.getParent();
        // A 40000-pixel height leaves room to bind every row, before and after the next page.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 40000);
        pushUp(refresh);
        // Waits for any change first, then asserts exactly 12, so a doubled or lost page fails
        // instead of hanging.
        waitFor(() -> list.getAdapter().getItemCount() != 10);
        assertEquals(12, list.getAdapter().getItemCount());
        // Laid out again so the two new rows are bound before their texts are read.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 40000);
        String shown = texts(list);
        // The names' order shows the second page's 券12 was added after the first page's 券10.
        assertTrue(shown, shown.indexOf("券1|") < shown.indexOf("券10|") && shown.indexOf("券10|") < shown.indexOf("券12|"));
    }

    @Test
    public void aHomeOrderDetailThatIsRefusedOffersNoBar() throws Exception {
        // another resident's order that waits for payment: its detail is refused
        server.insert("home_order", row("session", "s-other", "orderNo", "H9", "name", "别人的券", "type", 0, "status", 0, "total", 20, "wxPay", 20));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, HomeOrderDetailActivity.class).putExtra("orderNo", "H9");
        HomeOrderDetailActivity detail = Robolectric.buildActivity(HomeOrderDetailActivity.class, intent).setup().get();
        // The server refuses this detail with 订单不存在, which the screen toasts.
        waitFor(() -> "订单不存在".equals(toast()));
        assertFalse(detail.findViewById(R.id.txt_more).isShown() || detail.findViewById(R.id.txt_pay).isShown());
    }

    /** Signs in with mall 1 chosen and opens 我的订单's home orders; gives the screen's root. */
    private View openHomeOrders() throws Exception {
        signIn();
        // ShopMallInfo is an inner class, so it is created through a RespShopMalls instance.
        RespShopMalls.ShopMallInfo mall = new RespShopMalls().new ShopMallInfo();
        mall.setId(1);
        // Saved before the activity is built, so mall 1 is in place when the screen starts.
        ShopMallsManager.getManager().saveShopMallInfo(mall);
        return Robolectric.buildActivity(HomeOrdersActivity.class).setup().get().getWindow().getDecorView();
    }
}
