/*
 * Describes one SKU spec pairing: an id plus a SkuSpecBean and a SkuSpecValueBean, each with
 * value-based equals and hashCode over all of its fields. Outer equality delegates to the nested
 * classes through Objects.equals. Two pairings are therefore equal only when the ids match and
 * both nested beans compare equal field by field, so equal pairings collapse to one in a set.
 */
package com.zalnetia.wuye.model.bean;

import java.util.Objects;

/**
 * Sku属性和属性值列表
 */
public class ItemSkuSpecValueListBean {

    private String id;
    private SkuSpecBean skuSpec;
    private SkuSpecValueBean skuSpecValue;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a plain
        // ItemSkuSpecValueListBean, unlike the nested classes, which use instanceof.
        if (o == null || getClass() != o.getClass()) return false;
        ItemSkuSpecValueListBean that = (ItemSkuSpecValueListBean) o;
        // Objects.equals treats two nulls as equal, so two beans with the same id and both skuSpec
        // fields null compare equal; a null on one side only gives false.
        return Objects.equals(id, that.id) &&
                Objects.equals(skuSpec, that.skuSpec) &&
                Objects.equals(skuSpecValue, that.skuSpecValue);
    }

    @Override
    public int hashCode() {
        // The hash covers exactly the fields compared in equals, which keeps equal objects at
        // equal hashes. Every field is mutable, so changing one while the object sits in a HashSet
        // or as a HashMap key leaves it under its old hash, where lookups miss it.
        return Objects.hash(id, skuSpec, skuSpecValue);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SkuSpecBean getSkuSpec() {
        return skuSpec;
    }

    public void setSkuSpec(SkuSpecBean skuSpec) {
        this.skuSpec = skuSpec;
    }

    public SkuSpecValueBean getSkuSpecValue() {
        return skuSpecValue;
    }

    public void setSkuSpecValue(SkuSpecValueBean skuSpecValue) {
        this.skuSpecValue = skuSpecValue;
    }

    public static class SkuSpecBean {

        private String id;
        private String name;
        private String type;
        private String viewOrder;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // instanceof also rejects null, so no separate null check is needed.
            if (!(o instanceof SkuSpecBean)) return false;
            SkuSpecBean that = (SkuSpecBean) o;
            return Objects.equals(id, that.id) &&
                    Objects.equals(name, that.name) &&
                    Objects.equals(type, that.type) &&
                    Objects.equals(viewOrder, that.viewOrder);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, type, viewOrder);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getViewOrder() {
            return viewOrder;
        }

        public void setViewOrder(String viewOrder) {
            this.viewOrder = viewOrder;
        }
    }

    public static class SkuSpecValueBean {

        private String id;
        private String skuSpecId;
        private String viewOrder;
        private String value;
        private String picUrl;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SkuSpecValueBean)) return false;
            SkuSpecValueBean that = (SkuSpecValueBean) o;
            // All five fields must match, so two values with the same id but a different picUrl or
            // viewOrder are not equal.
            return Objects.equals(id, that.id) &&
                    Objects.equals(skuSpecId, that.skuSpecId) &&
                    Objects.equals(viewOrder, that.viewOrder) &&
                    Objects.equals(value, that.value) &&
                    Objects.equals(picUrl, that.picUrl);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, skuSpecId, viewOrder, value, picUrl);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuSpecId() {
            return skuSpecId;
        }

        public void setSkuSpecId(String skuSpecId) {
            this.skuSpecId = skuSpecId;
        }

        public String getViewOrder() {
            return viewOrder;
        }

        public void setViewOrder(String viewOrder) {
            this.viewOrder = viewOrder;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
