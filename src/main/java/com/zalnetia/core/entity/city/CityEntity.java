/*
 * Holds one region entry: the id and name sit behind accessors, while the type, first letter,
 * pinyin and marketing number are public fields that callers read and write directly.
 */
package com.zalnetia.core.entity.city;

public class CityEntity {
    /**
     * Has no accessor and is never set in this class, so it stays 0 unless a caller assigns it.
     */
    public int type;
    public char fristLetter; //当前 区域首字母
    public String pinying;// 文字所对应的拼音
    private int region_id;// 当前区域id
    private String region_name; //当前区域名
    public String marketingNum; //营销号

    public String getMarketingNum() {
        return marketingNum;
    }

    public int getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setMarketingNum(String marketingNum) {
        this.marketingNum = marketingNum;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }
}
