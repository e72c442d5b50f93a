/*
 * Drives the broker screens under Robolectric against the in-process test server. Each test seeds
 * server tables, signs in through the shared base, builds one activity, taps its views and reads
 * its lists with rows. State passes only through the server's tables: the tests read rows the app
 * wrote there (mark_code, agent) or the _requests log, and wait with waitFor wherever an answer
 * arrives asynchronously. The certification test also follows the picker screen the form starts,
 * and the picker's choice must be back on the form before it is confirmed.
 */
package com.zalnetia.wuye.estate;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.BrokerTypeActivity;
import com.zalnetia.wuye.view.activty.CertifiedBrokerActivity;
import com.zalnetia.wuye.view.activty.ConsumerAgenciesActivity;
import com.zalnetia.wuye.view.activty.CertifiedTypeActivity;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Becoming a certified broker: name, id card, phone code, broker type and the terms. */
public class BrokerTest extends EstateCase {

    @Test
    public void certifiesABrokerOfTheChosenType() throws Exception {
        signIn();
        CertifiedBrokerActivity screen = Robolectric.buildActivity(CertifiedBrokerActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.edit_id_card)).setText("410101199001011234");
        ((EditText) screen.findViewById(R.id.edit_phone)).setText(PHONE);
        // Tapping the count-down makes the app ask the server for a code; the wait then reads the
        // first mark_code row, which does not exist until that request has landed.
        tap(screen.findViewById(R.id.txt_count_down));
        waitFor(() -> !server.table("mark_code").isEmpty());
        ((EditText) screen.findViewById(R.id.edit_vericode)).setText(String.valueOf(server.table("mark_code").get(0).get("code")));

        // The type field starts a separate picker activity; follow takes that intent off the
        // host's queue and builds the picker from it.
        tap(screen.findViewById(R.id.txt_certifi_type));
        CertifiedTypeActivity picker = follow(screen, CertifiedTypeActivity.class);
        RecyclerView types = picker.findViewById(R.id.recy_data);
        String shown = rows(types);
        // The first row's texts begin with an empty one, hence the leading bar before 合作方, and the
        // 老业主 type must not be offered in this picker.
        assertTrue(shown, shown.startsWith("|合作方|") && !shown.contains("老业主"));
        tap(types.getChildAt(0).findViewById(R.id.chk_sel));
        // The title bar's right-hand text confirms the choice; settle lets the result reach the
        // form before its label is checked.
        tap(((TitleNavigatorBar) picker.findViewById(R.id.navi_title)).getRightText());
        settle();
        assertEquals("合作方", ((TextView) screen.findViewById(R.id.txt_certifi_type)).getText().toString());

        // Confirming with the terms box still unchecked must only toast the reading reminder, so
        // the agent table stays empty.
        tap(screen.findViewById(R.id.txt_confirm));
        settle();
        waitFor(() -> "请先阅读《注册条款》和《经纪人条款》".equals(lastToast()));
        assertTrue(server.table("agent").isEmpty());

        ((CheckBox) screen.findViewById(R.id.chk_treaty)).setChecked(true);
        tap(screen.findViewById(R.id.txt_confirm));
        // With the terms checked, the same tap stores the agent: 合作方, the first picker row, is
        // saved as agenttype "1", and the form then finishes itself.
        waitFor(() -> !server.table("agent").isEmpty());
        Map<String, Object> agent = server.table("agent").get(0);
        assertEquals("张三", agent.get("name"));
        assertEquals("1", agent.get("agenttype"));
        assertEquals(PHONE, agent.get("telno"));
        waitFor(screen::isFinishing);
    }

    /**
     * With these six types, the stored type "3" is pre-checked at row index 1, and choosing row
     * index 2 saves "4"; unlike the certification picker, this list starts with 合作方.
     */
    @Test
    public void aCertifiedBrokerChangesTheBrokerType() throws Exception {
        server.insert("agent", row("session", SESSION, "telno", PHONE, "name", "张三", "agenttype", "3"));
        signIn();
        BrokerTypeActivity screen = Robolectric.buildActivity(BrokerTypeActivity.class).setup().get();
        RecyclerView types = screen.findViewById(R.id.recycler_broker_type);
        waitFor(() -> types.getAdapter().getItemCount() == 6);
        String shown = rows(types);
        assertTrue(shown, shown.startsWith("合作方|") && shown.contains("华庭员工|"));
        assertTrue(((CheckBox) types.getChildAt(1).findViewById(R.id.chk_sel)).isChecked());
        tap(types.getChildAt(2).findViewById(R.id.chk_sel));
        tap(screen.findViewById(R.id.tv_submit_changes));
        waitFor(() -> "4".equals(String.valueOf(server.table("agent").get(0).get("agenttype"))));
    }

    /**
     * Only the two seeded union merchants exist, so the list waits for exactly two rows.
     */
    @Test
    public void consumerAgenciesListTheMerchants() throws Exception {
        server.insert("union", row("merchantName", "金水超市", "thirdType", 1));
        server.insert("union", row("merchantName", "二七药房", "thirdType", 1));
        signIn();
        ConsumerAgenciesActivity screen = Robolectric.buildActivity(ConsumerAgenciesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list_consumer);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.contains("金水超市|") && shown.contains("二七药房|"));
    }

    @Test
    public void consumerAgenciesLoadTheNextMerchantsAndThenStop() throws Exception {
        // Twelve merchants against a first page of ten: the first push-up should fetch the last
        // two, and the second should find nothing more.
        for (int i = 1; i <= 12; i++) server.insert("union", row("merchantName", "商家" + i, "thirdType", 1));
        signIn();
        ConsumerAgenciesActivity screen = Robolectric.buildActivity(ConsumerAgenciesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list_consumer);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        for (int push = 1; push <= 2; push++) {
            // Scrolling to the last row and laying the list out with rows puts it at its end
            // before the push-up on the refresh layout.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            rows(list);
            pushUp(screen.findViewById(R.id.refresh_content));
            settle();
        }
        String shown = rows(list);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("商家1|") && shown.contains("商家12|"));
        // Exactly two getUnionList requests are expected: the first page and the one that brought
        // rows 11 and 12; the second push-up must not ask again.
        assertEquals(2, server.table("_requests").stream().filter(r -> String.valueOf(r.get("_path")).endsWith("appUnion/getUnionList")).count());
    }
}
