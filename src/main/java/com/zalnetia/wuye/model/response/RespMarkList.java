/*
 * Unwraps a response whose list key holds an object rather than an array. That object carries two
 * flags, a user id and the actual list of MarkingBean entries.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.MarkingBean;

import java.util.List;

/**
 * 村码列表
 * */
public class RespMarkList {

    /**
     * page : {"pageIndex":0,"pageMax":2,"pageSize":10,"count":20}
     */

    private MarkList list;

    public MarkList getList() {
        return list;
    }

    public void setList(MarkList list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so code that creates one needs an enclosing instance, as in
     * resp.new MarkList(). Its booleans default to false and userId to null.
     */
    public class MarkList{
        private boolean hasRenZheng;
        private boolean sayLater;
        private Integer userId;
        private List<MarkingBean> list;

        public boolean isSayLater() {
            return sayLater;
        }

        public void setSayLater(boolean sayLater) {
            this.sayLater = sayLater;
        }

        public boolean isHasRenZheng() {
            return hasRenZheng;
        }

        public void setHasRenZheng(boolean hasRenZheng) {
            this.hasRenZheng = hasRenZheng;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public List<MarkingBean> getList() {
            return list;
        }

        public void setList(List<MarkingBean> list) {
            this.list = list;
        }
    }

}
