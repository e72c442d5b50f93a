/*
 * Holds a comment count, kept as a String so callers must parse it before any arithmetic, beside a
 * list of ActionCommentEntity items; each is set on its own, so nothing here keeps the count equal
 * to the list's size.
 */
package com.zalnetia.wuye.entity.action;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments with the total count.
 */
public class ActionCommentListEntity implements Serializable {
    private String commentCount;
    private List<ActionCommentEntity> commentList;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public List<ActionCommentEntity> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<ActionCommentEntity> commentList) {
        this.commentList = commentList;
    }
}
