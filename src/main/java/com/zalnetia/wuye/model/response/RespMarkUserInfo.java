/*
 * Wraps one MarkUserInfo object under the list key, exposing a nickname and two boxed integer
 * fields exactly as bound.
 */
package com.zalnetia.wuye.model.response;

public class RespMarkUserInfo {
    /**
     * uuid : 7ed865b8-3a65-4adf-ab77-c27c5624071d
     * act : OK1
     * idx : {"isaut":0}
     * list :
     * page : {"pageIndex":0,"pageMax":0,"pageSize":0,"count":0}
     */

    private MarkUserInfo list;

    public MarkUserInfo getList() {
        return list;
    }

    public void setList(MarkUserInfo list) {
        this.list = list;
    }
    /**
     * A non-static inner class, so direct construction needs an outer instance. yykf and isaut are
     * Integers that stay null when absent, so check them before unboxing.
     */
    public class MarkUserInfo{
        private Integer yykf;

        public Integer getYykf() {
            return yykf;
        }

        public void setYykf(Integer yykf) {
            this.yykf = yykf;
        }

        /**
         * isaut : 0
         */

        private String nickname;
        private Integer isaut;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Integer getIsaut() {
            return isaut;
        }

        public void setIsaut(Integer isaut) {
            this.isaut = isaut;
        }
    }

}
