package com.zalnetia.wuye.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import com.zalnetia.testing.AppTestCase;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.response.RespUserInfoBean;

import org.junit.Before;
import org.robolectric.Robolectric;


import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The newer screens' tests: a user signed in on the stand-in server, and following started screens. */
abstract class MvpTestCase extends AppTestCase {

    /** Taps the view and lets the tap finish. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user of the server, signed in on the device (what the sign-in screens leave behind). */
    protected Map<String, Object> signIn(String phone, String nickName) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", "u" + phone);
        user.put("telephone", phone);
        user.put("nickName", nickName);
        server.insert("mvp_user", user);
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("session", "s" + phone);
        session.put("userId", "u" + phone);
        server.insert("mvp_session", session);
        UserSessionHolder.getHolder().setSession("s" + phone);
        RespUserInfoBean info = new RespUserInfoBean();
        info.setUserId("u" + phone);
        info.setTelephone(phone);
        info.setNickName(nickName);
        UserManager.getManager().setUserInfo(info);
        return user;
    }

    /** The next screen that the host started (the system's permission prompts aside), or null. */
    protected static Intent startedScreen(Activity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(host).getNextStartedActivity();
        return next;
    }

    /** Opens the screen that the host's startActivity call asked for. */
    protected static <T extends Activity> T follow(Activity host, Class<T> type) {
        Intent next = startedScreen(host);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The row view that the list's adapter makes for the position. */
    protected static View rowView(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
