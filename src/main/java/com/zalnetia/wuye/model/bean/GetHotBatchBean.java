/*
 * Holds one hot product group: id, list picture link, name, short description and a SKU list typed
 * as BatchBySpuIdBean.SkuListBean. It has the same fields as GetRecommendBatchBean but is a
 * separate type.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class GetHotBatchBean implements Serializable {
    private String id;
    private String listPicUrl;
    private String name;
    private String simpleDesc;
    /**
     * Null until set, and the getter returns the stored reference, so edits made through it change
     * this bean.
     */
    private List<BatchBySpuIdBean.SkuListBean> skuList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public List<BatchBySpuIdBean.SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<BatchBySpuIdBean.SkuListBean> skuList) {
        this.skuList = skuList;
    }
}
