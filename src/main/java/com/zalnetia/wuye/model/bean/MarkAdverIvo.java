/*
 * Wraps a MarkAdverParameterBean under the field name queryIVO, which stays null until setQueryIVO
 * is called.
 */
package com.zalnetia.wuye.model.bean;

public class MarkAdverIvo {

    private MarkAdverParameterBean queryIVO;

    public MarkAdverParameterBean getQueryIVO() {
        return queryIVO;
    }

    public void setQueryIVO(MarkAdverParameterBean queryIVO) {
        this.queryIVO = queryIVO;
    }
}
