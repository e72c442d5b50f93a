/*
 * Drives the broker's recommend-a-customer flow with Robolectric against the server object that
 * EstateCase exposes. Each test seeds rows into server tables, signs in and builds a screen from
 * an Intent, mostly one carrying estateId. It then fills the form through the
 * CertifiedTypeActivity picker and taps confirm, and it checks the result in the server's customer
 * table, in the last toast or in the popup note. There are two picker helpers. pick follows the
 * started picker and confirms it in one call, while waysPicker returns an ActivityController so
 * the test ends the picker itself with pause, stop and destroy. The last two tests check the
 * estate list, including its second page, and an estate's adviser list.
 */
package com.zalnetia.wuye.estate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.CertifiedTypeActivity;
import com.zalnetia.wuye.view.activty.MarkRecommondActivity;
import com.zalnetia.wuye.view.activty.PropertyConsultantActivity;
import com.zalnetia.wuye.view.activty.RecommendPropertyActivity;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A broker recommends a customer for an estate; the phone number is checked first. */
public class RecommendCustomerTest extends EstateCase {

    /**
     * Estate 7 sets a 30-day period and estate 8 sets none, which the note test depends on. The
     * agent row's session is the same SESSION constant that the stored customer row is later
     * compared with.
     */
    private void seed() {
        server.insert("estate", row("estateId", 7, "estateName", "金水湾", "commission", 3000, "period", 30));
        server.insert("estate", row("estateId", 8, "estateName", "锦绣城", "commission", 2000));
        // This adviser row belongs to estate 7 only.
        server.insert("anchang", row("anId", 31, "estateId", 7, "name", "王顾问", "anTel", "13900000031"));
        server.insert("agent", row("session", SESSION, "telno", PHONE, "name", "张三", "agenttype", "1"));
    }

    /** Picks the row at the index in the picker screen that the field opens, and confirms. */
    private void pick(MarkRecommondActivity screen, int field, int index) throws Exception {
        // Tapping a form field starts the picker, and follow picks up that started screen as a
        // CertifiedTypeActivity.
        tap(screen.findViewById(field));
        CertifiedTypeActivity picker = follow(screen, CertifiedTypeActivity.class);
        RecyclerView list = picker.findViewById(R.id.recy_data);
        // The text this returns is not used here. The call is made before getChildAt so that the
        // rows are in place to be read.
        rows(list);
        // index counts rows in list order. For the sex field index 1 gives 女, and for the way
        // field index 0 gives 老带新, as the first test asserts.
        tap(list.getChildAt(index).findViewById(R.id.chk_sel));
        // The title bar's right text confirms the ticked row. settle then gives the choice time to
        // reach the form before the caller reads it.
        tap(((TitleNavigatorBar) picker.findViewById(R.id.navi_title)).getRightText());
        settle();
    }

    /** Seeds the estate, signs in and opens its recommend form once the building shows. */
    private MarkRecommondActivity openRecommend() throws Exception {
        seed();
        signIn();
        // estateId 7 points the form at the seeded estate that has the 30-day period.
        Intent intent = new Intent(RuntimeEnvironment.application, MarkRecommondActivity.class).putExtra("estateId", 7);
        MarkRecommondActivity screen = Robolectric.buildActivity(MarkRecommondActivity.class, intent).setup().get();
        TextView building = screen.findViewById(R.id.txt_buiding);
        // The building text is filled only once the estate has loaded, so this wait keeps the
        // picks from running before that.
        waitFor(() -> "金水湾".contentEquals(building.getText()));
        return screen;
    }

    @Test
    public void recommendsACustomerOnceThePhoneIsGiven() throws Exception {
        MarkRecommondActivity screen = openRecommend();

        // Each pick is checked on the form at once, so a wrong index shows up here rather than in
        // the stored row.
        pick(screen, R.id.txt_sex, 1);
        assertEquals("女", ((TextView) screen.findViewById(R.id.txt_sex)).getText().toString());
        pick(screen, R.id.txt_recommd_type, 0);
        assertEquals("老带新", ((TextView) screen.findViewById(R.id.txt_recommd_type)).getText().toString());
        ((EditText) screen.findViewById(R.id.edit_name)).setText("李四");

        // The first confirm has a name but no phone.
        tap(screen.findViewById(R.id.txt_confirm));
        settle();
        waitFor(() -> "请输入手机号".equals(lastToast()));
        // An empty customer table shows that the missing phone stops the request before it reaches
        // the server.
        assertTrue(server.table("customer").isEmpty());

        ((EditText) screen.findViewById(R.id.edit_phone)).setText("13911112222");
        tap(screen.findViewById(R.id.txt_confirm));
        // The phone is now set, so this second confirm is expected to store the customer.
        waitFor(() -> !server.table("customer").isEmpty());
        Map<String, Object> customer = server.table("customer").get(0);
        // loupan holds the estate id; String.valueOf compares it as text whatever numeric or
        // string type the server keeps.
        assertEquals("7", String.valueOf(customer.get("loupan")));
        assertEquals("李四", customer.get("name"));
        // oldTakeNew "1" records the 老带新 way picked at index 0, and session ties the row to the
        // signed-in agent.
        assertEquals("1", customer.get("oldTakeNew"));
        assertEquals(SESSION, customer.get("session"));
    }

    /** Fills the form for 李四 with the phone and sends it; the texts of the note shown on success. */
    private String recommendLiSi(MarkRecommondActivity screen, String phone) throws Exception {
        // Only the sex is picked here (index 0). The recommend way is left to the caller, which
        // must pick it beforehand.
        pick(screen, R.id.txt_sex, 0);
        ((EditText) screen.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) screen.findViewById(R.id.edit_phone)).setText(phone);
        tap(screen.findViewById(R.id.txt_confirm));
        // The success note is a popup window, so the wait is for the application's latest popup to
        // exist and be showing.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // texts gathers the strings shown in the popup's content view, and the caller searches
        // them.
        return texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    @Test
    public void theNoteOfANextRecommendationTellsItsOwnEstatesPeriod() throws Exception {
        MarkRecommondActivity screen = openRecommend();
        // The way is picked once, before the first recommendation, and it is not picked again with
        // a new tick later.
        pick(screen, R.id.txt_recommd_type, 0);
        String note = recommendLiSi(screen, "13911112222");
        // The note for estate 7 names its 30-day period. Passing note as the message prints the
        // full text if the check fails.
        assertTrue(note, note.contains("即日起30天内"));
        // 继续推荐, now for 锦绣城, which sets no period; the way ticked before is confirmed again
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_cencel));
        // Building index 1 switches the form to the second estate in the picker.
        pick(screen, R.id.txt_buiding, 1);
        ActivityController<CertifiedTypeActivity> ways = waysPicker(screen);
        tap(((TitleNavigatorBar) ways.get().findViewById(R.id.navi_title)).getRightText());
        // The picker is ended by hand, as the system would end it once it finishes. Only then does
        // the form go on.
        ways.pause().stop().destroy();
        note = recommendLiSi(screen, "13911113333");
        // With no "30天" in the second note, the period comes from the estate now chosen and not
        // from the earlier recommendation.
        assertFalse(note, note.contains("30天"));
    }

    /** Opens the recommend-way picker from its field; the test ends it as the system does once it finishes. */
    private ActivityController<CertifiedTypeActivity> waysPicker(MarkRecommondActivity screen) throws Exception {
        tap(screen.findViewById(R.id.txt_recommd_type));
        // Unlike pick, which uses follow, this builds the picker from the next started intent and
        // keeps the controller, so the caller controls the picker's lifecycle.
        ActivityController<CertifiedTypeActivity> picker = Robolectric.buildActivity(CertifiedTypeActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        // The row text is dropped; the call puts the rows in place so the callers can reach their
        // children.
        rows(picker.get().findViewById(R.id.recy_data));
        return picker;
    }

    @Test
    public void aRecommendWayLeftWithBackIsNotTaken() throws Exception {
        MarkRecommondActivity screen = openRecommend();
        ActivityController<CertifiedTypeActivity> picker = waysPicker(screen);
        // Row 0 is ticked and confirmed, so the form must show 老带新.
        tap(((RecyclerView) picker.get().findViewById(R.id.recy_data)).getChildAt(0).findViewById(R.id.chk_sel));
        tap(((TitleNavigatorBar) picker.get().findViewById(R.id.navi_title)).getRightText());
        picker.pause().stop().destroy();
        settle();
        assertEquals("老带新", ((TextView) screen.findViewById(R.id.txt_recommd_type)).getText().toString());

        // 全民营销 is ticked as well, but the picker is left with back
        picker = waysPicker(screen);
        tap(((RecyclerView) picker.get().findViewById(R.id.recy_data)).getChildAt(1).findViewById(R.id.chk_sel));
        // The title bar's left image is its back control, and isFinishing shows that back ended
        // the picker.
        tap(((TitleNavigatorBar) picker.get().findViewById(R.id.navi_title)).getLeftImageView());
        assertTrue(picker.get().isFinishing());
        picker.pause().stop().destroy();

        // The picker is reopened and confirmed with no tick at all.
        picker = waysPicker(screen);
        tap(((TitleNavigatorBar) picker.get().findViewById(R.id.navi_title)).getRightText());
        picker.pause().stop().destroy();
        settle();
        // The form still reads 老带新, so the tick made in the picker left with back was not kept.
        assertEquals("老带新", ((TextView) screen.findViewById(R.id.txt_recommd_type)).getText().toString());
    }

    @Test
    public void theSameCustomerCannotBeRecommendedTwiceForOneEstate() throws Exception {
        seed();
        signIn();
        // Another session already holds a customer with this phone for estate 7 (loupan "7"), so
        // the refusal applies even though a different agent made the first recommendation.
        server.insert("customer", row("session", "s-other", "loupan", "7", "telno", "13911112222", "name", "李四", "state", 1));
        Intent intent = new Intent(RuntimeEnvironment.application, MarkRecommondActivity.class).putExtra("estateId", 7);
        MarkRecommondActivity screen = Robolectric.buildActivity(MarkRecommondActivity.class, intent).setup().get();
        TextView building = screen.findViewById(R.id.txt_buiding);
        waitFor(() -> "金水湾".contentEquals(building.getText()));
        pick(screen, R.id.txt_sex, 0);
        // Way index 1 is used here, so the refusal does not depend on the 老带新 way.
        pick(screen, R.id.txt_recommd_type, 1);
        ((EditText) screen.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) screen.findViewById(R.id.edit_phone)).setText("13911112222");
        tap(screen.findViewById(R.id.txt_confirm));
        waitFor(() -> "该客户已被推荐".equals(lastToast()));
        List<Map<String, Object>> rows = server.table("customer");
        // One row left means the refused recommendation added nothing.
        assertEquals(1, rows.size());
    }

    @Test
    public void theEstatesOnSaleAndAnEstatesAdvisersAreListed() throws Exception {
        // Estates 7 and 8 have estateStatus 1 and saleState 1 and 0. Estate 9 differs in both
        // fields and is the only one expected to be left out.
        server.insert("estate", row("estateId", 7, "estateName", "金水湾", "estateStatus", 1, "saleState", 1));
        server.insert("estate", row("estateId", 8, "estateName", "锦绣城", "estateStatus", 1, "saleState", 0));
        server.insert("estate", row("estateId", 9, "estateName", "旧楼盘", "estateStatus", 0, "saleState", 2));
        server.insert("anchang", row("anId", 31, "estateId", 7, "name", "王顾问", "anTel", "13900000031", "star", 6));
        server.insert("anchang", row("anId", 32, "estateId", 7, "name", "刘顾问", "anTel", "13900000032", "star", 9));
        signIn();
        // The list is built with no extras.
        RecommendPropertyActivity estates = Robolectric.buildActivity(RecommendPropertyActivity.class).setup().get();
        RecyclerView list = estates.findViewById(R.id.rv_choice_room_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Each name in the checks is followed by "|", so the shown text must hold the name
        // followed by that mark.
        String shown = rows(list);
        assertTrue(shown, shown.contains("金水湾|") && shown.contains("锦绣城|") && !shown.contains("旧楼盘"));

        // The adviser screen is opened for estate 7, which has both seeded advisers.
        Intent intent = new Intent(RuntimeEnvironment.application, PropertyConsultantActivity.class).putExtra("estateId", 7);
        PropertyConsultantActivity advisers = Robolectric.buildActivity(PropertyConsultantActivity.class, intent).setup().get();
        RecyclerView people = advisers.findViewById(R.id.rv_property_list);
        waitFor(() -> people.getAdapter().getItemCount() == 2);
        shown = rows(people);
        assertTrue(shown, shown.contains("王顾问|") && shown.contains("刘顾问|"));
    }

    @Test
    public void theEstatesOfASaleStateLoadTheirNextPage() throws Exception {
        // There are 25 estates, all on sale, enough for more than one page.
        for (int i = 1; i <= 25; i++) server.insert("estate", row("estateId", i, "estateName", "楼盘" + i, "estateStatus", 1, "saleState", 1));
        signIn();
        // The extras filter by saleState 1; adType10011 is passed as it stands.
        Intent intent = new Intent(RuntimeEnvironment.application, RecommendPropertyActivity.class).putExtra("saleState", 1).putExtra("adType10011", 1);
        RecommendPropertyActivity estates = Robolectric.buildActivity(RecommendPropertyActivity.class, intent).setup().get();
        RecyclerView list = estates.findViewById(R.id.rv_choice_room_list);
        // The first load stops at 20 of the 25.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // The list is scrolled to its last loaded row before the pull-up gesture.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The gesture goes to the list's parent view, not to the list.
        pushUp((android.view.View) list.getParent());
        // 20 plus the remaining 5 gives 25 once the second page has loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 25);
    }
}
