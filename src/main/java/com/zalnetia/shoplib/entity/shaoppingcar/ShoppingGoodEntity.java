/*
 * Models one cart item with product, price, stock, selection and flash-sale data, mostly kept as
 * text. Display getters fall back to fixed placeholders or "0" for empty text, while the AsInt
 * helpers parse the raw fields and give 0 on failure. Flag checks differ: some test for "1", while
 * others treat anything except "0", null included, as true. Selection uses two flags, the string
 * isSelect with three states and the boolean editSelect. Quantity is changed in place by
 * arithmetic through setQuantityAsInt.
 */
package com.zalnetia.shoplib.entity.shaoppingcar;

import android.text.Html;

import com.zalnetia.core.util.common.StringUtils;
import java.io.Serializable;

/**
 * @description :购物车 商品信息
 */

public class ShoppingGoodEntity implements Serializable {
    //预约商品有关
    //预约最大限制数
    private String amountLimit;
    /**
     * getIsActivity returns true for any value except "0", so a null value counts as taking part
     * in an activity.
     */
    private String isActivity;
    //是否展示对应活动类型和标签
    private boolean isShowActivity = false;
    private String goodsId;//商品id
    private String goodsName;//商品名称
    /**
     * getSales falls back to "0" for empty text, but getSalesAsInt parses the raw value and gives
     * 0 on failure.
     */
    private String sales;
    private String price;//商品价格
    private String monthSales;//累计销售件数
    private String inventory;//库存
    private String quantity;//数量
    private String cartId;//购物车商品id
    private String imageUrl;//图片名称
    private String categoryId;//商品分类
    /**
     * Only "0" marks the item as off the shelf in isStatusDown; null counts as on sale.
     */
    private String status;//商品状态
    private String reason;//原因
    private String deleteFlag; //是否删除
    private String communityType; //可见类型：1全部 2自定义
    private String userId;//用户id
    private String isHouseUser;//是否用户专享 0 否  1是
    private String unit;//单位
    /**
     * setSelect writes only "true" or "false", but setIsSelect stores any string as given.
     */
    private String isSelect;//是否选中
    private boolean editSelect;//编辑是否选中
    //限时抢购属性相关
    private String flashSalePrice;  //限时商品价格
    /**
     * getIfFlashSale and getInventoryAsInt treat every value except "0", null included, as a
     * flash-sale item.
     */
    private String ifFlashSale;  //是否为限时抢购商品 0  不是1是
    private String flashInventory;   //限时抢购库存
    public int eventSize;//记录所属事件属于同一事件个数.
    public String getAmountLimit() {
        return amountLimit;
    }
    public int getAmountLimitAsint(){
        int amountLimit = 0;
        try {
            // Null, empty or decimal limits print the stack trace and give 0.
            amountLimit= Integer.parseInt(this.amountLimit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amountLimit;
    }

    public void setAmountLimit(String amountLimit) {
        this.amountLimit = amountLimit;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEditSelect(boolean editSelect) {
        this.editSelect = editSelect;
    }

    public boolean isEditSelect() {
        return editSelect;
    }

    public boolean getIsActivity() {
        return !"0".equals(isActivity);
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public boolean isShowActivity() {
        return isShowActivity;
    }

    public void setShowActivity(boolean showActivity) {
        isShowActivity = showActivity;
    }

    public String getCommunityType() {
        return communityType;
    }

    /**
     * 是否全部可见
     * 可见类型(1.全部 2.自定义)
     */
    public boolean isCommunityTypeAll() {
        return "1".equals(communityType);
    }

    public void setCommunityType(String communityType) {
        this.communityType = communityType;
    }

    public String getSelect() {
        return isSelect;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * 是否选中
     */
    public boolean getSelectAsBoolean() {
        // Gives false when isSelect is null, whereas isSelect() treats null as
        // selected.
        return "true".equals(isSelect);
    }

    /**
     * 是否选中
     */
    public boolean isSelect() {
        // Apart from null, only the exact lowercase "true" counts as selected; "TRUE" or "1" gives
        // false.
        return isSelect == null ? true : isSelect.equals("true") ? true : false;
    }

    public void setSelect(boolean select) {
        if (select) {
            this.isSelect = "true";
        } else {
            this.isSelect = "false";
        }
    }

    public void setIfFlashSale(String ifFlashSale) {
        this.ifFlashSale = ifFlashSale;
    }

    public String getFlashSalePrice() {
        return flashSalePrice;
    }

    public void setFlashSalePrice(String flashSalePrice) {
        this.flashSalePrice = flashSalePrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return StringUtils.isNotEmpty(goodsName) ? goodsName : "某商品";
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public CharSequence getGoodsNameDisplay() {
        if (isUserOnly()) {
            // The user-only label is inserted as HTML markup, so the result is styled text. The
            // name is appended without the placeholder fallback used in the other branch.
            return Html.fromHtml("<font color='#00BB9C'>[住户专享]</font>" + goodsName);
        }
        return StringUtils.isNotEmpty(goodsName) ? goodsName : "某商品";
    }

    public String getPrice() {

        return StringUtils.isNotEmpty(price) ? price : "0";
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPriceAsInt() {
        int price1 = 0;
        try {
            // Parses the raw field rather than getPrice, so a null or decimal price such as "9.90"
            // gives 0 after the stack trace.
            price1 = Integer.parseInt(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price1;
    }

    public String getQuantity() {
        return StringUtils.isNotEmpty(quantity) ? quantity : "0";
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantity(int quantity) {
        try {
            this.quantity = String.valueOf(quantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数量加上plus，返回新数量
     */
    public int setQuantityAsInt(int plus) {
        int quantity1 = 0;
        try {
            // Example: quantity "2" with plus -1 stores "1" and returns 1. A null or unparsable
            // quantity leaves the field unchanged and returns 0, while getQuantityWith returns
            // plus in that case.
            quantity1 = Integer.parseInt(quantity) + plus;
            quantity = String.valueOf(quantity1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quantity1;
    }

    public int getQuantityAsInt() {
        int quantity = 0;
        // Null or empty text skips the parse, so no stack trace is printed for it; "2.5" still
        // prints one and gives 0.
        if (StringUtils.isNotEmpty(this.quantity)) {
            try {
                quantity = Integer.parseInt(this.quantity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return quantity;
    }

    public int getQuantityWith(int plus) {
        int quantity = getQuantityAsInt();
        return quantity + plus;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public int getInventoryAsInt() {
        int inventory1 = 0;
        // Example: ifFlashSale null and flashInventory "8" give 8 even when inventory is "20".
        // Only "0" switches to inventory. A failed parse in either branch gives 0 silently.
        if (!"0".equals(ifFlashSale)) {
            //限时抢购
            try {
                inventory1 = Integer.parseInt(flashInventory);
            } catch (Exception e) {
            }
        } else {
            try {
                inventory1 = Integer.parseInt(inventory);
            } catch (Exception e) {
            }

        }
        return inventory1;
    }

    public String getFlashInventory() {
        return flashInventory;
    }

    public int getFlashInventoryAsint() {
        int flashInventory1 = 0;
        try {
            flashInventory1 = Integer.parseInt(flashInventory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flashInventory1;

    }

    public void setFlashInventory(String flashInventory) {
        this.flashInventory = flashInventory;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getIfFlashSale() {
        return !"0".equals(ifFlashSale);
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getSales() {
        return StringUtils.isNotEmpty(sales) ? sales : "0";
    }

    public int getSalesAsInt() {
        int sales = 0;
        try {
            sales = Integer.parseInt(this.sales);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isStatusDown() {
        //0为下架
        return "0".equals(status);
    }

    public String getMonthSales() {
        return monthSales;
    }

    public void setMonthSales(String monthSales) {
        this.monthSales = monthSales;
    }

    /**
     * 是否为用户专享
     */
    public boolean isUserOnly() {
        return "1".equals(isHouseUser);
    }

    public String getIsHouseUser() {
        return isHouseUser;
    }

    public void setIsHouseUser(String isHouseUser) {
        this.isHouseUser = isHouseUser;
    }

    /**
     * 数量乘以单价
     */
    public int getAllpriceAsInt() {
        int allPrice = 0;
        try {
            int quantity = getQuantityAsInt();
            int price = getPriceAsInt();
             // Example: quantity "3" and price "5" give 15, while price "9.90" parses to 0 and
             // gives 0. Neither helper throws, and int multiplication wraps on overflow instead of
             // throwing, so the catch is not reached.
             allPrice = quantity * price;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return allPrice;


    }

}
