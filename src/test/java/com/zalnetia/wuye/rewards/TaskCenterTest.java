package com.zalnetia.wuye.rewards;

import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.TaskCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Task centre: the user's sign-in streak and what tomorrow's sign-in brings. */
public class TaskCenterTest extends RewardsCase {

    @Test
    public void showsTheSignInStreakAndTomorrowsGold() throws Exception {
        signIn();
        server.insert("rw_sign", row("session", SESSION, "signInDay", 3, "lastSignInTime", "2024-05-01 08:00:00"));
        TaskCenterActivity screen = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        TextView tomorrow = screen.findViewById(R.id.tv_tomorrow_sign);
        waitFor(() -> tomorrow.getText().toString().startsWith("明日签到可得"));
        assertEquals("明日签到可得40金币", tomorrow.getText().toString());
        assertEquals("已连续签到3天", ((TextView) screen.findViewById(R.id.tv_continuous_sign)).getText().toString());
        assertEquals("+10", ((TextView) screen.findViewById(R.id.tv_one_day_profit)).getText().toString());
        assertEquals("已签3天", ((TextView) screen.findViewById(R.id.tv_three_day)).getText().toString());
    }
}
