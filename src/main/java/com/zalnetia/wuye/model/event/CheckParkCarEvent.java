/*
 * Reports a check-state change for one plate number at a given index. The constructor fixes all
 * three values, and setters can replace them later.
 */
package com.zalnetia.wuye.model.event;

public class CheckParkCarEvent {

    /**
     * Takes every field at once, so no field is left at its default value.
     */
    public CheckParkCarEvent(boolean isChecked, String carNo, int index) {
        this.isChecked = isChecked;
        this.carNo = carNo;
        this.index = index;
    }

    private boolean isChecked;
    private String carNo;
    private int index;


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
