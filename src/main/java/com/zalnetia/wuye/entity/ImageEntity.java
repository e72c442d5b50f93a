package com.zalnetia.wuye.entity;

import java.io.Serializable;

/**
 * An image as the server sends it: its address and the address of its small copy.
 */
public class ImageEntity implements Serializable {
    private String image;
    private String smallImage;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }
}
