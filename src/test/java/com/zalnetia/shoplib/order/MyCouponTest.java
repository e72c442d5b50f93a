/*
 * Seeds four coupons: two usable ones for the signed-in session, one used (status "1") and one
 * belonging to another session. It then opens my coupons and checks, from the joined row text,
 * that only the two usable face values are listed. Face values are stored times 1000, so 27000
 * shows as 27.
 */
package com.zalnetia.shoplib.order;

import android.content.Intent;

import com.zalnetia.shoplib.activity.mime.MyCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/** My coupons lists the user's usable coupons, not the used ones nor other users'. */
public class MyCouponTest extends OrdersCase {

    @Test
    public void listsTheUsersUsableCoupons() throws Exception {
        signIn();
        server.insert("shop_user_coupon", row("session", SESSION, "couponId", "c1", "userCardId", "u1", "couponName", "A", "couponType", "0",
                "faceValue", "15000", "status", "0", "effectiveTime", "2026.01.01", "failureTime", "2026.12.31"));
        server.insert("shop_user_coupon", row("session", SESSION, "couponId", "c2", "userCardId", "u2", "couponName", "B", "couponType", "0",
                "faceValue", "27000", "status", "0", "effectiveTime", "2026.01.01", "failureTime", "2026.12.31"));
        server.insert("shop_user_coupon", row("session", SESSION, "couponId", "c3", "userCardId", "u3", "couponName", "C", "couponType", "0",
                "faceValue", "99000", "status", "1", "effectiveTime", "2026.01.01", "failureTime", "2026.12.31"));
        server.insert("shop_user_coupon", row("session", "other", "couponId", "c4", "userCardId", "u4", "couponName", "D", "couponType", "0",
                "faceValue", "88000", "status", "0", "effectiveTime", "2026.01.01", "failureTime", "2026.12.31"));
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class,
                new Intent(RuntimeEnvironment.application, MyCouponActivity.class)).setup().get();
        // The newline before the value makes the match begin at a row, so a value such as 127 is
        // not taken for 27. Waiting for the second usable coupon means the list is complete.
        waitFor(() -> list(activity) != null && rows(list(activity)).contains("\n27|"));
        String shown = rows(list(activity));
        assertTrue(shown, shown.contains("\n15|"));
        // 99 is the used coupon and 88 the one stored under session "other".
        assertFalse(shown, shown.contains("99|") || shown.contains("88|"));
    }
}
