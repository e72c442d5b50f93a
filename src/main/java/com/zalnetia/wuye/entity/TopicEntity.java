/*
 * Pairs one post, held as a TopicItemEntity, with a list of ReportType entries delivered alongside
 * it.
 */
package com.zalnetia.wuye.entity;

import com.zalnetia.wuye.entity.action.ReportType;

import java.io.Serializable;
import java.util.List;

/**
 * 贴子
 */

public class TopicEntity implements Serializable {

    private List<ReportType> reportTypeList;
    private TopicItemEntity topic;

    public List<ReportType> getReportTypeList() {
        return reportTypeList;
    }

    public TopicItemEntity getTopic() {
        return topic;
    }

    public void setReportTypeList(List<ReportType> reportTypeList) {
        this.reportTypeList = reportTypeList;
    }

    public void setTopic(TopicItemEntity topic) {
        this.topic = topic;
    }
}
