/*
 * Carries one advertisement record as nine plain string fields with matching getters and setters
 * and no logic of its own; values are only stored and returned unchanged.
 */
package com.zalnetia.wuye.entity.common;

/**
 * Seven fields are public and can be read or written directly, bypassing the accessors; only name
 * and thematicType are private and reachable solely through getName, setName, getThematicType and
 * setThematicType.
 */
public class AdEntity {
    /**
     * 广告Id
     */
    public String advInfoId;
    /**
     * 内容
     */
    public String content;
    /**
     * 广告照片地址
     */
    public String image;
    /**
     * 照片id
     */
    public String imageId;
    /**
     * 名字
     */
    private String name;
    /**
     * 位置id
     */
    public String positionId;
    /**
     * 排序
     */
    public String sortIndex;
    /**
     * 主题类型
     */
    private String thematicType;
    /**
     * 类型
     */
    public String type;


    public String getAdvInfoId() {
        return advInfoId;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public String getPositionId() {
        return positionId;
    }

    /**
     * sortIndex is kept as text, so any ordering by it needs parsing by the caller: compared as
     * strings, "10" sorts before "9".
     */
    public String getSortIndex() {
        return sortIndex;
    }

    public String getThematicType() {
        return thematicType;
    }

    public String getType() {
        return type;
    }

    public void setAdvInfoId(String advInfoId) {
        this.advInfoId = advInfoId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Stores the value as given; nothing here checks that it holds a number.
     */
    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setThematicType(String thematicType) {
        this.thematicType = thematicType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
