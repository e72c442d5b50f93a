package com.zalnetia.wuye.rewards;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnetia.testing.AppTestCase;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.response.RespUserInfoBean;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the rewards tests: a signed-in user, taps, and reading lists and toasts. */
abstract class RewardsCase extends AppTestCase {
    static final String SESSION = "s-rewards-1";

    /** The watched-video reward's progress is kept on the main screen's class, across screens. */
    @Before
    public void noVideoWatchedYet() {
        com.zalnetia.wuye.view.activty.MainActivity.playTime = 0;
        com.zalnetia.wuye.view.activty.MainActivity.videoList = new java.util.ArrayList<>();
    }

    void signIn() {
        RespUserInfoBean user = new RespUserInfoBean();
        user.setUserId("601");
        user.setTelephone("13800000601");
        UserManager.getManager().setUserInfo(user);
        UserSessionHolder.getHolder().setSession(SESSION);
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
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) text = texts(t.getView()).replace("|", "");
        return text;
    }
}
