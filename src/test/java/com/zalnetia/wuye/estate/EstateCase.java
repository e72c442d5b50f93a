package com.zalnetia.wuye.estate;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnetia.testing.AppTestCase;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.response.RespUserInfoBean;

import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the real-estate tests: a signed-in user, following screens, reading lists. */
abstract class EstateCase extends AppTestCase {
    static final String SESSION = "s-estate-1";
    static final String PHONE = "13800000001";

    void signIn() {
        RespUserInfoBean user = new RespUserInfoBean();
        user.setUserId("501");
        user.setTelephone(PHONE);
        UserManager.getManager().setUserInfo(user);
        UserSessionHolder.getHolder().setSession(SESSION);
        // the unified token that the sign-in gets for the app's gateway
        server.insert("mvp_session", row("session", SESSION, "userId", "501", "token", "t-estate-1"));
        UserSessionHolder.getHolder().setToken("t-estate-1");
    }

    /** Opens the screen that the host asked for with startActivity. */
    static <T extends Activity> T follow(Activity host, Class<T> type) {
        Intent next = shadowOf(host).getNextStartedActivity();
        while (next != null && !type.getName().equals(next.getComponent().getClassName())) next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The texts a list shows, row by row, after laying it out. */
    static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) b.append(texts(list.getChildAt(i))).append('\n');
        return b.toString();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) text = texts(t.getView()).replace("|", "");
        return text;
    }

    /** The server's rows of a table whose field has the value. */
    java.util.List<Map<String, Object>> stored(String table, String field, Object value) {
        return server.where(table, field, value);
    }

    /** The intent as another screen gets it: written to a parcel and read back. */
    static Intent crossed(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }
}
