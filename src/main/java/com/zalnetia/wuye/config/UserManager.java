package com.zalnetia.wuye.config;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.model.UserLocation;
import com.zalnetia.wuye.model.response.RespUserInfoBean;
import com.zalnetia.wuye.util.GsonUitl;

public class UserManager {

    private static UserManager manager = null;
    /**
     * Starts as an empty bean, and every assignment in this class is non-null, so
     * getCachedUserEntity never returns null.
     */
    private static RespUserInfoBean mUserEntity = new RespUserInfoBean();

    public static UserManager getManager() {
        if (null == manager) {
            manager = new UserManager();
        }
        return manager;
    }

    public RespUserInfoBean getCachedUserEntity() {
        // Reloads from the store whenever the cached bean lacks detail per hasDetail().
        syncUserFromLocal();
        return mUserEntity;
    }

    public String getUserId() {
        syncUserFromLocal();
        return mUserEntity.getUserId();
    }


    public void syncUserFromLocal() {
        if (mUserEntity == null || !mUserEntity.hasDetail()) {
            getFromSharePrefs();
        }
    }

    public void setUserLocation(UserLocation location) {
        if (location == null) {
            return;
        }

        try {
            String userDetail = GsonUitl.toJson(location);
            SPUtils.getInstance().put("user_location", userDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The location is not cached in memory. Each call parses the store and returns null when the
     * value is absent or unparsable.
     */
    public UserLocation getUserLocation() {
        String userDetail = SPUtils.getInstance().getString("user_location", null);
        UserLocation userBean = null;
        if (!StringUtils.isEmpty(userDetail)) {
            try {
                userBean = GsonUitl.fromJson(userDetail, UserLocation.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userBean;
    }

    public void getFromSharePrefs() {
        String userDetail = SPUtils.getInstance().getString("user_detail", null);
        RespUserInfoBean userBean = null;
        if (!StringUtils.isEmpty(userDetail)) {
            try {
                userBean = GsonUitl.fromJson(userDetail, RespUserInfoBean.class);
                if (userBean != null) {
                    // A failed parse keeps the previous bean, which may still be the empty one.
                    mUserEntity = userBean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setUserInfo(RespUserInfoBean bean) {
        if (bean == null) {
            return;
        }
        mUserEntity = bean;
        userToSharePrefs();
    }

    public void clearUserInfo() {
        // Replaced with an empty bean rather than null, so callers can call getters without a null
        // check.
        mUserEntity = new RespUserInfoBean();
        SPUtils.getInstance().put("user_detail", "");
    }

    public void userToSharePrefs() {
        if (mUserEntity != null) {
            try {
                String userDetail = GsonUitl.toJson(mUserEntity);
                SPUtils.getInstance().put("user_detail", userDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isHasUserInfo() {
        // Checks memory only, with no reload from the store.
        return mUserEntity != null && !StringUtils.isEmpty(mUserEntity.getUserId());
    }

}
