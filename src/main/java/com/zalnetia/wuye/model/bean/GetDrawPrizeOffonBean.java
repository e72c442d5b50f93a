/*
 * Carries the draw-prize switch value as a String, left null until set.
 */
package com.zalnetia.wuye.model.bean;

/**
 * 获取抽奖开关
 */
public class GetDrawPrizeOffonBean {

    private String offOnType;


    public String getOffOnType() {
        return offOnType;
    }

    public void setOffOnType(String offOnType) {
        this.offOnType = offOnType;
    }

}
