/*
 * Holds a list of mall entries, each with an id, a mall name, a union id and an h5 domain string,
 * and marks both classes Serializable.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;
import java.util.List;

public class RespShopMalls implements Serializable {
    private List<ShopMallInfo> list;

    public List<ShopMallInfo> getList() {
        return list;
    }

    public void setList(List<ShopMallInfo> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to its enclosing
     * RespShopMalls, and Java serialization of an entry writes that enclosing object too.
     */
    public class ShopMallInfo implements  Serializable {
        private Integer id;//平台ID
        private String mallName;
        private Integer unionId;//联盟id
        private String domainUrl;//h5域名

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public Integer getUnionId() {
            return unionId;
        }

        public void setUnionId(Integer unionId) {
            this.unionId = unionId;
        }

        public String getDomainUrl() {
            return domainUrl;
        }

        public void setDomainUrl(String domainUrl) {
            this.domainUrl = domainUrl;
        }
    }
}
