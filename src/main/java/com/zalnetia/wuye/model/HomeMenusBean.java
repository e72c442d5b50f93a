package com.zalnetia.wuye.model;

import java.io.Serializable;
import java.util.List;

/**
 * A bean of the app's server answers and requests.
 */
public class HomeMenusBean implements Serializable {
    private List<HomeMenuInfo> list;

    public List<HomeMenuInfo> getList() {
        return list;
    }

    public void setList(List<HomeMenuInfo> list) {
        this.list = list;
    }
}
