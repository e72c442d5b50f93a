/*
 * Holds a user's profile as returned by the app, with a detail check keyed on the user id and a
 * role-based authentication test.
 */
package com.zalnetia.shoplib.entity;

import com.zalnetia.core.util.common.StringUtils;
import java.io.Serializable;
import java.util.List;

public class UserInfoEntityFromApp implements Serializable {
    private String          userId;
    private String          headImgUrl;
    private String          telephone;
    private String          nickName;
    private List<String>    roleList;
    private String          verifyIdentity; //是否认证 1，是； 2，审核中 3，认证失败

    /**
     * Exposes the verifyIdentity field under a different name; setApplyAuthState writes the same
     * field.
     */
    public String getApplyAuthState() {
        return verifyIdentity;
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
     * True when StringUtils.isNotEmpty accepts userId, so a profile without an id reports no
     * detail.
     */
    public boolean hasDetail(){
        return StringUtils.isNotEmpty(userId);
    }

    // an empty role list counts as not authenticated
    public boolean isNotAuthUser(){
        // A non-empty list returns true only when it holds the role string "6". Example: ["2","6"]
        // gives true, ["2"] gives false, and null gives true.
        return roleList == null || roleList.size() == 0 ? true : roleList.contains("6");
    }

    public void setApplyAuthState(String verifyIdentity) {
        this.verifyIdentity = verifyIdentity;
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
