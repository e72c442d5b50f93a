/*
 * Robolectric tests of the shop's coupon screens against the test server. They cover claiming
 * opti_coupon coupons, listing, opening and refunding coupons in the user's bag, and buying a home
 * coupon with points, with cash, or with delivery to a chosen address. Each test seeds the server
 * tables, calls signIn, builds the first screen, and then follows each tap by building the next
 * screen from the intent the previous one started. Assertions read the shown texts through
 * texts(), which gives them separated by "|", along with toasts and the server rows the screens
 * changed.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CouponListAdapter;
import com.zalnetia.wuye.adapter.MyHomeCouponBgAdapter;
import com.zalnetia.wuye.config.UserAddrManager;
import com.zalnetia.wuye.view.activty.AddressListActivity;
import com.zalnetia.wuye.view.activty.CouponOrderActivity;
import com.zalnetia.wuye.view.activty.CouponListActivity;
import com.zalnetia.wuye.view.activty.CouponRefundActivity;
import com.zalnetia.wuye.view.activty.HomeCouponBagDetailActivity;
import com.zalnetia.wuye.view.activty.MyCouponOrdersActivity;
import com.zalnetia.wuye.view.activty.PayResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons and coupon bags: the Opti coupons to claim, a home coupon's detail and order (sent only to a chosen address), and the user's own. */
public class CouponTest extends ShopCase {

    /**
     * Claiming goes through the coupon list and then shows up under the user's own coupons.
     */
    @Test
    public void claimsAnOptiCouponOnce() throws Exception {
        // Coupon 71 still has 5 to give; coupon 72 below has none left.
        server.insert("opti_coupon", row("id", "71", "coupon_price", 10, "use_min_price", 100, "remain_count", 5,
                "start_time", "2024.05.01", "end_time", "2024/06/30 00:00:00"));
        server.insert("opti_coupon", row("id", "72", "coupon_price", 30, "use_min_price", 200, "remain_count", 0,
                "start_time", "2024.05.01", "end_time", "2024/06/30 00:00:00"));
        signIn();
        // The list is opened with "from" 200.
        Intent intent = new Intent(RuntimeEnvironment.application, CouponListActivity.class).putExtra("from", 200);
        CouponListActivity screen = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        // Finds the list by its adapter class, because the screen can hold more than one
        // RecyclerView.
        RecyclerView list = listOf(screen.getWindow().getDecorView(), CouponListAdapter.class);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Lays out the list so its child views exist before their texts are read.
        layout(list);
        String shown = texts(list);
        // The first row reads "立即领取" (claim now), the 100 minimum with 10 off shown as "10.0", and
        // both times in dotted date form with the clock time dropped. The coupon with nothing left
        // shows "不可领取".
        assertTrue(shown, shown.contains("立即领取|满100元减10.0元|2024.05.01至2024.06.30|") && shown.contains("满200元减30.0元") && shown.contains("不可领取"));
        // With remain_count 0, the second row's claim button is disabled.
        assertFalse(list.getChildAt(1).findViewById(R.id.txt_receive).isEnabled());

        tap(list.getChildAt(0).findViewById(R.id.txt_receive));
        // Waits for the success toast, after which the server has recorded the claim.
        waitFor(() -> "领取成功！".equals(toast()));
        // The claim adds exactly one opti_user_coupon row for coupon 71.
        assertEquals(1, server.where("opti_user_coupon", "coupon_id", "71").size());
        // remain_count goes from 5 to 4.
        assertEquals(4, ((Number) server.first("opti_coupon", "id", "71").get("remain_count")).intValue());
        // Lays out again on each poll, because the row is bound again after the claim before it
        // shows "已领取" (claimed).
        waitFor(() -> { layout(list); return texts(list).contains("已领取"); });

        // and it is among the user's own coupons
        MyCouponOrdersActivity mine = Robolectric.buildActivity(MyCouponOrdersActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) mine.findViewById(R.id.vp_orders)).setCurrentItem(2);
        // Page 2 of the orders pager holds the user's coupons. Its list is null until that page is
        // created, so the lookup is repeated on each poll.
        waitFor(() -> { RecyclerView l = listOf(mine.getWindow().getDecorView(), CouponListAdapter.class); return l != null && l.getAdapter().getItemCount() == 1; });
        RecyclerView own = listOf(mine.getWindow().getDecorView(), CouponListAdapter.class);
        layout(own);
        // The claimed coupon is offered with "立即使用" (use now) and the same terms.
        assertTrue(texts(own), texts(own).contains("立即使用|满100元减10.0元|"));
    }

    @Test
    public void refundsABoughtCouponFromTheBag() throws Exception {
        // One timestamp reused for every time field, so the validity windows are exact.
        long now = System.currentTimeMillis();
        // Bag 81 is valid for 30 days (86400000 ms a day times 30) and lists two union shops.
        server.insert("home_coupon_bag", row("id", "81", "session", "s-shop-1", "name", "50元代金券", "oldMoney", 50, "newMoney", 45, "couponStatus", 1, "refundStatus", 0,
                "orderNo", "C81", "couponNo", "N81", "wxPay", 40, "scorePay", 500, "payTime", now, "createTime", now, "validityStartTime", now,
                "validityEndTime", now + 86400000L * 30, "parkingType", 0, "unionList", list(row("id", 1, "name", "老街面馆"), row("id", 2, "name", "书店")),
                "coupon", row("isRefund", 1, "limitCount", 0, "purchaseNum", 2, "ifPointPay", 0, "couponDetails", "<p>通用</p>")));
        // Bag 82 has couponStatus 2 and a validity that ends at the same time it starts.
        server.insert("home_coupon_bag", row("id", "82", "session", "s-shop-1", "name", "停车券", "oldMoney", 5, "newMoney", 5, "couponStatus", 2, "refundStatus", 0,
                "orderNo", "C82", "couponNo", "N82", "wxPay", 5, "scorePay", 0, "payTime", now, "createTime", now, "validityStartTime", now,
                "validityEndTime", now, "parkingType", 1, "coupon", row("isRefund", 0, "limitCount", 0, "purchaseNum", 0, "ifPointPay", 1, "couponDetails", "<p>停车</p>")));
        // A row under another session, which must not appear, so the bag count is 2.
        server.insert("home_coupon_bag", row("id", "83", "session", "s-other", "name", "别人的券", "couponStatus", 1, "refundStatus", 0, "coupon", row("isRefund", 1)));
        signIn();
        MyCouponOrdersActivity mine = Robolectric.buildActivity(MyCouponOrdersActivity.class).setup().get();
        View root = mine.getWindow().getDecorView();
        waitFor(() -> { RecyclerView l = listOf(root, MyHomeCouponBgAdapter.class); return l != null && l.getAdapter().getItemCount() == 2; });
        RecyclerView bags = listOf(root, MyHomeCouponBgAdapter.class);
        layout(bags);
        String shown = texts(bags);
        // Two unionList entries are shown as "2家通用" (usable at 2 shops).
        assertTrue(shown, shown.contains("50元代金券|2家通用|") && shown.contains("停车券"));
        // the used coupon's page offers no scan pay
        tap(bags.getChildAt(1).findViewById(R.id.line_coupon));
        // Tapping row 1 opens bag 82; its page is built from the intent the tap started.
        HomeCouponBagDetailActivity used = Robolectric.buildActivity(HomeCouponBagDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Waits until coupon number N82 has loaded, so the pay check below reads a loaded page.
        waitFor(() -> "N82".contentEquals(((TextView) used.findViewById(R.id.txt_coupon_num)).getText()));
        assertFalse(used.findViewById(R.id.txt_pay).isShown());

        // Row 0 is bag 81, whose coupon has isRefund 1.
        tap(bags.getChildAt(0).findViewById(R.id.line_coupon));
        HomeCouponBagDetailActivity detail = Robolectric.buildActivity(HomeCouponBagDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView refund = detail.findViewById(R.id.txt_delivery);
        // The bottom button becomes "立即退款" (refund now) once the detail has loaded.
        waitFor(() -> "立即退款".contentEquals(refund.getText()));
        tap(refund);
        // Tapping the refund button opens the refund screen, built from the intent the detail
        // started.
        CouponRefundActivity apply = Robolectric.buildActivity(CouponRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // paid 40 yuan and 500 points (5 yuan)
        assertEquals("C81", ((TextView) apply.findViewById(R.id.txt_order_id)).getText().toString());
        // The price shown is newMoney 45 with one decimal.
        assertEquals("￥45.0", ((TextView) apply.findViewById(R.id.txt_price)).getText().toString());
        // The payment remark lists the points part first and the cash part after it.
        assertEquals("积分账户500.0积分、微信账户40.0元", ((TextView) apply.findViewById(R.id.txt_price_remark)).getText().toString());
        tap(apply.findViewById(R.id.txt_confirm));
        // Confirming sends the refund, and the refund screen closes.
        waitFor(apply::isFinishing);
        // The server marks bag 81 with refundStatus 1.
        assertEquals(1, ((Number) server.first("home_coupon_bag", "id", "81").get("refundStatus")).intValue());
        // the coupon's page, loaded again, offers no second refund
        waitFor(() -> detail.findViewById(R.id.line_bottom).getVisibility() == View.GONE);
        // The refund button sits inside the hidden bottom area, so it is no longer shown.
        assertFalse(refund.isShown());
    }

    @Test
    public void aBoughtCouponWhoseCouponSetsNoPointPayOpens() throws Exception {
        // Like bag 81, but the coupon map has no ifPointPay key at all.
        long now = System.currentTimeMillis();
        server.insert("home_coupon_bag", row("id", "84", "session", "s-shop-1", "name", "10元代金券", "oldMoney", 10, "newMoney", 9, "couponStatus", 1, "refundStatus", 0,
                "orderNo", "C84", "couponNo", "N84", "wxPay", 9, "scorePay", 0, "payTime", now, "createTime", now, "validityStartTime", now,
                "validityEndTime", now + 86400000L, "parkingType", 0, "coupon", row("isRefund", 1, "limitCount", 0, "purchaseNum", 0, "couponDetails", "<p>通用</p>")));
        signIn();
        MyCouponOrdersActivity mine = Robolectric.buildActivity(MyCouponOrdersActivity.class).setup().get();
        View root = mine.getWindow().getDecorView();
        // Only one bag belongs to this session.
        waitFor(() -> { RecyclerView l = listOf(root, MyHomeCouponBgAdapter.class); return l != null && l.getAdapter().getItemCount() == 1; });
        RecyclerView bags = listOf(root, MyHomeCouponBgAdapter.class);
        layout(bags);
        tap(bags.getChildAt(0).findViewById(R.id.line_coupon));
        HomeCouponBagDetailActivity detail = Robolectric.buildActivity(HomeCouponBagDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Reaching N84 shows that the detail loads even though ifPointPay is missing.
        waitFor(() -> "N84".contentEquals(((TextView) detail.findViewById(R.id.txt_coupon_num)).getText()));
        // isRefund 1 still gives the refund button.
        assertEquals("立即退款", ((TextView) detail.findViewById(R.id.txt_delivery)).getText().toString());
        // The scan discount line stays hidden for this coupon.
        assertEquals(View.GONE, detail.findViewById(R.id.line_scan_discount).getVisibility());
    }

    @Test
    public void aCouponPaidByPointsAtItsPointsPriceIsInTheBag() throws Exception {
        // Coupon 62 has a points price of 25 against a price of 30, with points paying turned on.
        server.insert("home_coupon", row("id", "62", "name", "会员洗车券", "type", 0, "newMoney", 30, "oldMoney", 40, "integralPrice", 25, "number", 10,
                "isRefund", 1, "ifOpenSend", 0, "isOpenIntegral", 1, "couponStatus", 1, "parkingType", 0, "limitCount", 0, "purchaseNum", 0, "ifPointPay", 0, "couponDetails", "<p>洗车一次</p>"));
        // The user has 5000 points.
        server.insert("rw_account", row("session", "s-shop-1", "score", 5000, "gold", 0, "profit", 0));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, CouponOrderActivity.class).putExtra("couponId", 62).putExtra("type", 0);
        CouponOrderActivity order = Robolectric.buildActivity(CouponOrderActivity.class, intent).setup().get();
        // The points price of 25 is shown as "2500积分", 100 points to each unit, which matches the
        // 500 points for 5 yuan in the refund test.
        waitFor(() -> "2500积分".contentEquals(((TextView) order.findViewById(R.id.tv_discount_integral)).getText()));
        // Paying takes the points route.
        tap(order.findViewById(R.id.txt_btm_pay));
        // paid by points alone, the order screen opens the result page itself
        waitFor(order::isFinishing);
        // The order screen itself started the result page.
        assertEquals(PayResultActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        // 2500 points are taken, leaving 5000 − 2500 = 2500.
        assertEquals(2500, ((Number) server.first("rw_account", "session", "s-shop-1").get("score")).intValue());

        MyCouponOrdersActivity mine = Robolectric.buildActivity(MyCouponOrdersActivity.class).setup().get();
        waitFor(() -> { RecyclerView l = listOf(mine.getWindow().getDecorView(), MyHomeCouponBgAdapter.class); return l != null && l.getAdapter().getItemCount() == 1; });
        RecyclerView bags = listOf(mine.getWindow().getDecorView(), MyHomeCouponBgAdapter.class);
        layout(bags);
        assertTrue(texts(bags), texts(bags).contains("会员洗车券"));
        // its coupon names no shop, and its page counts none
        tap(bags.getChildAt(0).findViewById(R.id.line_coupon));
        HomeCouponBagDetailActivity detail = Robolectric.buildActivity(HomeCouponBagDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView shops = detail.findViewById(R.id.txt_shops_num);
        // Waits until the shop count has been written, which starts with "适用于" (applies to).
        waitFor(() -> shops.getText().toString().startsWith("适用于"));
        // With no unionList, the count reads 0.
        assertEquals("适用于0家", shops.getText().toString());
    }

    @Test
    public void aTypedQuantityThatPointsCannotCoverIsBoughtAtThePlainPrice() throws Exception {
        // The same prices as coupon 62, without couponDetails.
        server.insert("home_coupon", row("id", "63", "name", "会员洗车券", "type", 0, "newMoney", 30, "oldMoney", 40, "integralPrice", 25, "number", 10,
                "isRefund", 1, "ifOpenSend", 0, "isOpenIntegral", 1, "couponStatus", 1, "parkingType", 0, "limitCount", 0, "purchaseNum", 0, "ifPointPay", 0));
        // The same 5000 points.
        server.insert("rw_account", row("session", "s-shop-1", "score", 5000, "gold", 0, "profit", 0));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, CouponOrderActivity.class).putExtra("couponId", 63).putExtra("type", 0);
        CouponOrderActivity order = Robolectric.buildActivity(CouponOrderActivity.class, intent).setup().get();
        waitFor(() -> "2500积分".contentEquals(((TextView) order.findViewById(R.id.tv_discount_integral)).getText()));
        // three at the points price need 7500 points, more than the 5000 the user has
        ((android.widget.EditText) order.findViewById(R.id.edit_num)).setText("3");
        // Pays for the typed quantity of 3.
        tap(order.findViewById(R.id.txt_btm_pay));
        // Instead of a points-only payment, the purchase creates a home_order row for coupon 63.
        waitFor(() -> !server.where("home_order", "couponId", "63").isEmpty());
        java.util.Map<String, Object> bought = server.first("home_order", "couponId", "63");
        // The total is 3 × the plain price 30 = 90.
        assertEquals(90.0, ((Number) bought.get("orderAllFee")).doubleValue(), 0.001);
        // The cash part is 40, which is 50 less than the total of 90; 5000 points at the rate
        // shown above are worth 50.
        assertEquals(40.0, ((Number) bought.get("wxPay")).doubleValue(), 0.001);
    }

    @Test
    public void sendsACouponOnlyOnceAnAddressIsChosen() throws Exception {
        // Clears any address saved on the device, so the order starts with no address chosen.
        UserAddrManager.getManager().clearUserAddrInfo();
        // Coupon 61 has sending turned on (ifOpenSend 1) with a sendCost.
        server.insert("home_coupon", row("id", "61", "name", "桶装水券", "type", 0, "newMoney", 20, "oldMoney", 25, "number", 10, "isRefund", 1,
                "ifOpenSend", 1, "sendCost", 500, "isOpenIntegral", 0, "couponStatus", 1));
        // The mvp tables link the shop session to user 601, who has one address with ifDefault 0.
        server.insert("mvp_session", row("session", "s-shop-1", "userId", "601"));
        server.insert("mvp_user", row("userId", "601", "telephone", PHONE));
        server.insert("mvp_address", row("userAddressId", 7, "userId", "601", "receiverName", "王芳", "receiverPhone", PHONE, "receiverDetailedAddress", "桃园路1号",
                "ifDefault", 0, "regionProvinceName", "广东省", "regionCityName", "深圳市", "regionAreaName", "南山区"));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, CouponOrderActivity.class).putExtra("couponId", 61).putExtra("type", 0);
        CouponOrderActivity order = Robolectric.buildActivity(CouponOrderActivity.class, intent).setup().get();
        // Waits for the bottom amount to show 25, the same figure the saved order's total is
        // asserted to have.
        waitFor(() -> ((TextView) order.findViewById(R.id.txt_btm_account)).getText().toString().contains("25"));
        tap(order.findViewById(R.id.txt_btm_pay));
        // Without an address, paying only shows the "请选择配送地址" (choose a delivery address) toast.
        assertEquals("请选择配送地址", toast());

        // Tapping the receiver area opens the address list, built from the intent the order screen
        // started.
        tap(order.findViewById(R.id.txt_reciever_info));
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.recy_addrs);
        // The list shows user 601's single address.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        // Tapping the row chooses the address for the order screen that is still open.
        tap(rows.getChildAt(0).findViewById(R.id.line_item));
        // The same pay tap now goes through.
        tap(order.findViewById(R.id.txt_btm_pay));
        waitFor(() -> !server.where("home_order", "couponId", "61").isEmpty());
        java.util.Map<String, Object> bought = server.first("home_order", "couponId", "61");
        // The order's total is 25.
        assertEquals(25.0, ((Number) bought.get("orderAllFee")).doubleValue(), 0.001);
        // The receiver address joins the province, city, area and detailed address, in that order
        // and with no separator.
        assertEquals("广东省深圳市南山区桃园路1号", bought.get("receiverAddress"));
    }
}
