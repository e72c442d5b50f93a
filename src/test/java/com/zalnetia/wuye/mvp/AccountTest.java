/*
 * Exercises the withdrawal-account binding screen end to end against the test server. The first
 * confirm, with the bank and branch still unset, must write nothing to rw_user_bank. Once the bank
 * arrives by event and the branch is filled, the card row is stored and the screen closes. A
 * second screen opened with bindType "0" then binds another card, which must leave a single row,
 * and the withdrawal screen must show the new card's last four digits.
 */
package com.zalnetia.wuye.mvp;

import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.view.activty.AccountSetActivity;
import com.zalnetia.wuye.view.activty.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The withdrawal account: a bank card bound after its checks, a later binding replacing it. */
public class AccountTest extends MvpTestCase {

    @Test
    public void bindsTheBankCardOnceEveryFieldIsFilled() throws Exception {
        signIn("13900001111", "老王");
        AccountSetActivity screen = Robolectric.buildActivity(AccountSetActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_bankId)).setText("6225880000001234");
        ((EditText) screen.findViewById(R.id.edit_bank_name)).setText("王五");
        click(screen.findViewById(R.id.txt_comfirm));
        // After settling, the table is still empty, so the confirm was refused on the device
        // before any card row was written.
        settle();
        assertTrue(server.table("rw_user_bank").isEmpty());

        // The bank name reaches the screen only through the event bus, so it must be sent after
        // the screen exists and before the next confirm.
        MyEventBus.sendEvent(new Event<>(133, "招商银行"));   // what the bank list sends back
        ((EditText) screen.findViewById(R.id.edit_sub_bank)).setText("郑州分行");
        click(screen.findViewById(R.id.txt_comfirm));
        waitFor(screen::isFinishing);
        Map<String, Object> card = server.table("rw_user_bank").get(0);
        assertEquals("招商银行", card.get("bankName"));
        assertEquals("郑州分行", card.get("bankBranch"));
        assertEquals("6225880000001234", card.get("cardNo"));
        assertEquals("王五", card.get("cardholder"));

        // a second binding, from the withdrawal screen's 绑定 path, takes the user's card's place
        AccountSetActivity again = Robolectric.buildActivity(AccountSetActivity.class,
                new android.content.Intent(screen, AccountSetActivity.class).putExtra("bindType", "0")).setup().get();
        MyEventBus.sendEvent(new Event<>(133, "工商银行"));
        ((EditText) again.findViewById(R.id.edit_sub_bank)).setText("二七支行");
        ((EditText) again.findViewById(R.id.edit_bankId)).setText("6222020000005678");
        ((EditText) again.findViewById(R.id.edit_bank_name)).setText("王五");
        click(again.findViewById(R.id.txt_comfirm));
        waitFor(again::isFinishing);
        // One row, not two: the second binding replaces the first card instead of adding beside
        // it.
        assertEquals(1, server.table("rw_user_bank").size());
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The withdrawal screen loads the card on its own, so the test waits for the text instead
        // of reading it once; 5678 are the last four digits of the second card number.
        waitFor(() -> ((TextView) withdraw.findViewById(R.id.tv_bankId)).getText().toString().contains("卡号尾数5678"));
    }
}
