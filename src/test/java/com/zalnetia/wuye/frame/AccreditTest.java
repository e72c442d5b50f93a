/*
 * Tests how the owner manages the people on a house and answers a resident's application, against
 * the server from FrameTestCase. house creates house entities, and signIn takes one of them as the
 * current house, or null. Screens opened by a tap are built from nextStarted, and dialogs are read
 * through ShadowDialog. pickHouse remembers the previous dialog so that it waits for a new one,
 * and tapRow climbs from a text view to the clickable row that holds it.
 */
package com.zalnetia.wuye.frame;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.mime.AcceditResultActivity;
import com.zalnetia.wuye.activity.mime.AddAccreditActivity;
import com.zalnetia.wuye.activity.mime.MsgListActivity;
import com.zalnetia.wuye.activity.mime.MyAccreditAvitivty;
import com.zalnetia.wuye.entity.common.HouseEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The owner's people on a house (added and deleted), and the answer to a resident's application. */
public class AccreditTest extends FrameTestCase {

    @Test
    public void listsAddsAndDeletesThePeopleOfTheHouse() throws Exception {
        HouseEntity home = house("h1", "u1", "c1", "Maple Court", "1-101");
        signIn("u1", "13800000001", home);
        server.insert("house_person", row("houseId", "h1", "housePersonId", "p1", "housePersonName", "Li Lei",
                "telephone", "13900000001", "relationType", "1"));
        server.insert("house_person", row("houseId", "h1", "housePersonId", "p2", "housePersonName", "Wang Fang",
                "telephone", "13900000002", "relationType", "2"));

        final MyAccreditAvitivty screen = Robolectric.buildActivity(MyAccreditAvitivty.class).setup().get();
        // The check waits on one person's name and then confirms the other person and the house
        // label are shown too.
        waitFor(() -> shows(screen, "Wang Fang"));
        assertTrue(shows(screen, "Li Lei") && shows(screen, "Maple Court 1-101"));

        screen.getTitleBar().getRightCtv().performClick();
        AddAccreditActivity add = Robolectric.buildActivity(AddAccreditActivity.class, nextStarted()).setup().get();
        type(add, R.id.et_name, "Zhao Min");
        add.getTitleBar().getRightCtv().performClick();
        // Saving with a name but no phone gives this toast.
        assertEquals("请输入对方手机", ShadowToast.getTextOfLatestToast());
        type(add, R.id.tv_phone, "13900000003");
        add.findViewById(R.id.tv_identity).performClick();
        // 租客 is picked in the identity dialog; the saved row must carry relationType "2", the same
        // code as the seeded second person.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "租客").performClick();
        add.getTitleBar().getRightCtv().performClick();
        // The new person shows on the list screen, not only in the server.
        waitFor(() -> shows(screen, "Zhao Min"));
        assertEquals("2", server.first("house_person", "housePersonName", "Zhao Min").get("relationType"));

        ListView list = screen.findViewById(R.id.lv_accredit);
        // The long-click listener is called directly for position 0, and the dialog's positive
        // button (button1) confirms the delete.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> !shows(screen, "Li Lei"));
        // Three people less the deleted one leaves 2 on h1.
        assertEquals(2, server.where("house_person", "houseId", "h1").size());
    }

    @Test
    public void anotherHouseIsTakenOnlyWhenConfirmed() throws Exception {
        HouseEntity home = house("h1", "u1", "c1", "Maple Court", "1-101");
        // The same user owns a second house in another community.
        house("h2", "u1", "c2", "Oak Park", "2-202");
        signIn("u1", "13800000001", home);
        server.insert("house_person", row("houseId", "h1", "housePersonId", "p1", "housePersonName", "Li Lei",
                "telephone", "13900000001", "relationType", "1"));
        server.insert("house_person", row("houseId", "h2", "housePersonId", "p2", "housePersonName", "Wang Fang",
                "telephone", "13900000002", "relationType", "2"));
        final MyAccreditAvitivty screen = Robolectric.buildActivity(MyAccreditAvitivty.class).setup().get();
        waitFor(() -> shows(screen, "Li Lei"));

        // the other house is tapped, then the picker is left by touching outside it
        Dialog picker = pickHouse(screen, 1);
        // cancel closes the picker without confirming it.
        picker.cancel();
        assertTrue(shows(screen, "Li Lei") && shows(screen, "Maple Court 1-101"));
        screen.getTitleBar().getRightCtv().performClick();
        // The list still shows h1's person, and the add screen still receives h1, so tapping the
        // other house alone changed nothing.
        assertEquals("h1", nextStarted().getStringExtra("houseId"));

        // This time tv_confirm is tapped, so the list switches to h2's person and label.
        pickHouse(screen, 1).findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> shows(screen, "Wang Fang"));
        assertFalse(shows(screen, "Li Lei"));
        assertTrue(shows(screen, "Oak Park 2-202"));
    }

    /** Opens the house picker and taps the house at the position. */
    private Dialog pickHouse(MyAccreditAvitivty screen, int position) throws Exception {
        // The latest dialog is remembered so that the wait below does not accept an older, already
        // shown dialog.
        final Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.tv_name_change).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView houses = picker.findViewById(R.id.lv_community_list);
        // The click passes no view and uses the position as the item id.
        houses.performItemClick(null, position, position);
        return picker;
    }

    @Test
    public void theOwnerPassesAnApplicationFromItsMessage() throws Exception {
        // No current house is given; this test only needs the messages.
        signIn("u1", "13800000001", null);
        // status "1" is the application awaiting an answer, and relationType "2" must show as 租客.
        server.insert("auth_apply", row("applyId", "a1", "name", "Chen Jing", "telephone", "13700000001",
                "room", "2-202", "relationType", "2", "status", "1"));
        server.insert("message", row("userId", "u1", "type", "1", "content", "Chen Jing asks to join 2-202",
                "createTime", "2024-05-01 09:00:00", "readFlag", "0", "targetType", "1", "targetId", "a1"));

        final MsgListActivity messages = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        waitFor(() -> shows(messages, "Chen Jing asks"));
        // The message text's own view may not take clicks, so tapRow climbs to the row that does.
        tapRow(findText(messages.getWindow().getDecorView(), "Chen Jing asks"));
        final AcceditResultActivity screen = Robolectric.buildActivity(AcceditResultActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(screen, "2-202"));
        assertTrue(shows(screen, "Chen Jing") && shows(screen, "租客") && shows(screen, "13700000001"));
        // 以上申请 is not shown while the application is still open.
        assertFalse(shows(screen, "以上申请"));

        screen.findViewById(R.id.ctv_pass).performClick();
        waitFor(screen::isFinishing);
        // Passing sets status "2" on the server and finishes the screen.
        assertEquals("2", server.first("auth_apply", "applyId", "a1").get("status"));

        // The screen is reopened with the same intent to check how an answered application looks.
        final AcceditResultActivity again = Robolectric.buildActivity(AcceditResultActivity.class, screen.getIntent()).setup().get();
        waitFor(() -> shows(again, "以上申请已通过"));
        // The bottom bar is hidden once the application has been passed.
        assertFalse(again.findViewById(R.id.ll_bottom).isShown());
    }

    /** Taps the list row that holds the view. */
    static void tapRow(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The loop climbs parents until a view has a click listener, then clicks that view.
        v.performClick();
    }
}
