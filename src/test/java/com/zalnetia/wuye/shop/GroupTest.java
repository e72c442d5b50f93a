/*
 * Seeds group-buy activities, coupons, an account and group records, then walks the group screens.
 * The first test goes from the offers list through the coupon detail to the coupon order screen.
 * It pays partly with points and checks the stored order, the account's remaining points and the
 * new group record. The second test lists the signed-in user's groups and opens the unfinished one
 * to see how many members it still lacks. Money and times derive from the seeded fields and
 * `System.currentTimeMillis()`, as traced below.
 */
package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.GroupOrderAdapter;
import com.zalnetia.wuye.adapter.HomeGroupAdapter;
import com.zalnetia.wuye.view.activty.CouponDetailActivity;
import com.zalnetia.wuye.view.activty.CouponOrderActivity;
import com.zalnetia.wuye.view.activty.GroupDetailActivity;
import com.zalnetia.wuye.view.activty.GroupOrdersActivity;
import com.zalnetia.wuye.view.activty.HomeGroupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group buying: the groups on offer, opening one, and the user's own groups. */
public class GroupTest extends ShopCase {

    @Test
    public void opensAGroupFromTheOffers() throws Exception {
        // Coupon 51 is granted from one second ago until seven days ahead (86400000 ms a day), and
        // is valid for 30 days.
        long now = System.currentTimeMillis();
        server.insert("home_coupon", row("id", "51", "name", "火锅双人餐", "type", 0, "newMoney", 88, "oldMoney", 128, "number", 20, "isRefund", 1,
                "ifOpenSend", 0, "isOpenIntegral", 0, "couponStatus", 1, "grantStartTime", now - 1000, "grantEndTime", now + 86400000L * 7, "validityEndTime", now + 86400000L * 30));
        // `groupMoney` 6800 shows as 68 yuan. Against `oldMoney` 128, that gives the 60.0 saving
        // checked below.
        server.insert("home_group_activity", row("id", "41", "couponId", "51", "name", "火锅双人餐", "groupCount", 3, "groupMoney", 6800, "oldMoney", 128, "timeNum", 24));
        server.insert("home_group_activity", row("id", "42", "couponId", "51", "name", "火锅单人餐", "groupCount", 2, "groupMoney", 4000, "oldMoney", 64, "timeNum", 24));
        // The signed-in session has 500 points, and the order spends all of them.
        server.insert("rw_account", row("session", "s-shop-1", "score", 500, "gold", 0, "profit", 0));
        signIn();
        HomeGroupActivity offers = Robolectric.buildActivity(HomeGroupActivity.class).setup().get();
        RecyclerView list = listOf(offers.getWindow().getDecorView(), HomeGroupAdapter.class);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        String shown = texts(list);
        // 3人团 and 2人团 come from `groupCount` 3 and 2, and 拼团省60.0元 is 128 − 68.
        assertTrue(shown, shown.contains("3人团|") && shown.contains("拼团省60.0元") && shown.contains("2人团|") && shown.contains("火锅单人餐"));

        // Child 0 is activity 41, the one the group record's `activityId` must match at the end.
        tap(list.getChildAt(0).findViewById(R.id.line_content));
        CouponDetailActivity coupon = Robolectric.buildActivity(CouponDetailActivity.class, shadowOf(offers).getNextStartedActivity()).setup().get();
        TextView open = coupon.findViewById(R.id.txt_exchange);
        waitFor(() -> open.getText().toString().contains("一键开团"));
        assertTrue(((TextView) coupon.findViewById(R.id.txt_other)).getText().toString().contains("单独购买"));

        tap(open);
        CouponOrderActivity order = Robolectric.buildActivity(CouponOrderActivity.class, shadowOf(coupon).getNextStartedActivity()).setup().get();
        TextView total = order.findViewById(R.id.txt_btm_account);
        // the group price less the user's 500 points (5 yuan)
        waitFor(() -> total.getText().toString().contains("63"));
        android.widget.EditText count = order.findViewById(R.id.edit_num);
        count.setText("0");
        tap(order.findViewById(R.id.txt_btm_pay));
        // A count of 0 is refused with this toast; the count is then set to 1 and paid for.
        assertEquals("购买数量需大于0", toast());
        count.setText("1");
        tap(order.findViewById(R.id.txt_btm_pay));
        waitFor(() -> !server.table("home_group_buy").isEmpty());
        Map<String, Object> bought = server.first("home_order", "couponId", "51");
        // The cash part is 68 − 5 = 63, with all 500 points recorded in `scorePay`.
        assertEquals(63.0, ((Number) bought.get("wxPay")).doubleValue(), 0.001);
        assertEquals(500L, ((Number) bought.get("scorePay")).longValue());
        assertEquals(5, ((Number) ((Map<?, ?>) bought.get("orderDetail")).get("receiveType")).intValue());
        // Spending all 500 points leaves the account at 0.
        assertEquals(0, ((Number) server.first("rw_account", "session", "s-shop-1").get("score")).intValue());
        assertEquals("41", String.valueOf(server.table("home_group_buy").get(0).get("activityId")));
    }

    @Test
    public void listsTheUsersGroupsAndOpensOne() throws Exception {
        long now = System.currentTimeMillis();
        server.insert("home_group_activity", row("id", "40", "couponId", "50", "name", "奶茶", "groupCount", 2, "groupMoney", 1000, "oldMoney", 15, "timeNum", 12));
        server.insert("home_group_activity", row("id", "41", "couponId", "51", "name", "火锅双人餐", "groupCount", 3, "groupMoney", 6800, "oldMoney", 128, "timeNum", 24));
        // another resident's group, and the user's done group of a 12-hour activity listed first
        server.insert("home_group_buy", row("groupNo", "G0", "session", "s-other", "activityId", "41", "groupStatus", 1, "groupCount", 3, "alreadyGroupCount", 1, "createTime", now));
        // G2 is a finished group (groupStatus 2, 2 of 2) of the 12-hour activity 40, listed first.
        server.insert("home_group_buy", row("groupNo", "G2", "session", "s-shop-1", "activityId", "40", "groupStatus", 2, "groupCount", 2, "alreadyGroupCount", 2, "createTime", now - 86400000L,
                "endTime", now - 3600000L, "orderNo", "HC2"));
        // G1 was opened 5 h 30 min ago (5 × 3600000 + 1800000 ms) under the 24-hour activity 41,
        // with 2 of 3 members.
        server.insert("home_group_buy", row("groupNo", "G1", "session", "s-shop-1", "activityId", "41", "groupStatus", 1, "groupCount", 3, "alreadyGroupCount", 2, "createTime", now - 5 * 3600000L - 1800000L, "orderNo", "HC1",
                "members", list(row("memberName", "张三", "ifGroupHead", 1), row("memberName", "李四", "ifGroupHead", 0))));
        signIn();
        GroupOrdersActivity mine = Robolectric.buildActivity(GroupOrdersActivity.class).setup().get();
        View root = mine.getWindow().getDecorView();
        // G0 belongs to s-other, so only the user's two groups are expected.
        waitFor(() -> { RecyclerView l = listOf(root, GroupOrderAdapter.class); return l != null && l.getAdapter().getItemCount() == 2; });
        RecyclerView list = listOf(root, GroupOrderAdapter.class);
        layout(list);
        String shown = texts(list);
        // 还差1人 is `groupCount` 3 minus `alreadyGroupCount` 2.
        assertTrue(shown, shown.contains("拼团中，还差1人") && shown.contains("拼团成功") && shown.contains("火锅双人餐"));
        // opened 5.5 hours ago, with 24 hours to fill up
        assertEquals("剩余18时29分", ((TextView) list.getChildAt(1).findViewById(R.id.txt_time)).getText().toString());

        // Child 1 is G1, the group still filling.
        tap(list.getChildAt(1).findViewById(R.id.txt_group_detail));
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView still = group.findViewById(R.id.txt_shoud);
        waitFor(() -> "还差1人，快呼唤小伙伴参加吧！".contentEquals(still.getText()));
        RecyclerView members = group.findViewById(R.id.recy_member);
        // Three items for a three-person group, although only two members are stored.
        assertEquals(3, members.getAdapter().getItemCount());
    }
}
