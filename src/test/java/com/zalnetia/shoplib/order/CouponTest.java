/*
 * Tests the coupon screens against a test server whose coupon tables each test seeds. mine() adds
 * a coupon to the signed-in session, and rows are then found by the face value they show in whole
 * units followed by "|", so 15000 reads as 15. The common path is to open a screen, wait for its
 * list, tap, and build the started intent into the next screen. The receiving and pushed tests
 * also check that the server's rows were changed.
 */
package com.zalnetia.shoplib.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.mime.CouponDetailActivity;
import com.zalnetia.shoplib.activity.mime.CouponDialogActivity;
import com.zalnetia.shoplib.activity.mime.MyCouponActivity;
import com.zalnetia.shoplib.activity.mime.MyCouponSpecialActivity;
import com.zalnetia.shoplib.activity.mime.MyInvalidCouponActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons: a coupon's detail, the invalid ones, a thematic activity's coupons to receive, and pushed coupons. */
public class CouponTest extends OrdersCase {

    /**
     * Returns the stored row, so a test can change it afterwards, as the pushed test does.
     * couponId is "c" plus userCardId, and status "0" is usable while "1" lands in the invalid
     * list.
     */
    private Map<String, Object> mine(String userCardId, String face, String status) {
        return server.insert("shop_user_coupon", row("session", SESSION, "couponId", "c" + userCardId, "userCardId", userCardId, "couponType", "0",
                "faceValue", face, "orderMoney", "100", "whetherSuperpositionUse", "1", "status", status, "effectiveTime", "2026.01.01", "failureTime", "2026.12.31"));
    }

    private MyCouponActivity myCoupons() throws Exception {
        MyCouponActivity a = Robolectric.buildActivity(MyCouponActivity.class, new Intent(RuntimeEnvironment.application, MyCouponActivity.class)).setup().get();
        // Every caller seeds a 15000 coupon. The newline before "15|" makes the match start at a
        // row, so a value such as 115 does not count.
        waitFor(() -> list(a) != null && rows(list(a)).contains("\n15|"));
        return a;
    }

    private static View rowShowing(RecyclerView list, String text) {
        rows(list);
        // The face value must be the row's first text, since rows are matched with startsWith; the
        // failure message lists every row shown.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).startsWith(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aCouponOpensItsDetail() throws Exception {
        signIn();
        mine("u1", "15000", "0");
        mine("u2", "27000", "0");
        MyCouponActivity a = myCoupons();
        // 27000 shows as 27, so this opens the second coupon's detail.
        rowShowing(list(a), "27|").performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, next).setup().get();
        waitFor(() -> text(detail, R.id.tv_facevalue).length() > 0);
        assertEquals("27", text(detail, R.id.tv_facevalue));
        assertEquals("全店通用（团购商品除外）", text(detail, R.id.tv_couponType));
        // The validity line joins the two seeded dates with a dash.
        assertEquals("2026.01.01-2026.12.31", text(detail, R.id.tv_abletime));
    }

    @Test
    public void theInvalidCouponsOpenFromMyCoupons() throws Exception {
        signIn();
        mine("u1", "15000", "0");
        // Two used coupons (status "1") and one usable: only the used ones belong on the invalid
        // screen.
        mine("u2", "99000", "1");
        mine("u3", "77000", "1");
        MyCouponActivity a = myCoupons();
        tap(a.findViewById(R.id.ct_invalid_coupon));
        Intent next = shadowOf(a).getNextStartedActivity();
        MyInvalidCouponActivity invalid = Robolectric.buildActivity(MyInvalidCouponActivity.class, next).setup().get();
        // Waiting for the last used coupon means both used rows are there before the checks.
        waitFor(() -> list(invalid) != null && rows(list(invalid)).contains("77|"));
        String shown = rows(list(invalid));
        assertTrue(shown, shown.contains("99|"));
        assertFalse(shown, shown.contains("15|"));
    }

    @Test
    public void aThematicCouponIsReceivedUntilNoneIsLeft() throws Exception {
        signIn();
        // Only c1 (stock 1) and c2 (stock 0) belong to activity t1; c3 belongs to t2 and must not
        // be listed. c1's row is kept so its stock can be read after receiving.
        Map<String, Object> c1 = server.insert("shop_coupon", row("couponId", "c1", "thematicActivityId", "t1", "couponType", "0", "faceValue", "5000",
                "stock", "1", "clickType", "0", "effectiveTime", "2026.01.01", "failureTime", "2026.12.31"));
        server.insert("shop_coupon", row("couponId", "c2", "thematicActivityId", "t1", "couponType", "0", "faceValue", "8000",
                "stock", "0", "clickType", "0", "effectiveTime", "2026.01.01", "failureTime", "2026.12.31"));
        server.insert("shop_coupon", row("couponId", "c3", "thematicActivityId", "t2", "couponType", "0", "faceValue", "6000",
                "stock", "3", "clickType", "0", "effectiveTime", "2026.01.01", "failureTime", "2026.12.31"));
        // One thematic row with one image, so the screen's image list must hold exactly one.
        server.insert("shop_thematic", row("thematicId", "t1", "imageList", java.util.Arrays.asList(row("imageUrl", "t1.png"))));
        Intent intent = new Intent(RuntimeEnvironment.application, MyCouponSpecialActivity.class).putExtra("thematicActivityId", "t1");
        MyCouponSpecialActivity a = Robolectric.buildActivity(MyCouponSpecialActivity.class, intent).setup().get();
        waitFor(() -> list(a) != null && rows(list(a)).contains("8|"));
        assertEquals(1, ((ListView) a.findViewById(R.id.lv_img)).getAdapter().getCount());
        // c2's stock of 0 puts the 已被领光 label on its row.
        assertTrue(rows(list(a)), texts(rowShowing(list(a), "8|")).contains("已被领光"));
        assertFalse(rows(list(a)).contains("6|"));

        // c1's face value 5000 shows as 5, and with stock left the row offers to receive it.
        View row = rowShowing(list(a), "5|");
        assertTrue(texts(row).contains("立即领取"));
        tap(row.findViewById(R.id.tv_get_coupon));
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // Receiving stores a user coupon for the session and takes one from stock, 1 - 1 = 0,
        // which turns the row to 已被领光 as well.
        assertEquals(SESSION, server.first("shop_user_coupon", "couponId", "c1").get("session"));
        assertEquals("0", c1.get("stock"));
        assertTrue(rows(list(a)), texts(rowShowing(list(a), "5|")).contains("已被领光"));
    }

    @Test
    public void pushedCouponsShowOnceInADialog() throws Exception {
        signIn();
        // Two of the three coupons are marked pushed, and only those two should reach the dialog.
        mine("u1", "15000", "0").put("pushed", "true");
        mine("u2", "27000", "0").put("pushed", "true");
        mine("u3", "99000", "0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.application, HomeActivity.class)).setup().get();
        Intent[] next = new Intent[1];
        // The home screen may start other activities first, so intents are polled until the coupon
        // dialog's appears.
        waitFor(() -> {
            Intent i = shadowOf(home).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(CouponDialogActivity.class.getName())) next[0] = i;
            return next[0] != null;
        });
        CouponDialogActivity dialog = Robolectric.buildActivity(CouponDialogActivity.class, next[0]).setup().get();
        ListView coupons = dialog.findViewById(R.id.coupon_list);
        assertEquals(2, coupons.getAdapter().getCount());
        // Showing the dialog marks the pushed coupons "shown" on the server.
        assertEquals("shown", server.first("shop_user_coupon", "userCardId", "u2").get("pushed"));
        tap(dialog.findViewById(R.id.btn_close));
        assertTrue(dialog.isFinishing());
        settle(); // the home screen's own answers (the cart's count) come in while it is there
    }
}
