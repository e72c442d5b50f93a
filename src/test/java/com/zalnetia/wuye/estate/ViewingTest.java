/*
 * Tests booking a house viewing and the list of one's viewings. The booking test asks for a code,
 * reads the sent code from the server's mark_code table, and sends a code that differs from it,
 * expecting a refusal and no stored viewing; then it sends the real code. Another test checks that
 * a malformed phone leaves the code button usable, and the last one lists only the signed-in
 * session's viewings.
 */
package com.zalnetia.wuye.estate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.LookHouseActivity;
import com.zalnetia.wuye.view.activty.MakeAppointListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Booking a house viewing with a text-message code, and the list of one's viewings. */
public class ViewingTest extends EstateCase {

    @Test
    public void booksAViewingWithTheCodeSentToThePhone() throws Exception {
        server.insert("estate", row("estateId", 7, "estateName", "金水湾"));
        signIn();
        // estateId, title and remark all describe the seeded estate 7.
        Intent intent = new Intent(RuntimeEnvironment.application, LookHouseActivity.class)
                .putExtra("estateId", 7).putExtra("title", "金水湾").putExtra("remark", "看房礼");
        LookHouseActivity screen = Robolectric.buildActivity(LookHouseActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edit_phone)).setText("13911113333");
        tap(screen.findViewById(R.id.txt_count_down));
        waitFor(() -> !server.table("mark_code").isEmpty());
        // The code is read from the server because the test cannot know beforehand which code was
        // sent.
        String code = String.valueOf(server.table("mark_code").get(0).get("code"));

        ((EditText) screen.findViewById(R.id.edit_name)).setText("王五");
        ((EditText) screen.findViewById(R.id.edit_vericode)).setText("000000".equals(code) ? "111111" : "000000");
        tap(screen.findViewById(R.id.txt_confirm));
        waitFor(() -> "验证码错误".equals(lastToast()));
        // Nothing is stored while the code is wrong.
        assertTrue(server.table("look_house").isEmpty());

        ((EditText) screen.findViewById(R.id.edit_vericode)).setText(code);
        tap(screen.findViewById(R.id.txt_confirm));
        waitFor(() -> !server.table("look_house").isEmpty());
        Map<String, Object> viewing = server.table("look_house").get(0);
        assertEquals("王五", viewing.get("linkman"));
        // The stored estateName is the estate named in the extras and the seeded row.
        assertEquals("金水湾", viewing.get("estateName"));
        assertEquals(SESSION, viewing.get("session"));
    }

    @Test
    public void aCodeRefusedForAMistypedPhoneCanBeAskedForAgain() throws Exception {
        // The screen is built with no sign-in and no extras.
        LookHouseActivity screen = Robolectric.buildActivity(LookHouseActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_phone)).setText("23911113333");
        tap(screen.findViewById(R.id.txt_count_down));
        waitFor(() -> "手机号格式不正确".equals(lastToast()));
        // The button is still enabled after the refusal, so another code can be asked for.
        assertTrue(screen.findViewById(R.id.txt_count_down).isEnabled());
    }

    @Test
    public void listsTheUsersViewings() throws Exception {
        signIn();
        server.insert("look_house", row("session", SESSION, "linkman", "王五", "telNo", "13911113333", "estateName", "金水湾", "yysj", "2024-05-01 10:00:00"));
        server.insert("look_house", row("session", SESSION, "linkman", "赵六", "telNo", "13911114444", "estateName", "锦绣城", "yysj", "2024-05-02 10:00:00"));
        // This row belongs to another session and must not be listed, which leaves the count at 2.
        server.insert("look_house", row("session", "s-other", "linkman", "孙七", "telNo", "13911115555", "estateName", "锦绣城", "yysj", "2024-05-03 10:00:00"));
        MakeAppointListActivity screen = Robolectric.buildActivity(MakeAppointListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recy_data);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        // Each row's text runs name, phone and estate in that order.
        assertTrue(shown, shown.contains("王五|13911113333|金水湾|"));
        assertTrue(shown, shown.contains("赵六|13911114444|锦绣城|"));
    }
}
