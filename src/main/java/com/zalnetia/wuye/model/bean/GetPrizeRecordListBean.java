/*
 * Wraps a list of prize records, each giving a prize grade name and a user's nickname as strings.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class GetPrizeRecordListBean implements Serializable {
    /**
     * Null until set, which differs from an empty list, so a caller must check it before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A separate type from GetUserPrizeBean.ListBean despite the shared simple name, so code that
     * uses both must qualify each one.
     */
    public static class ListBean implements Serializable {
        private String prizeGradeName;
        private String userNickname;

        public String getPrizeGradeName() {
            return prizeGradeName;
        }

        public void setPrizeGradeName(String prizeGradeName) {
            this.prizeGradeName = prizeGradeName;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }
    }
}
