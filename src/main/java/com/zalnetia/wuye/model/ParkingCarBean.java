/*
 * Pairs a car number with a selection flag that starts false; isSelected() and setSelected()
 * expose it as the boolean property selected.
 */
package com.zalnetia.wuye.model;

public class ParkingCarBean {
    private String carNum;
    private boolean isSelected;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
