package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;

/**
 * One image of a goods' detail, with the video it opens when it has one.
 */
public class GoodsDetailImg implements Serializable {
    private String img;
    private String video;
    private String info;

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }

    public String getInfo() {
        return info;
    }
}
