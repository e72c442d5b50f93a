/*
 * Declares the contract for loading the user's address list. getAddressReq takes no arguments, and
 * the view receives either a list of AddressInfo or an error string.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.AddressInfo;

import java.util.List;

public interface AddressContact {

    interface AddressPresenter extends BaseContract.BasePresenter<AddressView> {
        /**
         * 请求结业地址信息
        */
        public void getAddressReq();
    }

    interface AddressView extends BaseContract.BaseView {
        /**成功获取数据*/
        public void getAddressSuc(List<AddressInfo> addressInfolist);
        /**
         * Called instead of getAddressSuc when the request fails.
         */
        public void getAddressError(String errMsg);
    }
}
