/*
 * Tests the points luck draw opened from the my-prizes screen. The user starts with 15 points and
 * a draw costs 10, so the first free draw leaves 15, the paid one leaves 5, and a third is
 * refused. The drawn helper advances the main looper until the draw's result dialog appears and
 * returns its message. The second test seeds a switch row and expects the draw screen to show no
 * data and record no prize.
 */
package com.zalnetia.wuye.rewards;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.view.activty.MyPrizeActivity;
import com.zalnetia.wuye.view.luck_draw.LuckDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The luck draw, opened from my prizes: a free first draw, a paid one, a refusal for want of points; the prizes won. */
public class LuckDrawTest extends RewardsCase {

    @Test
    public void drawsFreeThenForPointsUntilTheyRunOut() throws Exception {
        signIn();
        // A shop mall with id 1 is saved locally before the screens open. The draw requests are
        // expected to need it.
        RespShopMalls.ShopMallInfo mall = new RespShopMalls().new ShopMallInfo();
        mall.setId(1);
        ShopMallsManager.getManager().saveShopMallInfo(mall);
        server.insert("rw_account", row("session", SESSION, "score", 15, "gold", 0, "profit", 0));
        // The session maps to userId 601, whose nickname is what the winners list must show in
        // place of the session.
        server.insert("mvp_session", row("session", SESSION, "userId", "601"));
        server.insert("mvp_user", row("userId", "601", "nickName", "小王"));
        server.insert("rw_prize", row("prizeId", 1, "prizeName", "50积分", "prizeGradeName", "一等奖", "prizeGrade", 1, "prizeType", 3));
        server.insert("rw_prize", row("prizeId", 2, "prizeName", "停车券", "prizeGradeName", "二等奖", "prizeGrade", 2, "prizeType", 2));
        MyPrizeActivity prizes = Robolectric.buildActivity(MyPrizeActivity.class).setup().get();
        tap(prizes.findViewById(R.id.tv_integral_draw));
        LuckDrawActivity screen = Robolectric.buildActivity(LuckDrawActivity.class, shadowOf(prizes).getNextStartedActivity()).setup().get();
        TextView left = screen.findViewById(R.id.tv_lottery_num);
        // The free-draw count and the points come from separate answers, so each is waited for on
        // its own.
        waitFor(() -> "(今日还可免费抽奖1次)".equals(left.getText().toString()));
        waitFor(() -> "当前积分:15".equals(((TextView) screen.findViewById(R.id.tv_current_integral)).getText().toString())); // its own answer
        assertEquals("-每次抽奖消耗10积分-", ((TextView) screen.findViewById(R.id.tv_per_consumption)).getText().toString());
        String shown = rows(screen.findViewById(R.id.rv_set_up));
        assertTrue(shown, shown.contains("一等奖") && shown.contains("二等奖"));

        // The first tap uses the free draw. The count label is hidden once it is used up.
        tap(screen.findViewById(R.id.line_action));
        // the draw list's refresh comes back while the light still runs: the button stays off until it stops
        waitFor(() -> left.getVisibility() == View.GONE);
        // The button must still be disabled here, because the refreshed draw list arrived while
        // the draw was running. drawn() then lets it stop.
        assertFalse(screen.findViewById(R.id.line_action).isEnabled());
        assertEquals("恭喜您抽中：50积分", drawn());
        assertTrue(screen.findViewById(R.id.line_action).isEnabled());
        // The free draw costs nothing, so the score stays at 15.
        assertEquals(15, server.table("rw_account").get(0).get("score"));
        tap(screen.findViewById(R.id.line_action));
        assertEquals("恭喜您抽中：停车券", drawn());
        // The second draw is paid: 15 - 10 = 5 points left.
        assertEquals(5, server.table("rw_account").get(0).get("score"));
        RecyclerView winners = screen.findViewById(R.id.rv_winning_information);
        waitFor(() -> winners.getAdapter().getItemCount() == 2);
        shown = rows(winners);
        // Each of the two draws adds a winner row. The row must show the user's nickname and never
        // the session token.
        assertTrue(shown, shown.contains("小王|") && !shown.contains(SESSION));

        waitFor(() -> "当前积分:5".equals(((TextView) screen.findViewById(R.id.tv_current_integral)).getText().toString()));
        // 5 points is below the 10 a draw costs, so this tap must show the not-enough-points popup
        // rather than draw.
        tap(screen.findViewById(R.id.line_action));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup), texts(popup).contains("当前积分不足"));
        settle();
        // Only the two real draws made prize rows; the refused tap added none.
        assertEquals(2, server.table("rw_user_prize").size());

        MyPrizeActivity mine = Robolectric.buildActivity(MyPrizeActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_my_prize);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        shown = rows(list);
        // A fresh my-prizes screen lists both prizes with their pending status and grade. The
        // grade and name must appear joined in one row.
        assertTrue(shown, shown.contains("积分待发放|") && shown.contains("购物券待发放|") && shown.contains("一等奖|50积分|"));
        assertEquals("[]", crashes.toString());
    }

    /**
     * With the switch row present, the screen must show no data and a tap must create no prize.
     */
    @Test
    public void aDrawSwitchedOffShowsNoDataAndTakesNoDraw() throws Exception {
        signIn();
        RespShopMalls.ShopMallInfo mall = new RespShopMalls().new ShopMallInfo();
        mall.setId(1);
        ShopMallsManager.getManager().saveShopMallInfo(mall);
        server.insert("rw_account", row("session", SESSION, "score", 15, "gold", 0, "profit", 0));
        server.insert("rw_prize", row("prizeId", 1, "prizeName", "50积分", "prizeGradeName", "一等奖", "prizeGrade", 1, "prizeType", 3));
        // The switch row and the prize list come from two requests that may return in either
        // order.
        server.insert("rw_draw_switch", row("offOnType", "1"));
        MyPrizeActivity prizes = Robolectric.buildActivity(MyPrizeActivity.class).setup().get();
        tap(prizes.findViewById(R.id.tv_integral_draw));
        LuckDrawActivity screen = Robolectric.buildActivity(LuckDrawActivity.class, shadowOf(prizes).getNextStartedActivity()).setup().get();
        // whichever of the switch and the list comes back first, the screen shows no data
        waitFor(() -> !server.where("_requests", "_path", "appDrawPrize/getDrawPrize").isEmpty()
                && !server.where("_requests", "_path", "appDrawPrize/getDrawPrizeOffon").isEmpty());
        waitFor(() -> shownTexts(screen.findViewById(R.id.frame_load)).contains("暂无数据"));
        settle();
        // Tapping draw here must not reach the server's prize table.
        tap(screen.findViewById(R.id.line_action));
        settle();
        assertEquals(0, server.table("rw_user_prize").size());
        assertEquals("[]", crashes.toString());
    }

    /** Lets the panel's light run until it stops, and reads what the dialog then says. */
    private String drawn() throws Exception {
        // The dialog already on screen is remembered so it is not mistaken for this draw's result.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // The 10-second limit is real time. It stops a panel that never halts from hanging the
        // test.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock on by 100 ms, so the panel's timed steps run
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d != null && d != before) {
                String text = shadowOf(d).getMessage().toString();
                d.dismiss();
                return text;
            }
            // A short real sleep lets work on other threads, such as server answers, post back
            // before the next pass.
            Thread.sleep(20);
        }
        // If no new dialog appears in time, the test fails here.
        throw new AssertionError("the panel did not stop");
    }
}
