/*
 * Splits cart entries into two lists of the same element type, valid and invalid, each with its
 * own getter and setter; either list is null until it is set.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.OptiCarGoodIntroduce;

import java.util.List;

/**
 * @Description 购物车列表
 */
public class RespOptiCarList {

    private List<OptiCarGoodIntroduce> valid;//有效购物车

    public List<OptiCarGoodIntroduce> getValid() {
        return valid;
    }

    public void setValid(List<OptiCarGoodIntroduce> valid) {
        this.valid = valid;
    }

    private List<OptiCarGoodIntroduce> invalid;//无效的商品

    public List<OptiCarGoodIntroduce> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<OptiCarGoodIntroduce> invalid) {
        this.invalid = invalid;
    }
}
