/*
 * Holds one goods category row, its cate_name and its id, both as text.
 */
package com.zalnetia.wuye.model.response;

import java.io.Serializable;

/**
 * A bean of the app's server answers and requests.
 */
public class RespGoodsType implements Serializable {
    /**
     * The snake_case field gives the accessors getCate_name and setCate_name, which callers must
     * spell exactly so.
     */
    private String cate_name;
    private String id;

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
