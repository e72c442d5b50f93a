/*
 * Hands each gallery picture path to Glide, bound to the given context, to load into the image
 * view.
 */
package com.zalnetia.wuye.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.gallerypick.inter.ImageLoader;

/**
 * Shows the gallery's pictures with Glide.
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height) {
        Glide.with(context).load(path).into(imageView);
    }
}
