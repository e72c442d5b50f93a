/*
 * Wraps a list of menu entries, each with a name, an icon source, two int link fields and a
 * HomeMenuInfo.LinkParam. Neither class here implements Serializable, so instances cannot be
 * written through Java serialization as they stand.
 */
package com.zalnetia.wuye.model.bean;

import com.zalnetia.wuye.model.HomeMenuInfo;

import java.util.List;

/**
 * A designed page of home menu entries: each entry's name, icon and where a tap leads.
 */
public class MenuDesignListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String menuName;
        private String iconSrc;
        /**
         * linkType and linkSourceType are primitive ints that default to 0, so an entry missing
         * either field reads as 0.
         */
        private int linkType;
        private int linkSourceType;
        /**
         * Null until set, so a caller must check it before reading any link detail from it.
         */
        private HomeMenuInfo.LinkParam linkParam;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getIconSrc() {
            return iconSrc;
        }

        public void setIconSrc(String iconSrc) {
            this.iconSrc = iconSrc;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public int getLinkSourceType() {
            return linkSourceType;
        }

        public void setLinkSourceType(int linkSourceType) {
            this.linkSourceType = linkSourceType;
        }

        public HomeMenuInfo.LinkParam getLinkParam() {
            return linkParam;
        }

        public void setLinkParam(HomeMenuInfo.LinkParam linkParam) {
            this.linkParam = linkParam;
        }
    }
}
