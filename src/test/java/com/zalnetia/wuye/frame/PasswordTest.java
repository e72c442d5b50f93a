package com.zalnetia.wuye.frame;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.wuye.util.code.MD5Util;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.mime.PasswordResetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Changing the password: the checks, then the change, after which the user signs in again. */
public class PasswordTest extends FrameTestCase {

    @Test
    public void changesThePasswordAndSignsOut() throws Exception {
        signIn("u1", "13800000001", null);
        PasswordResetActivity screen = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        type(screen, R.id.et_password_old, "secret1");
        type(screen, R.id.et_password_new, "12345");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入不少于6位数的密码", ShadowToast.getTextOfLatestToast());
        settle(); // ButterKnife takes a second tap only after the main looper has run

        type(screen, R.id.et_password_new, "better-one");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> MD5Util.getMD5("better-one").equals(server.first("wuye_user", "userId", "u1").get("password")));
        waitFor(() -> !AccountManager.getInstance().isLoggedIn());
    }
}
