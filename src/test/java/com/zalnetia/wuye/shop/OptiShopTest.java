package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.OptiRecoHotGoodsActivity;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zalnetia.wuye.view.fragment.OptimizationFragment;
import com.zalnetia.wuye.view.fragment.PageOptimizationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Opti shop from the main screen's tab: recommended, hot and all goods, categories, a quick add to the cart, and the recommended list. */
public class OptiShopTest extends ShopCase {

    @Test
    public void listsTheServersGoodsAndOpensTheRecommendedList() throws Exception {
        server.insert("cost_config", row("yanxuanIntegralProportion", "100"));
        server.insert("opti_cate", row("id", "1", "pid", "0", "cate_name", "粮油"));
        server.insert("opti_cate", row("id", "2", "pid", "0", "cate_name", "日用"));
        server.insert("opti_goods", row("id", "41", "store_name", "大米", "price", "12.5", "sales", 9, "cate_id", "1", "is_best", "1", "is_hot", "0", "stock", 50, "image", "http://127.0.0.1/a.png"));
        server.insert("opti_goods", row("id", "42", "store_name", "菜油", "price", "30", "sales", 3, "cate_id", "1", "is_best", "1", "is_hot", "1", "image", "http://127.0.0.1/b.png"));
        server.insert("opti_goods", row("id", "43", "store_name", "毛巾", "price", "8", "sales", 20, "cate_id", "2", "is_best", "0", "is_hot", "1", "image", "http://127.0.0.1/c.png"));
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        signIn();
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ((TabLayout) main.findViewById(R.id.layout_tab)).getTabAt(1).select();
        waitFor(() -> page(main) != null && ((TabLayout) page(main).getView().findViewById(R.id.tab_orders)).getTabCount() == 2);
        assertEquals(View.GONE, page(main).getView().findViewById(R.id.rela_image_query).getVisibility()); // both shops open: 严选 has no search
        ((TabLayout) page(main).getView().findViewById(R.id.tab_orders)).getTabAt(1).select();
        waitFor(() -> opti(main) != null && opti(main).getView() != null);
        View shop = opti(main).getView();
        waitFor(() -> count(shop, R.id.xlist_recommond) == 2 && count(shop, R.id.xlist_hot) == 2 && count(shop, R.id.xlist_gome_goods) == 3);
        TabLayout cates = shop.findViewById(R.id.tab_home_goods);
        assertEquals(3, cates.getTabCount());
        assertEquals("粮油", cates.getTabAt(1).getText());
        cates.getTabAt(2).select();
        waitFor(() -> count(shop, R.id.xlist_gome_goods) == 1);

        // a recommended goods' "+" adds it through its spec pop-up
        RecyclerView recommended = shop.findViewById(R.id.xlist_recommond);
        ShoppingCarTest.lay(recommended);
        tap(recommended.getChildAt(0).findViewById(R.id.img_add));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_confirm));
        waitFor(() -> server.first("opti_cart", "product_id", "41") != null);

        tap(shop.findViewById(R.id.txt_recommend_more));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OptiRecoHotGoodsActivity.class.getName(), next.getComponent().getClassName());
        OptiRecoHotGoodsActivity best = Robolectric.buildActivity(OptiRecoHotGoodsActivity.class, next).setup().get();
        RecyclerView list = best.findViewById(R.id.recy_goods);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ShoppingCarTest.lay(list);
        assertTrue(texts(list), texts(list).contains("大米") && texts(list).contains("菜油") && !texts(list).contains("毛巾"));
    }

    private static int count(View root, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    private static PageOptimizationFragment page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PageOptimizationFragment && f.getView() != null) return (PageOptimizationFragment) f;
        }
        return null;
    }

    private static OptimizationFragment opti(MainActivity main) {
        for (Fragment f : page(main).getChildFragmentManager().getFragments()) {
            if (f instanceof OptimizationFragment) return (OptimizationFragment) f;
        }
        return null;
    }
}
