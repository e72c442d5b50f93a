/*
 * Has ten public fields and no accessors. Callers assign the fields directly, and any field left
 * unset stays null.
 */
package com.zalnetia.wuye.model.request;

/**
 * 获取积分商城列表
 */

public class ReqHomeCouponList {

    public Integer id;
    public String name;
    public Integer categoryId;
    public Integer couponType;
    public Integer sortType;
    public Integer userType;
    public Integer pageIndex;
    public Integer pageNo;
    public Integer pageSize;
    public Integer sourceType;
}
