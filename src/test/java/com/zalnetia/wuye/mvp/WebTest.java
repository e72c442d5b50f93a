/*
 * Checks the three screens that show web or policy content, each built straight from an Intent
 * rather than reached by navigation. The menu screen must load its url extra into its WebView. The
 * advert screen must load its content extra as HTML data. The privacy screen must show its policy
 * text.
 */
package com.zalnetia.wuye.mvp;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zalnetia.wuye.view.activty.PrivacyPolicyActivity;
import com.zalnetia.wuye.view.activty.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web pages: a menu's link, an advert's content and the privacy policy. */
public class WebTest extends MvpTestCase {

    /**
     * The WebView is taken as the first child of the frame_web container. The cast fails with an
     * exception if a screen puts any other view there first.
     */
    private static WebView page(android.app.Activity screen) {
        return (WebView) ((FrameLayout) screen.findViewById(R.id.frame_web)).getChildAt(0);
    }

    @Test
    public void opensTheLinkTheContentAndThePolicy() {
        // The page URL is built from the test server's base URL, so the link points at something
        // that server serves.
        String url = server.url() + "pages/rule.html";
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MenuActActivity.class).putExtra("url", url).putExtra("estateName", "金水花园");
        MenuActActivity menu = Robolectric.buildActivity(MenuActActivity.class, link).setup().get();
        // The shadow's last loaded URL must equal the extra exactly, showing the url extra reached
        // loadUrl unchanged.
        assertEquals(url, shadowOf(page(menu)).getLastLoadedUrl());

        Intent advert = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("content", "<p>满100减20</p>");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, advert).setup().get();
        // The advert has no URL, only HTML content. So the check reads the data given to
        // loadDataWithBaseURL and looks for the offer text inside it.
        assertTrue(shadowOf(page(web)).getLastLoadDataWithBaseURL().data.contains("满100减20"));

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Only the opening words of the policy are compared, so later edits to the long text do
        // not break the test.
        assertTrue(((TextView) policy.findViewById(R.id.tv_privacy_policy)).getText().toString().startsWith("本应用非常重视用户隐私政策"));
    }
}
