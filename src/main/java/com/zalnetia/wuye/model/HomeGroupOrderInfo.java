/*
 * Gathers the data of one group-buy offer into a single mutable bean: the activity and the current
 * group, the coupon and its prices, the joined members, the viewer's own state, and lists of
 * related coupons, images and businesses. Three non-static inner classes, GroupMemberInfo,
 * GroupActivity and GroupBuy, carry the member, activity and group rows, and each of their
 * instances belongs to one enclosing HomeGroupOrderInfo. Apart from getNewMemberInfo and
 * GroupActivity.getGroupMoney, every method just stores or returns a field. getNewMemberInfo
 * builds a member row marked as not the head, and GroupActivity.getGroupMoney divides its stored
 * value by 100 on read.
 */
package com.zalnetia.wuye.model;

import com.zalnetia.wuye.model.response.RespHomeGroup;

import java.util.List;

public class HomeGroupOrderInfo {

    public GroupActivity getActivity() {
        return activity;
    }


    /**
     * Builds a fresh GroupMemberInfo bound to this object, with ifGroupHead set to 0 (not the
     * head) and every other field left at null or 0. The row is returned but not added to mapList,
     * so the caller fills it and adds it if it should appear there, and each call yields a new
     * instance.
     */
    public GroupMemberInfo getNewMemberInfo(){
        GroupMemberInfo info = new GroupMemberInfo();
        info.setIfGroupHead(0);
        return  info;
    }
    public void setActivity(GroupActivity activity) {
        this.activity = activity;
    }

    private GroupBuy groupBuy;

    /**
     * isReceive, isBuy and count are boxed flags that stay null until set, so reading them into an
     * int without a null check throws NullPointerException.
     */
    private Integer isReceive;
    /**
     * 是否购买过
     */
    private Integer isBuy;
    /**
     * 在拼团中且是自己建立
     */
    private Integer count;


    public GroupBuy getGroupBuy() {
        return groupBuy;
    }

    public void setGroupBuy(GroupBuy groupBuy) {
        this.groupBuy = groupBuy;
    }


    /**
     * An inner-class instance that can only be created as someHomeGroupOrderInfo.new
     * GroupActivity(), and nothing requires that enclosing object to be this one.
     */
    private GroupActivity activity;
    /**
     * 券id
     */
    private String couponId;
    /**
     * 券image
     */
    private String couponLogo;
    /**
     * 券名称
     */
    private String couponName;

    public long getGrantEndTime() {
        return grantEndTime;
    }

    public void setGrantEndTime(long grantEndTime) {
        this.grantEndTime = grantEndTime;
    }

    private long grantEndTime;
    /**
     * 原始金额
     */
    private double oldMoney;

    /**
     * 支付金额
     */
    private double newMoney;
    /**
     * 已购份数
     */
    private Integer purchaseNum;

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    private  Integer number;

    /**
     * Returns the nested HomeCouponInfoBean as stored. Prices read through its getGroupMoney come
     * back divided by 100, while getOldMoney and getNewMoney in this class return their fields
     * unchanged.
     */
    public HomeCouponInfoBean getCoupon() {
        return coupon;
    }

    public void setCoupon(HomeCouponInfoBean coupon) {
        this.coupon = coupon;
    }

    /**
     * 赠送的卡券类型
     */
    private HomeCouponInfoBean coupon;

    private List<GroupMemberInfo> mapList;

    /**
     * Same list object in and out: setMapList keeps the caller's list and this returns it, so
     * edits made to that list after the call change this bean as well.
     */
    public List<GroupMemberInfo> getMapList() {
        return mapList;
    }

    public void setMapList(List<GroupMemberInfo> mapList) {
        this.mapList = mapList;
    }

    public RespHomeGroup getActivityMap() {
        return activityMap;
    }

    public void setActivityMap(RespHomeGroup activityMap) {
        this.activityMap = activityMap;
    }

    private RespHomeGroup activityMap;

    public boolean isFlagGroup() {
        return flagGroup;
    }

    public void setFlagGroup(boolean flagGroup) {
        this.flagGroup = flagGroup;
    }

    /**
     * A primitive boolean, so it reads false until setFlagGroup(true) is called; its getter uses
     * the is-prefix that the JavaBeans convention gives boolean properties.
     */
    private boolean flagGroup;


    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Integer getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Integer subscribe) {
        this.subscribe = subscribe;
    }

    public Integer getTimeNum() {
        return timeNum;
    }

    public void setTimeNum(Integer timeNum) {
        this.timeNum = timeNum;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    // 会员名称
    private String memberName;
    private Integer subscribe;
    private Integer timeNum;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    private Integer memberId;
    private String orderNo;
    /**
     * Stays 0 unless setNow is called, and nothing in this class fills it from the system clock.
     */
    private long now;


    public List<HomeCouponFigureBean> getCouponFigureList() {
        return couponFigureList;
    }

    public void setCouponFigureList(List<HomeCouponFigureBean> couponFigureList) {
        this.couponFigureList = couponFigureList;
    }

    public List<BusinessInfoBean> getUnionList() {
        return unionList;
    }

    public void setUnionList(List<BusinessInfoBean> unionList) {
        this.unionList = unionList;
    }

    public List<HomeCouponInfoBean> getCouponRecommendList() {
        return couponRecommendList;
    }

    public void setCouponRecommendList(List<HomeCouponInfoBean> couponRecommendList) {
        this.couponRecommendList = couponRecommendList;
    }

    /**
     * The three lists are independent and each is null until its setter runs, so code iterating
     * them needs a null check first.
     */
    private List<HomeCouponFigureBean> couponFigureList;
    private List<BusinessInfoBean> unionList;
    private List<HomeCouponInfoBean> couponRecommendList;

    public GroupMemberInfoBean getWaitGroupBuyMap() {
        return waitGroupBuyMap;
    }

    public void setWaitGroupBuyMap(GroupMemberInfoBean waitGroupBuyMap) {
        this.waitGroupBuyMap = waitGroupBuyMap;
    }

    private GroupMemberInfoBean waitGroupBuyMap;

    public List<MyGroupMemberInfo> getMemberGroupBuyList() {
        return memberGroupBuyList;
    }

    public void setMemberGroupBuyList(List<MyGroupMemberInfo> memberGroupBuyList) {
        this.memberGroupBuyList = memberGroupBuyList;
    }

    private List<MyGroupMemberInfo> memberGroupBuyList;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }


    public Integer getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(Integer isReceive) {
        this.isReceive = isReceive;
    }

    public Integer getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(Integer isBuy) {
        this.isBuy = isBuy;
    }

    public Integer getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(Integer purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    /**
     * Returns a String, as GroupActivity.couponId does, whereas GroupBuy.couponId is an Integer.
     * Comparing the outer id with the group's id therefore needs a conversion such as
     * Integer.parseInt or String.valueOf, since String.equals on an Integer is always false.
     */
    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponLogo() {
        return couponLogo;
    }

    public void setCouponLogo(String couponLogo) {
        this.couponLogo = couponLogo;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public double getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(double oldMoney) {
        this.oldMoney = oldMoney;
    }

    public double getNewMoney() {
        return newMoney;
    }

    public void setNewMoney(double newMoney) {
        this.newMoney = newMoney;
    }

    /**
     * Non-static, so each row keeps a hidden reference to the HomeGroupOrderInfo that created it.
     * Instances come from getNewMemberInfo or from outer.new GroupMemberInfo().
     */
    public class GroupMemberInfo{

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        /**
         * 是否团长
         * 0 不是
         * 1是团长
         */
        private Integer ifGroupHead;
        /**
         * 购买者logo
         */
        private String memberLogo;
        private Integer memberId;
        /**
         * 购买者名称
         */
        private String memberName;

        public String getMemberLogo() {
            return memberLogo;
        }

        public void setMemberLogo(String memberLogo) {
            this.memberLogo = memberLogo;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        private long createTime;

        /**
         * Returns 0 for rows made by getNewMemberInfo. For rows built any other way it is null
         * until setIfGroupHead runs, so a null here is neither 0 nor 1 and must be handled before
         * unboxing.
         */
        public Integer getIfGroupHead() {
            return ifGroupHead;
        }

        public void setIfGroupHead(Integer ifGroupHead) {
            this.ifGroupHead = ifGroupHead;
        }
    }

    /**
     * Also a non-static inner class. Its only getter that changes a value is getGroupMoney, while
     * groupSubsidy and every other field come back exactly as stored.
     */
    public class GroupActivity{

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public Integer getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(Integer groupCount) {
            this.groupCount = groupCount;
        }

        /**
         * Divides the raw field by 100: setGroupMoney(500) makes this return 5.0, and
         * setGroupMoney(1) makes it return 0.01. The setter does not divide, so feeding this
         * result back through setGroupMoney shrinks the stored value by another factor of 100.
         */
        public double getGroupMoney() {
            return groupMoney/100;
        }

        public void setGroupMoney(double groupMoney) {
            this.groupMoney = groupMoney;
        }

        /**
         * Unlike getGroupMoney, this returns the field unchanged, so a subsidy and a group price
         * stored in the same unit come back in different scales.
         */
        public double getGroupSubsidy() {
            return groupSubsidy;
        }

        public void setGroupSubsidy(double groupSubsidy) {
            this.groupSubsidy = groupSubsidy;
        }

        public Integer getIfShowEntry() {
            return ifShowEntry;
        }

        public void setIfShowEntry(Integer ifShowEntry) {
            this.ifShowEntry = ifShowEntry;
        }

        public Integer getIfUse() {
            return ifUse;
        }

        public void setIfUse(Integer ifUse) {
            this.ifUse = ifUse;
        }

        public Integer getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(Integer deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        private Integer id;
        private long createTime;
        private String couponId;
        /**
         * 成团数量
         */
        private Integer groupCount;
        /**
         * 成团价
         */
        private double groupMoney;
        /**
         * 团长补贴
         */
        private double groupSubsidy;
        /**
         * 是否显示入口
         */
        private Integer ifShowEntry;
        /**
         * 是否启用
         */
        private Integer ifUse;
        /**
         * 删除标示
         */
        private Integer deleteFlag;
    }

    /**
     * Non-static inner class for one group. No method here compares alreadyGroupCount with
     * groupCount or derives groupStatus from them, so whoever sets those values must keep them
     * consistent.
     */
    public class GroupBuy {

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public Integer getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(Integer groupCount) {
            this.groupCount = groupCount;
        }

        public Integer getAlreadyGroupCount() {
            return alreadyGroupCount;
        }

        public void setAlreadyGroupCount(Integer alreadyGroupCount) {
            this.alreadyGroupCount = alreadyGroupCount;
        }

        public Integer getGroupStatus() {
            return groupStatus;
        }

        public void setGroupStatus(Integer groupStatus) {
            this.groupStatus = groupStatus;
        }

        /**
         * When matching this against GroupMemberInfo.memberId or the outer memberId, use
         * Integer.equals rather than ==. All three are boxed Integers, and == compares object
         * identity, which only happens to agree for values in the small cached range.
         */
        public Integer getHeadMemberId() {
            return headMemberId;
        }

        public void setHeadMemberId(Integer headMemberId) {
            this.headMemberId = headMemberId;
        }

        public Integer getCouponGroupBuyActivityId() {
            return couponGroupBuyActivityId;
        }

        public void setCouponGroupBuyActivityId(Integer couponGroupBuyActivityId) {
            this.couponGroupBuyActivityId = couponGroupBuyActivityId;
        }

        public Integer getCouponId() {
            return couponId;
        }

        public void setCouponId(Integer couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        /**
         * A primitive long that is 0 until set, and no code here compares it with the outer now
         * field.
         */
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        private Integer id;
        private long createTime;
        /**
         * 拼团编号
         */
        private String groupNo;
        /**
         * 成团数量
         */
        private Integer groupCount;
        /**
         * 已拼单个数
         */
        private Integer alreadyGroupCount;
        /**
         * 团队状态
         */
        private Integer groupStatus;
        /*
         * 团长用户id
         */
        private Integer headMemberId;
        /**
         * 拼团活动id
         */
        private Integer couponGroupBuyActivityId;
        /**
         * 卡券id
         */
        private Integer couponId;
        /**
         * 卡券名称
         */
        private String couponName;

        private long endTime;
    }
}
