/*
 * Drives the commission list and withdrawal screens against rows put into the test server for the
 * signed-in session. Each screen is built with Robolectric, and every check waits until the
 * asynchronous load has filled the views. The account's profit is expected divided by 100 with two
 * decimals, so 5000 shows as 50.00. List entries are expected divided by 1000 with three decimals,
 * so 30000 shows as +30.000. A withdrawal should go through only once a signing row exists; it
 * then writes a cash application and lowers the profit by the amount.
 */
package com.zalnetia.wuye.rewards;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.MyProfitListAvtivity;
import com.zalnetia.wuye.view.activty.WithdrawActivity;
import com.zalnetia.wuye.view.fragment.MyProfitListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agent's commission: its entries by month, and withdrawing part of it to the bound card. */
public class ProfitsTest extends RewardsCase {

    @Test
    public void listsTheCommissionAndWithdrawsPartOfIt() throws Exception {
        signIn();
        // Profit 5000 is the balance that both the header (50.00) and the withdrawal's result
        // (3000 after taking 20 yuan) are checked against.
        server.insert("rw_account", row("session", SESSION, "score", 0, "gold", 0, "profit", 5000));
        server.insert("rw_user_bank", row("session", SESSION, "userBankId", 9, "cardNo", "6217000011112222", "bankBranch", "建设银行", "bankName", "科技园支行", "cardholder", "张三"));
        server.insert("rw_profit", row("session", SESSION, "monthStr", "5", "asource", "推荐客户成交", "amout", 30000, "ptype", 0, "getDatetime", 1714550400000L));
        // The ptype 0 entry is expected with a plus sign, and this ptype 1 entry with shenhe "1"
        // with a minus sign and 提现成功.
        server.insert("rw_profit", row("session", SESSION, "monthStr", "4", "asource", "佣金提现", "amout", 10000, "ptype", 1, "shenhe", "1", "getDatetime", 1712000000000L));
        MyProfitListAvtivity screen = Robolectric.buildActivity(MyProfitListAvtivity.class).setup().get();
        waitFor(() -> "50.00".equals(((TextView) screen.findViewById(R.id.tv_profit)).getText().toString()));
        RecyclerView all = null;
        // Of the MyProfitListFragment pages, only the one whose position argument is 0 owns the
        // list checked here.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof MyProfitListFragment && f.getArguments().getInt("position") == 0) all = f.getView().findViewById(R.id.list_marking);
        // Copied into a final local because the lambda given to waitFor may only capture
        // effectively final variables.
        RecyclerView list = all;
        // Four rows for two entries: each entry follows a row for its month, which is why the
        // expected text has a newline between the month and the source.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String shown = rows(list);
        assertTrue(shown, shown.contains("5月|\n推荐客户成交|") && shown.contains("+30.000|") && shown.contains("4月|\n佣金提现|") && shown.contains("-10.000|提现成功|"));

        tap(screen.findViewById(R.id.tv_withdraw));
        // The withdrawal screen is built from the intent the tap started, so it gets the same
        // extras a real launch would.
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView card = withdraw.findViewById(R.id.tv_bankId);
        waitFor(() -> card.getText().toString().contains("2222"));
        // The single bound card is expected to be ticked without any tap.
        assertTrue(((android.widget.CheckBox) withdraw.findViewById(R.id.cb_checkbox_bank)).isChecked());
        tap(withdraw.findViewById(R.id.txt_apply));
        // An empty amount is refused with a toast before any request is made.
        assertEquals("请输入提现金额", lastToast());

        // not yet signed with the payment service: its signing page opens; once signed, the withdrawal goes
        ((EditText) withdraw.findViewById(R.id.edit_withdraw_money)).setText("20");
        tap(withdraw.findViewById(R.id.txt_apply));
        waitFor(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        // With no rw_yzh_sign row, the signing page is started with type "4" and no cash
        // application is written.
        assertEquals("4", shadowOf(withdraw).getNextStartedActivity().getStringExtra("type"));
        assertTrue(server.table("rw_cash_apply").isEmpty());
        server.insert("rw_yzh_sign", row("session", SESSION));
        // The same tap succeeds once the signing row is present.
        tap(withdraw.findViewById(R.id.txt_apply));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup), texts(popup).contains("提现申请已提交"));
        Map<String, Object> apply = server.table("rw_cash_apply").get(0);
        assertEquals(2000, apply.get("amount"));
        // Compared as the Double 2.0, because assertEquals on objects uses equals and an Integer 2
        // would not match.
        assertEquals(2.0, apply.get("cashMode"));
        // 5000 - 2000 = 3000 left.
        assertEquals(3000, server.table("rw_account").get(0).get("profit"));
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void showsACommissionUnderOneYuanWithItsLeadingZero() throws Exception {
        signIn();
        server.insert("rw_account", row("session", SESSION, "score", 0, "gold", 0, "profit", 50));
        server.insert("rw_profit", row("session", SESSION, "monthStr", "5", "asource", "推荐客户成交", "amout", 500, "ptype", 0, "getDatetime", 1714550400000L));
        MyProfitListAvtivity screen = Robolectric.buildActivity(MyProfitListAvtivity.class).setup().get();
        TextView total = screen.findViewById(R.id.tv_profit);
        // Waits for any text at all, so that the exact "0.50" can then be asserted rather than
        // waited for.
        waitFor(() -> total.length() > 0);
        assertEquals("0.50", total.getText().toString());
        RecyclerView list = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof MyProfitListFragment && f.getArguments().getInt("position") == 0) list = f.getView().findViewById(R.id.list_marking);
        RecyclerView all = list;
        // Two rows for one entry: its month row and the entry row.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        assertTrue(rows(all), rows(all).contains("推荐客户成交|") && rows(all).contains("|+0.500|"));
    }

    @Test
    public void withdrawsTheAmountAsEntered() throws Exception {
        signIn();
        server.insert("rw_account", row("session", SESSION, "score", 0, "gold", 0, "profit", 5000));
        server.insert("rw_user_bank", row("session", SESSION, "userBankId", 9, "cardNo", "6217000011112222", "bankBranch", "建设银行", "bankName", "科技园支行", "cardholder", "张三"));
        // The signing row is there from the start, so the first tap submits directly and no
        // signing page opens.
        server.insert("rw_yzh_sign", row("session", SESSION));
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        waitFor(() -> ((TextView) withdraw.findViewById(R.id.tv_bankId)).getText().toString().contains("2222"));
        ((EditText) withdraw.findViewById(R.id.edit_withdraw_money)).setText("16.8");
        tap(withdraw.findViewById(R.id.txt_apply));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // "16.8" is expected as exactly 1680 fen, leaving 5000 - 1680 = 3320.
        assertEquals(1680, server.table("rw_cash_apply").get(0).get("amount"));
        assertEquals(3320, server.table("rw_account").get(0).get("profit"));
    }
}
