/*
 * One delivery time slot. DayEntity builds four of these and sets index, desc, begin and end on
 * each, and callers flip selected to pick a slot.
 */
package com.zalnetia.shoplib.entity.common;

import java.io.Serializable;

/**
 * 配送时间 - 配送时间段实体
 * 
 */
public class TimeAreaEntity implements Serializable
{

    /**
     * DayEntity's slot setup never sets this, so its slots report null here.
     */
    private String weekOfDay;

    private int index;

    private String desc;

    /**
     * Kept as text such as "9:00"; begin and end are not parsed or checked against each other.
     */
    private String begin;

    private String end;

    /**
     * Starts false; DayEntity reads it to choose slot bounds and the selected percentage.
     */
    private boolean selected;

    public String getBegin()
    {
        return begin;
    }

    public String getDesc()
    {
        return desc;
    }

    public String getEnd()
    {
        return end;
    }

    public int getIndex()
    {
        return index;
    }

    public String getWeekOfDay()
    {
        return weekOfDay;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setBegin(String begin)
    {
        this.begin = begin;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public void setEnd(String end)
    {
        this.end = end;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public void setWeekOfDay(String weekOfDay)
    {
        this.weekOfDay = weekOfDay;
    }

}
