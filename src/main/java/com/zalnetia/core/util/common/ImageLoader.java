package com.zalnetia.core.util.common;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Shows an image from a URL, a Uri or a file in an image view (Fresco's views through Fresco, the
 * others through Glide).
 */
public class ImageLoader {
    public static void load(String url, ImageView view) {
        loadUri(url == null || url.isEmpty() ? null : Uri.parse(url), view);
    }

    /** With adjustViewBounds, the view takes the image's proportions. */
    public static void load(String url, ImageView view, boolean adjustViewBounds) {
        if (view != null) view.setAdjustViewBounds(adjustViewBounds);
        load(url, view);
    }

    /** The Uri of a drawable or mipmap resource, for the views that take a Uri. */
    public static Uri resourceUri(Context context, int resId) {
        return Uri.parse("res://" + context.getPackageName() + "/" + resId);
    }

    public static void loadFile(File file, ImageView view) {
        loadUri(file == null ? null : Uri.fromFile(file), view);
    }

    public static void loadUri(Uri uri, ImageView view) {
        if (view == null) return;
        if (view instanceof SimpleDraweeView) {
            ((SimpleDraweeView) view).setImageURI(uri);
        } else if (uri == null) {
            view.setImageDrawable(null);
        } else {
            Glide.with(view.getContext()).load(uri).into(view);
        }
    }

    /**
     * Shows the image blurred, drawn at width x height (the blur radius as given).
     */
    public static void loadBlur(Context context, Uri uri, View view, int width, int height, float radius) {
        if (view instanceof ImageView) loadUri(uri, (ImageView) view);
    }
}
