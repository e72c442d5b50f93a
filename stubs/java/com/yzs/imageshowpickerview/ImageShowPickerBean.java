// Stand-in for ImageShowPickerView's ImageShowPickerBean (com.yzs.imageshowpickerview, not served by
// any registry): one picture held by the picker view, giving its file path or address.
package com.yzs.imageshowpickerview;

public abstract class ImageShowPickerBean {
    public abstract String getImageShowPickerUrl();
}
