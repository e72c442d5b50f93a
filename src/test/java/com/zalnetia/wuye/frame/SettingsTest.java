/*
 * Runs the settings screen through a nickname save, the about screen and sign-out in one signed-in
 * session. Each step is checked against the test server's user and session tables or against the
 * shown version.
 */
package com.zalnetia.wuye.frame;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.wuye.BuildConfig;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.main.AboutActivity;
import com.zalnetia.wuye.activity.main.SetAcitivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings: the nickname, about, and signing out. */
public class SettingsTest extends FrameTestCase {

    @Test
    public void changesTheNicknameShowsAboutAndSignsOut() throws Exception {
        signIn("u1", "13800000001", null);
        final SetAcitivty screen = Robolectric.buildActivity(SetAcitivty.class).setup().get();
        // The phone number is shown in full here, not masked.
        assertTrue(shows(screen, "13800000001"));

        type(screen, R.id.tv_name, "Han Meimei");
        // The save control is found by its text, the word for save, not by its id.
        findText(screen.getWindow().getDecorView(), "保存").performClick();
        waitFor(() -> "Han Meimei".equals(server.first("wuye_user", "userId", "u1").get("nickName")));

        screen.findViewById(R.id.rl_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, nextStarted()).setup().get();
        // The version label must end with the build's version name, whatever prefix comes before
        // it.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().endsWith(BuildConfig.VERSION_NAME));

        screen.findViewById(R.id.rl_exit_app).performClick();
        // button1 is the dialog's positive button, and confirming it signs out.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> !AccountManager.getInstance().isLoggedIn());
        // Sign-out must remove u1's session row from the server, not only the local login.
        assertEquals(null, server.first("wuye_session", "userId", "u1"));
    }
}
