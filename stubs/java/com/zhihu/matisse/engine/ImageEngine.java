// Stand-in for Zhihu's Matisse ImageEngine (com.zhihu.matisse, not served by any registry): the
// app's way of showing a picture's thumbnail in the picker's grid.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
