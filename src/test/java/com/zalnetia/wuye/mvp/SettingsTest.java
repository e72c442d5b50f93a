/*
 * Robolectric test of the settings screen: signIn stores a user with a phone number and a name,
 * and the screen must show both. Tapping the sign-out view must finish the screen, empty the
 * server's mvp_session table and clear the local user record.
 */
package com.zalnetia.wuye.mvp;

import android.widget.EditText;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.view.activty.MySettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen shows the account and signs out. */
public class SettingsTest extends MvpTestCase {

    @Test
    public void showsTheAccountAndSignsOut() throws Exception {
        signIn("13900001111", "老王");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        EditText name = settings.findViewById(R.id.edit_name);
        // The name is checked through waitFor, so the test accepts it arriving after setup rather
        // than requiring it at once.
        waitFor(() -> "老王".equals(name.getText().toString()));
        assertEquals("13900001111", ((TextView) settings.findViewById(R.id.txt_phone)).getText().toString());

        click(settings.findViewById(R.id.txt_unregist));
        waitFor(settings::isFinishing);
        // Sign-out is checked on both sides. The server's session row must be gone and UserManager
        // must report no user, so a sign-out that clears only one of them fails.
        assertTrue(server.table("mvp_session").isEmpty());
        assertFalse(UserManager.getManager().isHasUserInfo());
    }
}
