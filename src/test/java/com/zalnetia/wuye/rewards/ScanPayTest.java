/*
 * Drives scan payments at a shop: the amount entered, less any coupon or full reduction, is paid
 * first with the user's points and the rest by WeChat. The shop, the points and the coupons live
 * in the test server's tables, and each test checks both the screens and the rows the server is
 * left with. Points convert at 100 per yuan: 2000 points take 20 off 50, leaving 30 (wxPay 3000
 * fen). Results come out as a started PayResultActivity, and a waiting order can later be opened
 * and cancelled from its detail screen. A last test feeds scanned codes to the main screen and
 * sees whether they open the shop payment or the text screen.
 */
package com.zalnetia.wuye.rewards;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.SelectedCouponPopAdapter;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.view.activty.HomeOrderDetailActivity;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.PayResultActivity;
import com.zalnetia.wuye.view.activty.ScanPayActivity;
import com.zalnetia.wuye.view.activty.ScanResultActivity;
import com.zalnetia.wuye.weight.CommonSelCouponPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A scanned code (a shop's, or plain text) and paying a scanned shop: the amount less the user's points, the rest by WeChat (unpaid here), a bought coupon, and the result page. */
public class ScanPayTest extends RewardsCase {

    /** The shop, with its other fields (keys and values in turn), and the user's points. */
    private ScanPayActivity openShop(int score, Object... shopFields) throws Exception {
        signIn();
        // The shop row is inserted first and the caller's extra fields are merged into it
        // afterwards, so a caller can add fields such as the full-reduction map or override the
        // defaults.
        server.insert("rw_shop", row("id", "7", "brandName", "老街面馆", "brandLogo", "")).putAll(row(shopFields));
        server.insert("rw_account", row("session", SESSION, "score", score, "gold", 0, "profit", 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanPayActivity.class).putExtra("shopId", 7);
        ScanPayActivity screen = Robolectric.buildActivity(ScanPayActivity.class, intent).setup().get();
        // Waiting on the shop name makes sure the shop has loaded before any amount is typed.
        waitFor(() -> "老街面馆".equals(((TextView) screen.findViewById(R.id.txt_shop_name)).getText().toString()));
        return screen;
    }

    private PayResultActivity result(ScanPayActivity screen) throws Exception {
        // A one-element array lets the lambda store the intent it finds, since a plain local it
        // assigns would not be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // The next started activity must be the result page; anything else fails the test here
        // rather than later.
        assertEquals(PayResultActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(PayResultActivity.class, next[0]).setup().get();
    }

    /** 50 yuan entered, then the coupon popup opened. */
    private View couponsFor50(ScanPayActivity screen) throws Exception {
        ((EditText) screen.findViewById(R.id.edit_price)).setText("50");
        // Lets the amount's change settle before the coupon row is tapped, so the popup is built
        // for 50 yuan.
        settle();
        tap(screen.findViewById(R.id.txt_selected_coupon));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void pointsPayPartAndTheRestWaitsForWechat() throws Exception {
        ScanPayActivity screen = openShop(2000);
        ((EditText) screen.findViewById(R.id.edit_price)).setText("50");
        // Advances the main looper by a second, so that any delayed work the text change posted
        // runs before the total is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String total = ((TextView) screen.findViewById(R.id.txt_total)).getText().toString();
        // 50 yuan less 2000 points (20 yuan) leaves 30.
        assertTrue(total, total.startsWith("合计:￥ 30.0"));

        tap(screen.findViewById(R.id.txt_pay));
        waitFor(() -> !server.table("rw_order").isEmpty());
        settle();
        Map<String, Object> order = server.table("rw_order").get(0);
        // The order splits 50 yuan into 3000 fen by WeChat and 2000 points.
        assertEquals(3000, ((Number) order.get("wxPay")).intValue());
        assertEquals(2000, ((Number) order.get("points")).intValue());
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.txt_pay));
        waitFor(() -> "手机中没有安装微信客户端!".equals(lastToast()));
        assertEquals(false, server.table("rw_order").get(0).get("paid"));

        // Closing the pay popup without paying leads to the result page with 取消支付, and the score
        // stays 2000.
        tap(popup.findViewById(R.id.img_close));
        PayResultActivity result = result(screen);
        assertEquals("取消支付", ((TextView) result.findViewById(R.id.txt_status)).getText().toString());
        assertEquals(2000, ((Number) server.table("rw_account").get(0).get("score")).intValue());

        // 继续付款 opens the waiting order, and its 取消订单 closes it; the points, taken only on payment, stay as they were
        ShopMallsManager.getManager().saveShopMallInfo(new Gson().fromJson("{\"id\":1}", RespShopMalls.ShopMallInfo.class));
        tap(result.findViewById(R.id.txt_detail));
        HomeOrderDetailActivity detail = Robolectric.buildActivity(HomeOrderDetailActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        TextView tip = detail.findViewById(R.id.txt_tip);
        waitFor(() -> "等待支付".contentEquals(tip.getText()));
        cancelOrder(detail);
        waitFor(() -> "交易关闭".contentEquals(tip.getText()));
        assertEquals(2000, ((Number) server.table("rw_account").get(0).get("score")).intValue());
    }

    @Test
    public void enoughPointsPayItAll() throws Exception {
        // 9000 points cover 50 yuan (5000 points) outright, so no WeChat popup is involved.
        ScanPayActivity screen = openShop(9000);
        ((EditText) screen.findViewById(R.id.edit_price)).setText("50");
        tap(screen.findViewById(R.id.txt_pay));
        PayResultActivity result = result(screen);
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.txt_status)).getText().toString());
        assertEquals(true, server.table("rw_order").get(0).get("paid"));
        // the scan pay result's own buttons, not those of the other results that share its layout
        assertEquals("支付详情|支付成功|查看订单|继续看看|", shownTexts(result.getWindow().getDecorView()));
        // 9000 - 5000 = 4000 left.
        assertEquals(4000, ((Number) server.table("rw_account").get(0).get("score")).intValue());
    }

    @Test
    public void aBoughtCouponOfTheShopTakesItsFaceValueOff() throws Exception {
        // Of the three coupons, only this one is for this session and lists shop 7, so it is the
        // only one the popup should offer; 82 lists shop 8 and 83 belongs to another session.
        server.insert("home_coupon_bag", row("id", "81", "session", SESSION, "name", "10元券", "oldMoney", 10, "couponStatus", 1, "refundStatus", 0,
                "coupon", row("ifPointPay", 1, "pointPayFullMoney", 3000, "unionList", Arrays.asList(row("id", 7)))));
        server.insert("home_coupon_bag", row("id", "82", "session", SESSION, "name", "别家券", "oldMoney", 20, "couponStatus", 1, "refundStatus", 0,
                "coupon", row("ifPointPay", 1, "pointPayFullMoney", 0, "unionList", Arrays.asList(row("id", 8)))));
        server.insert("home_coupon_bag", row("id", "83", "session", "s-other", "name", "别人的面馆20元券", "oldMoney", 20, "couponStatus", 1, "refundStatus", 0,
                "coupon", row("ifPointPay", 1, "pointPayFullMoney", 0, "unionList", Arrays.asList(row("id", 7)))));
        ScanPayActivity screen = openShop(9000);
        View popup = couponsFor50(screen);
        RecyclerView coupons = popup.findViewById(R.id.recy_data);
        String shown = rows(coupons);
        // pointPayFullMoney 3000 is shown as a threshold of 30.0 yuan.
        assertTrue(shown, shown.contains("10元券|消费满30.0元减10.0元") && !shown.contains("别家券") && !shown.contains("别人的"));
        tap(coupons.getChildAt(0).findViewById(R.id.txt_coupon_name));
        tap(popup.findViewById(R.id.txt_confirm));
        assertEquals("立减10.0元", ((TextView) screen.findViewById(R.id.txt_dicount)).getText().toString());

        tap(screen.findViewById(R.id.txt_pay));
        PayResultActivity result = result(screen);
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.txt_status)).getText().toString());
        // 50 - 10 = 40 yuan, paid with 4000 points.
        assertEquals(4000, ((Number) server.table("rw_order").get(0).get("points")).intValue());
        // Using the coupon moves its couponStatus from 1 to 2.
        assertEquals(2, ((Number) server.first("home_coupon_bag", "id", "81").get("couponStatus")).intValue());

        // 查看订单 shows the scan order: its shop, amount, points, coupon and paid state, and no freight (its row is hidden)
        tap(result.findViewById(R.id.txt_detail));
        HomeOrderDetailActivity detail = Robolectric.buildActivity(HomeOrderDetailActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        TextView tip = detail.findViewById(R.id.txt_tip);
        waitFor(() -> "交易成功".contentEquals(tip.getText()));
        String order = shownTexts(detail.getWindow().getDecorView());
        // The detail must show the shop, the amount, the points with their value, the coupon's
        // deduction and the order number with 扫码支付; no ￥0.0 means the hidden freight row shows
        // nothing.
        assertTrue(order, order.contains("老街面馆|￥50.0|") && order.contains("交易成功|4000积分(抵40.0元)|积分支付|") && order.contains("用券抵扣|￥10.0|")
                && order.contains(server.table("rw_order").get(0).get("orderNo") + "|扫码支付|") && !order.contains("￥0.0"));
    }

    /** A coupon of 30 yuan and more, chosen at 50 yuan, no longer comes off once the amount is lowered to 20: the order asks 20 without it. */
    @Test
    public void aChosenCouponIsDroppedWhenTheAmountFallsUnderItsThreshold() throws Exception {
        server.insert("home_coupon_bag", row("id", "81", "session", SESSION, "name", "10元券", "oldMoney", 10, "couponStatus", 1, "refundStatus", 0,
                "coupon", row("ifPointPay", 1, "pointPayFullMoney", 3000, "unionList", Arrays.asList(row("id", 7)))));
        // No points, so the order's wxPay is the whole amount due and shows directly whether the
        // coupon was taken off.
        ScanPayActivity screen = openShop(0);
        View popup = couponsFor50(screen);
        tap(((RecyclerView) popup.findViewById(R.id.recy_data)).getChildAt(0).findViewById(R.id.txt_coupon_name));
        tap(popup.findViewById(R.id.txt_confirm));
        assertEquals("立减10.0元", ((TextView) screen.findViewById(R.id.txt_dicount)).getText().toString());

        ((EditText) screen.findViewById(R.id.edit_price)).setText("20");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        // At 20 yuan the 30-yuan threshold is no longer met, so the discount text is cleared.
        assertEquals("", ((TextView) screen.findViewById(R.id.txt_dicount)).getText().toString());
        tap(screen.findViewById(R.id.txt_pay));
        waitFor(() -> !server.table("rw_order").isEmpty());
        // 20 yuan with no coupon and no points gives 2000 fen.
        assertEquals(2000, ((Number) server.table("rw_order").get(0).get("wxPay")).intValue());
    }

    /** From 30 yuan a full reduction takes off a random amount between 5 and 5 yuan: it stays once its popup is confirmed unchanged, and the order gets it. */
    @Test
    public void theShopsFullReductionStaysAfterThePopupIsConfirmed() throws Exception {
        // One rule: from 3000 fen, a random reduction between small 500 and big 500, so exactly 5
        // yuan comes off 50.
        ScanPayActivity screen = openShop(0, "map", row("list", Arrays.asList("满30随机减5元"),
                "mapList", Arrays.asList(row("fullAmount", 3000, "fullType", 1, "minusAmount", 0, "small", 500, "big", 500))));
        TextView total = screen.findViewById(R.id.txt_total);
        ((EditText) screen.findViewById(R.id.edit_price)).setText("50");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The total is compared within 0.02 because the reduction may carry a fraction of a fen.
        waitFor(() -> Math.abs(due(total) - 45) < 0.02);
        tap(screen.findViewById(R.id.txt_selected_coupon));
        // Confirming the popup without choosing a coupon must not drop the reduction.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_confirm));
        settle();
        assertEquals(45, due(total), 0.02);

        tap(screen.findViewById(R.id.txt_pay));
        waitFor(() -> !server.table("rw_order").isEmpty());
        // 50 - 5 = 45 yuan, sent as 4500 fen.
        assertEquals(4500, ((Number) server.table("rw_order").get(0).get("wxPay")).intValue());
    }

    /** The amount a total shows (the random reduction's fraction of a fen may round it either way). */
    private static double due(TextView total) {
        // Strips everything but digits and dots, so "合计:￥ 45.0" gives 45.0.
        return Double.parseDouble(total.getText().toString().replaceAll("[^0-9.]", ""));
    }

    /** The coupon popup's second list, given its adapter and items as the first is, shows them. */
    @Test
    public void theCouponPopupsSecondListShowsItsItems() throws Exception {
        ScanPayActivity screen = openShop(0);
        // The second adapter is built the way the first one is, with the same item layout, so the
        // second list can be checked on its own.
        SelectedCouponPopAdapter second = new SelectedCouponPopAdapter(screen, R.layout.item_pop_sel_coupon, new ArrayList<HomeCouponInfoBean>());
        HomeCouponInfoBean coupon = new Gson().fromJson("{\"name\":\"10元券\",\"oldMoney\":10,\"pointPayFullMoney\":3000}", HomeCouponInfoBean.class);
        View popup = new CommonSelCouponPopup<HomeCouponInfoBean>(screen).setRecyAdapter2(second, Arrays.asList(coupon)).create()
                .showAsDropDown(screen.findViewById(R.id.txt_selected_coupon)).getPopupWindow().getContentView();
        // Rows are read from the popup's second list, recy_data2.
        String shown = rows(popup.findViewById(R.id.recy_data2));
        assertTrue(shown, shown.contains("10元券|消费满30.0元减10.0元"));
    }

    /** A shop with no full reduction still offers the user's coupons. */
    @Test
    public void theCouponRowShowsWithoutAFullReduction() throws Exception {
        // The coupon has no unionList and the shop has no full-reduction map.
        server.insert("home_coupon_bag", row("id", "81", "session", SESSION, "name", "10元券", "oldMoney", 10, "couponStatus", 1, "refundStatus", 0,
                "coupon", row("ifPointPay", 1, "pointPayFullMoney", 0)));
        ScanPayActivity screen = openShop(0);
        // The coupon row line_dico is expected to be visible even so.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.line_dico).getVisibility());
    }

    /** The coupon chosen, then another resident signs in on the phone before paying: the server refuses the coupon that is not his. */
    @Test
    public void anotherResidentsCouponIsRefused() throws Exception {
        server.insert("home_coupon_bag", row("id", "81", "session", SESSION, "name", "10元券", "oldMoney", 10, "couponStatus", 1, "refundStatus", 0,
                "coupon", row("ifPointPay", 1, "pointPayFullMoney", 0)));
        ScanPayActivity screen = openShop(9000);
        View popup = couponsFor50(screen);
        RecyclerView coupons = popup.findViewById(R.id.recy_data);
        assertTrue(rows(coupons), rows(coupons).contains("10元券"));
        tap(coupons.getChildAt(0).findViewById(R.id.txt_coupon_name));
        tap(popup.findViewById(R.id.txt_confirm));

        // Switching the session after choosing makes the server see a coupon owned by another
        // session.
        UserSessionHolder.getHolder().setSession("s-other");
        tap(screen.findViewById(R.id.txt_pay));
        waitFor(() -> "优惠券不可用".equals(lastToast()));
        assertTrue(server.table("rw_order").isEmpty());
        // The refused coupon keeps couponStatus 1 and no order is written.
        assertEquals(1, ((Number) server.first("home_coupon_bag", "id", "81").get("couponStatus")).intValue());
    }

    /** A waiting scan order's 取消订单 once another resident has signed in, or after it was paid meanwhile, is refused. */
    @Test
    public void anotherResidentsOrAPaidScanOrderIsNotCancelled() throws Exception {
        signIn();
        // A waiting scan order is inserted directly, without going through the payment screen.
        server.insert("rw_order", row("session", SESSION, "orderNo", "scan91", "kind", "scan", "paid", false, "unionId", "7", "payMoney", 5000, "wxPay", 5000, "createTime", System.currentTimeMillis()));
        ShopMallsManager.getManager().saveShopMallInfo(new Gson().fromJson("{\"id\":1}", RespShopMalls.ShopMallInfo.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeOrderDetailActivity.class).putExtra("orderNo", "scan91");
        HomeOrderDetailActivity detail = Robolectric.buildActivity(HomeOrderDetailActivity.class, intent).setup().get();
        waitFor(() -> "等待支付".contentEquals(((TextView) detail.findViewById(R.id.txt_tip)).getText()));
        // Under another session the server does not find the order at all, hence 订单不存在.
        UserSessionHolder.getHolder().setSession("s-other");
        cancelOrder(detail);
        waitFor(() -> "订单不存在".equals(lastToast()));
        UserSessionHolder.getHolder().setSession(SESSION);
        // Marking the order paid behind the screen's back makes the second cancel be refused with
        // 订单不可取消.
        server.first("rw_order", "orderNo", "scan91").put("paid", true);
        cancelOrder(detail);
        waitFor(() -> "订单不可取消".equals(lastToast()));
        // Neither refusal sets the order's closed field.
        assertEquals(null, server.first("rw_order", "orderNo", "scan91").get("closed"));
    }

    /** The order detail's 更多, then 取消订单 in its popup. */
    private void cancelOrder(HomeOrderDetailActivity detail) throws Exception {
        tap(detail.findViewById(R.id.txt_more));
        // txt_center in the 更多 popup is the 取消订单 action.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_center));
    }

    @Test
    public void anAmountIsNeeded() throws Exception {
        ScanPayActivity screen = openShop(2000);
        tap(screen.findViewById(R.id.txt_pay));
        // An empty amount is refused with a toast, and settle confirms no order is made
        // afterwards.
        assertEquals("请输入金额", lastToast());
        settle();
        assertTrue(server.table("rw_order").isEmpty());
    }

    @Test
    public void theScannedCodeOpensTheShopsPaymentOrShowsItsText() throws Exception {
        signIn();
        // The mall's domainUrl points at the test server.
        ShopMallsManager.getManager().saveShopMallInfo(new Gson().fromJson("{\"id\":1,\"domainUrl\":\"" + server.url() + "\"}", RespShopMalls.ShopMallInfo.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The code's bytes come back as the "result" extra of request code 51, and the shop link
        // ending in @7_1 is expected to open ScanPayActivity with shopId 7.
        main.onActivityResult(51, Activity.RESULT_OK, new Intent().putExtra("result", "http://mall-one.example/webpages/pointsPay.html@7_1".getBytes()));
        Intent pay = started(main, ScanPayActivity.class);
        assertEquals(7, pay.getIntExtra("shopId", 0));

        // Text that is not a shop link is expected to open ScanResultActivity, which shows it
        // unchanged.
        main.onActivityResult(51, Activity.RESULT_OK, new Intent().putExtra("result", "门禁卡 0032".getBytes()));
        Intent text = started(main, ScanResultActivity.class);
        ScanResultActivity shown = Robolectric.buildActivity(ScanResultActivity.class, text).setup().get();
        assertEquals("门禁卡 0032", ((TextView) shown.findViewById(R.id.txt_detail)).getText().toString());
    }

    private static Intent started(Activity host, Class<?> type) {
        // Takes started intents one by one until one targets the given class, skipping those with
        // no component. The skipped ones are consumed, and null comes back if none matches.
        Intent next = shadowOf(host).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) next = shadowOf(host).getNextStartedActivity();
        return next;
    }
}
