/*
 * Checks which address each path opens in WebActivity and what the test server returns there. The
 * paths are a message's notice with session parameters added, the home's notice and its notice
 * list, and the agreement opened from the login. The page helper reads the last URL the web view
 * loaded and fetches it with plain Java I/O, because the web view under test only records URLs.
 */
package com.zalnetia.wuye.frame;

import android.content.Intent;
import android.webkit.WebView;

import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.main.LoginActivity;
import com.zalnetia.wuye.activity.mime.MsgListActivity;
import com.zalnetia.wuye.activity.other.WebActivity;
import com.zalnetia.wuye.activity.shop.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages of the server: a notice from its message or from the home, with the user's session, and the user agreement. */
public class WebPageTest extends FrameTestCase {

    @Test
    public void opensTheNoticeOfAMessage() throws Exception {
        signIn("u1", "13800000001", null);
        // The message url is absolute on the test server, so the web screen's address can be
        // compared whole.
        server.insert("message", row("userId", "u1", "type", "7", "content", "Water off on Friday",
                "createTime", "2024-05-01 09:00:00", "readFlag", "0", "targetType", "4", "targetId", "n1",
                "url", server.url() + "notice/1"));
        final MsgListActivity messages = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        waitFor(() -> shows(messages, "Water off on Friday"));
        AccreditTest.tapRow(findText(messages.getWindow().getDecorView(), "Water off on Friday"));

        WebActivity page = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The app appends clientos=101 and u1's session s-u1 to the message url as query
        // parameters.
        assertEquals(server.url() + "notice/1?clientos=101&session=s-u1", shadowOf(web).getLastLoadedUrl());
        // Until the page finishes, the screen shows its loading text. Calling onPageFinished by
        // hand swaps that text for the notice-detail title.
        assertTrue(shows(page, "正在加载"));
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertTrue(shows(page, "公告详情"));
    }

    /** What the web screen shows at the address the app opened. */
    private static String page(WebActivity screen) throws Exception {
        // Only the last loaded URL counts, so this must be called right after the screen it reads
        // is built.
        String url = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        // With the \A delimiter, next() returns the whole stream as one token, and an empty
        // response would throw. The try block closes the scanner and the stream.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8").useDelimiter("\\A")) {
            return in.next();
        }
    }

    @Test
    public void theHomesNoticeAndItsListOpen() throws Exception {
        signIn("u1", "13800000001", null);
        AddressCommunityEntity community = new AddressCommunityEntity();
        community.setId("c1");
        // The cached community and the seeded community and announcement rows share the id c1.
        CommunityCache.getInstance().setCommunity(community);
        server.insert("community", row("communityId", "c1", "communityName", "Maple Court"));
        server.insert("announcement", row("communityId", "c1", "announcementId", "a1", "title", "Water off on Friday", "content", "From 9 to 12"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup().get();
        waitFor(() -> shows(home, "Water off on Friday"));

        tap(home.findViewById(R.id.tv_inform));
        WebActivity notice = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        // The notice page must contain the announcement's content.
        assertTrue(page(notice).contains("From 9 to 12"));
        tap(home.findViewById(R.id.tv_informmore));
        WebActivity list = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        // The list page links each notice to announcement.html with its id, using the title as
        // link text.
        assertTrue(page(list).contains("announcement.html?announcementId=a1\">Water off on Friday"));

        server.delete("announcement", "announcementId", "a1"); // the community's notice taken down
        tap(home.findViewById(R.id.tv_informmore));
        // With no announcement left, the list page is only the placeholder paragraph, the same tap
        // now landing on a fresh WebActivity.
        assertEquals("<p>暂无公告</p>", page(Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get()));
    }

    @Test
    public void theLoginOpensTheAgreement() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_use_agreement));
        // Before any agreement row exists, the page is the placeholder paragraph. After one is
        // inserted, the next tap must return its content exactly.
        assertEquals("<p>暂无用户协议</p>", page(Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get()));

        server.insert("agreement", row("content", "<p>Be kind to your neighbours.</p>"));
        tap(login.findViewById(R.id.tv_use_agreement));
        WebActivity agreement = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        assertEquals("<p>Be kind to your neighbours.</p>", page(agreement));
    }
}
