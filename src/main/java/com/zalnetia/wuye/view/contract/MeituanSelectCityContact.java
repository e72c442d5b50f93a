/*
 * Defines the region-list exchange for city selection: getEstateRegionList takes no arguments, and
 * the view receives either the result or an error message.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.bean.EstateRegionListBean;

import java.util.List;
import java.util.Map;

public interface MeituanSelectCityContact {

    interface  MeituanSelectCityPresenter  extends BaseContract.BasePresenter<MeituanSelectCityView> {
        void getEstateRegionList();
    }

    interface  MeituanSelectCityView extends BaseContract.BaseView {
        /**
         * Regions arrive already grouped, in a map from String keys to lists of beans.
         */
        void getEstateRegionListSuc(Map<String, List<EstateRegionListBean>> data);
        void getEstateRegionListError(String msg);
    }
}
