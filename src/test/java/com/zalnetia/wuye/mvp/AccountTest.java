package com.zalnetia.wuye.mvp;

import android.widget.EditText;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.view.activty.AccountSetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The withdrawal account: a bank card bound after its checks. */
public class AccountTest extends MvpTestCase {

    @Test
    public void bindsTheBankCardOnceEveryFieldIsFilled() throws Exception {
        signIn("13900001111", "老王");
        AccountSetActivity screen = Robolectric.buildActivity(AccountSetActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_bankId)).setText("6225880000001234");
        ((EditText) screen.findViewById(R.id.edit_bank_name)).setText("王五");
        click(screen.findViewById(R.id.txt_comfirm));
        settle();
        assertTrue(server.table("rw_user_bank").isEmpty());

        MyEventBus.sendEvent(new Event<>(133, "招商银行"));   // what the bank list sends back
        ((EditText) screen.findViewById(R.id.edit_sub_bank)).setText("郑州分行");
        click(screen.findViewById(R.id.txt_comfirm));
        waitFor(screen::isFinishing);
        Map<String, Object> card = server.table("rw_user_bank").get(0);
        assertEquals("招商银行", card.get("bankName"));
        assertEquals("郑州分行", card.get("bankBranch"));
        assertEquals("6225880000001234", card.get("cardNo"));
        assertEquals("王五", card.get("cardholder"));
    }
}
