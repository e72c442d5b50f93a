/*
 * Buys points from the earnings screen: packages load from rw_score_meal, and the one chosen
 * becomes an order that stays unpaid. Package amounts are in fen, so 5000 is the 50 shown in the
 * payment popup.
 */
package com.zalnetia.wuye.rewards;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.MyScoreListAvtivity;
import com.zalnetia.wuye.view.activty.RechargeScoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying points: a package is chosen, its order made and paid by WeChat (whose stand-in never pays). */
public class RechargeTest extends RewardsCase {

    @Test
    public void ordersTheChosenPackageWhichStaysUnpaid() throws Exception {
        signIn();
        // Score 300 is the balance shown at the top and the one that must still be there after the
        // failed payment.
        server.insert("rw_account", row("session", SESSION, "score", 300, "gold", 0, "profit", 0));
        server.insert("rw_score_meal", row("id", "1", "packageName", "10元100积分", "money", 1000, "integral", 100));
        server.insert("rw_score_meal", row("id", "2", "packageName", "50元550积分", "money", 5000, "integral", 550));
        Intent intent = new Intent(RuntimeEnvironment.application, MyScoreListAvtivity.class).putExtra("num", "1");
        MyScoreListAvtivity earnings = Robolectric.buildActivity(MyScoreListAvtivity.class, intent).setup().get();
        // The recharge screen is built from the intent this tap started.
        tap(earnings.findViewById(R.id.txt_rechange));
        RechargeScoreActivity screen = Robolectric.buildActivity(RechargeScoreActivity.class, shadowOf(earnings).getNextStartedActivity()).setup().get();
        RecyclerView meals = screen.findViewById(R.id.recy_data);
        waitFor(() -> meals.getAdapter().getItemCount() == 2 && ((TextView) screen.findViewById(R.id.txt_balance)).getText().toString().equals("积分余额：300"));
        // Each package row shows its name split into amount and points, in the order the rows were
        // inserted.
        assertEquals("10元\n100积分|\n50元\n550积分|\n", rows(meals));

        tap(screen.findViewById(R.id.txt_recharge));
        // Without a chosen package the tap only toasts, and no order is made.
        assertEquals("请选择充值套餐", lastToast());
        assertTrue(server.table("rw_order").isEmpty());

        // Choosing the second row (index 1) picks the 50元550积分 package.
        tap(meals.getChildAt(1).findViewById(R.id.txt_money));
        tap(screen.findViewById(R.id.txt_recharge));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(((TextView) popup.findViewById(R.id.txt_total)).getText().toString().contains("50"));
        Map<String, Object> order = server.table("rw_order").get(0);
        // The order carries the package's money as wxPay and its integral, both taken unchanged
        // from the chosen row.
        assertEquals(5000, order.get("wxPay"));
        assertEquals(550, order.get("integral"));

        tap(popup.findViewById(R.id.txt_pay));
        // The toast that no WeChat client is installed is waited for, after which the order is
        // still unpaid and the score is still 300.
        waitFor(() -> "手机中没有安装微信客户端!".equals(lastToast()));
        assertEquals(false, order.get("paid"));
        assertEquals(300, server.table("rw_account").get(0).get("score"));
        assertEquals("[]", crashes.toString());
    }
}
