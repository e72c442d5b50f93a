/*
 * Lists the parcels of one order, each giving an express company and an express number as strings.
 * The list is null until set, and so is each field of an entry.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class GetProductOrderPackagesBean implements Serializable {
    private List<ExpressDetailInfosBean> expressDetailInfos;

    public List<ExpressDetailInfosBean> getExpressDetailInfos() {
        return expressDetailInfos;
    }

    public void setExpressDetailInfos(List<ExpressDetailInfosBean> expressDetailInfos) {
        this.expressDetailInfos = expressDetailInfos;
    }

    /**
     * Each entry stands alone, and nothing here ties a number to a company or checks entries for
     * duplicates.
     */
    public static class ExpressDetailInfosBean implements Serializable {
        private String expressCompany;
        private String expressNo;

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }
    }
}
