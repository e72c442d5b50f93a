/*
 * Checks the broker's customer list against the server's customer table. Only rows of the
 * signed-in session with state 1 are listed, each showing name and phone with a status label. A
 * push-up at the list's end must not append the same rows again.
 */
package com.zalnetia.wuye.estate;

import android.support.v7.widget.RecyclerView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.MyCustomerListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The broker's customers being followed up, on the first tab. */
public class MyCustomersTest extends EstateCase {

    @Test
    public void listsTheCustomersBeingFollowedUp() throws Exception {
        signIn();
        // endDatetime lies five days ahead (5 × 86400000 ms) and is the same for every row.
        long later = System.currentTimeMillis() + 5 * 86400000L;
        // 李四 and 周八 differ only in purchaseState, 0 and 1, which their rows show as 已报备 and 已到访.
        server.insert("customer", row("session", SESSION, "state", 1, "recName", "李四", "recTel", "13911112222", "estateName", "金水湾",
                "purchaseState", 0, "calculation", 0, "isSign", 0, "endDatetime", later, "createDatetimeStr", "2024-05-01"));
        server.insert("customer", row("session", SESSION, "state", 1, "recName", "周八", "recTel", "13911116666", "estateName", "锦绣城",
                "purchaseState", 1, "calculation", 0, "isSign", 0, "endDatetime", later, "createDatetimeStr", "2024-05-02"));
        // 吴九 has state 3 and 郑十 belongs to another session, so neither may appear.
        server.insert("customer", row("session", SESSION, "state", 3, "recName", "吴九", "recTel", "13911117777", "estateName", "锦绣城",
                "purchaseState", 0, "calculation", 0, "isSign", 0, "endDatetime", later, "createDatetimeStr", "2024-04-01"));
        server.insert("customer", row("session", "s-other", "state", 1, "recName", "郑十", "recTel", "13911118888", "estateName", "锦绣城",
                "purchaseState", 0, "calculation", 0, "isSign", 0, "endDatetime", later, "createDatetimeStr", "2024-05-03"));
        MyCustomerListActivity screen = Robolectric.buildActivity(MyCustomerListActivity.class).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.list_marking);
        // The adapter may still be null before the answer arrives, so the wait checks it first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        // Name and phone share one text, separated by a space.
        assertTrue(shown, shown.contains("李四 13911112222|") && shown.contains("已报备|"));
        assertTrue(shown, shown.contains("周八 13911116666|") && shown.contains("已到访|"));
        assertTrue(shown, !shown.contains("吴九") && !shown.contains("郑十"));
    }

    @Test
    public void pushingUpAtTheEndOfTheCustomersDoesNotListThemTwice() throws Exception {
        signIn();
        long later = System.currentTimeMillis() + 5 * 86400000L;
        // Ten customers fill the list; the push-up at its end must not add them a second time.
        for (int i = 0; i < 10; i++) {
            server.insert("customer", row("session", SESSION, "state", 1, "recName", "客户" + i, "recTel", "1391111000" + i, "estateName", "金水湾",
                    "purchaseState", 0, "calculation", 0, "isSign", 0, "endDatetime", later, "createDatetimeStr", "2024-05-01"));
        }
        MyCustomerListActivity screen = Robolectric.buildActivity(MyCustomerListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list_marking);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // The gesture goes to the list's parent, the view that wraps it.
        pushUp((android.view.View) list.getParent());
        settle();
        // The list still holds ten rows after the push-up has settled.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
