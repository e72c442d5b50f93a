/*
 * Robolectric tests that drive the repair screens against the test server reached through
 * `server`: applying with a description, the history list, cancelling, the detail's pictures,
 * evaluating and paying. Each test seeds rows in the server's "repairs" table with the repair
 * helper, or drives the apply form, and then builds or starts a screen. It then polls with waitFor
 * until the server rows, request counts, toasts or started intents show the expected outcome.
 * Because ServicesTestCase signs in as SESSION before each test, seeded rows must carry that
 * session to count as the resident's own. The two payment tests share payFromDetail to reach the
 * pay screen and assertAnotherPayTypeCanBeChosen to check it afterwards.
 */
package com.zalnetia.wuye.services;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.repair.RepairApplyActivity;
import com.zalnetia.wuye.activity.repair.RepairDetailActivity;
import com.zalnetia.wuye.activity.repair.RepairEvaluateActivity;
import com.zalnetia.wuye.activity.repair.RepairHistoryListActivity;
import com.zalnetia.wuye.activity.repair.RepairPaymentActivity;
import com.zalnetia.wuye.fragment.RepairApplyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repairs: applied for with a description, listed, cancelled, paid (unpaid stand-in, the pay type free to change after) and evaluated. */
public class RepairTest extends ServicesTestCase {

    /**
     * Moves the apply screen's pager to its second page and runs the main looper, so that the
     * page's fragment is created and its view inflated before the fragment list is read. It
     * returns the RepairApplyFragment that has a view and whose KEY_POSITION argument is 1, which
     * skips fragments that exist but have not been inflated. If none matches, it throws
     * AssertionError, so a test stops here instead of failing later on a null form.
     */
    private RepairApplyFragment plainRequestForm(RepairApplyActivity screen) {
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Without this idle, the page switch and its fragment transactions are still queued, and
        // the loop below finds no inflated form.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof RepairApplyFragment && f.getView() != null && f.getArguments().getInt("KEY_POSITION") == 1) {
                return (RepairApplyFragment) f;
            }
        }
        throw new AssertionError("no plain request form");
    }

    @Test
    public void applyingWithADescriptionCreatesTheRepairAndOpensIt() throws Exception {
        RepairApplyActivity screen = Robolectric.buildActivity(RepairApplyActivity.class).setup().get();
        RepairApplyFragment form = plainRequestForm(screen);
        ((EditText) form.getView().findViewById(R.id.et_description)).setText("Kitchen tap drips");
        // The click sends the add request asynchronously, so the assertions below must wait for
        // the server instead of reading the table right away.
        form.getView().findViewById(R.id.btn_submit).performClick();

        // Polls until the server has stored the repair; get(0) is then the only row, because each
        // test starts with an empty table.
        waitFor(() -> !server.table("repairs").isEmpty());
        Map<String, Object> repair = server.table("repairs").get(0);
        assertEquals("Kitchen tap drips", repair.get("describes"));
        // The plain request form stores type "2", and the session field ties the row to the
        // resident signed in by the base class.
        assertEquals("2", repair.get("type"));
        assertEquals(SESSION, repair.get("session"));
        // The detail screen is started only after the server answers, so it gets its own wait
        // after the row already exists.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RepairDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void applyingWithNoDescriptionIsRefusedBeforeAnyRequest() throws Exception {
        RepairApplyActivity screen = Robolectric.buildActivity(RepairApplyActivity.class).setup().get();
        RepairApplyFragment form = plainRequestForm(screen);
        // No text was typed, so the description is empty when submit is tapped.
        form.getView().findViewById(R.id.btn_submit).performClick();
        // Settling lets any queued work run, so the zero request count below means the request was
        // never sent, not merely not yet sent.
        settle();
        assertEquals("描述内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("wuye/repair/addRepair"));
        assertTrue(server.table("repairs").isEmpty());
    }

    /**
     * Inserts a repair owned by SESSION with the given description, status and amount, and returns
     * the map the server stored. Tests read that same map later, because the server writes status
     * and evaluation changes into it. The server-assigned "id" is copied to repairId and used to
     * build orderNo, so an id of 3 gives "R3".
     */
    private Map<String, Object> repair(String describes, String status, String amount) {
        Map<String, Object> r = server.insert("repairs", row("session", SESSION, "type", "2", "describes", describes,
                "status", status, "amount", amount, "amountStatus", "0", "evaluatedStar", "", "evaluatedContent", "",
                "createTime", "2026-12-01 10:00:00", "flows", new java.util.ArrayList<>()));
        r.put("repairId", r.get("id"));
        r.put("orderNo", "R" + r.get("id"));
        return r;
    }

    @Test
    public void theHistoryListsTheResidentsRepairs() throws Exception {
        // Two rows for the resident, with status "1" and status "4".
        repair("Door lock", "1", "0");
        repair("Window", "4", "0");
        // A row under another session; the expected count of 2 below shows that the history lists
        // only SESSION's repairs.
        server.insert("repairs", row("session", "someone-else", "describes", "Not mine", "status", "1"));
        RepairHistoryListActivity screen = Robolectric.buildActivity(RepairHistoryListActivity.class).setup().get();
        waitFor(() -> listed(screen) == 2);
    }

    @Test
    public void aRepairWithNoStatusTakingTheRowOfADeletedOneOffersNoPayOrEvaluate() throws Exception {
        // The finished repair (status "4") is listed at position 0, where its evaluate button is
        // expected to show.
        Map<String, Object> done = repair("Window", "4", "0");
        // An empty status string, so this row matches neither the pay case nor the evaluate case.
        repair("Door lock", "", "0");
        RepairHistoryListActivity screen = Robolectric.buildActivity(RepairHistoryListActivity.class).setup().get();
        waitFor(() -> listed(screen) == 2);
        // rowAt scrolls to the position and lets a frame pass, so the view holder exists before
        // its buttons are read.
        View row = rowAt(screen.getWindow().getDecorView(), 0);
        assertTrue(row.findViewById(R.id.btn_evaluate).isShown());
        // Deletes the first row; confirm() answers the dialog that the delete raises.
        row.findViewById(R.id.iv_delete).performClick();
        confirm();
        waitFor(() -> listed(screen) == 1);
        // The server removed the row map itself, so contains on the same map instance fails once
        // the row is deleted.
        assertFalse(server.table("repairs").contains(done));
        // The no-status repair now fills position 0, likely in a reused row view. The two checks
        // below show that binding hides the buttons again instead of keeping the done row's
        // evaluate button.
        row = rowAt(screen.getWindow().getDecorView(), 0);
        assertFalse(row.findViewById(R.id.btn_evaluate).isShown());
        assertFalse(row.findViewById(R.id.btn_pay_price).isShown());
    }

    @Test
    public void aNewRepairCanBeCancelledFromItsDetail() throws Exception {
        Map<String, Object> r = repair("Door lock", "1", "0");
        // Starts the detail from a plain host activity; next() then builds the activity from the
        // intent this call recorded.
        RepairDetailActivity.start(host(), String.valueOf(r.get("id")));
        RepairDetailActivity screen = next(RepairDetailActivity.class);
        // The title bar's right button becomes visible only after the detail has loaded a repair
        // that can be cancelled.
        waitFor(() -> rightButton(screen).getVisibility() == android.view.View.VISIBLE);
        rightButton(screen).performClick();
        confirm();
        // After the confirmed cancel, the server sets status "6" on the same map the helper
        // returned.
        waitFor(() -> "6".equals(r.get("status")));
        // the detail is asked for again, before the next test's server starts empty
        waitFor(() -> requests("wuye/repair/repairDetail") == 2);
    }

    @Test
    public void aPictureOfTheDetailOpensInTheGalleryFromWhereItIsKept() throws Exception {
        Map<String, Object> r = repair("Tiles", "1", "0");
        // Two comma-separated pictures: a web URL and a path on the device.
        r.put("images", "http://127.0.0.1/a.jpg,/sdcard/DCIM/tiles.jpg");
        RepairDetailActivity.start(host(), String.valueOf(r.get("id")));
        RepairDetailActivity screen = next(RepairDetailActivity.class);
        GridView pictures = (GridView) screen.findViewById(R.id.gv_image);
        // The grid fills only after the detail request answers, so the wait is for exactly two
        // cells.
        waitFor(() -> pictures.getChildCount() == 2);
        // Taps the second picture, the one given as a device path.
        pictures.getChildAt(1).performClick();
        // The gallery intent carries every picture of the repair, not just the tapped one, as the
        // parcelable list under EXTRA_URI_LIST.
        java.util.List<Uri> shown = shadowOf(screen).getNextStartedActivity().getParcelableArrayListExtra("EXTRA_URI_LIST");
        // Order is kept: the web URL is parsed as a URI, and the plain path becomes a file URI.
        assertEquals(Arrays.asList(Uri.parse("http://127.0.0.1/a.jpg"), Uri.fromFile(new File("/sdcard/DCIM/tiles.jpg"))), shown);
    }

    @Test
    public void aDoneRepairIsEvaluated() throws Exception {
        // A finished repair (status "4"), which the evaluate screen accepts.
        Map<String, Object> r = repair("Window", "4", "0");
        RepairEvaluateActivity.open(host(), String.valueOf(r.get("id")));
        RepairEvaluateActivity screen = next(RepairEvaluateActivity.class);
        ((RadioGroup) screen.findViewById(R.id.rg_evaluate)).check(R.id.rb_yes);
        ((EditText) screen.findViewById(R.id.et_content)).setText("Quick and clean");
        // The right button submits the evaluation, and confirm() accepts the question it raises.
        rightButton(screen).performClick();
        confirm();
        // The server writes the chosen "yes" option into the same map as evaluatedStar "1", with
        // the typed content beside it.
        waitFor(() -> "1".equals(r.get("evaluatedStar")));
        assertEquals("Quick and clean", r.get("evaluatedContent"));
    }

    @Test
    public void payingARepairFromItsDetailShowsItsPriceAndStaysUnpaid() throws Exception {
        // Status "4" with amount "35.5", so the detail offers payment.
        Map<String, Object> r = repair("Pipe", "4", "35.5");
        RepairPaymentActivity screen = payFromDetail(r);
        // The price is shown with two decimals, so "35.5" is shown as "35.50".
        assertEquals("35.50", ((android.widget.TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        screen.findViewById(R.id.btn_submit).performClick();
        // Submitting creates a payment row. The extra settle lets the handling of the server's
        // answer run before the state is checked.
        waitFor(() -> !server.table("payments").isEmpty());
        settle();
        assertEquals("unpaid", server.table("payments").get(0).get("status"));
        // The payment stays "unpaid", so the repair's amountStatus stays "0" and the pay screen
        // does not finish.
        assertEquals("0", r.get("amountStatus"));
        assertFalse(screen.isFinishing());
        assertAnotherPayTypeCanBeChosen(screen);
    }

    @Test
    public void aRepairPaymentTheServerRefusesLeavesThePayTypeFree() throws Exception {
        // The same payable repair as above.
        Map<String, Object> r = repair("Pipe", "4", "35.5");
        RepairPaymentActivity screen = payFromDetail(r);
        // Removing the map from the table makes the pay request fail on the server.
        server.table("repairs").remove(r); // the repair is gone before it is paid
        screen.findViewById(R.id.btn_submit).performClick();
        // The server refuses with the "记录不存在" message, and the test waits until that text is the
        // latest toast.
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused payment, the pay type can still be changed.
        assertAnotherPayTypeCanBeChosen(screen);
    }

    /** Opens the repair's detail and goes on to pay it. */
    private RepairPaymentActivity payFromDetail(Map<String, Object> r) throws Exception {
        // Starts the detail for the repair id and builds it with next(), which also checks that
        // the detail was the activity started.
        RepairDetailActivity.start(host(), String.valueOf(r.get("id")));
        RepairDetailActivity detail = next(RepairDetailActivity.class);
        // rl_to_pay is shown only after the detail has loaded a repair with something to pay, so
        // the click waits for it.
        waitFor(() -> detail.findViewById(R.id.rl_to_pay).isShown());
        detail.findViewById(R.id.rl_to_pay).performClick();
        // next() fails unless the tap started the payment screen.
        return next(RepairPaymentActivity.class);
    }

    /** Taps the second pay type, which shows as chosen only while no payment holds the choice. */
    private void assertAnotherPayTypeCanBeChosen(RepairPaymentActivity screen) throws Exception {
        // The container's first child holds the pay type rows, so the second child is the second
        // pay type.
        android.view.ViewGroup types = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(R.id.fl_pay_type_container)).getChildAt(0);
        tap(types.getChildAt(1));
        // Compares the resource the check icon was created from, so the assertion passes only if
        // the tap switched the icon to the selected drawable.
        assertEquals(R.mipmap.icon_select_deliver_type_p, shadowOf(((android.widget.ImageView) types.getChildAt(1).findViewById(R.id.iv_pay_type_check)).getDrawable()).getCreatedFromResId());
    }
}
