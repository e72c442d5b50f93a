/*
 * Response type for door-opening data whose target data class is OpenDoorEntity itself.
 */
package com.zalnetia.wuye.entity.other;

import com.zalnetia.core.net.api.ResponseData;
import java.util.List;

public class OpenDoorResponse extends ResponseData {

    @Override
    public Class getTargetDataClass() {
        return OpenDoorEntity.class;
    }

    /**
     * A non-static inner holder for an OpenDoorEntity list, separate from the class named by
     * getTargetDataClass.
     */
    public class OpenDoorData {
        private List<OpenDoorEntity> data;

        public List<OpenDoorEntity> getData() {
            return data;
        }

        public void setData(List<OpenDoorEntity> data) {
            this.data = data;
        }
    }
}
