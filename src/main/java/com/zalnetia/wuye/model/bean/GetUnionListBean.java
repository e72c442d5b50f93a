/*
 * Wraps a list of merchant entries, each with a string id, a merchant name and an int thirdType.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class GetUnionListBean implements Serializable {
    /**
     * GetUnionListBean.ListBean names this class's own nested type, not the ListBean of other
     * beans in the package.
     */
    private List<GetUnionListBean.ListBean> list;

    public List<GetUnionListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<GetUnionListBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String merchantName;
        /**
         * A primitive int, so an unset type reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int thirdType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public int getThirdType() {
            return thirdType;
        }

        public void setThirdType(int thirdType) {
            this.thirdType = thirdType;
        }
    }
}
