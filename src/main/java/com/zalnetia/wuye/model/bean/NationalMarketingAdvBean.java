/*
 * Holds a single ListBeanX with an advertisement list and one HomeMenusBean, the same shape as
 * MarketingListBean.ListBeanX but without the activity list.
 */
package com.zalnetia.wuye.model.bean;

import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.HomeMenusBean;

import java.util.List;

public class NationalMarketingAdvBean {

    private ListBeanX list;// 广告数据

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    /**
     * This type is separate from MarketingListBean.ListBeanX, so an instance of one cannot be
     * assigned to the other.
     */
    public static class ListBeanX {
        private List<AdvertisementBean> advList;// 广告列表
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

    }
}
