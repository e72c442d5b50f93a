/*
 * Carries one coupon: its id, face value, minimum spend and remaining count, its start, end and
 * add times, and status fields with a message text.
 */
package com.zalnetia.wuye.model;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class OptiCouponInfoBean implements Serializable {
    /**
     * All three times are plain strings, so ordering them or checking expiry means parsing them in
     * whatever format the answer uses.
     */
    private String add_time;
    /**
     * A double, while use_min_price is an int, so arithmetic mixing the two widens the int. For
     * example, 10.0 against 99 compares as 10.0 against 99.0.
     */
    private double coupon_price;
    private String end_time;
    private int id;
    /**
     * is_use and status are Integer and stay null when never set, while the int fields
     * remain_count and use_min_price default to 0. Compare the boxed ones with equals, or unbox
     * them only after a null check.
     */
    private Integer is_use;
    private int remain_count;
    private String start_time;
    private Integer status;
    /**
     * The status text travels next to the numeric status and is not derived from it here.
     */
    private String status_msg;
    private int use_min_price;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public double getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getIs_use() {
        return is_use;
    }

    public void setIs_use(Integer is_use) {
        this.is_use = is_use;
    }

    public int getRemain_count() {
        return remain_count;
    }

    public void setRemain_count(int remain_count) {
        this.remain_count = remain_count;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public int getUse_min_price() {
        return use_min_price;
    }

    public void setUse_min_price(int use_min_price) {
        this.use_min_price = use_min_price;
    }
}
