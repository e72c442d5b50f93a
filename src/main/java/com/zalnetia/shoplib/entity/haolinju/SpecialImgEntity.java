/*
 * Describes one image of a themed activity as a Java-serializable bean: its URL, sort index, a
 * deletion flag, and creation and deletion times, with plain accessors.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;

public class SpecialImgEntity implements Serializable {
    private int thematicActivityId;
    private String imageUrl;
    /**
     * An int, so it is 0 when never set; nothing here sorts by it.
     */
    private int sortIndex;
    private boolean deleteFlag;
    /**
     * Times are kept as the strings received, with no parsing or format checks here.
     */
    private String createTime;
    private String deleteTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getThematicActivityId() {
        return thematicActivityId;
    }

    /**
     * Uses the is prefix, so bean-style tools see a boolean property named deleteFlag.
     */
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setThematicActivityId(int thematicActivityId) {
        this.thematicActivityId = thematicActivityId;
    }
}
