/*
 * Wraps a single list of PropertyConsu entries, which is null until setList runs.
 */
package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.PropertyConsu;

import java.util.List;

public class RespPropertyConsu {

    private List<PropertyConsu>  list;

    public List<PropertyConsu> getList() {
        return list;
    }

    public void setList(List<PropertyConsu> list) {
        this.list = list;
    }
}
