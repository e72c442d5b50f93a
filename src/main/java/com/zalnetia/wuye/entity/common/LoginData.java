/*
 * Holds a login result (authorization status, key, session and user info) and offers shortcuts
 * into the user info, plus a way to save that info through UserManager.
 */
package com.zalnetia.wuye.entity.common;

import com.zalnetia.wuye.config.UserManager;

import java.io.Serializable;

public class LoginData implements Serializable {
    private String authorizationStatus;
    private String key;
    private String session;
    private UserInfoEntity userInfo;

    public String getAuthorizationStatus() {
        return authorizationStatus;
    }

    /**
     * Both shortcut getters return null when userInfo is unset instead of throwing; otherwise they
     * delegate to UserInfoEntity.
     */
    public HouseEntity getDefaultHouse() {
        return userInfo == null ? null : userInfo.getDefaultHouse();
    }

    public String getKey() {
        return key;
    }

    public String getMemberId() {
        return userInfo == null ? null : userInfo.getUserId();
    }

    public String getSession() {
        return session;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setAuthorizationStatus(String authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Passes the current userInfo, even if null, to UserManager.saveUserInfo; any exception is
     * only printed, so the caller gets no sign that saving failed.
     */
    public void storeToUserInfo() {
        try {
            UserManager.getInstance().saveUserInfo(this.getUserInfo());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
