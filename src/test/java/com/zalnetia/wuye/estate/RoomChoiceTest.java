/*
 * Walks through choosing a room online. Buildings and rooms are seeded into project_building and
 * project_room, and the selection screen's fragment lists the floors and their rooms. A room tap
 * opens the details, and confirming writes a user_room row and sets the room's lockFlag.
 * tapFirstRoom serves two tests: one goes on to confirm, the other expects a refusal because the
 * session already holds a room. Other tests check the 'my chosen rooms' list, which pages by ten,
 * and that a floor bean comes back whole after being put into an Intent.
 */
package com.zalnetia.wuye.estate;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zalnetia.wuye.view.activty.ConfirmationRoomActivity;
import com.zalnetia.wuye.view.activty.MyChoiceRoomDetailsActivity;
import com.zalnetia.wuye.view.activty.OnlineRoomSeleDetailsActivity;
import com.zalnetia.wuye.view.activty.OnlineRoomSelectionActivity;
import com.zalnetia.wuye.view.fragment.OnlineRoomSelectionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a room online: the buildings, the rooms floor by floor, the room's details and the confirmation; one's chosen rooms. */
public class RoomChoiceTest extends EstateCase {

    private void seed() {
        server.insert("project_building", row("projGuid", "P1", "bldGuid", "B1", "bldName", "1号楼"));
        server.insert("project_building", row("projGuid", "P1", "bldGuid", "B2", "bldName", "2号楼"));
        // Both rooms are in building B1, on floors "10" and "2", and both have lockFlag 0. Floors
        // kept as text let the order check tell number order (2 before 10) from text order, where
        // "10" comes before "2".
        server.insert("project_room", row("roomGuid", "R1001", "projGuid", "P1", "bldGuid", "B1", "bldName", "1号楼", "floor", "10", "roomNum", "1001",
                "roomInfo", "1号楼-1001", "total", 1200000.0, "bldArea", 100.0, "earnestMoney", "20000", "layoutName", "三室两厅", "roomStatus", 0, "lockFlag", 0));
        server.insert("project_room", row("roomGuid", "R201", "projGuid", "P1", "bldGuid", "B1", "bldName", "1号楼", "floor", "2", "roomNum", "201",
                "roomInfo", "1号楼-201", "total", 900000.0, "bldArea", 90.0, "earnestMoney", "20000", "layoutName", "两室两厅", "roomStatus", 0, "lockFlag", 0));
        // This id number and name are the same ones the confirm form types in.
        server.insert("person_auth", row("idCardNo", "410101199001011234", "idCardName", "张三"));
    }

    /** Opens the building's floors and taps the first room of the lowest one. */
    private OnlineRoomSelectionActivity tapFirstRoom() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, OnlineRoomSelectionActivity.class).putExtra("projGuid", "P1");
        OnlineRoomSelectionActivity screen = Robolectric.buildActivity(OnlineRoomSelectionActivity.class, intent).setup().get();
        // The fragments are attached after setup, so the search below waits until there are some.
        waitFor(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        OnlineRoomSelectionFragment page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only the first matching fragment is kept; the page == null test stops later matches
            // from replacing it.
            if (f instanceof OnlineRoomSelectionFragment && page == null) page = (OnlineRoomSelectionFragment) f;
        }
        RecyclerView floors = page.getView().findViewById(R.id.recyc_online_room);
        // The two floors are 2 and 10.
        waitFor(() -> floors.getAdapter().getItemCount() == 2);
        String shown = rows(floors);
        // Floor 2 comes before floor 10, so the floors are sorted as numbers.
        assertTrue(shown, shown.indexOf("2层|") < shown.indexOf("10层|"));

        // Child 0 is floor 2, so the tapped room is 201, and the details test expects its label
        // 1号楼-201.
        RecyclerView firstFloor = floors.getChildAt(0).findViewById(R.id.rv_item_floor_list);
        // The text is not used; the call puts the floor's room rows in place for getChildAt.
        rows(firstFloor);
        tap(firstFloor.getChildAt(0).findViewById(R.id.tv_room_num));
        return screen;
    }

    @Test
    public void choosesARoomOfTheBuildingAndConfirmsIt() throws Exception {
        seed();
        signIn();
        OnlineRoomSelectionActivity screen = tapFirstRoom();
        // The details screen starts only after the tap has been handled, so the test waits for a
        // started activity before following it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        OnlineRoomSeleDetailsActivity details = follow(screen, OnlineRoomSeleDetailsActivity.class);
        // The details show the room's roomInfo.
        assertEquals("1号楼-201", ((TextView) details.findViewById(R.id.tv_floor_name)).getText().toString());

        tap(details.findViewById(R.id.tv_immediately_room));
        ConfirmationRoomActivity confirm = follow(details, ConfirmationRoomActivity.class);
        ((EditText) confirm.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) confirm.findViewById(R.id.edit_id_card)).setText("410101199001011234");
        ((EditText) confirm.findViewById(R.id.edit_nationality)).setText("中国");
        ((EditText) confirm.findViewById(R.id.edit_phone)).setText(PHONE);
        ((EditText) confirm.findViewById(R.id.edit_address)).setText("金水路1号");
        ((EditText) confirm.findViewById(R.id.edit_mailbox)).setText("zhang@example.com");
        tap(confirm.findViewById(R.id.txt_confirm));
        waitFor(() -> !server.table("user_room").isEmpty());
        Map<String, Object> chosen = server.table("user_room").get(0);
        assertEquals("R201", chosen.get("roomGuid"));
        assertEquals("张三", chosen.get("idCardName"));
        // The cast to Number with intValue accepts whatever numeric type the server stores. 1
        // means the confirmed room is now locked.
        assertEquals(1, ((Number) server.first("project_room", "roomGuid", "R201").get("lockFlag")).intValue());
    }

    @Test
    public void myChosenRoomsAreTheUsersOwnAndNoSecondRoomCanBeChosen() throws Exception {
        seed();
        // The session holds R201 with status 0, and another session holds R1001.
        server.insert("user_room", row("session", SESSION, "roomGuid", "R201", "salePrice", 900000.0, "earnestMoney", 20000.0, "idCardName", "张三",
                "userRoomStatus", 0, "userRoomStatusLabel", "待支付"));
        server.insert("user_room", row("session", "s-other", "roomGuid", "R1001", "salePrice", 1200000.0, "earnestMoney", 20000.0, "idCardName", "李四",
                "userRoomStatus", 0, "userRoomStatusLabel", "待支付"));
        signIn();
        MyChoiceRoomDetailsActivity mine = Robolectric.buildActivity(MyChoiceRoomDetailsActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_choice_room_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        String shown = rows(list);
        // The price per square metre is 900000 / 90 = 10000.00, from salePrice over R201's
        // bldArea. Status 0 shows 去付款, and the other session's row must not appear.
        assertTrue(shown, shown.contains("1号楼-201|") && shown.contains("10000.00元/㎡|") && shown.contains("去付款|") && !shown.contains("李四"));

        OnlineRoomSelectionActivity screen = tapFirstRoom();
        waitFor(() -> "您已选过房，不能重复选房".equals(lastToast()));
        // With a room already chosen, the tap shows the toast and starts no details screen.
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void myChosenRoomsLoadPageAfterPage() throws Exception {
        seed();
        // There are eleven rows for this session, one more than the ten a page holds.
        for (int i = 1; i <= 11; i++) server.insert("user_room", row("session", SESSION, "roomGuid", "R201", "salePrice", 900000.0, "earnestMoney", 20000.0,
                "userRoomStatus", 51, "userRoomStatusLabel", "已失效" + i));
        signIn();
        MyChoiceRoomDetailsActivity mine = Robolectric.buildActivity(MyChoiceRoomDetailsActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_choice_room_list);
        // The first page holds 10.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The list is scrolled to its last loaded row, index 9, before the pull-up gesture.
        list.scrollToPosition(9);
        rows(list);
        pushUp(mine.findViewById(R.id.refresh_content));
        // The server logs requests in _requests. Two calls to projectUserRoom/list mean the second
        // page was asked for.
        waitFor(() -> server.table("_requests").stream().filter(r -> String.valueOf(r.get("_path")).endsWith("projectUserRoom/list")).count() == 2);
        settle();
        // 10 from the first page plus 1 from the second gives 11.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void aFloorWithItsRoomsCrossesAnIntent() throws Exception {
        // The floor's key is "2" and it holds one room.
        ProjectRoomListBean floor = new Gson().fromJson("{\"k\":\"2\",\"v\":[{\"roomGuid\":\"R201\",\"roomNum\":\"201\",\"total\":900000.0}]}", ProjectRoomListBean.class);
        // The bean is read back from the Intent that crossed returns, so its Parcelable form must
        // keep the key, the room id and the total.
        ProjectRoomListBean back = crossed(new Intent().putExtra("floor", floor)).getParcelableExtra("floor");
        assertEquals("2", back.getK());
        assertEquals("R201", back.getV().get(0).getRoomGuid());
        // A delta of 0 requires the total to come back exactly.
        assertEquals(900000.0, back.getV().get(0).getTotal(), 0);
    }
}
