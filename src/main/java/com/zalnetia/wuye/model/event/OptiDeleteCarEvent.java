/*
 * Carries the state of one cart entry: the checked and isInvaild flags, the id and StrictId
 * strings, the good count, good id, list index and price. Each field has one getter and one setter
 * and no logic. Numeric fields stay at zero and strings stay null until they are set.
 */
package com.zalnetia.wuye.model.event;

/**
 * 删除购物车
 */

public class OptiDeleteCarEvent {
    private boolean isChecked;
    private boolean isInvaild;
    private String id;
    private String StrictId;
    private int goodNum;
    private int goodId;
    private int index;
    private double goodPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStrictId() {
        return StrictId;
    }

    public void setStrictId(String strictId) {
        // The field name starts with a capital letter. The parameter is strictId, so nothing
        // shadows StrictId and the assignment needs no this.
        StrictId = strictId;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(double goodPrice) {
        this.goodPrice = goodPrice;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isInvaild() {
        return isInvaild;
    }

    public void setInvaild(boolean invaild) {
        isInvaild = invaild;
    }
}
