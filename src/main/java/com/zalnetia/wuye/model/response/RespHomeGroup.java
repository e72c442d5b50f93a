/*
 * Wraps a single list of HomeCouponInfoBean named activityList, exposed through one getter and one
 * setter; it reads null until set.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.HomeCouponInfoBean;

import java.util.List;

public class RespHomeGroup {
    private List<HomeCouponInfoBean> activityList;

    public List<HomeCouponInfoBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<HomeCouponInfoBean> activityList) {
        this.activityList = activityList;
    }
}
