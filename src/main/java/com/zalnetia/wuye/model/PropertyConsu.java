/*
 * Holds one record's fields as private values behind getter and setter pairs, with no logic,
 * validation or defaults beyond Java's own. The timestamps createDatetime and modifiyDatetime are
 * primitive long, so they read 0 until set. anId, estateId and status are Integer, so they read
 * null until set. estateIdStr and statusStr are String twins of estateId and status, but each is
 * set on its own and nothing in the class keeps a pair consistent.
 */
package com.zalnetia.wuye.model;

public class PropertyConsu {

        /**
         * 小区管家表ID
         */

        private Integer anId;
        /**
         *
         * 联系电话
         */
        private String anTel;

        /**
         * Primitive long, so an unset value reads 0, the same as an explicit 0; createDatetime and
         * modifiyDatetime behave alike.
         */
        private long createDatetime;
        private Integer estateId;
        private String estateIdStr;
        private long modifiyDatetime;
        /**
         *
         *  姓名
         */
        private String name;

        /**
         * openid
         */
        private String openid;
        /**
         * 管家头像
         */
        private String portrait;
        /**
         * Boxed, so getStatus can return null; a caller that unboxes it to int then throws
         * NullPointerException.
         */
        private Integer status;
        /**
         * Stored apart from status; setStatus does not update it, and setStatusStr does not update
         * status.
         */
        private String statusStr;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getEstateId() {
            return estateId;
        }

        public void setEstateId(Integer estateId) {
            this.estateId = estateId;
        }

        public long getModifiyDatetime() {
            return modifiyDatetime;
        }

        public void setModifiyDatetime(long modifiyDatetime) {
            this.modifiyDatetime = modifiyDatetime;
        }

        public long getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(long createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getAnTel() {
        return anTel;
    }

    public void setAnTel(String anTel) {
        this.anTel = anTel;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getEstateIdStr() {
        return estateIdStr;
    }

    public void setEstateIdStr(String estateIdStr) {
        this.estateIdStr = estateIdStr;
    }

    public Integer getAnId() {
        return anId;
    }

    public void setAnId(Integer anId) {
        this.anId = anId;
    }
}
