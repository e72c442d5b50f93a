/*
 * Holds a home page switch answer: an int offOnType, which defaults to 0 when absent, and a
 * videoType string kept as received.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class HomePageOffonBean implements Serializable {
    private int offOnType;
    private String videoType;

    public int getOffOnType() {
        return offOnType;
    }

    public void setOffOnType(int offOnType) {
        this.offOnType = offOnType;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
