/*
 * Holds one marketing result: a single ListBeanX that groups an advertisement list, an activity
 * list and one HomeMenusBean menu design, each with a plain getter and setter.
 */
package com.zalnetia.wuye.model.bean;

import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.HomeActivesBean;
import com.zalnetia.wuye.model.HomeMenusBean;

import java.util.List;

public class MarketingListBean {

    /**
     * Despite its name, list is a single object, not a collection; it is null until set, so
     * reading its members needs a null check first.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public static class ListBeanX {
        private List<AdvertisementBean> advList;// 广告列表

        private List<HomeActivesBean> activityList;// 活动列表

        private HomeMenusBean menuDesignList;// 首页主menu设计列表


        public HomeMenusBean getMenuDesignList() {
            return menuDesignList;
        }

        public void setMenuDesignList(HomeMenusBean menuDesignList) {
            this.menuDesignList = menuDesignList;
        }


        public List<AdvertisementBean> getAdvList() {
            return advList;
        }

        public void setAdvList(List<AdvertisementBean> advList) {
            this.advList = advList;
        }


        public List<HomeActivesBean> getActivityList() {
            return activityList;
        }

        public void setActivityList(List<HomeActivesBean> activityList) {
            this.activityList = activityList;
        }

    }
}
