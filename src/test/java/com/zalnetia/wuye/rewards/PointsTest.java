package com.zalnetia.wuye.rewards;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.response.RespIntegralInfo;
import com.zalnetia.wuye.view.activty.IntegralDetailActivity;
import com.zalnetia.wuye.view.activty.MyScoreListAvtivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Points: the balance the server holds, and the detail of one of its flows. */
public class PointsTest extends RewardsCase {

    @Test
    public void showsTheBalanceAndAFlowsDetail() throws Exception {
        signIn();
        server.insert("rw_account", row("session", SESSION, "score", 1250, "gold", 0, "profit", 0));
        server.insert("rw_score_bill", row("session", SESSION, "billId", 1, "businessTypeName", "停车抵扣", "tradeAmount", 300, "type", 2, "tradeTime", System.currentTimeMillis()));
        Intent intent = new Intent(RuntimeEnvironment.application, MyScoreListAvtivity.class).putExtra("page", "1").putExtra("num", "1");
        MyScoreListAvtivity screen = Robolectric.buildActivity(MyScoreListAvtivity.class, intent).setup().get();
        TextView balance = screen.findViewById(R.id.tv_current_score);
        waitFor(() -> balance.getText().toString().startsWith("1250"));

        Gson gson = new Gson();
        RespIntegralInfo flow = gson.fromJson(gson.toJson(server.table("rw_score_bill").get(0)), RespIntegralInfo.class);
        Intent open = new Intent(RuntimeEnvironment.application, IntegralDetailActivity.class).putExtra("score", flow);
        IntegralDetailActivity detail = Robolectric.buildActivity(IntegralDetailActivity.class, open).setup().get();
        assertEquals("停车抵扣", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("300", ((TextView) detail.findViewById(R.id.txt_pay)).getText().toString());
    }
}
