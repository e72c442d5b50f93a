// Stand-in for Bigkoo's Android-PickerView TimePickerBuilder (com.bigkoo.pickerview, not served by
// any registry): collects the time picker's shown fields, range, starting date, texts and colours;
// build() makes the picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the settings and applies them to a new TimePickerView in build(); setTitleSize,
 * isCenterLabel and isDialog ignore their arguments in this stub, while the library applies them
 * (title text size, labels drawn only on the centre row, showing the picker as a dialog).
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, true, true, true};
    private String submitText;
    private String cancelText;
    private String titleText;
    private Integer titleColor;
    private Integer submitColor;
    private Integer cancelColor;
    private Integer bgColor;
    private Integer titleBgColor;
    private boolean cancelable = true;
    private boolean cyclic;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private String[] labels;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerView build() {
        TimePickerView picker = new TimePickerView(context);
        picker.setTimeSelectListener(listener);
        picker.applyStyle(titleText, submitText, cancelText, submitColor, cancelColor, bgColor, titleBgColor);
        if (titleColor != null) {
            picker.setTitleColor(titleColor);
        }
        picker.setCancelable(cancelable);
        picker.setCyclic(cyclic);
        picker.setType(type);
        if (labels != null) {
            picker.setLabels(labels);
        }
        picker.setRange(startDate, endDate);
        picker.setDate(date);
        return picker;
    }
}
