/*
 * Groups everything shown for one repair request: its photo URLs, the request itself, and its
 * progress history. Gson fills the fields from the JSON keys named in @SerializedName, so the keys
 * "repair" and "flowList" land in fields with different names. Changing an annotation value
 * changes which JSON key is read.
 */
package com.zalnetia.wuye.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description:报修详情的数据格式
 *
 */

public class RepairDetailData implements Serializable
{
    @SerializedName("imageList")
    private List<String> imageList;
    @SerializedName("repair")
    private RepairInfoEntity repairInfoEntity;
    @SerializedName("flowList")
    private List<RepairInfoEntity.ServiceStatus> serviceStatusList;

    public List<String> getImageList()
    {
        return imageList;
    }

    public RepairInfoEntity getRepairInfoEntity()
    {
        return repairInfoEntity;
    }

    public List<RepairInfoEntity.ServiceStatus> getServiceStatusList()
    {
        return serviceStatusList;
    }

    public void setImageList(List<String> imageList)
    {
        this.imageList = imageList;
    }

    public void setRepairInfoEntity(RepairInfoEntity repairInfoEntity)
    {
        this.repairInfoEntity = repairInfoEntity;
    }

    public void setServiceStatusList(List<RepairInfoEntity.ServiceStatus> serviceStatusList)
    {
        this.serviceStatusList = serviceStatusList;
    }
}
