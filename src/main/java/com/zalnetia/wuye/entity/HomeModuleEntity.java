/*
 * Describes one home-page menu entry: its name, logo path, visibility and tip text, the kind of
 * target it opens (type, typeId, typeUrl), and an optional ServiceToHomeItemEntity. Every flag and
 * id is held as a string, as in the sample values in the comment below. Checks such as isShow
 * therefore compare against text like "1" or "0".
 */
package com.zalnetia.wuye.entity;

import com.zalnetia.wuye.entity.life.ServiceToHomeItemEntity;

import java.io.Serializable;

public class HomeModuleEntity implements Serializable{

    /**
     * isMenuList : 0
     * isShow : 1
     * menuId : 15
     * menuLogo : png/life_1.png
     * menuName : 民生
     * tipContent : tipContent
     * type : goService
     * typeId : 2
     * typeUrl : typeUrl
     */

    private String isMenuList;
    private String isShow;
    private String menuId;
    /**
     * Holds a relative path in the sample (png/life_1.png), not a full URL.
     */
    private String menuLogo;
    private String menuName;
    private String tipContent;
    private String type;
    private String typeId;
    private String typeUrl;
    /**
     * Its accessors are named getServiceToHomeItemEntity and setServiceToHomeItemEntity, not after
     * homeService, so mapping by field name and mapping by property name see different keys.
     */
    private ServiceToHomeItemEntity homeService;

    public String getIsMenuList() {
        return isMenuList;
    }

    public void setIsMenuList(String isMenuList) {
        this.isMenuList = isMenuList;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuLogo() {
        return menuLogo;
    }

    public void setMenuLogo(String menuLogo) {
        this.menuLogo = menuLogo;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public ServiceToHomeItemEntity getServiceToHomeItemEntity() {
        return homeService;
    }

    public void setServiceToHomeItemEntity(ServiceToHomeItemEntity homeService) {
        this.homeService = homeService;
    }
}
