/*
 * Keeps the chosen shop mall and the selected city as JSON in the "com.ysh.spcache" preference
 * file, and mirrors the mall in a static field that the URL getters read. saveShopMallInfo writes
 * the mall, and getShopMallsInfo reloads it from storage on every call. clearInfo blanks the
 * stored text, so later loads return null. The city bean follows the same write-then-parse path
 * under its own key.
 */
package com.zalnetia.wuye.config;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalnetia.wuye.model.bean.PushBean;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.util.GsonUitl;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;

import java.util.List;

public class ShopMallsManager {

    /**
     * Created lazily on the first getManager call; the cached values are static, so every instance
     * shares them.
     */
    private static ShopMallsManager mInstance = null;
    private static RespShopMalls.ShopMallInfo mShopMallInfo = null;

    private static MeiTuanBean meiTuanBean = null;

    public static ShopMallsManager getManager() {
        if (null == mInstance) {
            mInstance = new ShopMallsManager();
        }
        return mInstance;
    }

    /**
     * Only a mall with a positive id is stored; the static copy is set after the write, so a
     * failed serialization leaves the previous mall in place.
     */
    public void saveShopMallInfo(RespShopMalls.ShopMallInfo mallInfo) {
        if (null == mallInfo || null == mallInfo.getId() || mallInfo.getId() <= 0) {
            return;
        }

        try {
            SPUtils.getInstance("com.ysh.spcache").put("myShopMall", GsonUitl.toJson(mallInfo));
            mShopMallInfo = mallInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RespShopMalls.ShopMallInfo getShopMallsInfo() {
        String json = SPUtils.getInstance("com.ysh.spcache").getString("myShopMall");
        if (!StringUtils.isEmpty(json)) {
            // Cleared before parsing, so unreadable JSON yields null rather than the older cached
            // mall.
            mShopMallInfo = null;
            try {
                mShopMallInfo = GsonUitl.fromJson(json, RespShopMalls.ShopMallInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mShopMallInfo;
        } else {
            return null;
        }
    }

    public void saveMeiTuanBeanInfo(MeiTuanBean bean) {
        if (bean != null) {
            try {
                SPUtils.getInstance("com.ysh.spcache").put("selectCity", GsonUitl.toJson(bean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public MeiTuanBean getMeiTuanBeanInfo() {
        String json = SPUtils.getInstance("com.ysh.spcache").getString("selectCity");
        if (!StringUtils.isEmpty(json)) {
            meiTuanBean = null;
            try {
                meiTuanBean = GsonUitl.fromJson(json, MeiTuanBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return meiTuanBean;
        } else {
            return null;
        }
    }


    public void savePushBeanList(List<PushBean> pushBeanList) {
    }

    public void clearInfo() {
        SPUtils.getInstance("com.ysh.spcache").put("myShopMall", "");
        mShopMallInfo = null;
    }

    /**
     * 获取商城地址
     * @return
     */
    public String getShopMallBaseUrl() {
        // Storage is read only when nothing is cached; if the stored text is empty the cache stays
        // null and an empty string is returned.
        if (mShopMallInfo == null) {
            this.getShopMallsInfo();
        }
        if (mShopMallInfo == null) {
            return "";
        } else {
            return mShopMallInfo.getDomainUrl()+"/";
        }
    }

    /**
     * 分享地址
     *
     * @return
     */
    public String getShareBaseUrl() {
        if (mShopMallInfo == null) {
            this.getShopMallsInfo();
        }
        // Removes every occurrence of "commerce-app" from the domain, so a domain ending in
        // "/commerce-app" becomes its prefix ending in "/".
        return mShopMallInfo == null ? "" : mShopMallInfo.getDomainUrl().replace("commerce-app", "");
    }

}
