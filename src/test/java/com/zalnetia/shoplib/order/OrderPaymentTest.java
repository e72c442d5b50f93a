package com.zalnetia.shoplib.order;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.order.OrderCreateActivity;
import com.zalnetia.shoplib.activity.order.OrderPaymentActivity;
import com.zalnetia.shoplib.activity.order.PayResultActivity;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying for a new order: the created order hands on to the payment screen with its amount; the
 * WeChat stand-in has no app to pay with, so the result screen tells of a failed payment and the
 * order stays unpaid.
 */
public class OrderPaymentTest extends OrdersCase {

    @Test
    public void anUnpaidPaymentShowsTheFailedResult() throws Exception {
        signIn();
        AppContext.serviceProjectId = "16";
        AddressCommunityEntity community = new AddressCommunityEntity();
        community.setId("7");
        CommunityCache.getInstance().setCommunity(community);
        server.insert("shop_goods", row("id", "g1", "goodsName", "Milk", "price", "12500", "inventory", "9"));
        server.insert("shop_store", row("distributionCommunityId", "7", "distributionStartTime", "00:00",
                "distributionEndTime", "23:59", "defaultFinishTime", "30", "distributionDay", "2"));
        GoodsItemEntity g = new GoodsItemEntity();
        g.setCommodityId("g1");
        g.setPrice("12500");
        g.setCart_nums(2);
        List<GoodsItemEntity> goods = new ArrayList<>();
        goods.add(g);
        Intent intent = new Intent(RuntimeEnvironment.application, OrderCreateActivity.class);
        intent.putExtra("EXTRA_ORDER_GOODS_LIST", (Serializable) goods);
        OrderCreateActivity create = Robolectric.buildActivity(OrderCreateActivity.class, intent).setup().get();
        settle();
        create.findViewById(R.id.ll_self_container).performClick();
        create.findViewById(R.id.btn_pay_submit).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(create).getNextStartedActivity()) != null);
        assertEquals(OrderPaymentActivity.class.getName(), next[0].getComponent().getClassName());

        OrderPaymentActivity pay = Robolectric.buildActivity(OrderPaymentActivity.class, next[0]).setup().get();
        assertEquals("25.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        ViewGroup types = (ViewGroup) ((ViewGroup) pay.findViewById(R.id.fl_pay_type_container)).getChildAt(0);
        assertEquals(2, types.getChildCount());
        tap(types.getChildAt(1));
        tap(pay.findViewById(R.id.btn_submit));
        waitFor(() -> (next[0] = shadowOf(pay).getNextStartedActivity()) != null);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(PayResultActivity.class.getName(), next[0].getComponent().getClassName());
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next[0]).setup().get();
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_pay_status)).getText().toString());
        assertEquals("支付失败|支付失败|查看订单|返回首页|", shownTexts(result.getWindow().getDecorView()));
        assertEquals(0, server.table("shop_order").get(0).get("payStatus"));
    }
}
