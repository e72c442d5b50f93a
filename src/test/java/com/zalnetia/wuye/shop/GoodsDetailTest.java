package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.StrictSelectionDetailActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A Strict goods detail: choose the colour, add it to the cart. */
public class GoodsDetailTest extends ShopCase {

    @Test
    public void addsTheChosenSkuToTheCart() throws Exception {
        Map<String, Object> colour = row("id", "c1", "name", "颜色");
        server.insert("yx_product", row("id", "3001", "name", "棉被", "primaryPicUrl", "http://127.0.0.1/p.png",
                "itemDetail", row("picUrl1", "http://127.0.0.1/1.png", "detailHtml", "<p>棉</p>"),
                "banners", list(),
                "skuList", list(
                        row("id", "30011", "price", 99.0, "displayString", "红", "picUrl", "http://127.0.0.1/r.png",
                                "itemSkuSpecValueList", list(row("id", "v1", "skuSpec", colour, "skuSpecValue", row("id", "s1", "value", "红")))),
                        row("id", "30012", "price", 109.0, "displayString", "蓝", "picUrl", "http://127.0.0.1/b.png",
                                "itemSkuSpecValueList", list(row("id", "v2", "skuSpec", colour, "skuSpecValue", row("id", "s2", "value", "蓝")))))));
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.application, StrictSelectionDetailActivity.class).putExtra("spuId", "3001");
        StrictSelectionDetailActivity screen = Robolectric.buildActivity(StrictSelectionDetailActivity.class, intent).setup().get();
        waitFor(() -> "棉被".contentEquals(((android.widget.TextView) screen.findViewById(R.id.txt_good_title)).getText()));

        tap(screen.findViewById(R.id.txt_add_car));
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        TagFlowLayout values = content.findViewById(R.id.recy_attrb_values);
        assertTrue(texts(values), texts(values).contains("红|蓝|"));
        tap(values.getChildAt(1));
        tap(content.findViewById(R.id.txt_confirm));
        waitFor(() -> !server.table("yx_cart").isEmpty());
        Map<String, Object> cart = server.table("yx_cart").get(0);
        assertEquals("30012", String.valueOf(cart.get("skuId")));
        assertEquals(1, ((Number) cart.get("cartNum")).intValue());
    }
}
