// Stand-in for ImageShowPickerView's ImageShowPickerListener (com.yzs.imageshowpickerview, not
// served by any registry): told of taps on the add tile (with the pick limit less one), on a
// picture's delete mark, and on a picture.
package com.yzs.imageshowpickerview;

import java.util.List;

public interface ImageShowPickerListener {
    void addOnClickListener(int currentSelectCount);

    void delOnClickListener(int currentSelectCount, int currentClickPosition);

    void picOnClickListener(List<ImageShowPickerBean> allImgs, int currentClickPosition, int currentSelectCount);
}
