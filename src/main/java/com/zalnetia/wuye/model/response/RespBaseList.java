package com.zalnetia.wuye.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * A list answer of the app's servers: the items under "list".
 */
public class RespBaseList<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
