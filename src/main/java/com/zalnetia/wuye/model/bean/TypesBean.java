/*
 * Holds a label, a position and a numeric category code; the constructor sets all three and the
 * setters can change them.
 */
package com.zalnetia.wuye.model.bean;

public class TypesBean {
    private String types;
    /**
     * position is stored as given, with no range check.
     */
    private int position;
    private int thirdType;//1.新房 2.楼盘动态 3.二手房 4.租房 5.写字楼 6商铺 7.已爆料 8发起爆料

    public TypesBean(String types, int position, int thirdType) {
        this.types = types;
        this.position = position;
        this.thirdType = thirdType;

    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
