/*
 * One choice for a picker widget: getPickerViewText supplies the label that IPickerViewData asks
 * for, while realData and calendar hold separate values that the label is not derived from.
 */
package com.zalnetia.shoplib.entity.order;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Calendar;

public class PickItem implements IPickerViewData {
    private String pickerViewText;
    private String realData;
    /**
     * calendar has package access, so code in this package can assign it without calling
     * setCalendar.
     */
    Calendar calendar;
    public  Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public String getPickerViewText() {
        return pickerViewText;
    }

    public void setPickerViewText(String pickerViewText) {
        this.pickerViewText = pickerViewText;
    }

    public String getRealData() {
        return realData;
    }

    public void setRealData(String realData) {
        this.realData = realData;
    }
}
