// Stand-in for GalleryPick's ImageLoader (com.yancy.gallerypick, not served by any registry): the
// app's way of showing a picture file in the gallery's grid.
package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height);
}
