/*
 * Holds two lists of fan records, fans and awakes, in static fields, each stored as a JSON array
 * under its own key ("user_fans", "user_awakes") in the default preference file. Setters replace a
 * list and write it out, and getters reload from storage whenever their list is null or empty.
 * clearUserFans drops both lists in memory and blanks both keys.
 */
package com.zalnetia.wuye.config;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnetia.wuye.model.response.RespFansBean;
import com.zalnetia.wuye.util.GsonUitl;

import java.util.List;

public class UserFansManager {

    private static UserFansManager manager = null;

    private static List<RespFansBean> mFans;
    private static List<RespFansBean> mAwakes;

    public static UserFansManager getManager() {
        if (null == manager) {
            manager = new UserFansManager();
        }
        return manager;
    }

    public List<RespFansBean> getUserFans() {
        // An empty list is treated like a missing one, so a stored "[]" is parsed again on every
        // call; the result can still be null when nothing is stored.
        if (null == mFans || mFans.size() == 0) {
            getFansFromSharePrefs();
        }
        return mFans;
    }

    public List<RespFansBean> getUserAwakes() {
        if (null == mAwakes || mAwakes.size() == 0) {
            getAwakesFromSharePrefs();
        }
        return mAwakes;
    }

    private void getFansFromSharePrefs() {
        String userDetail = SPUtils.getInstance().getString("user_fans", null);

        Gson gson = new Gson();
        if (!StringUtils.isEmpty(userDetail)) {
            List<RespFansBean> userBean = null;
            try {
                // The anonymous TypeToken carries the generic element type, so Gson builds
                // RespFansBean objects rather than plain maps.
                userBean = gson.fromJson(userDetail, new TypeToken<List<RespFansBean>>() {
                }.getType());

                if (userBean != null) {
                    mFans = userBean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getAwakesFromSharePrefs() {
        String userDetail = SPUtils.getInstance().getString("user_awakes", null);

        Gson gson = new Gson();
        if (!StringUtils.isEmpty(userDetail)) {
            List<RespFansBean> userBean = null;
            try {
                // Same parse as for fans but under the awakes key; a failure leaves the previous
                // awakes list untouched.
                userBean = gson.fromJson(userDetail, new TypeToken<List<RespFansBean>>() {
                }.getType());

                if (userBean != null) {
                    mAwakes = userBean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setFans(List<RespFansBean> beans) {
        // A null list is ignored, while an empty list is stored and then makes getUserFans fall
        // back to storage.
        if (beans == null) {
            return;
        }
        mFans = beans;
        fansToSharePrefs();
    }

    public void setAwakes(List<RespFansBean> beans) {
        if (beans == null) {
            return;
        }
        mAwakes = beans;
        awakesToSharePrefs();
    }

    public void clearUserFans() {
        mFans = null;
        mAwakes = null;
        // With both keys blank, later getters find nothing to parse and return null.
        SPUtils.getInstance().put("user_fans", "");
        SPUtils.getInstance().put("user_awakes", "");
    }

    public void fansToSharePrefs() {
        if (mFans != null) {
            try {
                String userDetail = GsonUitl.toJson(mFans);
                SPUtils.getInstance().put("user_fans", userDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void awakesToSharePrefs() {
        if (mAwakes != null) {
            try {
                String userDetail = GsonUitl.toJson(mAwakes);
                SPUtils.getInstance().put("user_awakes", userDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
