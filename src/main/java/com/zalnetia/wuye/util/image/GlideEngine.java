/*
 * Gives Matisse an image engine backed by Glide, which shows the placeholder first and then scales
 * the picture to a resize-by-resize square cropped at the centre.
 */
package com.zalnetia.wuye.util.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse's thumbnails, loaded with Glide.
 */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(new RequestOptions().placeholder(placeholder).override(resize, resize).centerCrop()).into(imageView);
    }
}
