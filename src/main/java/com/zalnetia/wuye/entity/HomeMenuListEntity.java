/*
 * Wraps the home-page menu as a single list of HomeModuleEntity entries, stored and returned
 * exactly as given, without copying.
 */
package com.zalnetia.wuye.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页菜单数据
 */

public class HomeMenuListEntity implements Serializable {
    private List<HomeModuleEntity> list;

    public List<HomeModuleEntity> getList() {
        return list;
    }

    public void setList(List<HomeModuleEntity> list) {
        this.list = list;
    }
}
