/*
 * Hands each path that the picker view asks to show straight to Glide, which loads it into the
 * given image view with no extra options.
 */
package com.zalnetia.wuye.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yzs.imageshowpickerview.ImageLoaderInterface;

/**
 * Shows the picker view's pictures with Glide.
 */
public class Loader implements ImageLoaderInterface {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
