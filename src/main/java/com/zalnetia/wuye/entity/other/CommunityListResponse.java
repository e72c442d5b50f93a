/*
 * Response type for a community list whose target data class is the nested CommunityData holder of
 * AddressCommunityEntity items.
 */
package com.zalnetia.wuye.entity.other;

import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import java.util.List;

/**
 * 类描述：小区列表
 */
public class CommunityListResponse extends ResponseData {

    @Override
    public Class getTargetDataClass() {
        return CommunityData.class;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * CommunityListResponse.
     */
    public class CommunityData {

        private List<AddressCommunityEntity> data;

        public List<AddressCommunityEntity> getData() {
            return data;
        }

        public void setData(List<AddressCommunityEntity> data) {
            this.data = data;
        }
    }
}
