/*
 * Declares the estate detail contract. Its six presenter requests each take only an int estate id,
 * and they load the detail, the anchang list, apartments, banners, tag links and a simple summary.
 * Each request has its own success callback and String error callback on the view.
 */
package com.zalnetia.wuye.view.contract;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.MarkApartmentBean;
import com.zalnetia.wuye.model.bean.AnchangListBean;
import com.zalnetia.wuye.model.bean.EstateBannerBean;
import com.zalnetia.wuye.model.bean.EstateSimpleByIdBean;
import com.zalnetia.wuye.model.response.RespEstateTagLink;
import com.zalnetia.wuye.model.response.RespMarkDetail;

import java.util.List;
import java.util.Map;

public interface MarkDetailContact {

    interface MarkDetailView extends BaseContract.BaseView {

        void getMarkDetailSuccess(RespMarkDetail markDetail);

        void getMarkDetailError(String result);

        void getAnchangListSuc(List<AnchangListBean> list);

        void getAnchangListError(String result);

        void getApartmentsSuc(List<MarkApartmentBean> list);

        void getApartmentsError(String result);

        /**
         * Banners arrive grouped in a map from String keys to lists of EstateBannerBean, rather
         * than as one flat list.
         */
        void getEstateBannerSuc(Map<String, List<EstateBannerBean>> map);

        void getEstateBannerError(String result);

        void getEstateTagLinkSuccess(List<RespEstateTagLink> listLinks);

        void getEstateTagLinkError(String result);

        void getEstateSimpleByIdSuc(EstateSimpleByIdBean estateSimpleByIdBean);

        void getEstateSimpleByIdError(String result);
    }

    interface MarkDetailPresenter extends BaseContract.BasePresenter<MarkDetailView> {

        void getMarkDetailDatas(int estateId);

        void getAnchangListReq(int estateId);

        void getApartmentsReq(int estateId);

        void getEstateBannerReq(int estateId);

        void getEstateTagLink(int estateId);

        void getEstateSimpleById(int estateId);


    }

}
