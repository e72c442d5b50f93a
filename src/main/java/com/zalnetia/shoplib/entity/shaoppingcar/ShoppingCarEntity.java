/*
 * Models one store's cart: header totals and flags as text, plus a list of cartGoodsList groups
 * that each tie an activity to its ShoppingGoodEntity items. getAllGoodsList flattens the groups
 * into one list. getGoodsOrderList turns a group's on-shelf items into GoodsItemEntity records.
 * Text totals are parsed on demand, and unparsable totalCount or totalMoney gives 0. Reading
 * getQuantityAsInt also rewrites a null totalCount to "0", so later getTotalCount calls see that
 * string.
 */
package com.zalnetia.shoplib.entity.shaoppingcar;

import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarEntity implements Serializable {

    private String ifCanOrder;  //是否可下单（1.能   0.否）
    private String storeName; //产品所属店铺名称
    private String totalMoney;// 总金额
    private String totalCount;// 总数量
    private String distributionStr;//配送信息
    private String discountInfoStr;//活动信息
    private String goodsNum;//下单超过可购件数的商品件数
    /**
     * Starts as an empty list, so getAllGoodsList works before setCartGoodsList is called. Passing
     * null to the setter makes that loop throw NullPointerException.
     */
    private List<ShoppingCarEntity.cartGoodsList> cartGoodsList = new ArrayList<>(); // 商品列表

    /**
     * 下单超过可购件数的商品件数
     */
    public String getGoodsNum() {
        return goodsNum;
    }

    /**
     * 返回总数量
     */
    public int getGoodsNumAsInt() {
        // Delegates to getQuantityAsInt, so the value comes from totalCount; goodsNum is not read
        // here.
        return getQuantityAsInt();
    }

    /**
     * 下单超过可购件数的商品件数
     */
    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }


    public String getDistributionStr() {
        return distributionStr;
    }

    public void setDistributionStr(String distributionStr) {
        this.distributionStr = distributionStr;
    }

    public String getDiscountInfoStr() {
        return discountInfoStr;
    }

    public void setDiscountInfoStr(String discountInfoStr) {
        this.discountInfoStr = discountInfoStr;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }


    public String getIfCanOrder() {
        return ifCanOrder;
    }

    public void setIfCanOrder(String ifCanOrder) {
        this.ifCanOrder = ifCanOrder;
    }

    public void setTotalCountAsInt(int totalCount) {
        try {
            // Adds the argument to the stored total and stores the sum as text: "4" plus 2 gives
            // "6". A null or unparsable total stays as it was and only the stack trace is printed.
            // Calling getQuantityAsInt first turns a null total into "0", so the addition can then
            // succeed.
            this.totalCount = String.valueOf(Integer.parseInt(this.totalCount) + totalCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getQuantityAsInt() {
        int quantity = 0;
        try {
            // Side effect: a null total is stored as "0", so getTotalCount no longer returns null
            // after this call.
            if (totalCount == null) {
                totalCount = "0";
            }
            // Empty or decimal text like "3.5" still throws here and gives 0 with the stack trace.
            quantity = Integer.parseInt(totalCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quantity;
    }

    public String getStoreName() {
        // Falls back to the fixed placeholder name when StringUtils.isNotEmpty rejects the stored
        // name.
        return StringUtils.isNotEmpty(storeName) ? storeName : "示例商店";
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    public List<cartGoodsList> getCartGoodsList() {
        return cartGoodsList;
    }


    public void setCartGoodsList(List<cartGoodsList> cartGoodsList) {
        this.cartGoodsList = cartGoodsList;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public int getTotalMoneyAsInt() {
        int money = 0;
        try {
            // Only whole-number text parses: "120" gives 120, while "120.50" or null give 0.
            // Nothing is logged, because the catch is empty.
            money = Integer.parseInt(totalMoney);
        } catch (Exception e) {

        }
        return money;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }


    /**
     * 获取所有商品集合
     */
    public List<ShoppingGoodEntity> getAllGoodsList() {
        List<ShoppingGoodEntity> lists = new ArrayList<>();
        // Groups keep their order, and items keep their order within each group. A group with a
        // null goodsList adds nothing.
        for (ShoppingCarEntity.cartGoodsList bean : cartGoodsList) {
            List<ShoppingGoodEntity> goodsList = bean.getGoodsList();
            if (goodsList != null) {
                for (ShoppingGoodEntity entity : goodsList) {
                    lists.add(entity);
                }
            }
        }
        return lists;
    }

    public boolean ifCanOrder() {
        // Only "1" allows ordering; null or "0" gives false.
        return "1".equals(ifCanOrder);
    }


    public static class cartGoodsList {
        //活动id
        private String activityId;
        //活动描述
        private String activityName;

        /**
         * 0不参与活动
         * 1：满减
         * 2：满折
         * 3：满赠
         */
        private String activityIcon = "0";
        //活动类型   是否参与活动(1参与  0不参与)
        private String activityType;
        private String discountStr;
        /**
         * Starts empty, so a new group contributes no items until setGoodsList is called.
         */
        private List<ShoppingGoodEntity> goodsList = new ArrayList<>(); // 商品信息


        public void setDiscountStr(String discountStr) {
            this.discountStr = discountStr;
        }

        public String getDiscountStr() {
            return discountStr;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }


        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public boolean getActivityType() {
            // True only for "1"; null or "0" gives false.
            return "1".equals(activityType);
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setActivityIcon(String activityIcon) {
            this.activityIcon = activityIcon;
        }

        /**
         * 类型 0不参与活动 1：满减 2：满折 3：满赠
         */
        public String getActivityIcon() {

            // Switching on a String throws NullPointerException when the value is null, so
            // activityIcon must never be set to null. Its default is "0".
            String s = "";
            switch (activityIcon) {
                case "1":
                    s = "满减";
                    break;
                case "2":
                    s = "满折";
                    break;
                case "3":
                    s = "满赠";
                    break;
                // Covers "0" and any unknown code, which both give an empty label.
                default:
                    break;
            }
            return s;
        }

        public List<ShoppingGoodEntity> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<ShoppingGoodEntity> goodsList) {
            this.goodsList = goodsList;
        }

        //商品列表
        public List<GoodsItemEntity> getGoodsOrderList() {
            // The result is null only when goodsList is null. An empty goodsList gives an empty
            // list, so callers must handle both cases.
            List<GoodsItemEntity> goodsItemEntities = null;
            if (goodsList != null) {
                goodsItemEntities = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    // Only items whose status is exactly "0" are skipped; a null or other status
                    // counts as on sale and is converted.
                    ShoppingGoodEntity entity = goodsList.get(i);
                    //true为下架
                    if (!entity.isStatusDown()) {
                        GoodsItemEntity itemEntity = new GoodsItemEntity();
                        itemEntity.setName(entity.getGoodsName());
                        // cart_nums takes the quantity and count takes sales. Non-numeric text
                        // becomes 0 in each helper.
                        itemEntity.setCart_nums(entity.getQuantityAsInt());
                        // getInventoryAsInt reads flashInventory unless ifFlashSale is exactly
                        // "0".
                        itemEntity.setInventory(entity.getInventoryAsInt());
                        itemEntity.setCount(entity.getSalesAsInt());
                        itemEntity.setCommodityId(entity.getGoodsId());
                        itemEntity.setUnit(entity.getUnit());
                        itemEntity.setPrice(entity.getPrice());
                        itemEntity.setFlashSalePrice(entity.getFlashSalePrice());
                        itemEntity.setImager(entity.getImageUrl());
                        itemEntity.setCategoryId(entity.getCategoryId());
                        goodsItemEntities.add(itemEntity);
                    }

                }
            }

            return goodsItemEntities;
        }


    }
}
