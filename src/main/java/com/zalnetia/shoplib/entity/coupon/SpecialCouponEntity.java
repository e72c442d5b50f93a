/*
 * Groups a list of store coupons and a list of SpecialImgEntity images under an activity type and
 * a thematic id, with a plain int count, all serializable. The coupon list lives in a field named
 * data but is read and written through getCouponList and setCouponList, so the field name and the
 * accessor name differ. The nested ImageListBean describes an image row with an id, a thematic
 * activity id, a URL, a sort index, two long timestamps and a delete flag. It is not Serializable.
 */
package com.zalnetia.shoplib.entity.coupon;

import com.zalnetia.shoplib.entity.haolinju.SpecialImgEntity;

import java.io.Serializable;
import java.util.List;

public class SpecialCouponEntity implements Serializable {

    private String activityType;
    private String thematicId;
    private int count;

    private List<MyStoreCouponBean> data;
    private List<SpecialImgEntity> imageList;

    public String getActivityType() {
        return activityType;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the data field itself, so changes a caller makes to that list show in this object.
     */
    public List<MyStoreCouponBean> getCouponList() {
        return data;
    }

    public List<SpecialImgEntity> getImageList() {
        return imageList;
    }

    public String getThematicId() {
        return thematicId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCouponList(List<MyStoreCouponBean> couponList) {
        this.data = couponList;
    }

    public void setImageList(List<SpecialImgEntity> imageList) {
        this.imageList = imageList;
    }

    public void setThematicId(String thematicId) {
        this.thematicId = thematicId;
    }

    public static class ImageListBean {

        /**
         * Times are held as long values, and nothing here converts them.
         */
        private int id;
        private int thematicActivityId;
        private String imageUrl;
        private int sortIndex;
        private long createTime;
        private long deleteTime;
        private boolean deleteFlag;

        public long getCreateTime() {
            return createTime;
        }

        public long getDeleteTime() {
            return deleteTime;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public int getThematicActivityId() {
            return thematicActivityId;
        }

        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setDeleteTime(long deleteTime) {
            this.deleteTime = deleteTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        public void setThematicActivityId(int thematicActivityId) {
            this.thematicActivityId = thematicActivityId;
        }
    }
}
