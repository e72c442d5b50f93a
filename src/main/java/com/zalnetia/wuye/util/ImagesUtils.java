package com.zalnetia.wuye.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnetia.wuye.R;

/**
 * Loads pictures into image views.
 */
public class ImagesUtils {

    /** Shows the picture at url, with the grey placeholder until it arrives. */
    public static void glideShowString(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.rectangle_corner_placeloader).into(imageView);
    }
}
