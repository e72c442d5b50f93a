/*
 * Models a nested payload whose list property holds one ListBean. That ListBean groups int flags
 * and amounts, three commission config beans, a picture list and several loosely typed lists, each
 * as a mutable field with a getter and setter. No method computes or checks anything, so every
 * value is exactly what was last set: unset ints and longs read 0 and unset references read null.
 */
package com.zalnetia.wuye.model;

import java.util.List;

public class DemoBean {

    /**
     * Despite its name, this field holds one ListBean object, not a collection; the actual lists
     * live inside ListBean.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Groups the payload's properties. Its primitive int fields cannot signal absence, so a
     * missing value and an explicit 0 look the same to callers.
     */
    public static class ListBean {

        /**
         * apartConfig, houseConfig and shopConfig are null until set, so callers reading their
         * nested fields must check for null first.
         */
        private ApartConfigBean apartConfig;
        private int fxyj;
        private HouseConfigBean houseConfig;
        /**
         * isBroker and isLookhouse are ints rather than booleans, and nothing here restricts them
         * to 0 and 1, so callers decide how other values count.
         */
        private int isBroker;
        private int isLookhouse;
        private int lookReward;
        private int lqyh;
        private MapBean map;
        private Map3Bean map3;
        /**
         * The trailing underscore carries into the accessor names, getPath_ and setPath_.
         */
        private String path_;
        private int purchaseDiscount;
        private ShopConfigBean shopConfig;
        private int tuangou;
        /**
         * userId is a primitive int here, so an absent id reads as 0 rather than null.
         */
        private int userId;
        private String xy;
        private int yykf;
        /**
         * list, list2, listlabel and systemConfigList use the List<?> wildcard, so readers get
         * elements only as Object, and only null can be added through these references.
         */
        private List<?> list;
        private List<?> list2;
        private List<?> listlabel;
        /**
         * listpho is the only list typed with String elements, and listpic holds ListpicBean
         * entries.
         */
        private List<String> listpho;
        private List<ListpicBean> listpic;
        private List<?> systemConfigList;

        /**
         * Returns the stored reference, so changes made through it alter this ListBean's config
         * too.
         */
        public ApartConfigBean getApartConfig() {
            return apartConfig;
        }

        public void setApartConfig(ApartConfigBean apartConfig) {
            this.apartConfig = apartConfig;
        }

        public int getFxyj() {
            return fxyj;
        }

        public void setFxyj(int fxyj) {
            this.fxyj = fxyj;
        }

        public HouseConfigBean getHouseConfig() {
            return houseConfig;
        }

        public void setHouseConfig(HouseConfigBean houseConfig) {
            this.houseConfig = houseConfig;
        }

        public int getIsBroker() {
            return isBroker;
        }

        public void setIsBroker(int isBroker) {
            this.isBroker = isBroker;
        }

        public int getIsLookhouse() {
            return isLookhouse;
        }

        public void setIsLookhouse(int isLookhouse) {
            this.isLookhouse = isLookhouse;
        }

        public int getLookReward() {
            return lookReward;
        }

        public void setLookReward(int lookReward) {
            this.lookReward = lookReward;
        }

        public int getLqyh() {
            return lqyh;
        }

        public void setLqyh(int lqyh) {
            this.lqyh = lqyh;
        }

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public Map3Bean getMap3() {
            return map3;
        }

        public void setMap3(Map3Bean map3) {
            this.map3 = map3;
        }

        public String getPath_() {
            return path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public int getPurchaseDiscount() {
            return purchaseDiscount;
        }

        public void setPurchaseDiscount(int purchaseDiscount) {
            this.purchaseDiscount = purchaseDiscount;
        }

        public ShopConfigBean getShopConfig() {
            return shopConfig;
        }

        public void setShopConfig(ShopConfigBean shopConfig) {
            this.shopConfig = shopConfig;
        }

        public int getTuangou() {
            return tuangou;
        }

        public void setTuangou(int tuangou) {
            this.tuangou = tuangou;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getXy() {
            return xy;
        }

        public void setXy(String xy) {
            this.xy = xy;
        }

        public int getYykf() {
            return yykf;
        }

        public void setYykf(int yykf) {
            this.yykf = yykf;
        }

        /**
         * Returns the wildcard list as stored, and callers that need typed elements must cast each
         * one.
         */
        public List<?> getList() {
            return list;
        }

        /**
         * Accepts a list of any element type and stores that reference itself, so later changes to
         * the passed list show through getList.
         */
        public void setList(List<?> list) {
            this.list = list;
        }

        public List<?> getList2() {
            return list2;
        }

        public void setList2(List<?> list2) {
            this.list2 = list2;
        }

        public List<?> getListlabel() {
            return listlabel;
        }

        public void setListlabel(List<?> listlabel) {
            this.listlabel = listlabel;
        }

        public List<String> getListpho() {
            return listpho;
        }

        public void setListpho(List<String> listpho) {
            this.listpho = listpho;
        }

        public List<ListpicBean> getListpic() {
            return listpic;
        }

        public void setListpic(List<ListpicBean> listpic) {
            this.listpic = listpic;
        }

        public List<?> getSystemConfigList() {
            return systemConfigList;
        }

        public void setSystemConfigList(List<?> systemConfigList) {
            this.systemConfigList = systemConfigList;
        }

        /**
         * Commission settings with the same fields as HouseConfigBean except percent: an id, a
         * mode, estate id and type, a deleted int and three long timestamps.
         */
        public static class ApartConfigBean {

            private int commissionConfigId;
            private int commissionMode;
            /**
             * createAt, startAt and updateAt are long, so values above the int maximum of
             * 2147483647 fit; the class fixes no unit.
             */
            private long createAt;
            /**
             * deleted is an int, not a boolean, and nothing here limits its values.
             */
            private int deleted;
            private int estateId;
            private int estateType;
            private long startAt;
            private long updateAt;

            public int getCommissionConfigId() {
                return commissionConfigId;
            }

            public void setCommissionConfigId(int commissionConfigId) {
                this.commissionConfigId = commissionConfigId;
            }

            public int getCommissionMode() {
                return commissionMode;
            }

            public void setCommissionMode(int commissionMode) {
                this.commissionMode = commissionMode;
            }

            public long getCreateAt() {
                return createAt;
            }

            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }

            public int getDeleted() {
                return deleted;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public int getEstateId() {
                return estateId;
            }

            public void setEstateId(int estateId) {
                this.estateId = estateId;
            }

            public int getEstateType() {
                return estateType;
            }

            public void setEstateType(int estateType) {
                this.estateType = estateType;
            }

            public long getStartAt() {
                return startAt;
            }

            public void setStartAt(long startAt) {
                this.startAt = startAt;
            }

            public long getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(long updateAt) {
                this.updateAt = updateAt;
            }
        }

        /**
         * Has the same fields as ApartConfigBean plus an int percent. The two are separate types,
         * so one cannot be assigned to the other even though their shared getters match.
         */
        public static class HouseConfigBean {

            private int commissionConfigId;
            private int commissionMode;
            private long createAt;
            private int deleted;
            private int estateId;
            private int estateType;
            /**
             * percent is an int, so it can hold only whole percentages; a value like 12.5 does not
             * fit.
             */
            private int percent;
            private long startAt;
            private long updateAt;

            public int getCommissionConfigId() {
                return commissionConfigId;
            }

            public void setCommissionConfigId(int commissionConfigId) {
                this.commissionConfigId = commissionConfigId;
            }

            public int getCommissionMode() {
                return commissionMode;
            }

            public void setCommissionMode(int commissionMode) {
                this.commissionMode = commissionMode;
            }

            public long getCreateAt() {
                return createAt;
            }

            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }

            public int getDeleted() {
                return deleted;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public int getEstateId() {
                return estateId;
            }

            public void setEstateId(int estateId) {
                this.estateId = estateId;
            }

            public int getEstateType() {
                return estateType;
            }

            public void setEstateType(int estateType) {
                this.estateType = estateType;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public long getStartAt() {
                return startAt;
            }

            public void setStartAt(long startAt) {
                this.startAt = startAt;
            }

            public long getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(long updateAt) {
                this.updateAt = updateAt;
            }
        }

        /**
         * Declares no fields, so an instance carries no data, and its nested EstateBean is
         * likewise empty.
         */
        public static class MapBean {
            public static class EstateBean {

            }
        }

        /**
         * Also has no fields, so getMap3 can only tell whether an instance was set.
         */
        public static class Map3Bean {
        }

        /**
         * Adds three price and reward pairs, numbered 0 to 2, to the shared commission fields.
         * Nothing links a price to its reward or orders the tiers, so whoever fills them must keep
         * the pairs aligned.
         */
        public static class ShopConfigBean {

            private int commissionConfigId;
            private int commissionMode;
            private long createAt;
            private int deleted;
            private int estateId;
            private int estateType;
            /**
             * Prices and rewards are ints, so a fractional amount cannot be represented here.
             */
            private int price0;
            private int price1;
            private int price2;
            private int reward0;
            private int reward1;
            private int reward2;
            private long startAt;
            private long updateAt;

            public int getCommissionConfigId() {
                return commissionConfigId;
            }

            public void setCommissionConfigId(int commissionConfigId) {
                this.commissionConfigId = commissionConfigId;
            }

            public int getCommissionMode() {
                return commissionMode;
            }

            public void setCommissionMode(int commissionMode) {
                this.commissionMode = commissionMode;
            }

            public long getCreateAt() {
                return createAt;
            }

            public void setCreateAt(long createAt) {
                this.createAt = createAt;
            }

            public int getDeleted() {
                return deleted;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public int getEstateId() {
                return estateId;
            }

            public void setEstateId(int estateId) {
                this.estateId = estateId;
            }

            public int getEstateType() {
                return estateType;
            }

            public void setEstateType(int estateType) {
                this.estateType = estateType;
            }

            public int getPrice0() {
                return price0;
            }

            public void setPrice0(int price0) {
                this.price0 = price0;
            }

            public int getPrice1() {
                return price1;
            }

            public void setPrice1(int price1) {
                this.price1 = price1;
            }

            public int getPrice2() {
                return price2;
            }

            public void setPrice2(int price2) {
                this.price2 = price2;
            }

            public int getReward0() {
                return reward0;
            }

            public void setReward0(int reward0) {
                this.reward0 = reward0;
            }

            public int getReward1() {
                return reward1;
            }

            public void setReward1(int reward1) {
                this.reward1 = reward1;
            }

            public int getReward2() {
                return reward2;
            }

            public void setReward2(int reward2) {
                this.reward2 = reward2;
            }

            public long getStartAt() {
                return startAt;
            }

            public void setStartAt(long startAt) {
                this.startAt = startAt;
            }

            public long getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(long updateAt) {
                this.updateAt = updateAt;
            }
        }

        /**
         * One picture entry that ties an image URL string to estate and house ids and names, plus
         * an int area.
         */
        public static class ListpicBean {

            /**
             * area is an int, so it holds whole numbers only.
             */
            private int area;
            private int estateId;
            private String estateName;
            /**
             * hId and houseId are kept as separate fields, and neither is derived from the other.
             */
            private int hId;
            private int houseId;
            private String houseName;
            /**
             * Stored as a plain string, with no URL format checked.
             */
            private String imgUrl;

            public int getArea() {
                return area;
            }

            public void setArea(int area) {
                this.area = area;
            }

            public int getEstateId() {
                return estateId;
            }

            public void setEstateId(int estateId) {
                this.estateId = estateId;
            }

            public String getEstateName() {
                return estateName;
            }

            public void setEstateName(String estateName) {
                this.estateName = estateName;
            }

            /**
             * The accessor names use HId, so the property is exposed as HId rather than hId.
             */
            public int getHId() {
                return hId;
            }

            public void setHId(int hId) {
                this.hId = hId;
            }

            public int getHouseId() {
                return houseId;
            }

            public void setHouseId(int houseId) {
                this.houseId = houseId;
            }

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
