/*
 * Exercises the property fee flow: the signed-in owner's pay home, the fee pay screen it starts,
 * the charge_order rows that submitting writes, and the pay history. seedOwner and
 * seedFeeAndPoints fill the owner, charge and rw_account tables. payHome waits until the home
 * shows the house, and openFeePay taps the property entry and follows the screen it starts. In
 * these tests points lower the cash due at 100 points per yuan: 5000 points take 50 yuan off, and
 * 20000 cover a 200 yuan fee.
 */
package com.zalnetia.wuye.estate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.model.PropertyOwnerInfo;
import com.zalnetia.wuye.view.activty.PayResultActivity;
import com.zalnetia.wuye.view.activty.PropertyPayActivity;
import com.zalnetia.wuye.view.activty.PropertyPayHistoryActivity;
import com.zalnetia.wuye.view.activty.PropertyPaymentActivity;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying the property fee of one's house (the payment stand-in leaves it unpaid, points alone pay it) and its history. */
public class PropertyPayTest extends EstateCase {

    /**
     * The owner's phone is PHONE, which signIn also sets, and its one room and one car both belong
     * to project 3.
     */
    private void seedOwner() {
        Map<String, Object> room = row("roomId", 101, "projectId", 3, "projectName", "金水花园", "roomUnit", "2", "floorName", "3", "roomName", "301");
        Map<String, Object> car = row("carId", 9, "projectId", 3, "projectName", "金水花园", "floorName", "B1", "carName", "18");
        server.insert("owner", row("ownerId", 61, "ownerTel", PHONE, "ownerName", "赵业主", "nature", 1, "projects", 3,
                "roomInfo", room, "rooms", Arrays.asList(room), "car", Arrays.asList(car)));
    }

    /** The owner, a 200 yuan property fee of one month and 5000 points. */
    private void seedFeeAndPoints() {
        seedOwner();
        // A unit price of 2.5 over 80 of building area for one month matches the chargeamount of
        // 200; payids p-7 is expected back on the order.
        server.insert("charge", row("roomId", 101, "subjectType", 1, "chargetype", "物业费", "chargename", "物业服务费",
                "unitprice", 2.5, "buildingarea", 80, "month", 1, "chargeamount", 200, "chargetime", "2024-01-01~2024-01-31", "payids", "p-7"));
        server.insert("rw_account", row("session", SESSION, "score", 5000, "gold", 0));
    }

    /** From the signed-in owner's pay home, its house's property fee pay screen. */
    private PropertyPayActivity openFeePay() throws Exception {
        return openFeePay(payHome());
    }

    /** The signed-in owner's pay home, once it shows the house. */
    private PropertyPaymentActivity payHome() throws Exception {
        signIn();
        PropertyPaymentActivity home = Robolectric.buildActivity(PropertyPaymentActivity.class).setup().get();
        TextView house = home.findViewById(R.id.txt_vallage);
        // The house label puts projectName in brackets, followed by roomUnit, floorName and
        // roomName: 【金水花园】2-3-301.
        waitFor(() -> "【金水花园】2-3-301".contentEquals(house.getText()));
        return home;
    }

    private PropertyPayActivity openFeePay(PropertyPaymentActivity home) throws Exception {
        // Tapping the property entry starts the pay screen, which follow builds from the queued
        // intent.
        tap(home.findViewById(R.id.txt_property));
        return follow(home, PropertyPayActivity.class);
    }

    @Test
    public void paysThePropertyFeeOfTheHouseAndTheOrderStaysUnpaid() throws Exception {
        seedFeeAndPoints();
        PropertyPayActivity pay = openFeePay();
        TextView due = pay.findViewById(R.id.txt_should_pay);
        // The fee answer fills in 200.0元; adding one month doubles it to 400.0元.
        waitFor(() -> "200.0元".contentEquals(due.getText()));
        tap(pay.findViewById(R.id.txt_add));
        assertEquals("400.0元", due.getText().toString());
        waitFor(() -> "5000积分".contentEquals(((TextView) pay.findViewById(R.id.tv_account_balance_integral)).getText()));

        tap(pay.findViewById(R.id.txt_submit));
        waitFor(() -> !server.table("charge_order").isEmpty());
        Map<String, Object> order = server.table("charge_order").get(0);
        // The order is for 400 with all 5000 points used, leaving 400 − 5000 / 100 = 350 to pay;
        // paid stays 0, and the payids come back as payIds.
        assertEquals(400.0, ((Number) order.get("amount")).doubleValue(), 0.001);
        assertEquals(5000, ((Number) order.get("paymentPoint")).intValue());
        assertEquals(350.0, ((Number) order.get("paymentAmount")).doubleValue(), 0.001);
        assertEquals("p-7", order.get("payIds"));
        assertEquals(0, ((Number) order.get("paid")).intValue());
    }

    @Test
    public void pointsThatCoverTheFeePayItAndAreTakenOff() throws Exception {
        seedOwner();
        server.insert("charge", row("roomId", 101, "subjectType", 1, "chargetype", "物业费", "chargename", "物业服务费",
                "unitprice", 2.5, "buildingarea", 80, "month", 1, "chargeamount", 200, "chargetime", "2024-03-01~2024-03-31", "payids", "p-9"));
        // 30000 points are more than the 20000 needed for 200 yuan, so points alone pay the fee.
        server.insert("rw_account", row("session", SESSION, "score", 30000, "gold", 0));
        PropertyPayActivity pay = openFeePay();
        waitFor(() -> "30000积分".contentEquals(((TextView) pay.findViewById(R.id.tv_account_balance_integral)).getText()));
        tap(pay.findViewById(R.id.txt_submit));
        // Waits until the pay screen starts its result screen before follow takes it.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayResultActivity result = follow(pay, PayResultActivity.class);
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.txt_status)).getText().toString());
        Map<String, Object> order = server.table("charge_order").get(0);
        assertEquals(20000, ((Number) order.get("paymentPoint")).intValue());
        assertEquals(1, ((Number) order.get("paid")).intValue());
        // Only 20000 points are used, so 10000 remain in rw_account.
        assertEquals(10000, ((Number) server.first("rw_account", "session", SESSION).get("score")).intValue());

        // the fee paid here is in the pay screen's 缴费记录
        tap(((TitleNavigatorBar) pay.findViewById(R.id.navi_title)).getRightText());
        // The title bar's right text opens the history, which must list this order with its payer
        // and 200.0元.
        PropertyPayHistoryActivity history = follow(pay, PropertyPayHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recy_orders);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        String shown = rows(list);
        assertTrue(shown, shown.contains("订单号：" + order.get("orderId") + "|") && shown.contains("付款人：\t赵业主|") && shown.contains("支付金额：200.0元|"));
    }

    @Test
    public void pointsThatArriveBeforeTheFeeAreTakenOffOnceTheFeeIsThere() throws Exception {
        seedFeeAndPoints();
        // the screen asks for the fee details, then for the points: its requests are held and sent
        // last first, each answer handed to the screen before the next is sent
        PropertyPaymentActivity home = payHome();
        List<Runnable> held = new ArrayList<>();
        // Each IO task is stored instead of run, so both requests wait in held; the handler is
        // reset right after so later work runs as usual.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        PropertyPayActivity pay = openFeePay(home);
        RxJavaPlugins.setIoSchedulerHandler(null);
        // Replaying from the end sends the points request first; settle after each run lets that
        // answer reach the screen before the next request goes out.
        for (int i = held.size() - 1; i >= 0; i--) {
            held.get(i).run();
            settle();
        }
        TextView due = pay.findViewById(R.id.txt_should_pay);
        waitFor(() -> "200.0元".contentEquals(due.getText()));
        assertEquals("5000积分", ((TextView) pay.findViewById(R.id.tv_account_balance_integral)).getText().toString());
        // 200 − 5000 / 100 = 150 shows as the total, and nothing crashed even though the points
        // arrived first.
        assertEquals("合计:￥ 150.0", ((TextView) pay.findViewById(R.id.txt_now_total)).getText().toString());
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void withNoFeeDueTheMonthButtonsStillCount() throws Exception {
        seedOwner();
        PropertyPayActivity pay = openFeePay();
        // With no charge seeded, the screen toasts 暂无待缴费用.
        waitFor(() -> "暂无待缴费用".equals(lastToast()));
        tap(pay.findViewById(R.id.txt_add));
        tap(pay.findViewById(R.id.txt_reduce));
        // One add and one reduce bring the month count back to 1.
        assertEquals("1", ((TextView) pay.findViewById(R.id.edit_num)).getText().toString());
    }

    @Test
    public void withoutPointsTheWholeFeeIsDue() throws Exception {
        seedOwner();
        // A unit price of 2.0 over 50 for one month matches the chargeamount of 100; no rw_account
        // row is seeded.
        server.insert("charge", row("roomId", 101, "subjectType", 1, "chargetype", "物业费", "chargename", "物业服务费",
                "unitprice", 2.0, "buildingarea", 50, "month", 1, "chargeamount", 100, "chargetime", "2024-02-01~2024-02-29", "payids", "p-8"));
        PropertyPayActivity pay = openFeePay();
        waitFor(() -> "100.0元".contentEquals(((TextView) pay.findViewById(R.id.txt_should_pay)).getText()));
        // Tapping the points box and then submitting gives paymentPoint 0 and the whole 100 as
        // paymentAmount.
        tap(pay.findViewById(R.id.chk_integral));
        tap(pay.findViewById(R.id.txt_submit));
        waitFor(() -> !server.table("charge_order").isEmpty());
        Map<String, Object> order = server.table("charge_order").get(0);
        assertEquals(0, ((Number) order.get("paymentPoint")).intValue());
        assertEquals(100.0, ((Number) order.get("paymentAmount")).doubleValue(), 0.001);
    }

    @Test
    public void historyListsThePaymentsOfTheFeeType() throws Exception {
        // Two rows of chargeType 1 and one of type 2 belong to owner 61; paidMethodId 2 shows as
        // 微信.
        server.insert("charge_history", row("ownerId", 61, "chargeType", 1, "orderNo", "JY-1", "payer", "赵业主", "paidMethodId", 2, "realPaidAmount", "200", "paidTime", "2024-01-02"));
        server.insert("charge_history", row("ownerId", 61, "chargeType", 1, "orderNo", "JY-2", "payer", "赵业主", "paidMethodId", 1, "realPaidAmount", "180", "paidTime", "2023-12-02"));
        server.insert("charge_history", row("ownerId", 61, "chargeType", 2, "orderNo", "JY-3", "payer", "赵业主", "paidMethodId", 2, "realPaidAmount", "30", "paidTime", "2024-01-05"));
        signIn();
        PropertyOwnerInfo owner = new PropertyOwnerInfo();
        owner.setOwnerId(61);
        owner.setNature(1);
        // The screen gets owner 61 through the ownerInfo extra instead of loading it from the
        // server.
        Intent intent = new Intent(RuntimeEnvironment.application, PropertyPayHistoryActivity.class).putExtra("ownerInfo", owner);
        PropertyPayHistoryActivity screen = Robolectric.buildActivity(PropertyPayHistoryActivity.class, intent).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.recy_orders);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        String shown = rows(list);
        assertTrue(shown, shown.contains("订单号：JY-1|") && shown.contains("支付方式：微信|"));
        // Only the chargeType 1 rows, JY-1 and JY-2, are listed; JY-3 must be absent.
        assertTrue(shown, shown.contains("订单号：JY-2|") && !shown.contains("JY-3"));
    }
}
