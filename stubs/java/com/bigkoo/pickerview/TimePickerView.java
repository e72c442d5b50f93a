// Stand-in for the older Bigkoo Android-PickerView TimePickerView (com.bigkoo.pickerview, not
// served by any registry): made with new and a Type naming the shown fields, starts at setTime,
// reports the chosen date to OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends com.bigkoo.pickerview.view.TimePickerView {
    private OnTimeSelectListener timeSelectListener;

    public enum Type {
        ALL(true, true, true, true, true, false),
        YEAR_MONTH_DAY(true, true, true, false, false, false),
        HOURS_MINS(false, false, false, true, true, false);


        final boolean[] shown;

        Type(boolean... shown) {
            this.shown = shown;
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public TimePickerView(Context context, Type type) {
        super(context);
        setType(type.shown);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date == null ? new Date() : date);
        setDate(calendar);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    @Override
    protected void onSubmit(View v) {
        super.onSubmit(v);
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(getSelectedDate());
        }
    }
}
