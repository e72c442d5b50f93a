/*
 * Carries a themed activity's images, its goods and a cart count, filled from JSON by Gson and
 * Java-serializable.
 */
package com.zalnetia.shoplib.entity.haolinju;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:专题活动实体
 */
public class SpecialSubjectGoodsEntity implements Serializable {
    private List<SpecialImgEntity> imageList;

    /**
     * Gson binds this to the JSON key count, not to the field's own name.
     */
    @SerializedName("count")
    private String totalShopCarCount;

    /**
     * Exposed as getGoods and setGoods, but Gson still binds it to the JSON key data.
     */
    private List<GoodsItemEntity> data;

    public List<GoodsItemEntity> getGoods() {
        return data;
    }

    public List<SpecialImgEntity> getImageList() {
        return imageList;
    }

    public String getTotalShopCarCount() {
        return totalShopCarCount;
    }

    public void setGoods(List<GoodsItemEntity> goods) {
        this.data = goods;
    }

    public void setImageList(List<SpecialImgEntity> imageList) {
        this.imageList = imageList;
    }

    public void setTotalShopCarCount(String totalShopCarCount) {
        this.totalShopCarCount = totalShopCarCount;
    }
}
