package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.MyCustomerInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests (fields from its callers).
 */
public class RespCustomersList implements Serializable {
    private List<MyCustomerInfo> list;

    public List<MyCustomerInfo> getList() {
        return list;
    }

    public void setList(List<MyCustomerInfo> list) {
        this.list = list;
    }
}
