/*
 * Carries one product with its variants: a name, a short description, a main picture, slider
 * images, banners, a detail block and a list of SKU entries. Each SkuListBean holds its own id,
 * display text, picture, price and spec value list. ItemDetailBean holds four picture slots and an
 * HTML detail body. Both are static nested classes implementing Serializable, so they do not block
 * serialization of the outer bean.
 */
package com.zalnetia.wuye.model.bean;

import com.zalnetia.wuye.model.AdvertisementBean;
import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class BatchBySpuIdBean implements Serializable {
    /**
     * Banners are AdvertisementBean objects, while slider_image is a list of plain strings, so the
     * two picture lists are read in different ways.
     */
    private List<AdvertisementBean> banners;
    private ItemDetailBean itemDetail;
    private String name;
    private String primaryPicUrl;
    private String simpleDesc;
    /**
     * Null until set. Each entry carries its own id, price and picture, so a variant's price is
     * read from its entry, not from the product.
     */
    private List<SkuListBean> skuList;
    private List<String> slider_image;

    public List<AdvertisementBean> getBanners() {
        return banners;
    }

    public void setBanners(List<AdvertisementBean> banners) {
        this.banners = banners;
    }

    public ItemDetailBean getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(ItemDetailBean itemDetail) {
        this.itemDetail = itemDetail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrimaryPicUrl() {
        return primaryPicUrl;
    }

    public void setPrimaryPicUrl(String primaryPicUrl) {
        this.primaryPicUrl = primaryPicUrl;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<String> getSlider_image() {
        return slider_image;
    }

    public void setSlider_image(List<String> slider_image) {
        this.slider_image = slider_image;
    }

    /**
     * Static, so Gson or any reflective reader can create it without an outer BatchBySpuIdBean
     * instance.
     */
    public static class SkuListBean implements Serializable {
        private String displayString;
        private String id;
        /**
         * The spec values of this one SKU. displayString is a separate string and is not built
         * from this list here.
         */
        private List<ItemSkuSpecValueListBean> itemSkuSpecValueList;
        private String picUrl;
        /**
         * A double, so sums of prices can pick up binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Format the value before display.
         */
        private double price;

        public String getDisplayString() {
            return displayString;
        }

        public void setDisplayString(String displayString) {
            this.displayString = displayString;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<ItemSkuSpecValueListBean> getItemSkuSpecValueList() {
            return itemSkuSpecValueList;
        }

        public void setItemSkuSpecValueList(List<ItemSkuSpecValueListBean> itemSkuSpecValueList) {
            this.itemSkuSpecValueList = itemSkuSpecValueList;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Holds four fixed picture slots rather than a list, so a fifth picture has no place and
     * unused slots simply stay null.
     */
    public static class ItemDetailBean implements Serializable {
        private String picUrl1;
        private String picUrl2;
        private String picUrl3;
        private String picUrl4;
        /**
         * An HTML body kept as a raw string; nothing here parses or escapes it.
         */
        private String detailHtml;

        public String getPicUrl1() {
            return picUrl1;
        }

        public void setPicUrl1(String picUrl1) {
            this.picUrl1 = picUrl1;
        }

        public String getPicUrl2() {
            return picUrl2;
        }

        public void setPicUrl2(String picUrl2) {
            this.picUrl2 = picUrl2;
        }

        public String getPicUrl3() {
            return picUrl3;
        }

        public void setPicUrl3(String picUrl3) {
            this.picUrl3 = picUrl3;
        }

        public String getPicUrl4() {
            return picUrl4;
        }

        public void setPicUrl4(String picUrl4) {
            this.picUrl4 = picUrl4;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }
    }
}
