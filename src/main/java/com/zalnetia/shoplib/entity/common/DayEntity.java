/*
 * Models one delivery day: every constructor builds a fixed list of four time slots through
 * initTimes, and the weekday label comes from a 0-based index where 0 is Monday and 6 is Sunday.
 * Callers mark slots with TimeAreaEntity.setSelected on the list from getTimeAreas.
 * getSelectBegin, getSelectEnd and getSelectPersent then read those flags back. The list is passed
 * out and in by reference, so changes made through it show in this day.
 */
package com.zalnetia.shoplib.entity.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配送时间 - 配送某天实体
 * 
 */
public class DayEntity implements Serializable
{

    /**
     * 星期几
     */
    private String weekOfDay;
    /**
     * 下标
     */
    private int index;
    /**
     * 时间段
     */
    private List<TimeAreaEntity> timeAreas;
    
    /**
     * Leaves index at 0 and weekOfDay null; only the slot list is built, so a label must come from
     * setWeekOfDay.
     */
    public DayEntity()
    {
        this.initTimes();
    }
    
    public DayEntity(int index)
    {
        this.index = index;
        // The label is derived once here; a later setIndex does not refresh it.
        this.weekOfDay = getWeekOfDay(index);
        this.initTimes();
    }
    
    /**
     * Maps 0..6 to the Monday-to-Sunday labels; any other index, such as 7 or -1, matches no case
     * and yields null.
     */
    private String getWeekOfDay(int index)
    {
        String weekDay = null;
        switch (index)
        {
            case 0:
                weekDay = "星期一";
                break;
            case 1:
                weekDay = "星期二";
                break;
            case 2:
                weekDay = "星期三";
                break;
            case 3:
                weekDay = "星期四";
                break;
            case 4:
                weekDay = "星期五";
                break;
            case 5:
                weekDay = "星期六";
                break;
            case 6:
                weekDay = "星期日";
                break;
        }
        return weekDay;
    }
    
    /**
     * 初始化这一天的时间
     */
    private void initTimes()
    {
        // Replaces any earlier list, so the four slots below always start unselected, with indexes
        // 0 to 3 matching their list positions.
        this.timeAreas = new ArrayList<TimeAreaEntity>();
        
        TimeAreaEntity timeAreaEntity0 = new TimeAreaEntity();
        timeAreaEntity0.setIndex(0);
        timeAreaEntity0.setDesc("凌晨(0:00-8:00)");
        timeAreaEntity0.setBegin("0:00");
        timeAreaEntity0.setEnd("8:00");
        timeAreaEntity0.setSelected(false);
        timeAreas.add(timeAreaEntity0);
        
        TimeAreaEntity timeAreaEntity1 = new TimeAreaEntity();
        timeAreaEntity1.setIndex(1);
        timeAreaEntity1.setDesc("上午(9:00-12:00)");
        timeAreaEntity1.setBegin("9:00");
        timeAreaEntity1.setEnd("12:00");
        timeAreaEntity1.setSelected(false);
        timeAreas.add(timeAreaEntity1);
        
        TimeAreaEntity timeAreaEntity2 = new TimeAreaEntity();
        timeAreaEntity2.setIndex(2);
        timeAreaEntity2.setDesc("下午(13:00-17:00)");
        timeAreaEntity2.setBegin("13:00");
        timeAreaEntity2.setEnd("17:00");
        timeAreaEntity2.setSelected(false);
        timeAreas.add(timeAreaEntity2);
        
        TimeAreaEntity timeAreaEntity3 = new TimeAreaEntity();
        timeAreaEntity3.setIndex(3);
        timeAreaEntity3.setDesc("晚上(18:00-23:00)");
        timeAreaEntity3.setBegin("18:00");
        timeAreaEntity3.setEnd("23:00");
        timeAreaEntity3.setSelected(false);
        timeAreas.add(timeAreaEntity3);
    }
    
    public int getIndex()
    {
        return index;
    }
    
    /**
     * Returns the begin of the first selected slot in list order, or null if none is selected or
     * the list is null; with slots 1 and 3 both selected it gives "9:00".
     */
    public String getSelectBegin()
    {
        if (this.timeAreas != null)
        {
            for(TimeAreaEntity area : this.timeAreas)
            {
                if(area.isSelected())
                {
                    return area.getBegin();
                }
            }
        }
        return null;
    }
    
    /**
     * Scans in the same order as getSelectBegin, so both results come from the same slot; with
     * slots 1 and 3 selected it gives "12:00".
     */
    public String getSelectEnd()
    {
        if (this.timeAreas != null)
        {
            for(TimeAreaEntity area : this.timeAreas)
            {
                if(area.isSelected())
                {
                    return area.getEnd();
                }
            }
        }
        return null;
    }
    
    /**
     * Counts selected slots and scales the count to a whole percentage by integer division: 2 of 4
     * gives 200/4 = 50 and 1 of 3 gives 100/3 = 33. An empty list throws ArithmeticException and a
     * null list throws NullPointerException.
     */
    public int getSelectPersent()
    {
        int persent = 0;
        for (TimeAreaEntity timeAreaEntity : timeAreas)
        {
            if(timeAreaEntity.isSelected())
            {
                persent++;
            }
        }
        persent = (persent*100)/timeAreas.size();
        return persent;
    }
    
    public List<TimeAreaEntity> getTimeAreas()
    {
        return timeAreas;
    }
    
    public String getWeekOfDay()
    {
        return weekOfDay;
    }
    
    public void setIndex(int index)
    {
        this.index = index;
    }
    
    public void setTimeAreas(List<TimeAreaEntity> timeAreas)
    {
        this.timeAreas = timeAreas;
    }
    
    /**
     * Sets only the label; index keeps its value.
     */
    public void setWeekOfDay(int index)
    {
        this.weekOfDay = getWeekOfDay(index);
    }
    
    public void setWeekOfDay(String weekOfDay)
    {
        this.weekOfDay = weekOfDay;
    }
    
}
