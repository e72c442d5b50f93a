/*
 * Models an index answer with three lists: banners typed as AdvertisementBean, plus best and hot
 * product lists whose items each carry an id, picture link, name and SKU list. The nested BestBean
 * and HotBean have the same fields yet are separate types, so a list of one cannot be assigned to
 * a field of the other without copying each item. Each list is null until set, and getters hand
 * back the stored reference rather than a copy.
 */
package com.zalnetia.wuye.model.bean;

import com.zalnetia.wuye.model.AdvertisementBean;
import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class GetApiIndexBean implements Serializable {
    /**
     * Null when unset, which is distinct from an empty list, so loops over it need a null check.
     */
    private List<AdvertisementBean> banner;
    private List<BestBean> best;
    private List<HotBean> hot;

    public List<AdvertisementBean> getBanner() {
        return banner;
    }

    public void setBanner(List<AdvertisementBean> banner) {
        this.banner = banner;
    }

    public List<BestBean> getBest() {
        return best;
    }

    public void setBest(List<BestBean> best) {
        this.best = best;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public void setHot(List<HotBean> hot) {
        this.hot = hot;
    }

    /**
     * Mirrors HotBean field for field, but a change to one type's fields does not reach the other.
     */
    public static class BestBean implements Serializable {
        private String id;
        private String listPicUrl;
        private String name;
        /**
         * Item SKUs reuse BatchBySpuIdBean.SkuListBean, so both nested types share that item
         * shape.
         */
        private List<BatchBySpuIdBean.SkuListBean> skuList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getListPicUrl() {
            return listPicUrl;
        }

        public void setListPicUrl(String listPicUrl) {
            this.listPicUrl = listPicUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<BatchBySpuIdBean.SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<BatchBySpuIdBean.SkuListBean> skuList) {
            this.skuList = skuList;
        }
    }

    public static class HotBean implements Serializable {
        private String id;
        private String listPicUrl;
        private String name;
        private List<BatchBySpuIdBean.SkuListBean> skuList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getListPicUrl() {
            return listPicUrl;
        }

        public void setListPicUrl(String listPicUrl) {
            this.listPicUrl = listPicUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<BatchBySpuIdBean.SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<BatchBySpuIdBean.SkuListBean> skuList) {
            this.skuList = skuList;
        }
    }
}
