package com.zalnetia.wuye.model.bean;

import com.yzs.imageshowpickerview.ImageShowPickerBean;

/**
 * A picture chosen for the receipt upload: its file path, shown by the picker view.
 */
public class ImageBean extends ImageShowPickerBean {
    private String url;

    public ImageBean(String url) {
        this.url = url;
    }

    @Override
    public String getImageShowPickerUrl() {
        return url;
    }
}
