package com.zalnetia.core.entity.other;

import java.io.Serializable;

/**
 * A form's date and/or time value: the day (yyyy-MM-dd) and the time (HH:mm).
 */
public class DayTime implements Serializable {
    private String day;
    private String time;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
