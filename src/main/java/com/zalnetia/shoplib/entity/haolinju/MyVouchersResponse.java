/*
 * Response type whose getTargetDataClass names MyVouchersData, a holder for a list of
 * OrderVouchersEntity.
 */
package com.zalnetia.shoplib.entity.haolinju;

import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.entity.order.OrderVouchersEntity;

import java.util.List;

public class MyVouchersResponse extends ResponseData {
    @Override
    public Class getTargetDataClass() {
        return MyVouchersData.class;
    }

    /**
     * Declared as a non-static inner class, so constructing it with new requires an enclosing
     * MyVouchersResponse instance.
     */
    public class MyVouchersData {
        private List<OrderVouchersEntity> vouchersList;
        public List<OrderVouchersEntity> getVouchersList() {
            return vouchersList;
        }

        public void setVouchersList(List<OrderVouchersEntity> vouchersList) {
            this.vouchersList = vouchersList;
        }

    }
}
