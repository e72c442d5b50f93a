/*
 * Presenter for the goods-by-type screen: it loads coupon types and the coupons of a type through
 * ApiPresenter and reports them to the bound view. getTypeIndex finds where a type id sits in an
 * already-loaded type list. It reports the position on MyEventBus with code 53 instead of through
 * the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.HomeCouponTypes;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.response.RespHomeCouponList;
import com.zalnetia.wuye.model.response.RespHomeCouponType;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.HomeTypeGoodsContract;

import java.util.List;

public class HomeTypeGoodsPresenter extends BasePresenter<HomeTypeGoodsContract.HomeTypeGoodsView> implements HomeTypeGoodsContract.HomeTypeGoodsPresenter{
    @Override
    public void getCouponTypesReq(ReqHomepListBase reqHomepListBase) {
        ApiPresenter.getInstance().getGroupTypesList(reqHomepListBase,mView.bindToLife(), new MyCall<RespHomeCouponType>() {
            @Override
            public void onSuccess(BaseResult<RespHomeCouponType> result) {
                mView.getCouponTypesSuc(result.getData().getList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getCouponTypesError(e.getMsg());
            }
        });
    }

    @Override
    public void getGoodsOfType(ReqHomeCouponList reqHomeCouponList) {
        ApiPresenter.getInstance().getHomeCouponList(reqHomeCouponList,mView.bindToLife(), new MyCall<RespHomeCouponList>() {
            @Override
            public void onSuccess(BaseResult<RespHomeCouponList> result) {
                mView.getGoodsOfTypeSuccess(result.getData().getCouponList(),result.getData().getCouponCount());
            }

            @Override
            public void onError(ResultException e) {
                mView.getGoodsOfTypeError(e.getMsg());
            }
        });
    }

    /**
     * Runs the scan on a new thread, so the position arrives later as an event, never as a return
     * value.
     */
    @Override
    public void getTypeIndex(final List<HomeCouponTypes> list, final int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).getId()==type){
                        // Only the first matching id is reported, and the position is one-based:
                        // for ids [7, 3, 9] and type 3, i is 1, so 2 is sent. If no id matches, no
                        // event is posted.
                        MyEventBus.sendEvent(new Event<>(53,i+1));
                        break;
                    }
                }
            }
        }).start();
    }
}
