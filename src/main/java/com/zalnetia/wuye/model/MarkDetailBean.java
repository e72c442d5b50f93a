/*
 * Groups everything shown for one estate on its promotion page: estate info, floor plans,
 * promotion entries, photos, labels, flags and amounts, three ConfigBean settings, and a viewing
 * appointment. It implements Serializable and holds two inner classes, MarkDetailMap and
 * TradingAreaInfo, which nest the estate record, its labels and its trading-area settings. The
 * class only stores and returns values; no method computes or checks anything.
 */
package com.zalnetia.wuye.model;

import com.zalnetia.wuye.model.bean.ConfigBean;

import java.io.Serializable;
import java.util.List;

/**
 * 推广计划 楼盘信息
 */
public class MarkDetailBean implements Serializable {

    /**
     * isLookhouse is an Integer flag and is a separate field from the lookHouse appointment
     * object.
     */
    private Integer isLookhouse;
    private Integer isBroker;//是否是经纪人
    /**
     * The trailing underscore is part of the name and is kept in its accessors.
     */
    private String path_;
    private Integer lqyh;
    private Integer yykf;
    /**
     * A raw List, so element types are unchecked and callers must cast what they take out.
     */
    private List list;//楼盘基本信息
    private String estateComments;
    private List<MarkApartmentBean> listpic;//户型
    private String xy;
    private List<MarkAdversBean> list2;//推广信息
    private Integer lookReward;
    private String userId;//用户id
    private Integer tuangou;
    private List<String> listpho;
    private MarkDetailMap map;
    /**
     * listlabel is separate from MarkDetailMap.elabel, although both hold MarkDetailLabel.
     */
    private List<MarkDetailLabel> listlabel;//楼盘标签
    private Integer purchaseDiscount;
    private Integer fxyj;
    /**
     * The three ConfigBean fields are independent; any of them may be null.
     */
    private ConfigBean houseConfig;//住宅楼盘配置
    private ConfigBean apartConfig;//公寓楼盘配置
    private ConfigBean shopConfig;//商铺楼盘配置
    private MakeAppointedBean lookHouse;

    public ConfigBean getApartConfig() {
        return apartConfig;
    }

    public void setApartConfig(ConfigBean apartConfig) {
        this.apartConfig = apartConfig;
    }

    public ConfigBean getHouseConfig() {
        return houseConfig;
    }

    public void setHouseConfig(ConfigBean houseConfig) {
        this.houseConfig = houseConfig;
    }

    public MakeAppointedBean getLookHouse() {
        return lookHouse;
    }

    public void setLookHouse(MakeAppointedBean lookHouse) {
        this.lookHouse = lookHouse;
    }

    public ConfigBean getShopConfig() {
        return shopConfig;
    }

    public void setShopConfig(ConfigBean shopConfig) {
        this.shopConfig = shopConfig;
    }

    public Integer getIsLookhouse() {
        return isLookhouse;
    }

    public void setIsLookhouse(Integer isLookhouse) {
        this.isLookhouse = isLookhouse;
    }

    /**
     * getLookhouse and setLookhouse use the same lookHouse field as getLookHouse and setLookHouse,
     * so a value set through one pair is seen through the other.
     */
    public MakeAppointedBean getLookhouse() {
        return lookHouse;
    }

    public void setLookhouse(MakeAppointedBean lookhouse) {
        this.lookHouse = lookhouse;
    }

    public Integer getIsBroker() {
        return isBroker;
    }

    public void setIsBroker(Integer isBroker) {
        this.isBroker = isBroker;
    }

    public String getPath_() {
        return path_;
    }

    public void setPath_(String path_) {
        this.path_ = path_;
    }

    public Integer getLqyh() {
        return lqyh;
    }

    public void setLqyh(Integer lqyh) {
        this.lqyh = lqyh;
    }

    public Integer getYykf() {
        return yykf;
    }

    public void setYykf(Integer yykf) {
        this.yykf = yykf;
    }

    /**
     * Returns the raw list itself, so a change made by the caller also changes this object.
     */
    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public String getEstateComments() {
        return estateComments;
    }

    public void setEstateComments(String estateComments) {
        this.estateComments = estateComments;
    }

    public List<MarkApartmentBean> getListpic() {
        return listpic;
    }

    public void setListpic(List<MarkApartmentBean> listpic) {
        this.listpic = listpic;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }

    public List<MarkAdversBean> getList2() {
        return list2;
    }

    public void setList2(List<MarkAdversBean> list2) {
        this.list2 = list2;
    }

    public Integer getLookReward() {
        return lookReward;
    }

    public void setLookReward(Integer lookReward) {
        this.lookReward = lookReward;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getTuangou() {
        return tuangou;
    }

    public void setTuangou(Integer tuangou) {
        this.tuangou = tuangou;
    }

    public List<String> getListpho() {
        return listpho;
    }

    public void setListpho(List<String> listpho) {
        this.listpho = listpho;
    }

    public MarkDetailMap getMap() {
        return map;
    }

    public void setMap(MarkDetailMap map) {
        this.map = map;
    }

    public List<MarkDetailLabel> getListlabel() {
        return listlabel;
    }

    public void setListlabel(List<MarkDetailLabel> listlabel) {
        this.listlabel = listlabel;
    }

    public Integer getPurchaseDiscount() {
        return purchaseDiscount;
    }

    public void setPurchaseDiscount(Integer purchaseDiscount) {
        this.purchaseDiscount = purchaseDiscount;
    }

    public Integer getFxyj() {
        return fxyj;
    }

    public void setFxyj(Integer fxyj) {
        this.fxyj = fxyj;
    }

    /**
     * An inner (non-static) class, so each instance holds a reference to an enclosing
     * MarkDetailBean and can only be created through one, for example outer.new MarkDetailMap().
     */
    public class MarkDetailMap implements Serializable {

        private List<MarkDetailLabel> elabel;
        private String estatelabelstr;

        private MarkDetailInfo estate;//从这里拿楼盘id
        /**
         * Elements are TradingAreaInfo, the other inner class of MarkDetailBean.
         */
        private List<TradingAreaInfo> systemConfigList;

        public List<MarkDetailLabel> getElabel() {
            return elabel;
        }

        public void setElabel(List<MarkDetailLabel> elabel) {
            this.elabel = elabel;
        }

        public String getEstatelabelstr() {
            return estatelabelstr;
        }

        public void setEstatelabelstr(String estatelabelstr) {
            this.estatelabelstr = estatelabelstr;
        }

        public MarkDetailInfo getEstate() {
            return estate;
        }

        public void setEstate(MarkDetailInfo estate) {
            this.estate = estate;
        }

        public List<TradingAreaInfo> getSystemConfigList() {
            return systemConfigList;
        }

        public void setSystemConfigList(List<TradingAreaInfo> systemConfigList) {
            this.systemConfigList = systemConfigList;
        }

    }

    /**
     * Also an inner (non-static) class, so each instance is tied to an enclosing MarkDetailBean.
     */
    public class TradingAreaInfo implements Serializable {

        /**
         * ltype and pid are nullable Integers; lvalue holds the string value of the entry.
         */
        private Integer ltype;
        private String lvalue;
        private Integer pid;

        public Integer getLtype() {
            return ltype;
        }

        public void setLtype(Integer ltype) {
            this.ltype = ltype;
        }

        public String getLvalue() {
            return lvalue;
        }

        public void setLvalue(String lvalue) {
            this.lvalue = lvalue;
        }

        public Integer getPid() {
            return pid;
        }

        public void setPid(Integer pid) {
            this.pid = pid;
        }

    }
}
