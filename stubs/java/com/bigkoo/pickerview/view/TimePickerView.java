// Stand-in for Bigkoo's Android-PickerView TimePickerView (com.bigkoo.pickerview, not served by any
// registry): wheels for year, month, day, hour, minute and second (each shown or not), within a
// range; submit reports the chosen date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds the choice in one Calendar, clamps it into the range and redraws all six columns after
 * each change. In this stub the month column always lists 1 to 12, and a date outside the range
 * snaps back to the range's edge, while the library narrows the month and day wheels to the range
 * in its first and last year.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] columns = new NumberPicker[6];
    private final String[] labels = {"", "", "", "", "", ""};
    private boolean[] type = {true, true, true, true, true, true};
    private final Calendar selected = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context) {
        super(context);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                for (int i = 0; i < 6; i++) {
                    if (columns[i] == picker) {
                        // Turning the year or month moves the day to the 1st in this stub, while
                        // the library keeps the day, cut back to the new month's last day.
                        if (i <= 1) {
                            // Keeps the day inside the new month.
                            selected.set(Calendar.DAY_OF_MONTH, 1);
                        }
                        selected.set(FIELDS[i], i == 1 ? newVal - 1 : newVal);
                    }
                }
                refreshColumns();
            }
        };
        for (int i = 0; i < 6; i++) {
            columns[i] = addWheel();
            columns[i].setOnValueChangedListener(onChange);
        }
        refreshColumns();
    }

    public void setTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    public void setLabels(String... labels) {
        for (int i = 0; i < 6 && i < labels.length; i++) {
            this.labels[i] = labels[i] == null ? "" : labels[i];
        }
        refreshColumns();
    }

    public void setRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        refreshColumns();
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public void setType(boolean[] type) {
        this.type = type;
        refreshColumns();
    }

    public void setDate(Calendar date) {
        if (date != null) {
            selected.setTimeInMillis(date.getTimeInMillis());
        }
        refreshColumns();
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker column : columns) {
            column.setWrapSelectorWheel(cyclic);
        }
    }

    private void refreshColumns() {
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0:
                    min = start != null ? start.get(Calendar.YEAR) : 1900;
                    max = end != null ? end.get(Calendar.YEAR) : 2100;
                    break;
                case 1:
                    min = 1;
                    max = 12;
                    break;
                case 2:
                    min = 1;
                    max = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            int value = i == 1 ? selected.get(Calendar.MONTH) + 1 : selected.get(FIELDS[i]);
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                texts[v - min] = (v < 10 && i > 0 ? "0" + v : String.valueOf(v)) + labels[i];
            }
            NumberPicker column = columns[i];
            column.setDisplayedValues(null);
            column.setMinValue(min);
            column.setMaxValue(max);
            column.setDisplayedValues(texts);
            column.setValue(Math.max(min, Math.min(value, max)));
            column.setVisibility(type.length > i && type[i] ? View.VISIBLE : View.GONE);
        }
    }

    /** The chosen date, with the fields that are not shown left as they were. */
    protected Date getSelectedDate() {
        return selected.getTime();
    }

    @Override
    protected void onSubmit(View v) {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(getSelectedDate(), v);
        }
    }
}
