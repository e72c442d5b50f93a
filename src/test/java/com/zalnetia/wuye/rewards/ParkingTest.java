/*
 * Tests the parking cars screens. Adding a car joins the province field and the upper-cased number
 * into one plate, and refuses a plate without its number. The cars list shows only the signed-in
 * session's plates, and ticking one leaves just that one ticked.
 */
package com.zalnetia.wuye.rewards;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.AddParkingActivity;
import com.zalnetia.wuye.view.activty.ParkingCarsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Parking: adding a car by its plate, and the list of one's cars, where one is chosen. */
public class ParkingTest extends RewardsCase {

    @Test
    public void addsACarOnlyWithAFullPlate() throws Exception {
        signIn();
        AddParkingActivity screen = Robolectric.buildActivity(AddParkingActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_num_name)).setText("粤");
        // With only the province filled, binding is refused with the full-plate toast and no row
        // is written.
        tap(screen.findViewById(R.id.txt_bind));
        assertEquals("请输入完整车牌号", lastToast());
        settle();
        assertTrue(server.table("rw_plate").isEmpty());

        ((EditText) screen.findViewById(R.id.edit_car_num)).setText("b12345");
        // The screen finishes once the add succeeds, so the toast and the stored row are checked
        // after it has finished.
        tap(screen.findViewById(R.id.txt_bind));
        waitFor(() -> screen.isFinishing());
        assertEquals("添加车牌成功！", lastToast());
        assertEquals(1, server.table("rw_plate").size());
        // The stored plate is the province followed by the number in capitals: "粤" + "b12345"
        // gives "粤B12345".
        assertEquals("粤B12345", server.table("rw_plate").get(0).get("plateNo"));
        assertEquals(SESSION, server.table("rw_plate").get(0).get("session"));
    }

    @Test
    public void listsTheUsersCars() throws Exception {
        signIn();
        server.insert("rw_plate", row("session", SESSION, "plateNo", "粤B12345", "checked", false));
        server.insert("rw_plate", row("session", SESSION, "plateNo", "京A67890", "checked", false));
        server.insert("rw_plate", row("session", "s-other", "plateNo", "沪C11111", "checked", false));
        ParkingCarsActivity screen = Robolectric.buildActivity(ParkingCarsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_cars);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        // The third plate belongs to another session and must not be listed.
        assertTrue(shown, shown.contains("粤B12345") && shown.contains("京A67890") && !shown.contains("沪C11111"));

        tap(list.getChildAt(1).findViewById(R.id.chk_car));
        settle();
        rows(list);
        // Ticking a car must not add or drop rows.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.chk_car)).isChecked());
        // Only the tapped car is ticked; the other stays unticked.
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.chk_car)).isChecked());
    }
}
