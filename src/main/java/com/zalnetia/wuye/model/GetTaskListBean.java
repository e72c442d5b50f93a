/*
 * Holds a task list answer: a list of task entries plus an onOff string. Each ListBean carries one
 * task's title, image, gold income, target, type and two status values. Every task field is a
 * string, including ids and statuses, so comparisons use string equality rather than numbers.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class GetTaskListBean implements Serializable {
    /**
     * Stays null when the answer has no list, so loops over it need a null check first.
     */
    private List<GetTaskListBean.ListBean> list;
    /**
     * Kept as the raw string received; this class does not interpret it.
     */
    private String onOff;

    public List<GetTaskListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<GetTaskListBean.ListBean> list) {
        this.list = list;
    }

    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    /**
     * A static nested class, so task entries can be created and parsed on their own without an
     * outer GetTaskListBean instance.
     */
    public static class ListBean implements Serializable {
        /**
         * Gold income is text, so summing task incomes requires parsing each value first.
         */
        private String goldIncome;
        private String imageUrl;
        /**
         * receiveStatus and taskStatus are separate fields; nothing here ties one to the other.
         */
        private String receiveStatus;
        private String targetContent;
        private String taskId;
        private String taskStatus;
        private String taskTarget;
        private String taskType;
        private String title;

        public String getGoldIncome() {
            return goldIncome;
        }

        public void setGoldIncome(String goldIncome) {
            this.goldIncome = goldIncome;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public String getTargetContent() {
            return targetContent;
        }

        public void setTargetContent(String targetContent) {
            this.targetContent = targetContent;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getTaskTarget() {
            return taskTarget;
        }

        public void setTaskTarget(String taskTarget) {
            this.taskTarget = taskTarget;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
