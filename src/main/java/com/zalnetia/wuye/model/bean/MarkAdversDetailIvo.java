/*
 * Wraps a ReqBaseMark under the field name detailIVO, which stays null until setDetailIVO is
 * called.
 */
package com.zalnetia.wuye.model.bean;

import com.zalnetia.wuye.model.request.ReqBaseMark;

public class MarkAdversDetailIvo {

    private ReqBaseMark detailIVO;

    public ReqBaseMark getDetailIVO() {
        return detailIVO;
    }

    public void setDetailIVO(ReqBaseMark detailIVO) {
        this.detailIVO = detailIVO;
    }
}
