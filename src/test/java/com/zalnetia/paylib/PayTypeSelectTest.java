/*
 * Opens the pay type screen with a PayOrderDetail passed as an extra. It checks the order fields
 * and the rows built from its two pay channels. Pressing next with nothing chosen shows a toast.
 * After the first row is chosen, no toast appears, and the last PayLib log line is checked for the
 * WeChat message.
 */
package com.zalnetia.paylib;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;


import com.zalnetia.paylib.common.model.PayChannel;
import com.zalnetia.paylib.common.model.PayOrderDetail;
import com.zalnetia.paylib.common.ui.PayTypeSelectActivity;
import com.zalnetia.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Choosing how to pay an order: the order is shown and a pay type must be chosen first. */
public class PayTypeSelectTest extends AppTestCase {

    @Test
    public void showsTheOrderAndNeedsAPayTypeBeforeGoingOn() throws Exception {
        // The amount 12050 and the period label are passed but not asserted. The two PayChannel
        // entries become the two selectable rows.
        PayOrderDetail order = new PayOrderDetail("物业费", "NO20240101", 12050, "2024年1月",
                Arrays.asList(new PayChannel(1, "微信支付"), new PayChannel(2, "支付宝")));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PayTypeSelectActivity.class);
        intent.putExtra("EXTRA_PAYORDER_DETAIL_LOCAL", order);
        PayTypeSelectActivity screen = Robolectric.buildActivity(PayTypeSelectActivity.class, intent).setup().get();
        assertEquals("物业费", ((TextView) screen.findViewById(R.id.tv_order_title)).getText().toString());
        assertEquals("NO20240101", ((TextView) screen.findViewById(R.id.tv_order_no)).getText().toString());
        // The channel rows sit inside the container's first child, not in the container itself.
        ViewGroup types = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.fl_pay_list_container)).getChildAt(0);
        assertEquals(2, types.getChildCount());

        // Pressing next before choosing a channel shows the prompt to choose one.
        screen.findViewById(R.id.btn_next_step).performClick();
        assertEquals("请选择一种支付方式", ShadowToast.getTextOfLatestToast());

        // reset clears the earlier toast, so the null check below shows whether the second press
        // produced one.
        ShadowToast.reset();
        // Row 0 is the first channel in the list. Choosing it lets next go on without a toast.
        types.getChildAt(0).performClick();
        screen.findViewById(R.id.btn_next_step).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        // handed to WeChat pay, which is not installed here
        assertTrue(ShadowLog.getLogsForTag("PayLib").get(ShadowLog.getLogsForTag("PayLib").size() - 1).msg.contains("未安装微信"));
    }
}
