/*
 * Holds the data for a home screen: ad and layout lists, an announcement, flash sales, group-buy
 * and recommended commodity lists, store function dots, selections and a has-store flag. Most
 * members are plain accessors that return what was set. The two announcement URL getters instead
 * build a new string on every call, appending clientos=101 and the session AccountManager
 * currently holds, with hasParam choosing between "&" and "?". The nested types are non-static
 * inner classes, so each instance is tied to an enclosing HomeEntity and must be created through
 * one, as in outer.new FunctionDots().
 */
package com.zalnetia.wuye.entity.common;

import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.entity.Adentity;
import com.zalnetia.shoplib.entity.CommodityEntity;
import com.zalnetia.shoplib.entity.SelectionDto;
import com.zalnetia.shoplib.entity.SpecialAreaEntity;
import com.zalnetia.shoplib.entity.TimeBuyEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页Entity
 */

public class HomeEntity implements Serializable {
    /**
     * 活动专区推荐
     */
    private List<SpecialAreaEntity> activityHomeLayoutList;
    /**
     * 广告列表
     */
    private List<Adentity> advInfos;

    /**
     * 公告
     */
    private AnnouncementEntity announcement;
    /**
     * 公告详情url
     */
    private String announcementDetailUrl;
    /**
     * 公告列表url
     */
    private String announcementListUrl;
    /**
     * 分类推荐
     */
    private List<SpecialAreaEntity> categoryHomeLayoutList;

    /**
     * Flash-sale entries are held as a plain list, while the group-buy and recommended items below
     * are wrapped in inner classes whose single data field carries the commodity list.
     */
    private List<TimeBuyEntity> flashSales;
    private GroupBuyEntitys groupBuy;
    private RecommendEntitys recommend;

    /**
     * 属性信息
     */
    private List<FunctionDots> storePropertyFunctionDtos;

    /**
     * 精选
     */
    private List<SelectionDto> storeSelectionDtoList;

    /**
     * 是否有店铺，true表示有店铺，false表示社区暂无店铺
     */
    private boolean isHasStore = true;

    /**
     * Reports whether url already has a query part by looking for any "?"; lastIndexOf finds one
     * anywhere, so a "?" after "#" also counts. It dereferences url, so it must not be given null.
     */
    private boolean hasParam(String url) {
        if (url.lastIndexOf("?") >= 0) {
            return true;
        }
        return false;
    }

    public List<SpecialAreaEntity> getActivityHomeLayoutList() {
        return activityHomeLayoutList;
    }

    public List<Adentity> getAdvInfos() {
        return advInfos;
    }

    public AnnouncementEntity getAnnouncement() {
        return announcement;
    }

    public String getAnnouncementDetailUrl() {
        // Only values that StringUtils.isNotEmpty accepts go on to get the suffix; anything else
        // makes this getter return null instead of a URL.
        if (!StringUtils.isNotEmpty(announcementDetailUrl)) {
            return null;
        }
        // The session is read at call time and not stored, so the returned URL follows whichever
        // session AccountManager holds now; two calls made on either side of a login can give
        // different strings.
        String session = AccountManager.getInstance().getSession();
        String url = announcementDetailUrl;
        // Example: a stored "notice/detail?id=7" has a "?", so the result is
        // "notice/detail?id=7&clientos=101&session=S"; a stored "notice/detail" gets
        // "?clientos=101&session=S" instead.
        if (hasParam(announcementDetailUrl)) {
            url += "&clientos=101&session=" + session;
        } else {
            url += "?clientos=101&session=" + session;
        }
        return url;
    }

    /**
     * Builds its result the same way as getAnnouncementDetailUrl; a change to the suffix or to the
     * separator choice has to be made in both getters.
     */
    public String getAnnouncementListUrl() {
        if (!StringUtils.isNotEmpty(announcementListUrl)) {
            return null;
        }
        String session = AccountManager.getInstance().getSession();
        String url = announcementListUrl;
        if (hasParam(announcementListUrl)) {
            url += "&clientos=101&session=" + session;
        } else {
            url += "?clientos=101&session=" + session;
        }
        return url;
    }

    public List<SpecialAreaEntity> getCategoryHomeLayoutList() {
        return categoryHomeLayoutList;
    }

    public List<TimeBuyEntity> getFlashSales() {
        return flashSales;
    }

    public GroupBuyEntitys getGroupBuy() {
        return groupBuy;
    }

    public RecommendEntitys getRecommend() {
        return recommend;
    }

    public List<FunctionDots> getStorePropertyFunctionDtos() {
        return storePropertyFunctionDtos;
    }

    public List<SelectionDto> getStoreSelectionDtoList() {
        return storeSelectionDtoList;
    }


    /**
     * Returns true unless setHasStore(false) was called, because the field starts as true; an
     * instance whose flag was never set therefore reports a store.
     */
    public boolean isHasStore() {
        return isHasStore;
    }

    public void setActivityHomeLayoutList(List<SpecialAreaEntity> activityHomeLayoutList) {
        this.activityHomeLayoutList = activityHomeLayoutList;
    }

    public void setAdvInfos(List<Adentity> advInfos) {
        this.advInfos = advInfos;
    }

    public void setAnnouncement(AnnouncementEntity announcement) {
        this.announcement = announcement;
    }

    public void setAnnouncementDetailUrl(String announcementDetailUrl) {
        this.announcementDetailUrl = announcementDetailUrl;
    }

    public void setAnnouncementListUrl(String announcementListUrl) {
        this.announcementListUrl = announcementListUrl;
    }

    public void setCategoryHomeLayoutList(List<SpecialAreaEntity> categoryHomeLayoutList) {
        this.categoryHomeLayoutList = categoryHomeLayoutList;
    }

    public void setFlashSales(List<TimeBuyEntity> flashSales) {
        this.flashSales = flashSales;
    }

    public void setGroupBuy(GroupBuyEntitys groupBuy) {
        this.groupBuy = groupBuy;
    }


    public void setHasStore(boolean hasStore) {
        isHasStore = hasStore;
    }

    public void setRecommend(RecommendEntitys recommend) {
        this.recommend = recommend;
    }

    public void setStorePropertyFunctionDtos(List<FunctionDots> storePropertyFunctionDtos) {
        this.storePropertyFunctionDtos = storePropertyFunctionDtos;
    }

    public void setStoreSelectionDtoList(List<SelectionDto> storeSelectionDtoList) {
        this.storeSelectionDtoList = storeSelectionDtoList;
    }


    /**
     * Holds an announcement's id and title; as an inner class it carries a reference to its
     * enclosing HomeEntity.
     */
    public class AnnouncementEntity implements Serializable {
        private String announcementId;
        private String title;

        public String getAnnouncementId() {
            return announcementId;
        }

        public String getTitle() {
            return title;
        }

        public void setAnnouncementId(String announcementId) {
            this.announcementId = announcementId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Wraps the group-buy commodity list; getData returns null until setData is called.
     * RecommendEntitys below has the same shape.
     */
    public class GroupBuyEntitys implements Serializable {
        private List<CommodityEntity> data;

        public List<CommodityEntity> getData() {
            return data;
        }

        public void setData(List<CommodityEntity> data) {
            this.data = data;
        }
    }

    public class RecommendEntitys implements Serializable {
        private List<CommodityEntity> data;

        public List<CommodityEntity> getData() {
            return data;
        }

        public void setData(List<CommodityEntity> data) {
            this.data = data;
        }
    }

    /**
     * One store function entry: an id, a type, tip text and a visibility flag kept as a string.
     */
    public class FunctionDots implements Serializable {

        private String distributionCommunityId;
        /**
         * id
         */
        private String id;
        /**
         * 是否显示
         * 1:显示
         */
        private String isShow;
        /**
         * 要显示的文字
         */
        private String tipContent;
        /**
         * 类型
         */
        private String type;

        /**
         * Visible only when isShow is exactly "1": "0", "01", " 1" and null all give false, and
         * null is tolerated because equals is called on the literal. getIsShow returns the raw
         * string for callers that need it.
         */
        public boolean IsShow() {
            return "1".equals(isShow);
        }

        public String getDistributionCommunityId() {
            return distributionCommunityId;
        }

        public String getId() {
            return id;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getTipContent() {
            return tipContent;
        }

        public String getType() {
            return type;
        }

        public void setDistributionCommunityId(String distributionCommunityId) {
            this.distributionCommunityId = distributionCommunityId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setTipContent(String tipContent) {
            this.tipContent = tipContent;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
