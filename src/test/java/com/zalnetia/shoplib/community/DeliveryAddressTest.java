/*
 * Drives the address screens end to end against the test server. Each test seeds the server's
 * community and address tables, starts a screen from a plain host activity and acts on its views.
 * It then checks either the server rows or the result the screen sets before it finishes. The
 * setup signs in as session s1 and makes community 11 the current one, and both values matter
 * later: saved addresses must carry s1 and 11, and the list splits addresses by whether their
 * community is the current one.
 */
package com.zalnetia.shoplib.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.mime.AddressEditActivity;
import com.zalnetia.shoplib.activity.mime.AddressListActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;
import com.zalnetia.testing.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses: add one (and the empty fields the form refuses), list and choose one, edit one. */
public class DeliveryAddressTest extends AppTestCase {
    /**
     * Plain activity built in each test's setup; screens are started from it and then built from
     * its started-activity queue.
     */
    private Activity host;

    /**
     * Seeds two communities in different cities so that an address can sit outside the current
     * community; the current community is put straight into the cache instead of being chosen on a
     * screen.
     */
    @Before
    public void signIn() {
        server.insert("shop_community", CommunityChoiceTest.community("11", "金水花园", "郑州"));
        server.insert("shop_community", CommunityChoiceTest.community("13", "鼓楼小区", "福州"));
        AccountManager.getInstance().saveSession("s1", false, "k1");
        AddressCommunityEntity current = new AddressCommunityEntity();
        current.setId("11");
        current.setName("金水花园");
        CommunityCache.getInstance().setCommunity(current);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Starts the editor with the request code and flag as given and builds it from the intent the
     * host recorded, so the editor gets exactly the extras that start put in.
     */
    private AddressEditActivity openEditor() {
        AddressEditActivity.start(host, 292, false);
        return CommunityChoiceTest.follow(host, AddressEditActivity.class);
    }

    /**
     * Replaces the field's text, so an empty string clears a field that an earlier step filled.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addsAnAddressInTheCurrentCommunity() throws Exception {
        AddressEditActivity editor = openEditor();
        // The editor shows the name of the current community set in the cache during setup.
        assertEquals("金水花园", ((TextView) editor.findViewById(R.id.tv_location_address)).getText().toString());
        type(editor, R.id.et_contact_name, "张三");
        type(editor, R.id.et_contact_phone, "13800138000");
        type(editor, R.id.et_detail_address, "3号楼201");
        editor.findViewById(R.id.btn_submit).performClick();

        // The editor finishes once the submit has gone through, so the test waits for that before
        // it reads the server table.
        waitFor(() -> editor.isFinishing());
        List<Map<String, Object>> rows = server.where("shop_address", "session", "s1");
        assertEquals(1, rows.size());
        assertEquals("张三", rows.get(0).get("name"));
        assertEquals("3号楼201", rows.get(0).get("address"));
        // The new address takes the current community's id 11, which is never typed on the form.
        assertEquals("11", rows.get(0).get("communityId"));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    /**
     * The checks run in a fixed order (name, phone, detail, then phone format), and each click
     * reports only the first one that fails. Each step fills exactly the field that the previous
     * toast named. The last step fills every field but gives a four-digit phone, so only the
     * format check can fail.
     */
    @Test
    public void refusesEmptyFieldsInOrder() throws Exception {
        AddressEditActivity editor = openEditor();
        editor.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_contact_name, "张三");
        type(editor, R.id.et_contact_phone, "");
        editor.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_contact_phone, "13800138000");
        editor.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写住宅信息", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_detail_address, "3号楼201");
        type(editor, R.id.et_contact_phone, "1380");
        editor.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写有效的手机号码", ShadowToast.getTextOfLatestToast());
        // Lets any pending work run before checking that no refused submit wrote a row.
        settle();
        assertTrue(server.table("shop_address").isEmpty());
    }

    @Test
    public void choosesADeliverableAddressFromTheList() throws Exception {
        // A1 lies in the current community 11 and A2 in community 13, so only A1 counts as
        // deliverable.
        server.insert("shop_address", address("A1", "李四", "11"));
        server.insert("shop_address", address("A2", "王五", "13"));
        AddressListActivity.start(host, 1108, false, null);
        AddressListActivity list = CommunityChoiceTest.follow(host, AddressListActivity.class);

        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_list);
        // a header and an address for each of the deliverable and the other addresses
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        // Measuring and laying the list out at a fixed screen size makes it bind its rows as child
        // views, which the loop below searches.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = (TextView) rows.getChildAt(i).findViewById(R.id.tv_contact_name);
            // Rows without a contact name view, such as headers, give null and are skipped;
            // contentEquals compares the CharSequence without converting it.
            if (name != null && "李四".contentEquals(name.getText())) rows.getChildAt(i).performClick();
        }
        settle();
        // Choosing a row puts the chosen entity into the result intent under RESULT_DATA_KEY and
        // finishes the list.
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("A1", ((UserAddressEntity) result.getSerializableExtra("RESULT_DATA_KEY")).getAddressId());
        assertTrue(list.isFinishing());
    }

    /**
     * The community and the address are both marked with address type 1, and the address gets
     * house id H1. The test changes only the name and expects the detail and the house id to be
     * saved unchanged.
     */
    @Test
    public void savesAHouseAddressEditedFromTheList() throws Exception {
        server.first("shop_community", "id", "11").put("addressType", 1);
        // The assertions at the end read the saved values back through this returned row map.
        Map<String, Object> mine = server.insert("shop_address", address("A1", "李四", "11"));
        mine.put("addressType", 1);
        mine.put("houseId", "H1");
        mine.put("communityName", "金水花园");
        AddressListActivity.start(host, 1108, false, null);
        AddressListActivity list = CommunityChoiceTest.follow(host, AddressListActivity.class);
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_list);
        // At least a header and the one address row.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = (TextView) rows.getChildAt(i).findViewById(R.id.tv_contact_name);
            // Clicks the row's edit view rather than the row, which opens the editor instead of
            // choosing the address.
            if (name != null && "李四".contentEquals(name.getText())) rows.getChildAt(i).findViewById(R.id.tv_edit).performClick();
        }
        AddressEditActivity editor = CommunityChoiceTest.follow(list, AddressEditActivity.class);
        assertEquals("1号楼101", ((TextView) editor.findViewById(R.id.tv_detail_address)).getText().toString());
        type(editor, R.id.et_contact_name, "李小四");
        editor.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> editor.isFinishing());
        assertEquals("李小四", mine.get("name"));
        assertEquals("1号楼101", mine.get("address"));
        assertEquals("H1", mine.get("houseId"));
    }

    /**
     * Builds an address row for session s1 with a fixed mobile and detail. The map from the
     * community helper is cleared first, so none of its keys remain. Type and default flag are
     * stored as strings.
     */
    static Map<String, Object> address(String id, String name, String communityId) {
        Map<String, Object> m = CommunityChoiceTest.community(id, name, "");
        m.clear();
        m.put("addressId", id);
        m.put("session", "s1");
        m.put("name", name);
        m.put("mobile", "13800138000");
        m.put("address", "1号楼101");
        m.put("communityId", communityId);
        m.put("type", "0");
        m.put("defaultAddress", "false");
        return m;
    }
}
