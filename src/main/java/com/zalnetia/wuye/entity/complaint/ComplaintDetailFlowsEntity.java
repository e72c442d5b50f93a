package com.zalnetia.wuye.entity.complaint;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One step of the handling of a complaint, read from the JSON keys "describe" and "date".
 */
public class ComplaintDetailFlowsEntity implements Serializable {
    @SerializedName("describe")
    private String statusContent;
    @SerializedName("date")
    private String time;

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
