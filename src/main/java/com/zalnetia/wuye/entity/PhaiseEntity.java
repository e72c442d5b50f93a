/*
 * Carries the like state of one post: whether the viewer has liked it, how many likes it has, and
 * the avatar URLs of the people who liked it. hasPhaise is a string flag while phaiseCount is an
 * int. Nothing here ties the count to the size of the avatar list.
 */
package com.zalnetia.wuye.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:点赞实体类，用于贴子列表点赞
 *
 */

public class PhaiseEntity implements Serializable
{
    private String hasPhaise;
    private int phaiseCount;
    private List<String> phaiseHeadImgUrlList;

    public String getHasPhaise() {
        return hasPhaise;
    }

    public int getPhaiseCount() {
        return phaiseCount;
    }

    public List<String> getPhaiseHeadImgUrlList() {
        return phaiseHeadImgUrlList;
    }

    public void setHasPhaise(String hasPhaise) {
        this.hasPhaise = hasPhaise;
    }

    public void setPhaiseCount(int phaiseCount) {
        this.phaiseCount = phaiseCount;
    }

    public void setPhaiseHeadImgUrlList(List<String> phaiseHeadImgUrlList) {
        this.phaiseHeadImgUrlList = phaiseHeadImgUrlList;
    }
}
