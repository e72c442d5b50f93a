package com.zalnetia.wuye.services;

import android.app.Activity;
import android.widget.TextView;

import com.zalnetia.shoplib.activity.mime.AddressListActivity;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.life.ServiceMultipleChoiceSelectActivity;
import com.zalnetia.wuye.activity.life.ServiceRedioSelectActivity;
import com.zalnetia.wuye.activity.life.ServiceToHomeInfoActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderCreateActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderDetailActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderPayResultActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderPaymentActivity;
import com.zalnetia.wuye.entity.life.ServiceToHomeItemEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home services: one or several of a service's goods chosen, the order created for the resident's
 * address, paid (the payment stand-in answers unpaid) and shown; a service with nothing to pay goes
 * straight to its result.
 */
public class HomeServiceTest extends ServicesTestCase {

    /** A service of the home-service list, as its row hands it on (goodCount: how many goods it has). */
    private ServiceToHomeItemEntity service(String id, String name, String multiple, String... goods) {
        server.insert("live_service", row("serviceId", id, "name", name, "goodCheckOnlyOne", multiple, "minimunAmount", "10000"));
        for (int i = 0; i < goods.length; i += 2) {
            server.insert("service_goods", row("serviceId", id, "goodsId", id + "-" + i, "goodsName", goods[i], "price", goods[i + 1], "limit", "0"));
        }
        ServiceToHomeItemEntity item = new ServiceToHomeItemEntity();
        item.setServiceId(id);
        item.setName(name);
        item.setGoodCheckOnlyOne(multiple);
        item.setGoodCount(String.valueOf(goods.length / 2));
        return item;
    }

    /** The resident picks an address on the address list the order screen opens (its answer handed back). */
    private void pickAddress(ServiceOrderCreateActivity create) throws Exception {
        waitFor(() -> create.findViewById(R.id.rl_user_address_need_select).isShown());
        create.findViewById(R.id.rl_user_address_need_select).performClick();
        android.content.Intent pick = shadowOf(create).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        UserAddressEntity address = new UserAddressEntity();
        address.setAddressId("a1");
        address.setContactName("Li Lei");
        address.setMobile("13800000001");
        address.setCommunityName("Green Court");
        address.setDetailAddress("1-2-301");
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().putExtra("RESULT_DATA_KEY", address));
    }

    @Test
    public void oneGoodsIsChosenOrderedForTheAddressAndLeftUnpaid() throws Exception {
        ServiceToHomeItemEntity item = service("s1", "Cleaning", "0", "Two rooms", "8000", "Three rooms", "12000");
        ServiceToHomeInfoActivity.start(host(), item, true);
        next(ServiceToHomeInfoActivity.class).findViewById(R.id.tv_subscribe).performClick();
        ServiceRedioSelectActivity choose = next(ServiceRedioSelectActivity.class);
        waitFor(() -> listed(choose) == 3); // two goods and the footer

        choose.findViewById(R.id.tv_subscribe).performClick();
        assertEquals("请选择一项内容", ShadowToast.getTextOfLatestToast());
        rowAt(choose.getWindow().getDecorView(), 0).performClick(); // 80.00 is below the service's 100.00 minimum
        settle();
        choose.findViewById(R.id.tv_subscribe).performClick();
        assertEquals("订单金额不能低于100.00元", ShadowToast.getTextOfLatestToast());
        rowAt(choose.getWindow().getDecorView(), 1).performClick();
        settle();
        choose.findViewById(R.id.tv_subscribe).performClick();

        ServiceOrderCreateActivity create = next(ServiceOrderCreateActivity.class);
        waitFor(() -> ((android.widget.ListView) create.findViewById(R.id.lv_service_order_content_list)).getAdapter().getCount() == 1);
        assertFalse(create.findViewById(R.id.btn_pay_submit).isEnabled());
        pickAddress(create);
        waitFor(() -> create.findViewById(R.id.btn_pay_submit).isEnabled());
        create.findViewById(R.id.btn_pay_submit).performClick();

        waitFor(() -> !server.table("service_orders").isEmpty());
        Map<String, Object> order = server.table("service_orders").get(0);
        assertEquals("Li Lei", order.get("consignee"));
        assertEquals("12000", order.get("totalAmount"));
        assertEquals("Three rooms", ((List<Map<String, Object>>) order.get("goodsList")).get(0).get("goodsName"));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ServiceOrderPaymentActivity pay = next(ServiceOrderPaymentActivity.class);
        pay.findViewById(R.id.btn_submit).performClick();

        waitFor(() -> !server.table("payments").isEmpty() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("unpaid", server.table("payments").get(0).get("status"));
        ServiceOrderDetailActivity detail = next(ServiceOrderDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.btn_order_pay).isShown());
        assertEquals("S" + order.get("id"), ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals(0, order.get("payStatus"));
    }

    @Test
    public void severalGoodsAreCountedIntoOneOrder() throws Exception {
        ServiceToHomeItemEntity item = service("s2", "Laundry", "1", "Shirt", "3000", "Coat", "5000");
        ServiceMultipleChoiceSelectActivity.start(host(), item);
        ServiceMultipleChoiceSelectActivity choose = next(ServiceMultipleChoiceSelectActivity.class);
        waitFor(() -> listed(choose) == 3);

        choose.findViewById(R.id.tv_subscribe).performClick();
        assertEquals("没有任何一件商品被添加,请添加后重试！", ShadowToast.getTextOfLatestToast());
        rowAt(choose.getWindow().getDecorView(), 0).findViewById(R.id.iv_add).performClick();
        settle();
        rowAt(choose.getWindow().getDecorView(), 0).findViewById(R.id.iv_add).performClick();
        settle();
        rowAt(choose.getWindow().getDecorView(), 1).findViewById(R.id.iv_add).performClick();
        settle();
        choose.findViewById(R.id.tv_subscribe).performClick();

        ServiceOrderCreateActivity create = next(ServiceOrderCreateActivity.class);
        waitFor(() -> ((android.widget.ListView) create.findViewById(R.id.lv_service_order_content_list)).getAdapter().getCount() == 2);
        pickAddress(create);
        waitFor(() -> create.findViewById(R.id.btn_pay_submit).isEnabled());
        create.findViewById(R.id.btn_pay_submit).performClick();
        waitFor(() -> !server.table("service_orders").isEmpty());
        assertEquals("11000", server.table("service_orders").get(0).get("totalAmount"));
    }

    @Test
    public void aServiceWithNothingToPayShowsItsResultAndOpensTheOrder() throws Exception {
        ServiceToHomeItemEntity item = service("s3", "Door check", "0");
        server.insert("service_orders", row("session", SESSION, "consignee", "Li Lei", "mobile", "13800000001", "address", "1-2-301", "status", "3"));
        ServiceOrderCreateActivity.start(host(), 0, item, null);
        ServiceOrderCreateActivity create = next(ServiceOrderCreateActivity.class);
        waitFor(() -> "13800000001".equals(((TextView) create.findViewById(R.id.tv_mobile)).getText().toString())); // the address of the last order
        waitFor(() -> create.findViewById(R.id.btn_pay_submit).isEnabled());
        create.findViewById(R.id.btn_pay_submit).performClick();

        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ServiceOrderPayResultActivity result = next(ServiceOrderPayResultActivity.class);
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.tv_pay_status)).getText().toString());
        result.findViewById(R.id.btn_forward_to_order_detail).performClick();
        ServiceOrderDetailActivity detail = next(ServiceOrderDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.btn_order_cancel).isShown());
        assertFalse(detail.findViewById(R.id.btn_order_pay).isShown());

        detail.findViewById(R.id.btn_order_cancel).performClick();
        confirm();
        waitFor(() -> "5".equals(server.table("service_orders").get(1).get("status")));
        assertTrue(requests("wuye/service/getLiveServiceOrderDetail") >= 2);
    }
}
