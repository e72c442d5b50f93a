/*
 * Tests parking payments, using fees stored in fen and points worth one fen each. openBill chooses
 * a seeded plate on the cars screen and opens its bill. billWith300Points adds a 1250 bill and a
 * 300-point account. Points cover 300 of 1250, leaving 950 for WeChat, which is absent here.
 * Separate tests cover paying fully by points and listing paid bills, deleting a chosen car and an
 * unknown plate.
 */
package com.zalnetia.wuye.rewards;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.HomeOrderDetailActivity;
import com.zalnetia.wuye.view.activty.ParkPayListActivity;
import com.zalnetia.wuye.view.activty.ParkingCarsActivity;
import com.zalnetia.wuye.view.activty.PayOfParkActivity;
import com.zalnetia.wuye.view.activty.PayResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parking fees: the bill of a chosen car, paying it (by WeChat, unpaid here, or by points) and the paid bills. */
public class ParkPayTest extends RewardsCase {

    /**
     * The plate is inserted for the session, ticked on the cars screen and sent with txt_bind. The
     * test checks the started Intent targets the bill screen before building that screen from it.
     */
    private PayOfParkActivity openBill(String plate) throws Exception {
        server.insert("rw_plate", row("session", SESSION, "plateNo", plate, "checked", false));
        ParkingCarsActivity cars = Robolectric.buildActivity(ParkingCarsActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.recy_cars);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        rows(list);
        tap(list.getChildAt(0).findViewById(R.id.chk_car));
        tap(cars.findViewById(R.id.txt_bind));
        Intent next = shadowOf(cars).getNextStartedActivity();
        assertEquals(PayOfParkActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PayOfParkActivity.class, next).setup().get();
    }

    /** Signs in with 300 points and opens the shown bill of 粤B12345: 90 minutes, 12.5 yuan. */
    private PayOfParkActivity billWith300Points() throws Exception {
        signIn();
        // payable 1250 is in fen, shown on the bill as 12.5 yuan, and elapsedTime 90 is in
        // minutes.
        server.insert("rw_park_fee", row("plateNo", "粤B12345", "entryTime", "2024-05-01 08:00", "elapsedTime", 90, "payable", 1250));
        server.insert("rw_account", row("session", SESSION, "score", 300, "gold", 0, "profit", 0));
        PayOfParkActivity bill = openBill("粤B12345");
        waitFor(() -> "粤B12345".equals(((TextView) bill.findViewById(R.id.txt_car_num)).getText().toString()));
        return bill;
    }

    @Test
    public void paysTheRestByWechatWhichIsNotThere() throws Exception {
        PayOfParkActivity bill = billWith300Points();
        // The cost is 1250 fen shown as 12.5 yuan.
        assertEquals("￥12.5", ((TextView) bill.findViewById(R.id.txt_cost)).getText().toString());
        assertEquals("300积分", ((TextView) bill.findViewById(R.id.tv_discount_integral)).getText().toString());

        // Paying first creates the order on the server. The popup is read only after the order row
        // exists and the looper has settled.
        tap(bill.findViewById(R.id.txt_pay));
        waitFor(() -> !server.table("rw_order").isEmpty());
        settle();
        Map<String, Object> order = server.table("rw_order").get(0);
        assertEquals(1250, ((Number) order.get("total")).intValue());
        // WeChat is asked for 1250 - 300 = 950 fen, so all 300 points are used at one fen each.
        assertEquals(950, ((Number) order.get("wxPay")).intValue());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // Choosing WeChat with no client installed must show the not-installed toast.
        tap(content.findViewById(R.id.txt_pay));
        waitFor(() -> "手机中没有安装微信客户端!".equals(lastToast()));
        // The order stays unpaid and the points stay at 300, so nothing is taken before payment
        // succeeds.
        assertEquals(false, server.table("rw_order").get(0).get("paid"));
        assertEquals(300, ((Number) server.table("rw_account").get(0).get("score")).intValue());
    }

    /** The points are taken off the total shown at once; a cancelled WeChat payment's 继续付款 opens the order to pay it. */
    @Test
    public void theTotalLeavesThePointsOutAndACancelledPaymentGoesOn() throws Exception {
        PayOfParkActivity bill = billWith300Points();
        String total = ((TextView) bill.findViewById(R.id.txt_total)).getText().toString();
        // The total already has the points off: 12.5 - 3.0 = 9.5.
        assertTrue(total, total.startsWith("合计：") && total.contains("9.5"));

        tap(bill.findViewById(R.id.txt_pay));
        waitFor(() -> !server.table("rw_order").isEmpty());
        settle();
        // Closing the payment popup leads to the pay-result screen, which offers to continue
        // paying.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.img_close));
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, shadowOf(bill).getNextStartedActivity()).setup().get();
        assertEquals("继续付款", ((TextView) result.findViewById(R.id.txt_detail)).getText().toString());
        tap(result.findViewById(R.id.txt_detail));
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(HomeOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Continuing must open the order's detail with the same order number the server created.
        assertEquals(server.table("rw_order").get(0).get("orderNo"), detail.getStringExtra("orderNo"));
    }

    /**
     * With 2000 points, the 1250 bill needs no WeChat step. The bill screen finishes and goes
     * straight to the result.
     */
    @Test
    public void pointsPayTheWholeBillWhichThenIsListed() throws Exception {
        signIn();
        server.insert("rw_park_fee", row("plateNo", "粤B12345", "entryTime", "2024-05-01 08:00", "elapsedTime", 90, "payable", 1250));
        server.insert("rw_park_fee", row("plateNo", "京A67890", "entryTime", "2024-05-02 09:00", "elapsedTime", 30, "payable", 500));
        server.insert("rw_account", row("session", SESSION, "score", 2000, "gold", 0, "profit", 0));
        PayOfParkActivity bill = openBill("粤B12345");
        waitFor(() -> "粤B12345".equals(((TextView) bill.findViewById(R.id.txt_car_num)).getText().toString()));
        tap(bill.findViewById(R.id.txt_pay));
        waitFor(bill::isFinishing);
        Intent result = shadowOf(bill).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(true, server.table("rw_order").get(0).get("paid"));
        // 2000 - 1250 = 750 points left, and the order is marked paid.
        assertEquals(750, ((Number) server.table("rw_account").get(0).get("score")).intValue());

        // A second paid park order is added directly, so the paid list has two rows of different
        // amounts.
        server.insert("rw_order", row("session", SESSION, "orderNo", "park1", "kind", "park", "plateNo", "京A67890", "total", 500, "paid", true, "createTime", System.currentTimeMillis()));
        ParkingCarsActivity cars = Robolectric.buildActivity(ParkingCarsActivity.class).setup().get();
        tap(cars.findViewById(R.id.right_image));
        Intent open = shadowOf(cars).getNextStartedActivity();
        assertEquals(ParkPayListActivity.class.getName(), open.getComponent().getClassName());
        ParkPayListActivity paid = Robolectric.buildActivity(ParkPayListActivity.class, open).setup().get();
        RecyclerView list = paid.findViewById(R.id.recy_data);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        // Amounts are shown in yuan, 1250 as 12.5 and 500 as 5.0, along with the parked minutes.
        assertTrue(shown, shown.contains("粤B12345|90分钟|12.5|") && shown.contains("京A67890|30分钟|5.0|"));
    }

    /**
     * The car is ticked and then deleted. The ticked choice must go with it, so binding is refused
     * and no screen is started.
     */
    @Test
    public void aCarChosenAndThenDeletedIsNoLongerPaidFor() throws Exception {
        signIn();
        server.insert("rw_plate", row("session", SESSION, "plateNo", "粤B12345", "checked", false));
        ParkingCarsActivity cars = Robolectric.buildActivity(ParkingCarsActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.recy_cars);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        rows(list);
        tap(list.getChildAt(0).findViewById(R.id.chk_car));
        tap(list.getChildAt(0).findViewById(R.id.txt_delete));
        waitFor(() -> "删除成功".equals(lastToast()));
        tap(cars.findViewById(R.id.txt_bind));
        assertEquals("请选择要缴费的车牌号", lastToast());
        assertEquals(null, shadowOf(cars).getNextStartedActivity());
    }

    /**
     * No fee row exists for this plate, so the bill screen shows the not-found message and no
     * order is created.
     */
    @Test
    public void anUnknownPlateHasNoBill() throws Exception {
        signIn();
        PayOfParkActivity bill = openBill("粤B00000");
        View page = bill.findViewById(R.id.frame_load);
        waitFor(() -> texts(page).contains("未查询到您输入的车牌信息"));
        assertTrue(server.table("rw_order").isEmpty());
    }
}
