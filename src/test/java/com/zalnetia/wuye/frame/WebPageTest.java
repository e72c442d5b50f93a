package com.zalnetia.wuye.frame;

import android.webkit.WebView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.mime.MsgListActivity;
import com.zalnetia.wuye.activity.other.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A notice opens from its message as a web page of the server, with the user's session. */
public class WebPageTest extends FrameTestCase {

    @Test
    public void opensTheNoticeOfAMessage() throws Exception {
        signIn("u1", "13800000001", null);
        server.insert("message", row("userId", "u1", "type", "7", "content", "Water off on Friday",
                "createTime", "2024-05-01 09:00:00", "readFlag", "0", "targetType", "4", "targetId", "n1",
                "url", server.url() + "notice/1"));
        final MsgListActivity messages = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        waitFor(() -> shows(messages, "Water off on Friday"));
        AccreditTest.tapRow(findText(messages.getWindow().getDecorView(), "Water off on Friday"));

        WebActivity page = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(server.url() + "notice/1?clientos=101&session=s-u1", shadowOf(web).getLastLoadedUrl());
        assertTrue(shows(page, "正在加载"));
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertTrue(shows(page, "公告详情"));
    }
}
