/*
 * Holds two separate MemberInfo lists, memberGroupBuyList and listMemberBuyCoupon, which the class
 * never relates or merges. Each setter stores the passed list itself.
 */
package com.zalnetia.wuye.model;

import java.util.List;

public class GroupMemberInfoBean {
    private List<MemberInfo> memberGroupBuyList;
    private List<MemberInfo> listMemberBuyCoupon;

    public List<MemberInfo> getListMemberBuyCoupon() {
        return listMemberBuyCoupon;
    }

    public void setListMemberBuyCoupon(List<MemberInfo> listMemberBuyCoupon) {
        this.listMemberBuyCoupon = listMemberBuyCoupon;
    }

    public List<MemberInfo> getMemberGroupBuyList() {
        return memberGroupBuyList;
    }

    public void setMemberGroupBuyList(List<MemberInfo> memberGroupBuyList) {
        this.memberGroupBuyList = memberGroupBuyList;
    }
}
