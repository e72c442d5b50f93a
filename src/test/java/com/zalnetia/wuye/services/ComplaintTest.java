/*
 * Walks the complaint screens against the in-memory server: filing from the type grid, the history
 * list reached through the title bar's right button, and the detail with its flow list and
 * evaluation. The complaint helper seeds rows under SESSION with two flow steps, so the detail's
 * flow list has two entries. Tests read the server's rows back to see what the screens sent, and
 * they use the returned map because it is the stored row itself.
 */
package com.zalnetia.wuye.services;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.complaint.ComplaintActivity;
import com.zalnetia.wuye.activity.complaint.ComplaintCommentActivity;
import com.zalnetia.wuye.activity.complaint.ComplaintHistoryActivity;
import com.zalnetia.wuye.activity.complaint.ComplaintInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Complaints: filed with a type and a text, listed, shown with their flow, and evaluated once done. */
public class ComplaintTest extends ServicesTestCase {

    @Test
    public void aComplaintIsFiledWithItsTypeAndOpened() throws Exception {
        // Two types, so the grid is ready once its adapter holds 2.
        server.insert("complaint_type", row("typeId", "t1", "typeName", "Noise"));
        server.insert("complaint_type", row("typeId", "t2", "typeName", "Hygiene"));
        ComplaintActivity.start(host());
        ComplaintActivity screen = next(ComplaintActivity.class);
        GridView types = (GridView) screen.findViewById(R.id.gv_type);
        waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);

        // Submitting before a type is picked only raises the choose-a-type toast; no complaint is
        // stored.
        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        settle(); // ButterKnife ignores a second tap until the next frame
        // Position 1 picks the second type, Hygiene, which the stored complaint must name.
        types.performItemClick(null, 1, 1);
        ((EditText) screen.findViewById(R.id.et_content)).setText("Bins left open");
        screen.findViewById(R.id.btn_commit).performClick();

        waitFor(() -> !server.table("complaints").isEmpty());
        Map<String, Object> complaint = server.table("complaints").get(0);
        assertEquals("Hygiene", complaint.get("typeName"));
        assertEquals("Bins left open", complaint.get("content"));
        // The detail opens only after the server answers, so the test waits for a started activity
        // before taking it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ComplaintInfoActivity info = next(ComplaintInfoActivity.class);
        // The detail receives the new complaint's id as a string extra.
        assertEquals(String.valueOf(complaint.get("id")), info.getIntent().getStringExtra("complaintId"));
    }

    private Map<String, Object> complaint(String content, String status) {
        // status is stored as given; evaluatedStar starts empty and is what the evaluation fills
        // in.
        Map<String, Object> c = server.insert("complaints", row("session", SESSION, "typeId", "t1", "typeName", "Noise",
                "content", content, "status", status, "evaluatedStar", "", "createTime", "2026-12-01 09:00:00",
                "images", "", "flows", new ArrayList<>(Arrays.asList(row("describe", "已提交", "date", "2026-12-01"),
                        row("describe", "已处理", "date", "2026-12-02")))));
        // Copies the generated id under complaintId and builds orderNo as "C" plus the id, so id 7
        // gives C7.
        c.put("complaintId", c.get("id"));
        c.put("orderNo", "C" + c.get("id"));
        return c;
    }

    @Test
    public void theHistoryListsTheComplaints() throws Exception {
        // One complaint in status 1 and one in status 3; the history lists both.
        complaint("Dog barking", "1");
        complaint("Lift broken", "3");
        ComplaintActivity.start(host());
        rightButton(next(ComplaintActivity.class)).performClick();
        ComplaintHistoryActivity screen = next(ComplaintHistoryActivity.class);
        waitFor(() -> listed(screen) == 2);
    }

    @Test
    public void aDoneComplaintShowsItsFlowAndIsEvaluated() throws Exception {
        Map<String, Object> c = complaint("Lift broken", "3");
        ComplaintInfoActivity.start(host(), String.valueOf(c.get("id")));
        ComplaintInfoActivity info = next(ComplaintInfoActivity.class);
        android.widget.ListView flow = (android.widget.ListView) info.findViewById(R.id.lv_service_status_history);
        waitFor(() -> flow.getAdapter().getCount() == 2);
        // A complaint in status 3 shows the evaluate entry.
        assertTrue(info.findViewById(R.id.ll_comment).isShown());

        info.findViewById(R.id.ll_comment).performClick();
        ComplaintCommentActivity comment = next(ComplaintCommentActivity.class);
        ((RadioGroup) comment.findViewById(R.id.rg_evaluate)).check(R.id.rb_yes);
        ((EditText) comment.findViewById(R.id.et_comment)).setText("Fixed fast");
        // rb_yes with a text, submitted and confirmed, should store evaluatedStar "1" and the text
        // on the row.
        rightButton(comment).performClick();
        confirm();
        waitFor(() -> "1".equals(c.get("evaluatedStar")));
        assertEquals("Fixed fast", c.get("evaluatedContent"));
    }
}
