/*
 * Wraps one MarkDetailBean in a field named list. Despite that name it holds a single object, or
 * null when absent.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.MarkDetailBean;

/**
 * 村码详情
 * */
public class RespMarkDetail {

    /**
     * lat : 0
     * lng : 0
     * sex : 2
     * state : 2
     */

    private MarkDetailBean list;

    public MarkDetailBean getList() {
        return list;
    }

    public void setList(MarkDetailBean list) {
        this.list = list;
    }
}
