/*
 * Section entry for a grouped list: one constructor builds a header row from its text, and the
 * other builds a data row wrapping a RespMarkAdversList.
 */
package com.zalnetia.wuye.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.zalnetia.wuye.model.response.RespMarkAdversList;

/**
 * 全国营销列表
 */
public class NationalMarketingBean extends SectionEntity<RespMarkAdversList> {


    public NationalMarketingBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public NationalMarketingBean(RespMarkAdversList RespMarkAdversList) {
        super(RespMarkAdversList);
    }
}
