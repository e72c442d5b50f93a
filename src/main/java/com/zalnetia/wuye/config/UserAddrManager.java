/*
 * Caches the user's default address in a static field backed by a JSON copy under
 * "user_addr_detail" in the default preference file. setUserInfo writes both, and
 * getUserDefaultAddr reloads from storage when the cache is empty.
 */
package com.zalnetia.wuye.config;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.model.AddressInfo;
import com.zalnetia.wuye.util.GsonUitl;

public class UserAddrManager {

    private static UserAddrManager manager = null;
    private static AddressInfo mAddressInfo;

    public static UserAddrManager getManager() {
        if (null == manager) {
            manager = new UserAddrManager();
        }
        return manager;
    }

    public AddressInfo getUserDefaultAddr() {
        // An address whose id is zero or less counts as missing, so it is read from storage again
        // on each call.
        if (mAddressInfo == null || mAddressInfo.getUserAddressId() <= 0) {
            getFromSharePrefs();
        }
        return mAddressInfo;
    }

    private void getFromSharePrefs() {
        String userDetail = SPUtils.getInstance().getString("user_addr_detail", null);
        if (!StringUtils.isEmpty(userDetail)) {
            AddressInfo userBean = null;
            try {
                userBean = GsonUitl.fromJson(userDetail, AddressInfo.class);
                if (userBean != null) {
                    // A failed or null parse keeps whatever was cached, which may still be null.
                    mAddressInfo = userBean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setUserInfo(AddressInfo bean) {
        if (bean == null) {
            return;
        }
        mAddressInfo = bean;
        addrToSharePrefs();
    }

    public void clearUserAddrInfo() {
        mAddressInfo = null;
        // Storing an empty string makes later loads skip parsing, so getUserDefaultAddr returns
        // null until a new address is set.
        SPUtils.getInstance().put("user_addr_detail", "");
    }

    public void addrToSharePrefs() {
        if (mAddressInfo != null) {
            try {
                String userDetail = GsonUitl.toJson(mAddressInfo);
                SPUtils.getInstance().put("user_addr_detail", userDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
