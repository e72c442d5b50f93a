/*
 * Drives the home-service flow end to end against the in-memory server. The service helper seeds a
 * service with its goods and returns the list entity that the selection screens receive.
 * tapHomeTile opens a service from the home screen's module grid, and pickAddress answers the
 * address list that the order screen opens. Goods prices are given in hundredths of the shown
 * amount, so 12800 shows as 128.00, while the order's stored totalAmount for it is 128000. Tests
 * wait for server tables or for the next started activity before asserting.
 */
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home services, opened from the home's module tile: one or several of a service's goods chosen, the
 * order (with the service's form) created for the resident's address, paid (the payment stand-in
 * answers unpaid) and shown, one amount on every screen; a service with nothing to pay goes straight
 * to its result. A payment the server refuses ends its wait and keeps the payment screen, its type free to change.
 */
public class HomeServiceTest extends ServicesTestCase {

    /** A service of the home-service list, as its row hands it on (goodCount: how many goods it has). */
    private ServiceToHomeItemEntity service(String id, String name, String multiple, String... goods) {
        // goodCheckOnlyOne is stored as given: the single-choice test passes "0" and the
        // several-goods test "1". minimunAmount 10000 is the 100.00 minimum that the single-choice
        // screen enforces.
        server.insert("live_service", row("serviceId", id, "name", name, "goodCheckOnlyOne", multiple, "minimunAmount", "10000", "operateText", "立即预约"));
        // goods alternates name and price and must have even length, or goods[i + 1] runs past the
        // end. Each pair becomes one row with id serviceId-index, and the index steps by 2, giving
        // s1-0 and s1-2.
        for (int i = 0; i < goods.length; i += 2) {
            server.insert("service_goods", row("serviceId", id, "goodsId", id + "-" + i, "goodsName", goods[i], "price", goods[i + 1], "limit", "0"));
        }
        ServiceToHomeItemEntity item = new ServiceToHomeItemEntity();
        item.setServiceId(id);
        item.setName(name);
        item.setGoodCheckOnlyOne(multiple);
        // goodCount is half the varargs length, so four strings give 2.
        item.setGoodCount(String.valueOf(goods.length / 2));
        return item;
    }

    /** The resident picks an address on the address list the order screen opens (its answer handed back). */
    private void pickAddress(ServiceOrderCreateActivity create) throws Exception {
        // the prompt shows from the start: the screen's own ask for the last address (none) is let finish first
        waitFor(() -> requests("wuye/service/getHomeServiceOrderLastAddress") == 1);
        settle();
        waitFor(() -> create.findViewById(R.id.rl_user_address_need_select).isShown());
        create.findViewById(R.id.rl_user_address_need_select).performClick();
        // The tap starts the address list for a result; its intent is taken so that the result can
        // be answered to that same request.
        android.content.Intent pick = shadowOf(create).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        UserAddressEntity address = new UserAddressEntity();
        address.setAddressId("a1");
        address.setContactName("Li Lei");
        address.setMobile("13800000001");
        address.setCommunityName("Green Court");
        address.setDetailAddress("1-2-301");
        // The address comes back as an extra under RESULT_DATA_KEY with RESULT_OK.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().putExtra("RESULT_DATA_KEY", address));
    }

    /** The resident taps the home's module tile of a service (the home's location request answered beforehand). */
    private void tapHomeTile(String serviceId, String name) throws Exception {
        // A goService menu row for community c1 makes the home module grid show one tile whose
        // typeId is the service id.
        server.insert("home_menu", row("communityId", "c1", "menuName", name, "type", "goService", "typeId", serviceId));
        com.zalnetia.shoplib.entity.mime.AddressCommunityEntity community = new com.zalnetia.shoplib.entity.mime.AddressCommunityEntity();
        community.setId("c1");
        // The cached community must be c1, the community the menu row is seeded for.
        com.zalnetia.shoplib.cache.CommunityCache.getInstance().setCommunity(community);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The home activity is built and set up directly and only its module pager is kept; its
        // grid fills later, hence the wait for one child.
        android.view.View modules = org.robolectric.Robolectric.buildActivity(com.zalnetia.wuye.activity.shop.HomeActivity.class).setup().get().findViewById(R.id.vp_module);
        waitFor(() -> find(modules, android.widget.GridView.class) != null && find(modules, android.widget.GridView.class).getChildCount() == 1);
        find(modules, android.widget.GridView.class).getChildAt(0).performClick();
    }

    /** The text of the view with that id in the view. */
    private static String text(android.view.View v, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if no
        // view has that id.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void oneGoodsIsChosenFromTheHomeTileOrderedForTheAddressAndLeftUnpaid() throws Exception {
        // Two goods at 80.00 and 128.00, single choice.
        service("s1", "Cleaning", "0", "Two rooms", "8000", "Three rooms", "12800");
        tapHomeTile("s1", "保洁");
        next(ServiceToHomeInfoActivity.class).findViewById(R.id.tv_subscribe).performClick();
        ServiceRedioSelectActivity choose = next(ServiceRedioSelectActivity.class);
        waitFor(() -> listed(choose) == 3); // two goods and the footer
        // Row 1 is the second goods, 12800 shown as 128.00.
        assertEquals("128.00", text(rowAt(choose.getWindow().getDecorView(), 1), R.id.tv_item_price));

        choose.findViewById(R.id.tv_subscribe).performClick();
        // Subscribing before any choice shows the pick-one toast.
        assertEquals("请选择一项内容", ShadowToast.getTextOfLatestToast());
        rowAt(choose.getWindow().getDecorView(), 0).performClick(); // 80.00 is below the service's 100.00 minimum
        settle();
        choose.findViewById(R.id.tv_subscribe).performClick();
        assertEquals("订单金额不能低于100.00元", ShadowToast.getTextOfLatestToast());
        // Choosing the second goods replaces the first, so the order holds one line at 128.00.
        rowAt(choose.getWindow().getDecorView(), 1).performClick();
        settle();
        choose.findViewById(R.id.tv_subscribe).performClick();

        ServiceOrderCreateActivity create = next(ServiceOrderCreateActivity.class);
        waitFor(() -> ((android.widget.ListView) create.findViewById(R.id.lv_service_order_content_list)).getAdapter().getCount() == 1);
        // The create screen shows the total, the line price with a currency sign, and the
        // service's operateText on the submit button.
        assertEquals("128.00", text(create.getWindow().getDecorView(), R.id.tv_final_need_pay_price));
        assertEquals("¥128.00", text(create.findViewById(R.id.lv_service_order_content_list), R.id.tv_price));
        assertEquals("立即预约", text(create.getWindow().getDecorView(), R.id.btn_pay_submit));
        // Submit stays disabled until an address is chosen.
        assertFalse(create.findViewById(R.id.btn_pay_submit).isEnabled());
        pickAddress(create);
        waitFor(() -> create.findViewById(R.id.btn_pay_submit).isEnabled());
        create.findViewById(R.id.btn_pay_submit).performClick();

        waitFor(() -> !server.table("service_orders").isEmpty());
        Map<String, Object> order = server.table("service_orders").get(0);
        assertEquals("Li Lei", order.get("consignee"));
        // 128.00 is stored as totalAmount 128000, and the one goods line is the one chosen last.
        assertEquals("128000", order.get("totalAmount"));
        assertEquals("Three rooms", ((List<Map<String, Object>>) order.get("goodsList")).get(0).get("goodsName"));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ServiceOrderPaymentActivity pay = next(ServiceOrderPaymentActivity.class);
        assertEquals("128.00", text(pay.getWindow().getDecorView(), R.id.tv_price));
        pay.findViewById(R.id.btn_submit).performClick();

        // The payment answers unpaid, after which the app opens the order detail with its pay
        // button, not a result screen.
        waitFor(() -> !server.table("payments").isEmpty() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("unpaid", server.table("payments").get(0).get("status"));
        ServiceOrderDetailActivity detail = next(ServiceOrderDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.btn_order_pay).isShown());
        // The order number shown is "S" plus the order's id.
        assertEquals("S" + order.get("id"), ((TextView) detail.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals("128.00", text(detail.getWindow().getDecorView(), R.id.tv_order_final_price));
        assertEquals(0, order.get("payStatus"));
    }

    @Test
    public void severalGoodsAreCountedIntoOneOrderWithItsForm() throws Exception {
        ServiceToHomeItemEntity item = service("s2", "Laundry", "1", "Shirt", "3000", "Coat", "5000");
        // A required form (mustSwitchStatus "1") is attached to the seeded service row, so the
        // create screen builds one form field under its label.
        server.first("live_service", "serviceId", "s2").put("forms", java.util.Arrays.asList(
                row("formId", "f1", "mustSwitchStatus", "1", "style", row("type", "1", "label", "取衣时间"))));
        // Starts the multiple-choice screen directly with the entity, without the home tile.
        ServiceMultipleChoiceSelectActivity.start(host(), item);
        ServiceMultipleChoiceSelectActivity choose = next(ServiceMultipleChoiceSelectActivity.class);
        // Two goods plus the footer give three rows.
        waitFor(() -> listed(choose) == 3);

        choose.findViewById(R.id.tv_subscribe).performClick();
        assertEquals("没有任何一件商品被添加,请添加后重试！", ShadowToast.getTextOfLatestToast());
        // Two adds on the first goods and one on the second: 2 × 30.00 + 50.00 = 110.00.
        rowAt(choose.getWindow().getDecorView(), 0).findViewById(R.id.iv_add).performClick();
        settle();
        rowAt(choose.getWindow().getDecorView(), 0).findViewById(R.id.iv_add).performClick();
        settle();
        rowAt(choose.getWindow().getDecorView(), 1).findViewById(R.id.iv_add).performClick();
        settle();
        choose.findViewById(R.id.tv_subscribe).performClick();

        ServiceOrderCreateActivity create = next(ServiceOrderCreateActivity.class);
        // Each goods with a count becomes one order line, so two lines.
        waitFor(() -> ((android.widget.ListView) create.findViewById(R.id.lv_service_order_content_list)).getAdapter().getCount() == 2);
        pickAddress(create);
        waitFor(() -> create.findViewById(R.id.btn_pay_submit).isEnabled());
        create.findViewById(R.id.btn_pay_submit).performClick();
        // Submitting with the required form empty is stopped by a toast naming the form's label.
        assertEquals("取衣时间为必填项，请处理！", ShadowToast.getTextOfLatestToast());

        ((android.view.ViewGroup) ((android.view.ViewGroup) create.findViewById(R.id.layout_form)).getChildAt(0)).getChildAt(0).performClick();
        // The field's tap starts an activity for a result; the text returned under
        // REQUEST_RESULT_IMAGE_LIST_KEY becomes the form's content in the order.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, new android.content.Intent()
                .putExtra("REQUEST_RESULT_IMAGE_LIST_KEY", "Sunday morning").putExtra("REQUEST_RESULT_DATA_FOR_TRANS_MESSAGE_KEY", "0"));
        create.findViewById(R.id.btn_pay_submit).performClick();
        waitFor(() -> !server.table("service_orders").isEmpty());
        Map<String, Object> order = server.table("service_orders").get(0);
        // 3000 × 2 + 5000 = 11000 hundredths, that is 110.00, stored as 110000.
        assertEquals("110000", order.get("totalAmount"));
        assertEquals("Sunday morning", ((List<Map<String, Object>>) order.get("forms")).get(0).get("content"));
    }

    @Test
    public void aServiceWithNothingToPayShowsItsResultAndOpensTheOrder() throws Exception {
        // A service with no goods, so nothing to pay.
        ServiceToHomeItemEntity item = service("s3", "Door check", "0");
        // Two addresses in different communities, each with a done order; the order in c2 is the
        // later one.
        server.insert("shop_address", row("addressId", "a1", "session", SESSION, "name", "Li Lei", "mobile", "13800000001",
                "communityId", "c1", "communityName", "Green Court", "address", "1-2-301"));
        server.insert("shop_address", row("addressId", "a2", "session", SESSION, "name", "Li Lei", "mobile", "13900000002",
                "communityId", "c2", "communityName", "Blue Bay", "address", "5-1-101"));
        server.insert("service_orders", row("session", SESSION, "consignee", "Li Lei", "mobile", "13800000001",
                "address", "Green Court1-2-301", "addressId", "a1", "status", "3"));
        server.insert("service_orders", row("session", SESSION, "consignee", "Li Lei", "mobile", "13900000002",
                "address", "Blue Bay5-1-101", "addressId", "a2", "status", "3"));
        com.zalnetia.shoplib.entity.mime.AddressCommunityEntity community = new com.zalnetia.shoplib.entity.mime.AddressCommunityEntity();
        community.setId("c1");
        // c1 is the chosen community, so the last order in c1 decides the prefilled address.
        com.zalnetia.shoplib.cache.CommunityCache.getInstance().setCommunity(community);
        ServiceOrderCreateActivity.start(host(), 0, item, null);
        ServiceOrderCreateActivity create = next(ServiceOrderCreateActivity.class);
        waitFor(() -> requests("wuye/service/getHomeServiceOrderLastAddress") == 1);
        settle();
        // the address of the last order in the chosen community, not of the later one in another
        waitFor(() -> "13800000001".equals(((TextView) create.findViewById(R.id.tv_mobile)).getText().toString()));
        // The full address joins community name and detail with " | ".
        assertEquals("Green Court | 1-2-301", ((TextView) create.findViewById(R.id.tv_user_full_address)).getText().toString());
        waitFor(() -> create.findViewById(R.id.btn_pay_submit).isEnabled());
        create.findViewById(R.id.btn_pay_submit).performClick();

        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ServiceOrderPayResultActivity result = next(ServiceOrderPayResultActivity.class);
        assertEquals("支付成功", ((TextView) result.findViewById(R.id.tv_pay_status)).getText().toString());
        // The visible texts are exactly the pay-success status twice with the order-detail and
        // continue-shopping buttons between them.
        assertEquals("支付成功|订单详情|继续购买|支付成功|", shownTexts(result.getWindow().getDecorView()));
        result.findViewById(R.id.btn_forward_to_order_detail).performClick();
        ServiceOrderDetailActivity detail = next(ServiceOrderDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.btn_order_cancel).isShown());
        assertFalse(detail.findViewById(R.id.btn_order_pay).isShown());

        detail.findViewById(R.id.btn_order_cancel).performClick();
        confirm();
        // The new order is the third service_orders row, after the two seeded ones; cancelling and
        // confirming sets its status to 5.
        waitFor(() -> "5".equals(server.table("service_orders").get(2).get("status")));
        // A second detail request shows the detail reloaded after the cancel.
        assertTrue(requests("wuye/service/getLiveServiceOrderDetail") >= 2);
    }

    @Test
    public void aPaymentTheServerRefusesEndsItsWaitAndKeepsTheScreen() throws Exception {
        ServiceOrderPaymentActivity.start(host(), "404", 12800); // an order the server no longer holds
        ServiceOrderPaymentActivity pay = next(ServiceOrderPaymentActivity.class);
        pay.findViewById(R.id.btn_submit).performClick();
        // The latest dialog right after the tap is the payment's progress dialog, which must be
        // dismissed once the refusal arrives.
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The server's error message for the missing order is shown as a toast.
        waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        assertFalse(pay.isFinishing());
        // No activity was started, so the payment screen stays for another try.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The container's first child holds one view per payment type; index 1 is the second type.
        android.view.ViewGroup types = (android.view.ViewGroup) ((android.view.ViewGroup) pay.findViewById(R.id.fl_pay_type_container)).getChildAt(0);
        tap(types.getChildAt(1)); // another type can be chosen for the next try
        // The tapped type's check icon now shows the selected drawable, identified by its resource
        // id.
        assertEquals(R.mipmap.icon_select_deliver_type_p, shadowOf(((android.widget.ImageView) types.getChildAt(1).findViewById(R.id.iv_pay_type_check)).getDrawable()).getCreatedFromResId());
    }
}
