/*
 * Models a cart search response: a count string plus a list of SpcDetailEntity items. Each item
 * holds product basics and activity, discount, flash-sale, pre-sale and new-user flags as text
 * codes. The flag getters turn codes into booleans by comparing with "1", so null or any other
 * value reads as false. Numeric text is parsed on demand, and unparsable values give 0 after the
 * stack trace is printed. toShoppingGoodEntity copies an item's basic fields into a
 * ShoppingGoodEntity for the cart.
 */
package com.zalnetia.shoplib.entity.shaoppingcar;

import java.util.ArrayList;
import java.util.List;

public class SearchShoppingCarEntity {

    /**
     * Result count kept as text exactly as set; nothing in this class parses it.
     */
    private String count;

    /**
     * Null until setData is called; getData returns this same list reference rather than a copy.
     */
    private List<SpcDetailEntity> data;

    public String getCount() {
        return count;
    }

    public List<SpcDetailEntity> getData() {
        return data;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<SpcDetailEntity> data) {
        this.data = data;
    }

    /**
     * @description :商品信息
     */
    public static class SpcDetailEntity {

        /**
         * 活动
         * isActivity : 1 是否参与活动 1：参与  2：不参与
         * activityLabel : 小标签显示
         */
        private String isActivity;
        private String activityLabel;

        /**
         * 减折赠
         * discountLabel : 0 不开启活动  1：满减  2：满折  3：满赠
         * discountLabelStr : 3个小标签显示
         * discountList :  活动列表显示集合
         */
        private int discountLabel;
        private String discountLabelStr;
        private ArrayList<String> discountList;

        /**
         * 限时抢购
         * isFlashSale : 是否参与限时抢购 （1.是 0.否）
         * flashSaleStatus ：限时抢购活动是否已经结束（1.活动未结束  0.活动已结束）
         * flashSalePrice ：限时抢购价格
         */
        private String isFlashSale;
        /**
         * Read through getFlashSaleStatus, which is true only for "1"; null reads the same as "0".
         */
        private String flashSaleStatus;
        private String flashSalePrice;

        /**
         * 预售
         * isGroupPreSaleGoods：是否预售商品(0.否  1.是)
         * groupPreSaleGoodsPrice : 预售价
         * groupPreSaleGoodsStatus : 1：预售  2：已售罄
         */
        private String isGroupPreSaleGoods;
        private String groupPreSaleGoodsPrice;
        private String groupPreSaleGoodsStatus;

        /**
         * 新用户专享
         * isNewUserGood：是否新用户专享(0.否  1.是)
         * isGroupPreSaleNewUser：是否新用户（ 0.否  1.是）
         */
        private String isNewUserGood;
        private String isGroupPreSaleNewUser;
        /**
         * Stored and returned as raw text only, with no boolean helper like the other flags have.
         */
        private String isGroupPreSaleHouseUser;

        /**
         * 基础信息
         * commodityId : id
         * name : 名称
         * price : 价格
         * inventory : 库存
         * url : 图片
         * isSelect : 是否选中
         */
        private String commodityId;
        private String name;
        private String price;
        private String inventory;
        private String url;
        /**
         * Quantity as text. getQuantityAsInt and getQuantityWith parse it, and
         * toShoppingGoodEntity copies it into both sales and quantity of the cart entity.
         */
        private String count;
        /**
         * isUserOnly is true only when this is "1". It is also copied into ShoppingGoodEntity,
         * whose isUserOnly uses the same test.
         */
        private String isHouseUser;
        private String participateInObject;
        /**
         * isCommunityTypeAll is true only for "1"; "2", null or any other value gives false.
         */
        private String communityType;
        /**
         * Starts false and changes only through setSelect; toShoppingGoodEntity does not carry it
         * over.
         */
        private boolean isSelect = false;

        /**
         * 是否参与活动
         */
        public boolean getIsActivity() {
            // Null, "2" or any value other than "1" gives false, so a missing flag means no
            // activity.
            return "1".equals(isActivity);
        }

        /**
         * 标签显示
         */
        public String getActivityLabel() {
            return activityLabel;
        }

        public ArrayList<String> getDiscountList() {
            return discountList;
        }

        /**
         * 是否参与限时抢购
         */
        public boolean getIsFlashSale() {
            return "1".equals(isFlashSale);
        }

        /**
         * 限时抢购活动是否结束
         * 1.活动未结束  0.活动已结束
         */
        public boolean getFlashSaleStatus() {
            return "1".equals(flashSaleStatus);
        }

        /**
         * 是否预售商品
         * 0.否  1.是
         */
        public String getIsGroupPreSaleGoods() {
            return isGroupPreSaleGoods;
        }

        /**
         * 是否新用户专享
         * 0.否  1.是
         */
        public String getIsNewUserGood() {
            return isNewUserGood;
        }

        /**
         * 用户是否查询参与新用户活动
         * 0.否  1.是
         */
        public String getIsGroupPreSaleNewUser() {
            return isGroupPreSaleNewUser;
        }

        public String getIsGroupPreSaleHouseUser() {
            return isGroupPreSaleHouseUser;
        }

        /**
         * @return 0 不开启活动
         * 1：满减
         * 2：满折
         * 3：满赠
         */
        public int getDiscountLabel() {
            return discountLabel;
        }

        /**
         * 满减满折赠 领券 3个显示
         */
        public String getDiscountLabelStr() {
            return discountLabelStr;
        }

        /**
         * 预售价
         */
        public String getGroupPreSaleGoodsPrice() {
            return groupPreSaleGoodsPrice;
        }

        /**
         * 预售按钮
         *
         * @return 1：预售  2：已售罄
         */
        public String getGroupPreSaleGoodsStatus() {
            return groupPreSaleGoodsStatus;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the plain name as a CharSequence with no prefix or styling, unlike
         * ShoppingGoodEntity.getGoodsNameDisplay.
         */
        public CharSequence getNameDisplay() {
            return name;
        }

        public String getParticipateInObject() {
            return participateInObject;
        }

        public String getPrice() {
            return price;
        }

        /**
         * 限时抢购价格
         */
        public String getFlashSalePrice() {
            return flashSalePrice;
        }

        /**
         * Parses the count field as a whole number. Null, empty or decimal text such as "12.50"
         * logs the stack trace and gives 0.
         */
        public int getQuantityAsInt() {
            int quantity = 0;
            try {
                // Values beyond int range, such as "3000000000", also land in the catch and give
                // 0.
                quantity = Integer.parseInt(count);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return quantity;
        }

        /**
         * Example: a count of "5" with plus 2 gives 7. An unparsable count gives just plus.
         * Overflow wraps without an error.
         */
        public int getQuantityWith(int plus) {
            int quantity = getQuantityAsInt();
            return quantity + plus;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSelect() {
            return this.isSelect;
        }

        public void setSelect(boolean boo) {
            this.isSelect = boo;
        }

        public void setIsActivity(String isActivity) {
            this.isActivity = isActivity;
        }

        public void setActivityLabel(String activityLabel) {
            this.activityLabel = activityLabel;
        }

        public void setFlashSalePrice(String flashSalePrice) {
            this.flashSalePrice = flashSalePrice;
        }

        public void setFlashSaleStatus(String flashSaleStatus) {
            this.flashSaleStatus = flashSaleStatus;
        }

        public void setDiscountList(ArrayList<String> discountList) {
            this.discountList = discountList;
        }

        public void setDiscountLabel(int discountLabel) {
            this.discountLabel = discountLabel;
        }

        public void setIsGroupPreSaleGoods(String isGroupPreSaleGoods) {
            this.isGroupPreSaleGoods = isGroupPreSaleGoods;
        }

        public void setIsNewUserGood(String isNewUserGood) {
            this.isNewUserGood = isNewUserGood;
        }

        public void setIsGroupPreSaleNewUser(String isGroupPreSaleNewUser) {
            this.isGroupPreSaleNewUser = isGroupPreSaleNewUser;
        }

        public void setIsGroupPreSaleHouseUser(String isGroupPreSaleHouseUser) {
            this.isGroupPreSaleHouseUser = isGroupPreSaleHouseUser;
        }

        public void setIsFlashSale(String isFlashSale) {
            this.isFlashSale = isFlashSale;
        }

        public void setDiscountLabelStr(String discountLabelStr) {
            this.discountLabelStr = discountLabelStr;
        }

        public void setGroupPreSaleGoodsPrice(String groupPreSaleGoodsPrice) {
            this.groupPreSaleGoodsPrice = groupPreSaleGoodsPrice;
        }

        public void setGroupPreSaleGoodsStatus(String groupPreSaleGoodsStatus) {
            this.groupPreSaleGoodsStatus = groupPreSaleGoodsStatus;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParticipateInObject(String participateInObject) {
            this.participateInObject = participateInObject;
        }

        public void setPrice(String price) {
            this.price = price;
        }


        public void setUrl(String url) {
            this.url = url;
        }

        public String getInventory() {
            return inventory;
        }

        public String getCount() {
            return count;
        }

        public int getInventoryAsInt() {
            int inventory1 = 0;
            try {
                // Same rule as getQuantityAsInt: "15" gives 15, while null, "" or "15.0" print the
                // stack trace and give 0.
                inventory1 = Integer.parseInt(this.inventory);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return inventory1;
        }

        /**
         * 1 参与
         */
        public String getIsHouseUser() {
            return isHouseUser;
        }

        /**
         * 是否为用户专享
         */
        public boolean isUserOnly() {
            return "1".equals(isHouseUser);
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

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIsHouseUser(String isHouseUser) {
            this.isHouseUser = isHouseUser;
        }

        public void setCommunityType(String communityType) {
            this.communityType = communityType;
        }

        /**
         * 变成一个购物车entity
         */
        public ShoppingGoodEntity toShoppingGoodEntity(SpcDetailEntity entity) {
            // Every value is read from the entity argument, not from this instance, so
            // item.toShoppingGoodEntity(other) converts other.
            ShoppingGoodEntity goodEntity = new ShoppingGoodEntity();
            goodEntity.setGoodsName(entity.getName());
            goodEntity.setGoodsId(entity.getCommodityId());
            // count feeds both sales and quantity: a count of "3" gives getSales "3" and
            // getQuantityAsInt 3 on the new entity.
            goodEntity.setSales(entity.getCount());
            goodEntity.setQuantity(entity.getCount());
            goodEntity.setPrice(entity.getPrice());
            goodEntity.setImageUrl(entity.getUrl());
            // Only inventory is copied. ifFlashSale stays null, so the new entity's
            // getInventoryAsInt reads the unset flashInventory and gives 0.
            goodEntity.setInventory(entity.getInventory());
            goodEntity.setIsHouseUser(entity.getIsHouseUser());
            // Fields not set here stay null. ShoppingGoodEntity.isSelect reads a null selection as
            // selected, and isStatusDown reads a null status as on sale.
            return goodEntity;
        }
    }


}
