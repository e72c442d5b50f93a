/*
 * Pairs one spec with the list of its values and holds both by reference, exactly as passed to the
 * constructor or setters.
 */
package com.zalnetia.wuye.model.bean;

import java.util.List;

/**
 * 底部弹出框展示数据bean
 */

public class StrictAttributeBean {


    /**
     * The argument named skuSpecValueListBean is stored as skuSpecBean. The list is kept as the
     * same object, so later changes the caller makes to it show through getSkuSpecValueBeanList.
     */
    public StrictAttributeBean(ItemSkuSpecValueListBean.SkuSpecBean skuSpecValueListBean, List<ItemSkuSpecValueListBean.SkuSpecValueBean> skuSpecValueBeanList) {
        this.skuSpecBean = skuSpecValueListBean;
        this.skuSpecValueBeanList = skuSpecValueBeanList;
    }

    public ItemSkuSpecValueListBean.SkuSpecBean getSkuSpecBean() {
        return skuSpecBean;
    }

    public void setSkuSpecBean(ItemSkuSpecValueListBean.SkuSpecBean skuSpecBean) {
        this.skuSpecBean = skuSpecBean;
    }

    public List<ItemSkuSpecValueListBean.SkuSpecValueBean> getSkuSpecValueBeanList() {
        return skuSpecValueBeanList;
    }

    public void setSkuSpecValueBeanList(List<ItemSkuSpecValueListBean.SkuSpecValueBean> skuSpecValueBeanList) {
        this.skuSpecValueBeanList = skuSpecValueBeanList;
    }

    private ItemSkuSpecValueListBean.SkuSpecBean skuSpecBean;
    private List<ItemSkuSpecValueListBean.SkuSpecValueBean> skuSpecValueBeanList;
}
