/*
 * Drives the rewards cash-out flow against the test server's tables. The first test goes from the
 * ticket list, whose total is the sum of the unpaid tickets, to the withdrawal screen. There it
 * picks a bank from a second screen, is refused until every field is filled, and finally binds the
 * card and marks all tickets cashed. A fresh withdrawal screen then reads the bound card back. The
 * second test checks paging: the first page holds 20 tickets and a load-more call adds the rest
 * after them.
 */
package com.zalnetia.wuye.rewards;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.IntegralCashOutAvtivity;
import com.zalnetia.wuye.view.activty.IntegralWithdrawalActivity;
import com.zalnetia.wuye.view.activty.SelectBankListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cashing the user's cash tickets out to a bank card, which is bound on the way and read back. */
public class CashOutTest extends RewardsCase {

    /**
     * Walks the whole cash-out path in one test, because each screen is opened from the Intent the
     * previous one started.
     */
    @Test
    public void bindsACardAndCashesTheTicketsOut() throws Exception {
        signIn();
        // Two unpaid tickets for the signed-in session. Their amounts, 16.8 and 9.9, add up to the
        // 26.7 total the screens must show.
        server.insert("rw_cash_ticket", row("session", SESSION, "cashTicketUserId", "71", "ticketTitle", "停车返现", "ticketAmount", "16.8", "createAt", "2024-05-01", "cashed", 0));
        server.insert("rw_cash_ticket", row("session", SESSION, "cashTicketUserId", "72", "ticketTitle", "购物返现", "ticketAmount", "9.9", "createAt", "2024-05-02", "cashed", 0));
        server.insert("rw_bank", row("bankName", "工商银行"));
        server.insert("rw_bank", row("bankName", "建设银行"));
        // The rw_yzh_sign row for this session is seeded before the screens open. The flow below
        // expects it to be there.
        server.insert("rw_yzh_sign", row("session", SESSION));
        IntegralCashOutAvtivity tickets = Robolectric.buildActivity(IntegralCashOutAvtivity.class).setup().get();
        RecyclerView list = tickets.findViewById(R.id.list_marking);
        // The list and the profit total may arrive separately, so the wait covers both: two rows
        // and 16.8 + 9.9 = 26.7 shown as "26.7元".
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "26.7元".equals(((TextView) tickets.findViewById(R.id.tv_profit)).getText().toString()));
        String shown = rows(list);
        assertTrue(shown, shown.contains("停车返现|2024-05-01|16.8元|可提现|") && shown.contains("购物返现|2024-05-02|9.9元|可提现|"));

        // The withdraw button starts the next screen. That screen is then built from the recorded
        // Intent, so whatever the ticket list passes on reaches it.
        tap(tickets.findViewById(R.id.tv_withdraw));
        IntegralWithdrawalActivity screen = Robolectric.buildActivity(IntegralWithdrawalActivity.class, shadowOf(tickets).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("可提现金额: 26.7元", ((TextView) screen.findViewById(R.id.tv_withdraw_money)).getText().toString());
        tap(screen.findViewById(R.id.txt_apply));
        // Applying before a bank is chosen must be refused with the choose-a-bank toast.
        assertEquals("请选择开户银行", lastToast());

        tap(screen.findViewById(R.id.txt_choice_bank));
        SelectBankListActivity banks = Robolectric.buildActivity(SelectBankListActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView bankList = banks.findViewById(R.id.rv_list);
        waitFor(() -> bankList.getAdapter().getItemCount() == 2);
        assertEquals("工商银行|\n建设银行|\n", rows(bankList));
        // Tapping the second row picks the second seeded bank. The bank screen must finish, and
        // its choice must appear in the withdrawal screen's bank field.
        tap(bankList.getChildAt(1));
        assertTrue(banks.isFinishing());
        assertEquals("建设银行", ((TextView) screen.findViewById(R.id.txt_choice_bank)).getText().toString());

        ((EditText) screen.findViewById(R.id.edit_sub_bank)).setText("科技园支行");
        ((EditText) screen.findViewById(R.id.edit_bankId)).setText("6217000011112222");
        ((EditText) screen.findViewById(R.id.edit_bank_name)).setText("张三");
        tap(screen.findViewById(R.id.txt_apply));
        // With bank, branch, card number and name filled but no ID number, the apply must stop at
        // the ID toast. The rw_user_bank check after settle confirms no card was bound anyway.
        assertEquals("请输入身份证", lastToast());
        settle();
        assertTrue(server.table("rw_user_bank").isEmpty());

        ((EditText) screen.findViewById(R.id.edit_idcardno)).setText("440300199001011234");
        tap(screen.findViewById(R.id.txt_apply));
        // The success popup is waited for, because binding the card and cashing out go through the
        // server first.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup must quote the same 26.7 total carried over from the ticket list.
        assertTrue(texts(popup), texts(popup).contains("提现26.7元"));
        // The bound card row must hold the chosen bank, the typed branch and the typed card
        // number, each in its own column.
        Map<String, Object> card = server.table("rw_user_bank").get(0);
        assertEquals("建设银行", card.get("bankName"));
        assertEquals("科技园支行", card.get("bankBranch"));
        assertEquals("6217000011112222", card.get("cardNo"));
        // Both tickets must be marked cashed, not just the first, since the Intent carried every
        // ticket shown.
        assertEquals(2, server.where("rw_cash_ticket", "cashed", 1).size());
        // paid to the card just bound
        assertEquals("6217000011112222", server.table("rw_cash_ticket").get(0).get("cardNo"));

        // the bound card reads back with the bank in the bank field and the branch in the branch field
        IntegralWithdrawalActivity again = Robolectric.buildActivity(IntegralWithdrawalActivity.class).setup().get();
        // A withdrawal screen opened with no Intent must load the bound card by itself. The card
        // number is waited for before the bank and branch fields are compared.
        waitFor(() -> "6217000011112222".equals(((EditText) again.findViewById(R.id.edit_bankId)).getText().toString()));
        assertEquals("建设银行", ((TextView) again.findViewById(R.id.txt_choice_bank)).getText().toString());
        assertEquals("科技园支行", ((EditText) again.findViewById(R.id.edit_sub_bank)).getText().toString());
        // Nothing may have crashed on any thread during the flow.
        assertEquals("[]", crashes.toString());
    }

    /**
     * Twenty-five tickets of 1 each make more than one page. The first load must stop at 20 and
     * the total must read 25.0.
     */
    @Test
    public void loadsTheNextTicketsAtTheListsEnd() throws Exception {
        signIn();
        for (int i = 1; i <= 25; i++)
            server.insert("rw_cash_ticket", row("session", SESSION, "cashTicketUserId", String.valueOf(i), "ticketTitle", "返现" + i, "ticketAmount", "1", "createAt", "2024-05-01", "cashed", 0));
        // Only create is run at first, so the first page is requested from onCreate alone, before
        // start and resume add their own request.
        ActivityController<IntegralCashOutAvtivity> opening = Robolectric.buildActivity(IntegralCashOutAvtivity.class).create();
        IntegralCashOutAvtivity tickets = opening.get();
        RecyclerView list = tickets.findViewById(R.id.list_marking);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        // coming to the front, the screen asks for the first page again
        opening.start().postCreate(null).resume().visible();
        // After resume the count must still be 20, not 40. A repeated first-page request must
        // replace the rows rather than append them.
        waitFor(() -> list.getAdapter().getItemCount() == 20 && "25.0元".equals(((TextView) tickets.findViewById(R.id.tv_profit)).getText().toString()));
        // pushed up at the list's end: the next tickets come under the first ones
        tickets.onLoadMore();
        // onLoadMore must append the 5 remaining tickets for 25 rows in all.
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        String shown = rows(list);
        // The first row stays the first ticket, so the next page was added below the first one.
        assertTrue(shown, shown.startsWith("返现1|"));
        tap(tickets.findViewById(R.id.tv_withdraw));
        // The withdraw Intent must carry all 25 ticket ids, including those loaded by the second
        // page.
        assertEquals(25, shadowOf(tickets).getNextStartedActivity().getStringArrayListExtra("cashTicketUserId").size());
    }
}
