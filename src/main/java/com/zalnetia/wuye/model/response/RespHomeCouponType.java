/*
 * Wraps one list of HomeCouponTypes with a plain getter and setter; the list is null until set.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.HomeCouponTypes;

import java.util.List;

/**
 * 卡券池
 *
 */
public class RespHomeCouponType {
    private List<HomeCouponTypes> list;

    public List<HomeCouponTypes> getList() {
        return list;
    }

    public void setList(List<HomeCouponTypes> list) {
        this.list = list;
    }
}
