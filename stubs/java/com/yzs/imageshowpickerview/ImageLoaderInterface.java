// Stand-in for ImageShowPickerView's ImageLoaderInterface (com.yzs.imageshowpickerview, not served by
// any registry): the app's way of showing a picture in the picker view.
package com.yzs.imageshowpickerview;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderInterface {
    void displayImage(Context context, String path, ImageView imageView);
}
