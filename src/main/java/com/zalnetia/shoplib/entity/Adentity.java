package com.zalnetia.shoplib.entity;

import java.io.Serializable;

/**
 * An advert of the shop's home banner: its picture, what a tap opens (type: a web page by content
 * and name, a goods detail, a themed list by thematicType) and its title.
 */
public class Adentity implements Serializable {
    private String image;
    private String type;
    private String content;
    private String name;
    private String thematicType;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThematicType() {
        return thematicType;
    }

    public void setThematicType(String thematicType) {
        this.thematicType = thematicType;
    }
}
