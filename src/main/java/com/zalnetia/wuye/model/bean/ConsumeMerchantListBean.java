/*
 * Pairs a count with a list of BusinessInfoBean. count is set separately from the list, so nothing
 * here makes it equal unionList.size(). The list is null until set, and the getter returns the
 * stored reference itself.
 */
package com.zalnetia.wuye.model.bean;

import com.zalnetia.wuye.model.BusinessInfoBean;

import java.util.List;

public class ConsumeMerchantListBean {
    private int count;
    private List<BusinessInfoBean> unionList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<BusinessInfoBean> getUnionList() {
        return unionList;
    }

    public void setUnionList(List<BusinessInfoBean> unionList) {
        this.unionList = unionList;
    }
}
