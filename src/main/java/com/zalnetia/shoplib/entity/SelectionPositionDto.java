/*
 * Holds one display slot of a selection block: raw string flags and jump target fields set through
 * setters, plus an attached commodity record. getDisplayPrice reads that commodity to pick which
 * price string to show. The isShowX and onlyOne helpers turn "1"/other string flags into booleans
 * for the view. isSecond is a public mutable field read and written directly rather than through
 * accessors.
 */
package com.zalnetia.shoplib.entity;

import java.io.Serializable;

public class SelectionPositionDto implements Serializable {

    private String          goodsName;
    private String          price;
    private String          selectionPositionId;
    private String          positionType;
    private String          showBuy;
    private String          showPrice;
    private String          showName;

    //"1":waresList, "2":wares, "3":band link, "4"":时间购活动
    private String          type; //跳转类型
    private String          typeId;//跳转id
    // url 活动页的url
    private String          url;

    /**
     * May be null; getDisplayPrice then returns "0" instead of reading it.
     */
    private CommodityEntity commodityDetailDto;

    public boolean          isSecond;// for grid view show divide line : \

    /**
     * Chooses between the commodity's plain price and its flash-or-group price. Flash type "1"
     * uses the special price only while getFlashSaleStatus is true. Group type "2" uses it only
     * once getNowTime has reached the group pre-sale begin time. In both cases, label "2" with
     * isNewUser "0" yields the plain price instead. Example: type "2" with nowTime 100 and begin
     * time 150 returns getPrice; at nowTime 150 with label "1" it returns getFlashOrGroupPrice.
     */
    public String getDisplayPrice() {
        if(getCommodityDetailDto() == null) {
            return "0";
        } else if(getCommodityDetailDto() != null && getCommodityDetailDto().getFlashOrGroupType() !=null) {// 1,闪购
            if("1".equals(getCommodityDetailDto().getFlashOrGroupType())) {
                if(getCommodityDetailDto().getFlashSaleStatus()) {
                    if("2".equals(getCommodityDetailDto().getFlashOrGroupLabel()) && "0".equals(getCommodityDetailDto().getIsNewUser())) {
                        //新用户商品单价
                        return getCommodityDetailDto().getPrice();
                    } else {
                        //闪购开始后取闪购价
                        return getCommodityDetailDto().getFlashOrGroupPrice();
                    }
                }
            } else  if("2".equals(getCommodityDetailDto().getFlashOrGroupType())) {//2,拼购
                if(getCommodityDetailDto().getNowTime() >= getCommodityDetailDto().getGroupPreSaleActivityBeginTimeLong()) {
                    if("2".equals(getCommodityDetailDto().getFlashOrGroupLabel()) && "0".equals(getCommodityDetailDto().getIsNewUser())) {
                        //新用户商品单价
                        return getCommodityDetailDto().getPrice();
                    } else {
                        //拼购开始后取拼购价
                        return getCommodityDetailDto().getFlashOrGroupPrice();
                    }
                } else {
                    //拼购未开始取商品单价
                    return getCommodityDetailDto().getPrice();
                }
            }
        }
        // Reached for a null type, for any type other than "1" or "2", and for a flash sale whose
        // status is false; all of these fall back to the plain price.
        return getCommodityDetailDto().getPrice();
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSelectionPositionId() {
        return selectionPositionId;
    }

    public void setSelectionPositionId(String selectionPositionId) {
        this.selectionPositionId = selectionPositionId;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getShowBuy() {
        return showBuy;
    }

    public void setShowBuy(String showBuy) {
        this.showBuy = showBuy;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public CommodityEntity getCommodityDetailDto() {
        return commodityDetailDto;
    }

    public void setCommodityDetailDto(CommodityEntity commodityDetailDto) {
        this.commodityDetailDto = commodityDetailDto;
    }

    /**
     * Only the exact string "1" counts as true; null, "0" or any other value hides the element.
     * The same rule holds for isShowBuy, isShowName and onlyOne.
     */
    public boolean isShowPrice() {
        return "1".equals(showPrice);
    }

    public boolean isShowBuy() {
        return "1".equals(showBuy);
    }

    public boolean isShowName() {
        return "1".equals(showName);
    }

    /**
     * Reads positionType, not type; true only when it is "1".
     */
    public boolean onlyOne() {
        return "1".equals(positionType);
    }
}
