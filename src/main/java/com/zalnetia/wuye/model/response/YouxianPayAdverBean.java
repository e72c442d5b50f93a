/*
 * Holds one advert: a picture string, a link type, and link parameters that reuse the
 * AdvertisementBean.LinkParam type.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.AdvertisementBean;

public class YouxianPayAdverBean {
   /**
    * The fields have no access modifier, so code in the same package can read and change them
    * directly, bypassing the accessors.
    */
   String pic;
    AdvertisementBean.LinkParam  linkParam;
    Integer linkType;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public AdvertisementBean.LinkParam getLinkParam() {
        return linkParam;
    }

    public void setLinkParam(AdvertisementBean.LinkParam linkParam) {
        this.linkParam = linkParam;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }
}
