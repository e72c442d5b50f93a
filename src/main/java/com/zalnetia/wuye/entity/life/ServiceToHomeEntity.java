/*
 * Wraps a list of ServiceToHomeItemEntity records.
 */
package com.zalnetia.wuye.entity.life;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：上门服务 各个商家 entity
 */
public class ServiceToHomeEntity implements Serializable{

    /**
     * Exposed under the accessor name getServiceToHomeItemEntities, not getList.
     */
    private List<ServiceToHomeItemEntity> list;

    public List<ServiceToHomeItemEntity> getServiceToHomeItemEntities() {
        return list;
    }

    public void setServiceToHomeItemEntities(List<ServiceToHomeItemEntity> list) {
        this.list = list;
    }
}
