/*
 * Keeps two views of the signed-in user. The first is a static RespUserInfoBean stored as JSON
 * under "user_detail" in the default preference file and reloaded when it lacks detail; the user's
 * location is stored beside it. The second is a UserInfoEntity with its default house, kept in the
 * private "wuye_user" preferences together with an "authorized" flag. getUser loads it lazily,
 * saveUserInfo and refresh write it back, and the house and certification checks read through
 * getUser.
 */
package com.zalnetia.wuye.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.wuye.entity.common.HouseEntity;
import com.zalnetia.wuye.entity.common.UserInfoEntity;
import com.zalnetia.wuye.model.UserLocation;
import com.zalnetia.wuye.model.response.RespUserInfoBean;
import com.zalnetia.wuye.util.GsonUitl;

public class UserManager {

    private static UserManager manager = null;
    /**
     * Starts as an empty bean, and every later assignment is non-null, so callers always get an
     * object.
     */
    private static RespUserInfoBean mUserEntity = new RespUserInfoBean();

    public static UserManager getManager() {
        if (null == manager) {
            manager = new UserManager();
        }
        return manager;
    }

    public RespUserInfoBean getCachedUserEntity() {
        // Reloads from storage only when the cached bean lacks detail, as judged by hasDetail.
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
     * Read straight from storage on each call with no cache; returns null when nothing is stored
     * or parsing fails.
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
                    // The cached bean is replaced only by a successful non-null parse; otherwise
                    // the current one stays.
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
        // Resets to an empty bean rather than null and blanks the stored text, so a later sync
        // finds nothing to load.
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
        // Reads only the cached bean and does not sync from storage first.
        return mUserEntity != null && !StringUtils.isEmpty(mUserEntity.getUserId());
    }

    // ---- the older screens' user (UserInfoEntity with its default house), kept across runs ----

    private static final String PREFS = "wuye_user";
    /**
     * Loaded lazily by getUser and never null after that call.
     */
    private UserInfoEntity user;
    private boolean needRefresh;

    public static UserManager getInstance() {
        return getManager();
    }

    private static SharedPreferences prefs() {
        return AppContext.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The signed-in user; an empty one when nobody signed in. */
    public UserInfoEntity getUser() {
        if (user == null) {
            String json = prefs().getString("user_info", null);
            // An empty or missing entry, or a parse that returns null, falls back to a fresh empty
            // user, so getUser never returns null.
            user = TextUtils.isEmpty(json) ? null : GsonUitl.fromJson(json, UserInfoEntity.class);
            if (user == null) {
                user = new UserInfoEntity();
            }
        }
        return user;
    }

    public UserInfoEntity getUserInfo() {
        return getUser();
    }

    public UserInfoEntity getCurrentUser() {
        return getUser();
    }

    /** Keeps the user of a login (null forgets it); another user starts uncertified. */
    public void saveUserInfo(UserInfoEntity userInfo) {
        // getUser still returns the previous user here, so the flag is dropped on logout or when
        // the user id changes; TextUtils.equals counts two null ids as equal.
        if (userInfo == null || !TextUtils.equals(userInfo.getUserId(), getUser().getUserId())) {
            prefs().edit().remove("authorized").apply();
        }
        // A null argument is stored as an empty user, which refresh then writes out.
        user = userInfo == null ? new UserInfoEntity() : userInfo;
        refresh();
    }

    /** Stores the user again after a change, such as a new default house. */
    public void refresh() {
        prefs().edit().putString("user_info", GsonUitl.toJson(getUser())).apply();
    }

    public void setMemberId(String memberId) {
        prefs().edit().putString("member_id", memberId).apply();
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean hasHouse() {
        // True only when a default house exists and its id is non-empty.
        return !TextUtils.isEmpty(getHouseId());
    }

    /** The default house's id, or null. */
    public String getHouseId() {
        HouseEntity house = getUser().getDefaultHouse();
        return house == null ? null : house.getHouseId();
    }

    public String getDefaultHouseId() {
        return getHouseId();
    }

    /** The user's house was certified (authentication passed). */
    public void setAuthorized(boolean authorized) {
        prefs().edit().putBoolean("authorized", authorized).apply();
    }

    /** The user applied for authentication, still to be checked. */
    public void setAuthApplied(boolean applied) {
        // The state is kept as "1" or "0" on the user and written out at once.
        getUser().setApplyAuthState(applied ? "1" : "0");
        refresh();
    }

    public boolean isCertified() {
        // Either the stored flag or the user's own auth state is enough; with no flag stored the
        // default is false.
        return prefs().getBoolean("authorized", false) || !getUser().isNotAuthUser();
    }

    /** The accreditation entry is hidden from users who are not certified. */
    public boolean isAccreditHidden() {
        return !isCertified();
    }

    /** True when the user has a default house; else tells so. */
    public boolean checkHouseBound(Activity activity) {
        if (hasHouse()) {
            return true;
        }
        // The message asks the user to bind a house first.
        Toast.makeText(activity, "请先绑定房屋", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** True when the user has a default house and is certified; else tells so. */
    public boolean checkHouseVerified(Activity activity) {
        // Runs the house check first, so a user with no house sees only the binding toast and
        // never the certification one.
        if (!checkHouseBound(activity)) {
            return false;
        }
        if (isCertified()) {
            return true;
        }
        Toast.makeText(activity, "请先认证房屋", Toast.LENGTH_SHORT).show();
        return false;
    }
}
