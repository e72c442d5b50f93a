package com.zalnetia.wuye.shop;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.zalnetia.testing.AppTestCase;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.response.RespUserInfoBean;

import org.junit.Before;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** The newer shops' tests: a signed-in user, taps, and rows for the stand-in server. */
abstract class ShopCase extends AppTestCase {
    static final String PHONE = "13800000021";

    /** ButterKnife ignores a click until the one before it is done; a test ending on a click leaves that flag behind. */
    @Before
    public void allowClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    void signIn() {
        RespUserInfoBean user = new RespUserInfoBean();
        user.setUserId("601");
        user.setTelephone(PHONE);
        UserManager.getManager().setUserInfo(user);
        UserSessionHolder.getHolder().setSession("s-shop-1");
        UserSessionHolder.getHolder().setToken("t-shop-1");
    }

    static void tap(View v) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        return Arrays.asList(items);
    }

    /** The texts a view tree shows, in order. */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
