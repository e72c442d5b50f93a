package com.zalnetia.wuye.util;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * Shares a page (title, text and link) or a picture. The sharing service (ShareSDK) is not rebuilt:
 * the share goes to the phone's share sheet, and the listener hears that it was handed on.
 */
public class ShareSDKUtils {
    /** ShareSDK's action code of a share. */
    public static final int ACTION_SHARE = 9;

    public static void showShare(Context context, String title, String text, String url) {
        showShare(context, title, text, url, null);
    }

    public static void showShare(Context context, String title, String text, String url, PlatformActionListener listener) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, (text == null ? "" : text + "\n") + (url == null ? "" : url));
        share(context, send, title, listener);
    }

    /** Shares the picture at the address. */
    public static void showShareImage(Context context, String imageUrl, PlatformActionListener listener) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, imageUrl);
        share(context, send, null, listener);
    }

    private static void share(Context context, Intent send, String title, PlatformActionListener listener) {
        Intent chooser = Intent.createChooser(send, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Platform platform = new Platform("ShareSheet");
        try {
            context.startActivity(chooser);
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(platform, ACTION_SHARE, e);
            }
            return;
        }
        if (listener != null) {
            listener.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
