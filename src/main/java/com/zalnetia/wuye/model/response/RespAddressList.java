package com.zalnetia.wuye.model.response;

import com.zalnetia.wuye.model.AddressInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class RespAddressList implements Serializable {
    private List<AddressInfo> list;

    public List<AddressInfo> getList() {
        return list;
    }

    public void setList(List<AddressInfo> list) {
        this.list = list;
    }
}
