/*
 * Loads the parts of an estate detail screen: the detail, tag links, apartments, banner images,
 * the anchang list and a short summary. Each part is an independent ApiPresenter request bound to
 * the view's lifecycle. The calls share no state and may run in any order. Each answers on its own
 * success or error callback of the view, so the screen can fill in as responses arrive, and one
 * failure does not stop the others.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.bean.AnchangListBean;
import com.zalnetia.wuye.model.bean.EstateBannerBean;
import com.zalnetia.wuye.model.bean.EstateSimpleByIdBean;
import com.zalnetia.wuye.model.response.RespEstateTagLink;
import com.zalnetia.wuye.model.response.RespMarkApartment;
import com.zalnetia.wuye.model.response.RespMarkDetail;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.MarkDetailContact;

import java.util.List;
import java.util.Map;

public class MarkDetailPresenter extends BasePresenter<MarkDetailContact.MarkDetailView> implements MarkDetailContact.MarkDetailPresenter{
    @Override
    public void getMarkDetailDatas(int id) {
        // The id goes straight to the request, and the whole detail response is handed to the
        // view.
        ApiPresenter.getInstance().getMarkDerail(id ,mView.bindToLife(), new MyCall<RespMarkDetail>() {
            @Override
            public void onSuccess(BaseResult<RespMarkDetail> resp) {
                mView.getMarkDetailSuccess(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getMarkDetailError(e.getMsg());
            }
        });
    }

    @Override
    public void getEstateTagLink(int estateId) {
        // The tag links arrive as a list that is passed to the view unchanged, including when it
        // is empty.
        ApiPresenter.getInstance().estateTagLink(estateId,mView.bindToLife(), new MyCall<List<RespEstateTagLink>>(){
            @Override
            public void onSuccess(BaseResult<List<RespEstateTagLink>> resp) {
                mView.getEstateTagLinkSuccess(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getEstateTagLinkError(e.getMsg());
            }
        });
    }

    @Override
    public void getApartmentsReq(int id) {
        ApiPresenter.getInstance().getMarkApartments(id,mView.bindToLife(), new MyCall<RespMarkApartment>() {
            @Override
            public void onSuccess(BaseResult<RespMarkApartment> resp) {
                // Only the inner apartment list reaches the view, not the response that wraps it.
                mView.getApartmentsSuc(resp.getData().getList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getApartmentsError(e.getMsg());
            }
        });
    }

    @Override
    public void getEstateBannerReq(int estateId) {
        // The banners arrive grouped in a map from a string key to a list, and the map is handed
        // over unchanged for the view to pick groups from.
        ApiPresenter.getInstance().getEstateBanner(estateId, mView.bindToLife(), new MyCall<Map<String, List<EstateBannerBean>>>() {
            @Override
            public void onSuccess(BaseResult<Map<String, List<EstateBannerBean>>> resp) {
                mView.getEstateBannerSuc(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getEstateBannerError(e.getMsg());
            }
        });
    }

    @Override
    public void getAnchangListReq(int id) {
        // The returned list is passed through without filtering or sorting.
        ApiPresenter.getInstance().getAnchangList(id, mView.bindToLife(), new MyCall<List<AnchangListBean>>() {
            @Override
            public void onSuccess(BaseResult<List<AnchangListBean>> resp) {
                mView.getAnchangListSuc(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getAnchangListError(e.getMsg());
            }
        });
    }

    @Override
    public void getEstateSimpleById(int estateId) {
        // Unlike the apartment call, the summary bean is delivered whole rather than unwrapped.
        ApiPresenter.getInstance().getEstateSimpleById(estateId, mView.bindToLife(), new MyCall<EstateSimpleByIdBean>() {
            @Override
            public void onSuccess(BaseResult<EstateSimpleByIdBean> resp) {
                mView.getEstateSimpleByIdSuc(resp.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getEstateSimpleByIdError(e.getMsg());
            }
        });
    }
}
