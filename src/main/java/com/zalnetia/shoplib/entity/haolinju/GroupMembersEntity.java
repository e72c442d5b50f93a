/*
 * Serializable record of one group member with an id, name, join time, portrait and head flag, all
 * Strings with plain accessors and no validation.
 */
package com.zalnetia.shoplib.entity.haolinju;

import java.io.Serializable;

public class GroupMembersEntity implements Serializable {
    private String memberId;
    private String memberName;
    /**
     * participateTime is kept as unparsed text.
     */
    private String participateTime;
    private String headPortrait;
    /**
     * isHead is text rather than a boolean, so callers compare its value themselves; nothing here
     * defines the accepted values.
     */
    private String isHead;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getIsHead() {
        return isHead;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getParticipateTime() {
        return participateTime;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setIsHead(String isHead) {
        this.isHead = isHead;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setParticipateTime(String participateTime) {
        this.participateTime = participateTime;
    }
}
