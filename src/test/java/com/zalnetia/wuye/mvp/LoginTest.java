/*
 * Walks the SMS sign-in from phone number to main screen. The phone typed on LoginActivity is
 * handed to VerificationCodectivity, where the picture code is entered and the countdown button
 * asks the server for an SMS code. The code read back from mvp_login_code is typed in and signs
 * the user in. Success means MainActivity was started and UserManager and UserSessionHolder hold
 * the user's phone and the server's session. The second test shows that blank fields and a wrong
 * code stop the flow.
 */
package com.zalnetia.wuye.mvp;

import android.content.Intent;
import android.widget.EditText;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MainActivity;
import com.zalnetia.wuye.view.activty.VerificationCodectivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signing in by SMS code: phone, picture code, SMS code, then the main screen. */
public class LoginTest extends MvpTestCase {

    @Test
    public void smsCodeSignsInAndOpensTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13812345678");
        click(login.findViewById(R.id.btn_get_code));
        settle();
        VerificationCodectivity code = follow(login, VerificationCodectivity.class);

        ((EditText) code.findViewById(R.id.edit_image_phone)).setText("7k3m");
        click(code.findViewById(R.id.txt_count_down));
        // The code row appears only once the countdown's request has reached the server, so the
        // test waits before reading it.
        waitFor(() -> server.first("mvp_login_code", "telephone", "13812345678") != null);
        String sms = String.valueOf(server.first("mvp_login_code", "telephone", "13812345678").get("code"));
        ((EditText) code.findViewById(R.id.edit_phone)).setText(sms);
        click(code.findViewById(R.id.btn_login));

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = startedScreen(code)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("13812345678", UserManager.getManager().getCachedUserEntity().getTelephone());
        // The session kept on the device must be exactly the one the server created in
        // mvp_session.
        assertEquals(server.table("mvp_session").get(0).get("session"), UserSessionHolder.getHolder().getSessionStr());
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_get_code));
        // With no phone entered, the screen shows this toast and starts nothing.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(startedScreen(login));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationCodectivity.class).putExtra("phone", "13812345678");
        VerificationCodectivity code = Robolectric.buildActivity(VerificationCodectivity.class, intent).setup().get();
        // This screen is opened directly with a phone but a blank picture code, and must not
        // request an SMS code.
        click(code.findViewById(R.id.txt_count_down));
        settle();
        assertTrue(server.where("_requests", "_path", "platform/getLoginVerifyCodeV2").isEmpty());

        ((EditText) code.findViewById(R.id.edit_phone)).setText("123456");
        click(code.findViewById(R.id.btn_login));
        // The wrong code still reaches platform/login, yet no screen starts and no session row is
        // created.
        waitFor(() -> !server.where("_requests", "_path", "platform/login").isEmpty());
        settle();
        assertNull(startedScreen(code));
        assertTrue(server.table("mvp_session").isEmpty());
    }
}
