package com.zalnetia.wuye.shop;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalnetia.testing.AppTestCase;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.response.RespUserInfoBean;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The newer shops' tests: a signed-in user, taps, and rows for the stand-in server. */
abstract class ShopCase extends AppTestCase {
    static final String PHONE = "13800000021";

    /** The shopping centre an earlier test chose stays in utilcode's open preferences and in ShopMallsManager: forget it. */
    @Before
    public void forgetTheMall() throws Exception {
        com.blankj.utilcode.util.SPUtils.getInstance("com.ysh.spcache").clear();
        Field mall = com.zalnetia.wuye.config.ShopMallsManager.class.getDeclaredField("mShopMallInfo");
        mall.setAccessible(true);
        mall.set(null, null);
    }

    /** Signed in, in 郑州市 with a shopping centre: the home, on its shop tab. */
    ActivityController<MainActivity> openShopTab() {
        server.insert("shop_mall", row("id", 1, "mallName", "示例广场", "domainUrl", server.url()));
        signIn();
        ShopMallsManager.getManager().saveMeiTuanBeanInfo(new MeiTuanBean("郑州市", "410100"));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        ((TabLayout) home.get().findViewById(R.id.layout_tab)).getTabAt(1).select();
        return home;
    }

    void signIn() {
        RespUserInfoBean user = new RespUserInfoBean();
        user.setUserId("601");
        user.setTelephone(PHONE);
        UserManager.getManager().setUserInfo(user);
        UserSessionHolder.getHolder().setSession("s-shop-1");
        UserSessionHolder.getHolder().setToken("t-shop-1");
    }

    static List<Object> list(Object... items) {
        return Arrays.asList(items);
    }

    /** The first list in a view tree whose adapter is of that type, or null. */
    static RecyclerView listOf(View v, Class<?> adapterType) {
        if (v instanceof RecyclerView && adapterType.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) v).getChildAt(i), adapterType);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out on a tall screen, so that all its rows are made. */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The text of the latest toast (utilcode's toasts show it in a view of their own). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : texts(t.getView()).replace("|", "");
    }
}
