/*
 * Collects what one goods detail needs: a String id, a store info object, a list of attributes, a
 * map of attribute values keyed by String, and a service phone. Each field has only a plain getter
 * and setter, so nothing checks that productValue and productAttr agree with each other.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;

import java.util.List;
import java.util.Map;

/**
 * @Description 商品详情
 */
public class RespOptiGoodsDetail {
    private String id;
    /**
     * Looking up a key that is absent from the map gives null, and the whole map is null until
     * setProductValue runs.
     */
    private Map<String,OptiGoodAttrbValueInfo> productValue;
    private OptiGoodsDetailStoreInfo storeInfo;
    private List<OptiGoodsDetailAttrb> productAttr;
    private String servicePhone;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OptiGoodsDetailStoreInfo getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(OptiGoodsDetailStoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    public List<OptiGoodsDetailAttrb> getProductAttr() {
        return productAttr;
    }

    public void setProductAttr(List<OptiGoodsDetailAttrb> productAttr) {
        this.productAttr = productAttr;
    }

    public Map<String, OptiGoodAttrbValueInfo> getProductValue() {
        return productValue;
    }

    public void setProductValue(Map<String, OptiGoodAttrbValueInfo> productValue) {
        this.productValue = productValue;
    }
    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
