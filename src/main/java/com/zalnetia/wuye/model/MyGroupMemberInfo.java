/*
 * Carries one member's entry of a group: the member's name and logo string, the group's number, a
 * creation time and two counts, each read back through a plain getter.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class MyGroupMemberInfo implements Serializable {
    /**
     * Both counts are primitive ints, so a value the answer leaves out reads as 0, not as absent.
     */
    private int alreadyGroupCount;
    /**
     * Held as a long number rather than a string, so it can be compared or formatted without
     * parsing.
     */
    private long createTime;
    private int groupCount;
    private String groupNo;
    private String memberLogo;
    private String memberName;

    public int getAlreadyGroupCount() {
        return alreadyGroupCount;
    }

    public void setAlreadyGroupCount(int alreadyGroupCount) {
        this.alreadyGroupCount = alreadyGroupCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getMemberLogo() {
        return memberLogo;
    }

    public void setMemberLogo(String memberLogo) {
        this.memberLogo = memberLogo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
