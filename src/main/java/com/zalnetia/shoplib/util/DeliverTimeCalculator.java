package com.zalnetia.shoplib.util;

import com.zalnetia.shoplib.entity.DediverTimeEntity;
import com.zalnetia.shoplib.entity.haolinju.DeliverData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The delivery times offered when ordering: for each of the store's delivery days, the times from
 * the start of delivery to its end, one interval apart. On the first day, when it is still valid,
 * times start one interval after now and the first is the quick one ("as soon as possible").
 */
public class DeliverTimeCalculator {

    public static ArrayList<DeliverData> buildDeliverData(boolean isPreSellGroup, boolean todayValid, Calendar formatCalendar,
                                                          DediverTimeEntity deliverStartTime, DediverTimeEntity deliverEndTime,
                                                          DediverTimeEntity nowTime, int defaultTimeInterval, int days) {
        ArrayList<DeliverData> list = new ArrayList<>();
        int interval = Math.max(defaultTimeInterval, 1);
        int end = deliverEndTime.hour * 60 + deliverEndTime.minus;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        int dayCount = isPreSellGroup ? 1 : days;
        for (int i = 0; i < dayCount; i++) {
            Calendar day = (Calendar) formatCalendar.clone();
            day.add(Calendar.DAY_OF_YEAR, i);
            boolean first = i == 0 && todayValid && !isPreSellGroup;
            int minute = first ? nowTime.hour * 60 + nowTime.minus + interval
                    : deliverStartTime.hour * 60 + deliverStartTime.minus;
            ArrayList<DediverTimeEntity> times = new ArrayList<>();
            for (; minute <= end; minute += interval) {
                DediverTimeEntity time = new DediverTimeEntity(minute / 60, minute % 60);
                time.isQuick = first && times.isEmpty();
                times.add(time);
            }
            DeliverData data = new DeliverData();
            data.setDay(sf.format(day.getTime()));
            data.setCalendarForDay(day);
            data.setTimeArray(times);
            list.add(data);
        }
        return list;
    }
}
