/*
 * Holds a user's profile (id, nickname, avatar URL, phone, role list and default house) and
 * derives two checks from it: whether detail data is present and whether the user is unverified.
 */
package com.zalnetia.wuye.entity.common;

import com.zalnetia.core.util.common.StringUtils;
import java.io.Serializable;
import java.util.List;

/**
 * user instance
 */

public class UserInfoEntity implements Serializable {

    /**
     * 是否申请了认证
     */
    private String verifyIdentity;


    private String headImgUrl;
    private String nickName;
    /**
     * 电话号码
     */
    private String telephone;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 角色列表
     */
    private List<String> roleList;

    private HouseEntity defaultHouse;


    /**
     * Reads and writes the verifyIdentity field; the accessor pair is named
     * getApplyAuthState/setApplyAuthState, so the field name never appears in the accessors.
     */
    public String getApplyAuthState() {
        return verifyIdentity;
    }

    public HouseEntity getDefaultHouse() {
        return defaultHouse;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getRoleList() {
        return roleList;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 检查是否有详细信息数据
     */
    public boolean hasDetail() {
        // True once userId passes StringUtils.isNotEmpty; no other field is checked.
        return StringUtils.isNotEmpty(userId);
    }

    /**
     * 判断是否是未认证用户
     */
    public boolean isNotAuthUser() {
        // A null or empty role list counts as unverified; otherwise the answer is whether the list
        // holds the string "6", so ["1","6"] gives true and ["1"] gives false.
        if (roleList == null || roleList.size() == 0) return true;
        return roleList.contains("6");
    }

    public void setApplyAuthState(String applyAuthState) {
        this.verifyIdentity = applyAuthState;
    }

    public void setDefaultHouse(HouseEntity defaultHouse) {
        this.defaultHouse = defaultHouse;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoleList(List<String> roleList) {
        this.roleList = roleList;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
