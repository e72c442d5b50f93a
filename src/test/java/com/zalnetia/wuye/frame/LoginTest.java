/*
 * Tests the login screen against the test server in its password, code, register and timeout
 * cases. Each test builds a fresh LoginActivity, types into its fields and clicks the login
 * button. The forget and register buttons switch the mode that decides what that login click does.
 * Checks read back the server's tables, including _requests for what was asked, along with the
 * account and user managers for local state.
 */
package com.zalnetia.wuye.frame;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.wuye.util.code.MD5Util;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.main.LoginActivity;
import com.zalnetia.wuye.activity.main.MyAddressActivity;
import com.zalnetia.wuye.activity.mime.MyTopicActivity;
import com.zalnetia.wuye.config.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by phone with a password, or with a code sent to the phone. */
public class LoginTest extends FrameTestCase {

    private LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Returns true if any row of the server's _requests table has this path.
     */
    private boolean asked(String path) {
        for (Map<String, Object> r : server.table("_requests")) if (path.equals(r.get("_path"))) return true;
        return false;
    }

    @Test
    public void aWrongPhoneOrAShortPasswordIsRefusedBeforeAsking() throws Exception {
        LoginActivity login = open();
        // 12345 is too short to be a phone number, so the phone check fails even with a valid
        // password.
        type(login, R.id.et_mobile_number_input, "12345");
        type(login, R.id.et_identify_password_input, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_mobile_number_input, "13800000001");
        // A five-character password is refused here, while secret1, with seven characters, passed
        // the length check.
        type(login, R.id.et_identify_password_input, "12345");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入不少于6位数的密码", ShadowToast.getTextOfLatestToast());
        // Pending work runs first, so a login request that had been queued would show up in
        // _requests.
        settle();
        assertFalse(asked("wuye/user/login"));
    }

    @Test
    public void passwordLoginSignsInAndAsksForTheHouse() throws Exception {
        server.insert("wuye_user", row("userId", "u1", "telephone", "13800000001",
                "password", MD5Util.getMD5("secret1"), "nickName", "Li Lei"));
        LoginActivity login = open();
        type(login, R.id.et_mobile_number_input, "13800000001");
        // wrong-1 is seven characters long, so it passes the local check and the server refuses
        // it.
        type(login, R.id.et_identify_password_input, "wrong-1");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountManager.getInstance().isLoggedIn());

        type(login, R.id.et_identify_password_input, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> AccountManager.getInstance().isLoggedIn());
        assertEquals("Li Lei", UserManager.getInstance().getUser().getNickName());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This user has no defaultHouseId, so the login goes on to the address screen.
        assertEquals(MyAddressActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void codeLoginSetsANewPasswordAndSignsIn() throws Exception {
        server.insert("wuye_user", row("userId", "u2", "telephone", "13800000002",
                "password", MD5Util.getMD5("old-pass"), "defaultHouseId", "h1"));
        server.insert("house", row("houseId", "h1", "userId", "u2", "communityId", "c1", "communityName", "Maple Court", "location", "1-101"));
        LoginActivity login = open();
        // The forget button switches to code login, where the first login click only asks for a
        // code.
        login.findViewById(R.id.btn_forget).performClick();
        type(login, R.id.et_mobile_number_input, "13800000002");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> !server.where("sms_code", "telephone", "13800000002").isEmpty());
        settle();
        // The code is read from the server's sms_code row, standing in for the text message.
        String code = String.valueOf(server.first("sms_code", "telephone", "13800000002").get("code"));
        type(login, R.id.et_identify_code_input, code);
        type(login, R.id.et_identify_new_password_input, "new-pass");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> AccountManager.getInstance().isLoggedIn());
        // The server now stores the MD5 of new-pass in place of old-pass.
        assertEquals(MD5Util.getMD5("new-pass"), server.first("wuye_user", "userId", "u2").get("password"));
        // defaultHouseId h1 has a matching house row, so the user comes back with a house.
        assertTrue(UserManager.getInstance().hasHouse());
    }

    @Test
    public void aNewRegisterCodeIsAskedForOnceTheCountdownEnds() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.btn_register).performClick();
        type(login, R.id.et_mobile_number_input, "13800000004");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> server.where("sms_code", "telephone", "13800000004").size() == 1);
        settle();
        TextView resend = login.findViewById(R.id.tv_explain);
        // Idling 61 seconds runs the resend countdown out and turns the hint into the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("可重新获取", resend.getText().toString());

        resend.performClick();
        waitFor(() -> server.where("sms_code", "telephone", "13800000004").size() == 2);
        // The second code row, at index 1, is the resend and still carries purpose register.
        assertEquals("register", server.where("sms_code", "telephone", "13800000004").get(1).get("purpose"));
        settle();
        assertEquals("注册并进入", ((TextView) login.findViewById(R.id.btn_login)).getText().toString());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsWithTheLogin() throws Exception {
        signIn("u3", "13800000003", null);
        server.delete("wuye_session", "session", "s-u3"); // the server forgot it (timed out)
        MyTopicActivity topics = Robolectric.buildActivity(MyTopicActivity.class).setup().get();
        // The first request made with the forgotten session logs the app out.
        waitFor(() -> !AccountManager.getInstance().isLoggedIn());
        settle();
        assertEquals("登录超时，请登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(topics.isFinishing());
        // The login is started from the topics screen itself, read through that screen's shadow.
        assertEquals(LoginActivity.class.getName(), shadowOf(topics).getNextStartedActivity().getComponent().getClassName());
    }
}
