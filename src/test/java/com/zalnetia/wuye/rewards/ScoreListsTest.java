/*
 * Tests with Robolectric that the earnings screen lists the user's points and gold flows and
 * balances from a fake server seeded by each test. Each test signs in, inserts account and bill
 * rows, builds the screen, waits for a tab's list to fill, and checks the rendered rows and
 * balance. Where a row is tapped, the test builds the detail screen from the Intent that the tap
 * started. The list helper finds a tab's RecyclerView through the support fragment manager. The
 * last test changes the account row behind an open screen and pauses and resumes it, expecting the
 * balance to be fetched again.
 */
package com.zalnetia.wuye.rewards;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.GoldDetailActivity;
import com.zalnetia.wuye.view.activty.IntegralDetailActivity;
import com.zalnetia.wuye.view.activty.MyScoreListAvtivity;
import com.zalnetia.wuye.view.activty.TaskCenterActivity;
import com.zalnetia.wuye.view.fragment.MyGoldListFragment;
import com.zalnetia.wuye.view.fragment.MyScoreListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's points and gold: balance and flows, each in its tab of the earnings screen, and a flow's detail. */
public class ScoreListsTest extends RewardsCase {

    @Test
    public void listsThePointsFlowsAndOpensOne() throws Exception {
        signIn();
        // Score is 800 and gold is 0, so the balance shown here can only come from the points.
        server.insert("rw_account", row("session", SESSION, "score", 800, "gold", 0, "profit", 0));
        server.insert("rw_score_bill", row("session", SESSION, "billId", 1, "businessTypeName", "积分充值", "tradeAmount", 1000, "type", 1, "tradeTime", 1714550400000L));
        server.insert("rw_score_bill", row("session", SESSION, "billId", 2, "businessTypeName", "停车抵扣", "tradeAmount", 200, "type", 2, "tradeTime", 1714636800000L));
        // This bill belongs to another session, so the wait for two items and the text checks
        // expect it to be left out.
        server.insert("rw_score_bill", row("session", "s-other", "billId", 3, "businessTypeName", "幸运抽奖", "tradeAmount", 10, "type", 2, "tradeTime", 1714636800000L));
        // the mine tab opens it on the points
        Intent intent = new Intent(RuntimeEnvironment.application, MyScoreListAvtivity.class).putExtra("num", "1");
        // setup() takes the activity through create, start and resume, so its first requests are
        // already sent when this returns.
        MyScoreListAvtivity screen = Robolectric.buildActivity(MyScoreListAvtivity.class, intent).setup().get();
        RecyclerView list = list(screen, MyScoreListFragment.class);
        // Bills arrive asynchronously, so the test polls until the adapter holds the two rows of
        // this session.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        // A type 1 bill is expected with "+" and a type 2 bill with "-", each followed by the
        // amount and the points unit. The whole rendered text is the failure message, so a miss
        // shows what was actually drawn.
        assertTrue(shown, shown.contains("积分充值|") && shown.contains("+ 1000积分|") && shown.contains("停车抵扣|") && shown.contains("- 200积分|"));
        assertEquals("当前积分", ((TextView) screen.findViewById(R.id.tv_current_title)).getText().toString());
        // Only the leading 800 is checked, so any suffix the screen adds to the number still
        // passes.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_current_score)).getText().toString().startsWith("800"));

        // The second row is expected to be the type 2 bill, as the title check on the detail
        // screen below confirms.
        tap(list.getChildAt(1).findViewById(R.id.rela_item));
        // Robolectric only records started activities, so the detail screen is built by hand from
        // the popped Intent.
        Intent open = shadowOf(screen).getNextStartedActivity();
        IntegralDetailActivity detail = Robolectric.buildActivity(IntegralDetailActivity.class, open).setup().get();
        assertEquals("停车抵扣", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        // The detail screen shows the bare amount, without the sign or unit used in the list.
        assertEquals("200", ((TextView) detail.findViewById(R.id.txt_pay)).getText().toString());
    }

    @Test
    public void listsTheGoldFlowsFromTheTaskCentre() throws Exception {
        // No "num" extra is set here; the screen is reached only through the Intent that the task
        // centre's detail button starts.
        signIn();
        server.insert("rw_account", row("session", SESSION, "score", 0, "gold", 70, "profit", 0));
        server.insert("rw_gold_bill", row("session", SESSION, "tradeAmount", 20, "tradeType", "1", "businessTypeName", "签到", "tradeTime", 1714550400000L));
        server.insert("rw_gold_bill", row("session", SESSION, "tradeAmount", 50, "tradeType", "1", "businessTypeName", "看视频", "tradeTime", 1714636800000L));
        TaskCenterActivity centre = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        tap(centre.findViewById(R.id.tv_detail));
        MyScoreListAvtivity screen = Robolectric.buildActivity(MyScoreListAvtivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        TextView balance = screen.findViewById(R.id.tv_current_score);
        // Unlike the points test, the balance is matched exactly, so it must read "70" with
        // nothing after it.
        waitFor(() -> "70".equals(balance.getText().toString()));
        assertEquals("当前金币", ((TextView) screen.findViewById(R.id.tv_current_title)).getText().toString());
        RecyclerView list = list(screen, MyGoldListFragment.class);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        // Both bills have tradeType "1", and both are expected with "+" and the gold unit.
        assertTrue(shown, shown.contains("签到|") && shown.contains("+ 20金币|") && shown.contains("看视频|") && shown.contains("+ 50金币|"));

        tap(list.getChildAt(1).findViewById(R.id.rela_item));
        GoldDetailActivity detail = Robolectric.buildActivity(GoldDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("看视频", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("50", ((TextView) detail.findViewById(R.id.txt_pay)).getText().toString());
        // The crash log must be empty after the whole flow, from list to detail.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void showsTheGoldReloadedOnReturnAfterOpeningOnThePoints() throws Exception {
        signIn();
        server.insert("rw_account", row("session", SESSION, "score", 800, "gold", 70, "profit", 0));
        Intent intent = new Intent(RuntimeEnvironment.application, MyScoreListAvtivity.class).putExtra("num", "1");
        // The controller is kept so the test can drive the lifecycle later; a bare activity would
        // not allow pause and resume.
        ActivityController<MyScoreListAvtivity> controller = Robolectric.buildActivity(MyScoreListAvtivity.class, intent).setup();
        MyScoreListAvtivity screen = controller.get();
        TextView balance = screen.findViewById(R.id.tv_current_score);
        waitFor(() -> balance.getText().toString().startsWith("800"));
        ((TabLayout) screen.findViewById(R.id.tab_orders)).getTabAt(1).select();
        // Selecting the tab at index 1 switches the shared balance view from the score of 800 to
        // the gold of 70.
        waitFor(() -> "70".equals(balance.getText().toString()));
        // gold earned elsewhere; back on this screen its balance is asked again and shown
        server.table("rw_account").get(0).put("gold", 90);
        // Pausing and then resuming mimics leaving the screen and coming back, and the new value
        // of 90 can only appear through a fresh request.
        controller.pause().resume();
        waitFor(() -> "90".equals(balance.getText().toString()));
    }

    /** The list of the screen's tab that the page of that type shows. */
    static RecyclerView list(MyScoreListAvtivity screen, Class<? extends Fragment> page) {
        // Every fragment the activity holds is checked, and the first one of the requested class
        // supplies the list.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView().findViewById(R.id.list_marking);
        // If no page of that class is attached, the test fails at once rather than timing out
        // later.
        throw new AssertionError("no " + page.getSimpleName());
    }
}
