/*
 * Covers two parts of the user's own pages. The point-record list must show only u1's rows. The
 * tab marks on the activities and topics screens light up from news rows seeded on the test
 * server. The mark test drives the activities screen first and selects the marked tab to clear it.
 * It then opens the topics screen with the same seeded news.
 */
package com.zalnetia.wuye.frame;

import android.support.design.widget.TabLayout;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.mime.MyActivitiesActivity;
import com.zalnetia.wuye.activity.mime.MyIntegralFlowActivity;
import com.zalnetia.wuye.activity.mime.MyTopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's point records, and the marks of new replies and praise on "my activities" and "my topics". */
public class MyPagesTest extends FrameTestCase {

    @Test
    public void listsTheUsersPointRecords() throws Exception {
        signIn("u1", "13800000001", null);
        server.insert("integral_flow", row("userId", "u1", "title", "Signed in", "changeIntegral", "5",
                "createTime", "2024-05-01 09:00:00", "remarks", "daily"));
        server.insert("integral_flow", row("userId", "u1", "title", "Paid the property fee", "changeIntegral", "30",
                "createTime", "2024-05-02 09:00:00", "remarks", "fee"));
        // This is u2's row, so it must stay off u1's list even though it has the same time as u1's
        // second record.
        server.insert("integral_flow", row("userId", "u2", "title", "Not yours", "changeIntegral", "9",
                "createTime", "2024-05-02 09:00:00", "remarks", "x"));
        final MyIntegralFlowActivity screen = Robolectric.buildActivity(MyIntegralFlowActivity.class).setup().get();
        waitFor(() -> shows(screen, "Paid the property fee"));
        assertTrue(shows(screen, "Signed in"));
        assertFalse(shows(screen, "Not yours"));
    }

    @Test
    public void marksTheTabsWithNewRepliesUntilOpened() throws Exception {
        signIn("u1", "13800000001", null);
        // Only these two news kinds are seeded for u1: one for the activities screen and one for
        // the topics screen.
        server.insert("topic_news", row("userId", "u1", "kind", "hasActivityReplyNews"));
        server.insert("topic_news", row("userId", "u1", "kind", "hasTopicPraiseNews"));

        MyActivitiesActivity activities = Robolectric.buildActivity(MyActivitiesActivity.class).setup().get();
        TabLayout tabs = activities.findViewById(R.id.tab_container);
        // The marks arrive after the news request, so the test waits until the image tag on the
        // third tab (index 2) is visible.
        waitFor(() -> tabs.getTabAt(2).getCustomView().findViewById(R.id.iv_tag).isShown());
        tabs.getTabAt(2).select();
        // Selecting the marked tab must hide its tag at once, with no wait in between.
        assertFalse(tabs.getTabAt(2).getCustomView().findViewById(R.id.iv_tag).isShown());

        MyTopicActivity topics = Robolectric.buildActivity(MyTopicActivity.class).setup().get();
        TabLayout topicTabs = topics.findViewById(R.id.tab_container);
        waitFor(() -> topicTabs.getTabAt(2).getCustomView().findViewById(R.id.tv_tag).isShown());
        // The fourth tab (index 3) has no matching news kind seeded, so its text tag must stay
        // hidden.
        assertFalse(topicTabs.getTabAt(3).getCustomView().findViewById(R.id.tv_tag).isShown());
    }
}
