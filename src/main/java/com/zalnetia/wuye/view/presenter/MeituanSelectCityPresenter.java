/*
 * Fetches estate regions as a map from string keys to lists of region beans. On success the whole
 * map goes to the view unchanged; on failure the view gets the error message.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.EstateRegionListBean;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MeituanSelectCityContact;

import java.util.List;
import java.util.Map;

public class MeituanSelectCityPresenter extends BasePresenter<MeituanSelectCityContact.MeituanSelectCityView>
    implements MeituanSelectCityContact.MeituanSelectCityPresenter{
    @Override
    public void getEstateRegionList() {
        ApiPresenter.getInstance().getEstateRegionList(mView.bindToLife(), new MyCall<Map<String, List<EstateRegionListBean>>>() {
            @Override
            public void onSuccess(BaseResult<Map<String, List<EstateRegionListBean>>> result) {
                // The map is passed on as received, so grouping, key order and any null data are
                // left to the view.
                mView.getEstateRegionListSuc(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getEstateRegionListError(e.getMsg());
            }
        });
    }
}
