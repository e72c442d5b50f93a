/*
 * Holds the result of a service order query: the operate text, the pay amount, an extra cost
 * entity, the goods list, a goods count and a form list. Under Gson, each field maps from the JSON
 * key of its own name, except extraPrice. The accessors only store and return values, with no
 * parsing or copying.
 */
package com.zalnetia.wuye.entity.serviceorder;

import com.google.gson.annotations.SerializedName;
import com.zalnetia.core.view.form.FormType;
import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;

import java.io.Serializable;
import java.util.List;

public class ServiceOrderQueryData implements Serializable {

    private String operateText;

    private String payAmount;

    /**
     * Gson reads this from the JSON key "costs", so renaming the field keeps the mapping, but
     * changing the annotation breaks it.
     */
    @SerializedName("costs")
    private ServiceExtraPriceEntity extraPrice;

    private List<ServiceCommodityItemEntity> goodsList;

    /**
     * A count kept as text, never checked against the size of goodsList.
     */
    private String goodsNum;

    private List<FormType> forms;


    public String getOperateText() {
        return operateText;
    }

    public void setOperateText(String operateText) {
        this.operateText = operateText;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public ServiceExtraPriceEntity getExtraPrice() {
        return extraPrice;
    }

    public void setExtraPrice(ServiceExtraPriceEntity extraPrice) {
        this.extraPrice = extraPrice;
    }

    public List<ServiceCommodityItemEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ServiceCommodityItemEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public List<FormType> getForms() {
        return forms;
    }

    public void setForms(List<FormType> forms) {
        this.forms = forms;
    }
}
