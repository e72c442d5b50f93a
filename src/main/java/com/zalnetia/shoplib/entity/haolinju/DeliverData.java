/*
 * Serializable delivery-day entry holding a day label, its time strings, a Calendar and a list of
 * DediverTimeEntity slots, which getTimeFormat turns into display strings.
 */
package com.zalnetia.shoplib.entity.haolinju;

import com.zalnetia.shoplib.entity.DediverTimeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DeliverData implements Serializable {
    private String day;
    private ArrayList<String> time;
    /**
     * Package-private, unlike the other fields; outside the package it is reached only through its
     * getter and setter.
     */
    Calendar calendarForDay;
    public List<DediverTimeEntity> timeArray;

    public Calendar getCalendarForDay() {
        return calendarForDay;
    }

    public void setCalendarForDay(Calendar calendarForDay) {
        this.calendarForDay = calendarForDay;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public ArrayList<String> getTime() {
        return time;
    }

    public void setTime(ArrayList<String> time) {
        this.time = time;
    }

    public List<DediverTimeEntity> getTimeArray() {
        return timeArray;
    }

    public void setTimeArray(List<DediverTimeEntity> timeArray) {
        this.timeArray = timeArray;
    }

    /**
     * Sets only day and time; timeArray stays null, so setTimeArray must run before getTimeFormat.
     */
    public DeliverData(String day, ArrayList<String> time) {
        this.day = day;
        this.time = time;
    }

    public DeliverData() {}

    /**
     * Builds one string per entry, in timeArray order, with both parts zero-padded to two digits:
     * hour 9 and minus 5 give 09:05, and a quick entry gets the fixed Chinese prefix before that
     * time. If timeArray is unset, the loop throws NullPointerException.
     */
    public ArrayList<String> getTimeFormat(){
        ArrayList<String> timeFormat = new ArrayList<>();
        for (DediverTimeEntity entity:timeArray){
            if(entity.isQuick){
                timeFormat.add(String.format("尽快送达%02d:%02d",entity.hour,entity.minus));
            }else {
                timeFormat.add(String.format("%02d:%02d",entity.hour,entity.minus));
            }
        }
        return timeFormat;
    }
}
