/*
 * Describes one subject page: a SubjectInfo with an id, title, guide content and type, a list of
 * coupons, a list of business entries named unionList, and the server time. The subject and lists
 * are null until set, while now is a primitive long that reads 0 when unset.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.BusinessInfoBean;
import com.zalnetia.wuye.model.HomeCouponInfoBean;

import java.util.List;

public class RespSubjectList {
    private SubjectInfo subject;
    private List<HomeCouponInfoBean> couponList;
    private List<BusinessInfoBean> unionList;
    private long now;// 服务器当前时间

    public List<HomeCouponInfoBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<HomeCouponInfoBean> couponList) {
        this.couponList = couponList;
    }

    public List<BusinessInfoBean> getUnionList() {
        return unionList;
    }

    public void setUnionList(List<BusinessInfoBean> unionList) {
        this.unionList = unionList;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public SubjectInfo getSubject() {
        return subject;
    }

    public void setSubject(SubjectInfo subject) {
        this.subject = subject;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing RespSubjectList and needs
     * one to be created.
     */
    public class SubjectInfo {
        private Integer id;
        private String title;
        private String guideContent;
        /**
         * Boxed Integer, so a switch on an unset type, or unboxing it, throws a
         * NullPointerException.
         */
        private Integer type;//1 直接领取，2连接跳转,3公众号跳转

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGuideContent() {
            return guideContent;
        }

        public void setGuideContent(String guideContent) {
            this.guideContent = guideContent;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
