/*
 * Holds one complaint's fields as Strings behind plain accessors that do no checking, so any field
 * stays null until set. Status and evaluatedStar are text, so code must compare them as strings,
 * such as "3".equals(getStatus()), and a star value must be parsed before any arithmetic, turning
 * "4" into 4.
 */
package com.zalnetia.wuye.entity.complaint;

import java.io.Serializable;

/**
 * One complaint. Status: 1 waiting, 2 being handled, 3 done; evaluatedStar is set once it was evaluated.
 */
public class ComplaintDetailEntity implements Serializable {
    /**
     * Two separate ids, complaintId and orderNo; nothing here links one to the other.
     */
    private String complaintId;
    private String orderNo;
    private String typeId;
    private String typeName;
    private String content;
    private String createTime;
    /**
     * Any string is accepted; nothing limits it to the three documented values.
     */
    private String status;
    /**
     * Both stay null until set, and nothing here requires evaluatedContent to come with a star.
     */
    private String evaluatedStar;
    private String evaluatedContent;

    public String getComplaintId() {
        return complaintId;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEvaluatedStar() {
        return evaluatedStar;
    }

    public void setEvaluatedStar(String evaluatedStar) {
        this.evaluatedStar = evaluatedStar;
    }

    public String getEvaluatedContent() {
        return evaluatedContent;
    }

    public void setEvaluatedContent(String evaluatedContent) {
        this.evaluatedContent = evaluatedContent;
    }
}
