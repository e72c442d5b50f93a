/*
 * Checks the address book against seeded server rows. The list must show only the signed-in user's
 * two addresses, each formatted from name, phone and region parts. A new address must pass the
 * edit screen's checks before it is posted. The flow runs from the list's add button to the edit
 * screen, opened from the list's started intent, then through the region picker dialog to confirm.
 * The edit screen then finishes, the server holds three rows for the user and the list grows to
 * three.
 */
package com.zalnetia.wuye.mvp;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.AddressListActivity;
import com.zalnetia.wuye.view.activty.EditAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The address book: the server's addresses, and a new one with its checks. */
public class AddressTest extends MvpTestCase {

    /**
     * Regions form a three-level chain by parentId (41, then 4101, then 410105), giving the picker
     * exactly one choice at each level; address 3 belongs to another user and must stay out of the
     * list.
     */
    private void seed() {
        server.insert("mvp_region", row("regionId", 41, "regionName", "河南省", "parentId", 0));
        server.insert("mvp_region", row("regionId", 4101, "regionName", "郑州市", "parentId", 41));
        server.insert("mvp_region", row("regionId", 410105, "regionName", "金水区", "parentId", 4101));
        server.insert("mvp_address", row("userAddressId", 1, "userId", "u13900001111", "receiverName", "王一", "receiverPhone", "13900001111",
                "receiverDetailedAddress", "文化路1号", "ifDefault", 1, "regionProvinceName", "河南省", "regionCityName", "郑州市", "regionAreaName", "金水区"));
        server.insert("mvp_address", row("userAddressId", 2, "userId", "u13900001111", "receiverName", "王二", "receiverPhone", "13900002222",
                "receiverDetailedAddress", "花园路2号", "ifDefault", 0, "regionProvinceName", "河南省", "regionCityName", "郑州市", "regionAreaName", "金水区"));
        server.insert("mvp_address", row("userAddressId", 3, "userId", "u13700000000", "receiverName", "别人", "receiverPhone", "13700000000",
                "receiverDetailedAddress", "别处", "ifDefault", 1, "regionProvinceName", "", "regionCityName", "", "regionAreaName", ""));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersAddressesAndAddsOne() throws Exception {
        signIn("13900001111", "老王");
        seed();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_addrs);
        // Two rows, not three: the row with userId u13700000000 is left out for this user.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("王一  13900001111", text(rowView(rows, 0), R.id.txt_name_phone));
        // The address line is the province, city and area names joined with no separator, then the
        // detail address, all behind two leading tabs.
        assertEquals("\t\t河南省郑州市金水区文化路1号", text(rowView(rows, 0), R.id.txt_addr));
        // Row 1 is the address with ifDefault 0, so its default tag is hidden.
        assertEquals(View.GONE, rowView(rows, 1).findViewById(R.id.txt_tag).getVisibility());

        click(list.findViewById(R.id.txt_add_addr));
        EditAddressActivity edit = follow(list, EditAddressActivity.class);
        // the name, then the region, are checked before anything is sent
        click(edit.findViewById(R.id.txt_comfirm));
        ((EditText) edit.findViewById(R.id.edit_user_name)).setText("王三");
        ((EditText) edit.findViewById(R.id.edit_user_phone)).setText("13900003333");
        click(edit.findViewById(R.id.txt_comfirm));
        settle();
        // With a name and phone but no region, confirm is refused on the device: no request to
        // appAddress/addUserAddress is recorded and the screen stays open.
        assertTrue(server.where("_requests", "_path", "appAddress/addUserAddress").isEmpty());
        assertFalse(edit.isFinishing());

        settle();
        click(edit.findViewById(R.id.txt_user_addr));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Only one region is seeded per level, so confirming the picker as it opens yields 河南省 郑州市
        // 金水区, which the field shows joined by single spaces.
        clickButton(picker.getWindow().getDecorView(), "确定");
        assertEquals("河南省 郑州市 金水区", ((TextView) edit.findViewById(R.id.txt_user_addr)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_detail_addr)).setText("经三路3号");
        click(edit.findViewById(R.id.txt_comfirm));

        waitFor(edit::isFinishing);
        assertEquals(3, server.where("mvp_address", "userId", "u13900001111").size());
        // The area name on the stored row shows the picked region was sent with the new address.
        assertEquals("金水区", server.first("mvp_address", "receiverName", "王三").get("regionAreaName"));
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
    }

    /**
     * Walks the view tree depth first and clicks the first Button whose text equals the label,
     * stopping as soon as one click is made; false means no such button lies under the view.
     */
    private static boolean clickButton(View view, String label) {
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickButton(((ViewGroup) view).getChildAt(i), label)) return true;
            }
        }
        return false;
    }
}
