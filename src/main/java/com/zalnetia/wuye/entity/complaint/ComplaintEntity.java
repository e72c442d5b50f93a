/*
 * Holds one complaint's detail record, its flow entries and its image strings together in a single
 * Serializable object.
 */
package com.zalnetia.wuye.entity.complaint;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：投诉entity
 */
public class ComplaintEntity implements Serializable{

    private ComplaintDetailEntity complaint;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getFlows.
     */
    private List<ComplaintDetailFlowsEntity> flows;

    /**
     * Image entries are kept as plain strings.
     */
    private List<String> images;
    public ComplaintDetailEntity getComplaint() {
        return complaint;
    }

    public List<ComplaintDetailFlowsEntity> getFlows() {
        return flows;
    }

    public List<String> getImages() {
        return images;
    }

    public void setComplaint(ComplaintDetailEntity complaint) {
        this.complaint = complaint;
    }

    public void setFlows(List<ComplaintDetailFlowsEntity> flows) {
        this.flows = flows;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
