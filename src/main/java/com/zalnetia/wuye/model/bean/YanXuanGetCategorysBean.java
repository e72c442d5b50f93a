/*
 * Holds one top category with an id, logo and name plus a list of sub-categories, each of which
 * also has an id, logo, name and a selected flag. The top level has no selected flag of its own,
 * so choice state lives only in the sub-category entries.
 */
package com.zalnetia.wuye.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class YanXuanGetCategorysBean implements Serializable {
    private String id;
    private String logo;
    private String name;
    /**
     * Null until setSubCateList is called; the setter stores the list passed in, so later changes
     * to that list show up here.
     */
    private List<YanXuanGetCategorysBean.SubCateListBean> subCateList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<YanXuanGetCategorysBean.SubCateListBean> getSubCateList() {
        return subCateList;
    }

    public void setSubCateList(List<YanXuanGetCategorysBean.SubCateListBean> subCateList) {
        this.subCateList = subCateList;
    }

    public static class SubCateListBean implements Serializable {
        private String id;
        private String logo;
        private String name;
        /**
         * Defaults to false; setSelected on one entry does not touch its siblings, so keeping a
         * single choice is up to the caller.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
