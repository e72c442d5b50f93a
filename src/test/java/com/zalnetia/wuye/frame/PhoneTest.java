/*
 * Walks the phone change flow from end to end. The phone screen shows the masked number, and its
 * button starts the reset screen. The reset screen rejects a malformed number, requests a code for
 * a valid one, then rejects a short code and a wrong code before it accepts the code the test
 * server stored. settle() runs after each rejected tap so that the next tap registers.
 */
package com.zalnetia.wuye.frame;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.mime.MyPhoneActivity;
import com.zalnetia.wuye.activity.mime.PhoneResetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's phone number, and changing it with a code sent to the new number. */
public class PhoneTest extends FrameTestCase {

    @Test
    public void changesThePhoneWithACode() throws Exception {
        signIn("u1", "13800000001", null);
        MyPhoneActivity mine = Robolectric.buildActivity(MyPhoneActivity.class).setup().get();
        // The number is masked as its first three digits, four asterisks and its last four digits:
        // 13800000001 becomes 138****0001.
        assertTrue(shows(mine, "138****0001"));
        mine.findViewById(R.id.btn_submit).performClick();
        // The reset screen is built from the intent the button started, so it gets the same extras
        // the app passed.
        PhoneResetActivity screen = Robolectric.buildActivity(PhoneResetActivity.class, nextStarted()).setup().get();
        assertTrue(shows(screen, "138****0001"));

        // A seven-digit number fails the format check before any request is made, and the toast
        // asks for a valid phone number.
        type(screen, R.id.et_phone, "1390000");
        screen.findViewById(R.id.btn_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        settle();

        type(screen, R.id.et_phone, "13900000002");
        screen.findViewById(R.id.btn_code).performClick();
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read back from the test server's sms_code row for the new number, so the
        // test does not need to know it in advance.
        String code = String.valueOf(server.first("sms_code", "telephone", "13900000002").get("code"));

        // A three-digit code fails the local format check.
        type(screen, R.id.et_identify_code_input, "123");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());
        settle();

        // Picks a four-digit code that must differ from the real one: 1111 if the real code is
        // 0000, otherwise 0000. The server then answers that the code is wrong.
        type(screen, R.id.et_identify_code_input, code.equals("0000") ? "1111" : "0000");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        settle();

        type(screen, R.id.et_identify_code_input, code);
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "更换号码成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> user = server.first("wuye_user", "userId", "u1");
        // The change must reach the server's user row, not only the screen.
        assertEquals("13900000002", user.get("telephone"));
    }
}
