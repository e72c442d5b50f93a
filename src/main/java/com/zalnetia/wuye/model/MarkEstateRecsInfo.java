/*
 * Carries one recommended-estate entry, an Integer id, a name and a yj string, each with a plain
 * getter and setter and no other logic. All three are null until set.
 */
package com.zalnetia.wuye.model;

//  楼盘推荐
public class MarkEstateRecsInfo {
    private Integer id;
    private String estatename;
    private String yj;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEstatename() {
        return estatename;
    }

    public void setEstatename(String estatename) {
        this.estatename = estatename;
    }

    public String getYj() {
        return yj;
    }

    public void setYj(String yj) {
        this.yj = yj;
    }
}
