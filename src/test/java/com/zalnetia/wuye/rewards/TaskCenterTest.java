/*
 * Tests the task centre and the home screen's daily sign-in against a fake server: streak and
 * tomorrow's reward text, a never-signed user, the sign-in popup that the home shows once per day,
 * and claiming a done task's gold. Each test seeds sign, task and config rows, then builds the
 * activities and polls for asynchronously loaded text. The expected values fit ten gold per day of
 * streak: day one is +10, day three +30, and day four 40. Server side effects are checked through
 * the stored sign row, the gold bills and the request log.
 */
package com.zalnetia.wuye.rewards;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zalnetia.wuye.view.activty.ParkingCarsActivity;
import com.zalnetia.wuye.view.activty.TaskCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Task centre: the user's sign-in streak and what tomorrow's sign-in brings; tasks and their rewards. */
public class TaskCenterTest extends RewardsCase {

    @Test
    public void showsTheSignInStreakAndTomorrowsGold() throws Exception {
        signIn();
        // The streak is three days, with the last sign-in at a fixed past time, so the screen only
        // displays and does not sign in.
        server.insert("rw_sign", row("session", SESSION, "signInDay", 3, "lastSignInTime", "2024-05-01 08:00:00"));
        TaskCenterActivity screen = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        TextView tomorrow = screen.findViewById(R.id.tv_tomorrow_sign);
        // The text fills in only after the sign data loads, so the test waits on its prefix before
        // matching it exactly.
        waitFor(() -> tomorrow.getText().toString().startsWith("明日签到可得"));
        // With three days signed, tomorrow would be day four: 4 × 10 gives 40.
        assertEquals("明日签到可得40金币", tomorrow.getText().toString());
        assertEquals("已连续签到3天", ((TextView) screen.findViewById(R.id.tv_continuous_sign)).getText().toString());
        // The first day's box shows +10, the reward for a streak of one.
        assertEquals("+10", ((TextView) screen.findViewById(R.id.tv_one_day_profit)).getText().toString());
        assertEquals("已签3天", ((TextView) screen.findViewById(R.id.tv_three_day)).getText().toString());
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void aUserWhoNeverSignedInSeesAStreakOfNone() throws Exception {
        signIn();
        // An empty last sign-in time is the edge case here; the screen must show a streak of 0 and
        // not crash parsing it.
        server.insert("rw_sign", row("session", SESSION, "signInDay", 0, "lastSignInTime", ""));
        TaskCenterActivity screen = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        TextView streak = screen.findViewById(R.id.tv_continuous_sign);
        waitFor(() -> "已连续签到0天".equals(streak.getText().toString()));
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void theHomeSignsInOncePerDayAndTheTaskCentreShowsTheStreak() throws Exception {
        signIn();
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        // The sign-in and task config rows that the home reads before it offers the popup and the
        // task-centre button.
        server.insert("rw_sign_config", row("onOff", 0));
        server.insert("rw_task_config", row("onOff", 0));
        // The only task is worth 20 gold, so the popup's total for all tasks is expected to be 20.
        server.insert("rw_task", row("taskId", "t1", "title", "绑定车牌", "goldIncome", "20", "taskType", "1", "taskTarget", "20000004"));
        // The date of yesterday with a fixed time appended, so today's sign-in continues the
        // streak from 2 to 3.
        server.insert("rw_sign", row("session", SESSION, "signInDay", 2, "lastSignInTime", LocalDate.now().minusDays(1) + " 08:00:00"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The home shows the sign-in result in a PopupWindow, which the shadow application records
        // as the latest one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Day three of the streak earns 3 × 10 = 30.
        assertEquals("+30", ((TextView) popup.findViewById(R.id.tv_today_reward)).getText().toString());
        assertEquals("已连续签到3天", ((TextView) popup.findViewById(R.id.tv_continuous_sign)).getText().toString());
        assertEquals("-完成所有任务最多可获得20金币-", ((TextView) popup.findViewById(R.id.tv_gold_end)).getText().toString());
        // After signing, the server stores today's date alone, with no time part, which is what
        // the second home checks against.
        assertEquals(LocalDate.now().toString(), server.table("rw_sign").get(0).get("lastSignInTime"));
        // Exactly one gold bill is written for the day's sign-in.
        assertEquals(30, server.table("rw_gold_bill").get(0).get("tradeAmount"));

        // once signed today, the home asks no more, and the server gives the day's gold once
        settle();
        // Counts the logged requests to the sign-in path so far, to compare after a second home
        // opens.
        int asked = server.where("_requests", "_path", "appSignIn/signIn").size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // An unchanged count shows that the second home, seeing today's date, did not ask to sign
        // in again.
        assertEquals(asked, server.where("_requests", "_path", "appSignIn/signIn").size());
        assertEquals(1, server.table("rw_gold_bill").size());
        // the home's task-centre button shows once the task centre is on; its next tap opens the centre
        View button = main.findViewById(R.id.frame_content).findViewById(R.id.image_task_center);
        // The tap is repeated inside the wait because the button may not react until the task
        // config has loaded. peek leaves the Intent in place for the checks below.
        waitFor(() -> { tap(button); return shadowOf(main).peekNextStartedActivity() != null; });
        assertEquals(TaskCenterActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity now consumes the Intent that peek only looked at.
        TaskCenterActivity centre = Robolectric.buildActivity(TaskCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView tomorrow = centre.findViewById(R.id.tv_tomorrow_sign);
        // After today's sign-in, the streak is 3, so tomorrow's reward is 40, as in the
        // display-only test.
        waitFor(() -> "明日签到可得40金币".equals(tomorrow.getText().toString()));
        assertEquals("已连续签到3天", ((TextView) centre.findViewById(R.id.tv_continuous_sign)).getText().toString());
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void theHomeSignsInAUserWhoseLastSignInTimeIsEmpty() throws Exception {
        signIn();
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        server.insert("rw_sign_config", row("onOff", 0));
        server.insert("rw_sign", row("session", SESSION, "signInDay", 0, "lastSignInTime", ""));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the server row holds today's date, proving the home signed in despite the
        // empty previous time.
        waitFor(() -> LocalDate.now().toString().equals(server.table("rw_sign").get(0).get("lastSignInTime")));
        settle();
        // The sign-in wrote one bill and no more.
        assertEquals(1, server.table("rw_gold_bill").size());
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void claimsADoneTasksGoldAndOpensATaskToDo() throws Exception {
        signIn();
        server.insert("rw_task", row("taskId", "t1", "title", "绑定车牌", "goldIncome", "20", "taskType", "1", "taskTarget", "20000004"));
        server.insert("rw_task", row("taskId", "t2", "title", "完善资料", "goldIncome", "50", "taskType", "1", "taskTarget", "10000004"));
        // t2 has a user-task row with receiveStatus "1", which the list is expected to show as a
        // reward to claim.
        server.insert("rw_user_task", row("session", SESSION, "taskId", "t2", "receiveStatus", "1"));
        TaskCenterActivity screen = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list_task_novice);
        // Both tasks are listed whether or not the user has a row for them.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // a reward waiting comes first, then the task to do
        assertEquals("去领奖|完善资料|+50金币|\n去完成|绑定车牌|+20金币|\n", rows(list));

        // Taps the action of the first row, the reward to claim.
        tap(list.getChildAt(0).findViewById(R.id.tv_do_task));
        waitFor(() -> "领取成功，获得50金币".equals(lastToast()));
        // After the claim, the list is expected to reorder, moving the task to do to the top.
        waitFor(() -> rows(list).startsWith("去完成|绑定车牌"));
        // The claimed task drops to the second row with a done label.
        assertEquals("已完成|完善资料|+50金币|", rows(list).split("\n")[1]);
        assertEquals(1, server.table("rw_gold_bill").size());
        // The claim writes one bill carrying the task's 50 gold.
        assertEquals(50, server.table("rw_gold_bill").get(0).get("tradeAmount"));

        // The first row is now the task to do, and its action starts a screen instead of claiming.
        tap(list.getChildAt(0).findViewById(R.id.tv_do_task));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ParkingCarsActivity.class.getName(), next.getComponent().getClassName());
        // The task id travels with the Intent, so the opened screen can tie its work to t1.
        assertEquals("t1", next.getStringExtra("taskId"));
        assertEquals("[]", crashes.toString());
    }
}
