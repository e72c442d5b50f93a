/*
 * Holds the data for one home screen in four separate lists: banner adverts, menu entries, and two
 * goods lists, best and hot, which share one element type. It is a plain holder with getter and
 * setter pairs and no logic, so each list stays null until its setter runs, and callers must check
 * for null before iterating.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OplimizationMenus;

import java.util.List;

/**
 * @Description 首页响应
 */
public class RespOpliHome {
    private List<AdvertisementBean> banner;

    public List<AdvertisementBean> getBanner() {
        return banner;
    }

    public void setBanner(List<AdvertisementBean> banner) {
        this.banner = banner;
    }

    private List<OplimizationMenus> menus;

    private List<OplimizationGoodBean> best;

    private List<OplimizationGoodBean> hot;

    public List<OplimizationMenus> getMenus() {
        return menus;
    }

    public void setMenus(List<OplimizationMenus> menus) {
        this.menus = menus;
    }

    public List<OplimizationGoodBean> getBest() {
        return best;
    }

    public void setBest(List<OplimizationGoodBean> best) {
        this.best = best;
    }

    public List<OplimizationGoodBean> getHot() {
        return hot;
    }

    public void setHot(List<OplimizationGoodBean> hot) {
        this.hot = hot;
    }


}
