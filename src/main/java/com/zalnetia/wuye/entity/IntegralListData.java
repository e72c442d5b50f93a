/*
 * Holds one page of points-history entries, together with the total entry count and the number of
 * pages.
 */
package com.zalnetia.wuye.entity;

import java.util.List;

public class IntegralListData {
    /**
     * Fields are package-private, so other classes in this package can read them without the
     * getters.
     */
    int count;
    List<IntegralFlowEntity> dataList;
    int totalPage;

    public int getCount() {
        return count;
    }

    public List<IntegralFlowEntity> getDataList() {
        return dataList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataList(List<IntegralFlowEntity> dataList) {
        this.dataList = dataList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
