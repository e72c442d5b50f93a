/*
 * Drives the activity-detail, join-list and topic-detail screens against the in-memory server that
 * the base test case provides. Tests seed its tables with rows, launch a screen, wait until views
 * or server tables reach a state, and then assert on both. The session table maps the test's
 * SESSION to a user, and the screens are expected to show that user's nickname, never the session
 * token. Paging is checked through the server's _requests table, which holds one row per call with
 * its path and parameters.
 */
package com.zalnetia.wuye.services;

import android.widget.EditText;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.action.ActionInfoActivity;
import com.zalnetia.wuye.activity.action.ActionJoinListActivity;
import com.zalnetia.wuye.activity.action.TopicDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Community activities and topics: an activity's participants, a topic praised and replied to, each poster named by his nickname. */
public class ActivityTopicTest extends ServicesTestCase {

    @Test
    public void theOrganiserSeesWhoJoinedHisActivityByNickname() throws Exception {
        // Binding SESSION to user u1 lets the server find the organiser's nickname and telephone
        // from the session the app sends; the nickname assertion on the join depends on it.
        server.insert("wuye_user", row("userId", "u1", "nickName", "刘洋", "telephone", "13755550199"));
        server.insert("wuye_session", row("session", SESSION, "userId", "u1"));
        Map<String, Object> a = server.insert("activities", row("session", SESSION, "activityName", "Book swap",
                "content", "Bring two books", "image", "http://127.0.0.1/a.jpg", "activityAddress", "Hall",
                "beginTime", "2030-01-01 10:00:00", "endTime", "2030-01-01 12:00:00", "customizeType", Arrays.asList("Reading")));
        // The returned map is the stored row, so copying the generated id into activityId puts
        // that field into what the server hands the screen.
        a.put("activityId", a.get("id"));
        // One neighbour has already joined, so the count starts at 1 and the organiser's own join
        // makes it 2.
        server.insert("joins", row("activityId", a.get("id"), "session", "n1", "telephone", "13800000001", "nickname", "Han"));

        ActionInfoActivity.launch(host(), String.valueOf(a.get("id")));
        ActionInfoActivity info = next(ActionInfoActivity.class);
        // Waiting for the count of 1 makes sure the activity has loaded before the join call, so
        // the later 2 can only come from that call.
        waitFor(() -> "1".equals(((android.widget.TextView) info.findViewById(R.id.tv_joinnum)).getText().toString()));
        // the join dialog's call (on the organiser's own screen: a neighbour's stops at its empty colours, see README)
        info.joinActivity("13755550199", String.valueOf(a.get("id")));
        waitFor(() -> "2".equals(((android.widget.TextView) info.findViewById(R.id.tv_joinnum)).getText().toString()));
        // The join row is stored under SESSION and carries the nickname from the user row, not the
        // telephone the call passed.
        assertEquals("刘洋", server.where("joins", "session", SESSION).get(0).get("nickname"));
        info.findViewById(R.id.rl_join).performClick();
        ActionJoinListActivity joined = next(ActionJoinListActivity.class);
        waitFor(() -> listed(joined) == 2);
        // Row 1 is the second entry, the organiser's join; its texts run in view order joined by
        // '|', so the nickname comes first, then the telephone.
        assertTrue(texts(rowAt(joined.getWindow().getDecorView(), 1)).startsWith("刘洋|13755550199|"));
    }

    @Test
    public void scrollingToTheBottomAsksForTheNextPageOnceUntilItArrives() throws Exception {
        // the organiser's own activity (a neighbour's stops at its empty colours, see README)
        Map<String, Object> a = server.insert("activities", row("session", SESSION, "activityName", "Book swap",
                "content", "Bring two books", "image", "http://127.0.0.1/a.jpg", "activityAddress", "Hall",
                "beginTime", "2030-01-01 10:00:00", "endTime", "2030-01-01 12:00:00", "customizeType", Arrays.asList("Reading")));
        a.put("activityId", a.get("id"));
        // 25 comments at ten per page make three pages of 10, 10 and 5, matching the counts
        // awaited below.
        for (int i = 1; i <= 25; i++) {
            server.insert("comments", row("objType", "3", "objId", a.get("id"), "session", "n2", "nickname", "Han", "content", "Comment " + i));
        }
        ActionInfoActivity.launch(host(), String.valueOf(a.get("id")));
        ActionInfoActivity info = next(ActionInfoActivity.class);
        android.widget.ListView list = (android.widget.ListView) info.findViewById(R.id.lv_community);
        waitFor(() -> list.getAdapter().getCount() == 10);
        // The list sits two levels inside the ScrollView, and reaching the bottom of the
        // ScrollView is what asks for the next page.
        android.widget.ScrollView scroll = (android.widget.ScrollView) list.getParent().getParent();
        // Layout must have run so that the measured content height and the view height give the
        // real bottom offset.
        settle();
        // bottom is the largest scroll offset, content height minus visible height.
        int bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getHeight();
        // the finger goes on moving at the bottom before the second page is back
        scroll.scrollTo(0, bottom);
        // Moving up one pixel and back reaches the bottom a second time while page 2 is still on
        // its way; only pages 1 and 2 may be asked for.
        scroll.scrollTo(0, bottom - 1);
        scroll.scrollTo(0, bottom);
        waitFor(() -> list.getAdapter().getCount() >= 20);
        settle();
        assertEquals(Arrays.asList("1", "2"), pagesAsked());
        assertEquals(20, list.getAdapter().getCount());

        // Page 2 has arrived, so reaching the new, lower bottom asks for page 3, which holds the
        // last five comments.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getHeight());
        waitFor(() -> list.getAdapter().getCount() == 25);
        assertEquals(Arrays.asList("1", "2", "3"), pagesAsked());
        assertTrue(texts(list).contains("Comment 25|"));
    }

    /**
     * Collects the pageIndex of every recorded getComment request in stored order, so a repeated
     * request shows up as a repeated value.
     */
    private List<Object> pagesAsked() {
        List<Object> pages = new ArrayList<>();
        for (Map<String, Object> r : server.where("_requests", "_path", "wuye/topic/getComment")) pages.add(r.get("pageIndex"));
        return pages;
    }

    @Test
    public void aTopicIsPraisedAndRepliedToUnderTheUsersNicknames() throws Exception {
        // Two users, the reader under SESSION and the poster under the neighbour session, so the
        // poster's name and the replier's name come from different rows.
        server.insert("wuye_user", row("userId", "u1", "nickName", "Mei"));
        server.insert("wuye_session", row("session", SESSION, "userId", "u1"));
        server.insert("wuye_user", row("userId", "u2", "nickName", "Han"));
        server.insert("wuye_session", row("session", "neighbour", "userId", "u2"));
        // The topic is posted by the neighbour session, and an empty image list keeps the detail
        // to text.
        Map<String, Object> t = server.insert("topics", row("session", "neighbour", "topicType", "1",
                "content", "Lost cat", "images", new ArrayList<>(), "createTime", "2026-12-01 08:00:00"));
        t.put("topicId", t.get("id"));
        TopicDetailActivity.start(host(), String.valueOf(t.get("id")));
        TopicDetailActivity detail = next(TopicDetailActivity.class);
        // The bottom bar is awaited as well as the content, because the test for a topic that
        // failed to load expects the send button hidden.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("Lost cat") && detail.findViewById(R.id.rl_bottom).isShown());
        assertEquals("Han", ((android.widget.TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        detail.togglePhaise("1");
        waitFor(() -> server.where("praises", "topicId", t.get("id")).size() == 1);
        // The praise is recorded under the viewer's SESSION, not the poster's.
        assertEquals(SESSION, server.where("praises", "topicId", t.get("id")).get(0).get("session"));

        org.robolectric.Shadows.shadowOf(detail).setCurrentFocus(detail.findViewById(R.id.et_comment)); // the resident taps into the field
        ((EditText) detail.findViewById(R.id.et_comment)).setText("Seen near the gate");
        detail.findViewById(R.id.tv_send).performClick();
        waitFor(() -> server.where("comments", "objId", t.get("id")).size() == 1);
        assertEquals("Seen near the gate", server.where("comments", "objId", t.get("id")).get(0).get("content"));
        // The new reply is listed under the replier's nickname, and the raw session token appears
        // nowhere in the screen's texts.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("Mei|"));
        assertFalse(texts(detail.getWindow().getDecorView()).contains(SESSION));
    }

    @Test
    public void theLikeCellAndCommentBarOfATopicThatDidNotLoadDoNothing() throws Exception {
        // the topic was deleted by its poster after the list showed it
        TopicDetailActivity.start(host(), "404");
        // The server holds no topic with id 404, so the detail request gets an error answer.
        TopicDetailActivity detail = next(TopicDetailActivity.class);
        // Waiting for the single getTopic request and then settling lets its failure be handled
        // before the like cell is tapped.
        waitFor(() -> requests("wuye/topic/getTopic") == 1);
        settle();
        ((android.widget.GridView) detail.findViewById(R.id.gv_like)).performItemClick(null, 0, 0);
        settle();
        // The tap sends no praise request and nothing is recorded in crashes, whose string form is
        // "[]" when empty.
        assertEquals(0, requests("wuye/topic/phaise"));
        assertEquals("[]", crashes.toString());
        assertFalse(detail.findViewById(R.id.tv_send).isShown()); // no comment goes to a topic not shown
    }
}
