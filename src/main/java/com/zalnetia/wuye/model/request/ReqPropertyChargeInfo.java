/*
 * Holds four boxed Integer fields (roomId, subjectType, typeName and projectId), each behind a
 * getter and a setter.
 */
package com.zalnetia.wuye.model.request;

/**
 * 物业缴费信息
 */

public class ReqPropertyChargeInfo {

    /**
     * This stays null until it is set, like the other three fields.
     */
    private Integer roomId;
    private Integer subjectType;
    /**
     * Despite its name, typeName is an Integer, so it holds a number rather than text.
     */
    private Integer typeName;
    private Integer projectId;

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public Integer getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(Integer subjectType) {
        this.subjectType = subjectType;
    }

    public Integer getTypeName() {
        return typeName;
    }

    public void setTypeName(Integer typeName) {
        this.typeName = typeName;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }
}
