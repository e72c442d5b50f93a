/*
 * Fetches fan info and visit-address entries for a phone number through ApiPresenter and reports
 * each outcome to the view, routing a null payload, or for the address list an empty one, to the
 * error callback. getVisiteUrlOfTypeSuc then searches an already fetched address list on a
 * background thread. It publishes the entry of the requested type on MyEventBus instead of calling
 * the view.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMyFansInfo;
import com.zalnetia.wuye.model.response.RespVisiteAddrInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.FaceVisiteContact;

import java.util.List;

public class FaceVisitePresenter extends BasePresenter<FaceVisiteContact.FaceVisiteView>
    implements FaceVisiteContact.FaceVisitePresenter{


    @Override
    public void getFansInfoReq(String phone) {
        ApiPresenter.getInstance().getFansInfo(phone, mView.bindToLife(), new MyCall<RespMyFansInfo>() {
            @Override
            public void onSuccess(BaseResult<RespMyFansInfo> response) {
                // A successful response whose data is null still goes to getFansInfoError, with a
                // fixed message.
                if(response.getData()!=null){
                    mView.getFansInfoSu(response.getData());
                }else{
                    mView.getFansInfoError("暂时没有数据哦");
                }

            }

            @Override
            public void onError(ResultException e) {
                mView.getFansInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getVisiteAddrInfoReq(String phone) {
        ApiPresenter.getInstance().getVisiteAddrInfo(phone,mView.bindToLife(),new MyCall<List<RespVisiteAddrInfo>>(){
            @Override
            public void onSuccess(BaseResult<List<RespVisiteAddrInfo>> response) {
                // Null and empty lists both go to the error callback with a fixed message, so
                // getVisiteAddrInfoSuc only ever receives at least one entry.
                if(response.getData()!=null&&response.getData().size()>0){
                    mView.getVisiteAddrInfoSuc(response.getData());
                }else{
                    mView.getVisiteAddrInfoError("网络出错啦");
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.getVisiteAddrInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void getVisiteUrlOfTypeSuc(final List<RespVisiteAddrInfo> data, final int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RespVisiteAddrInfo targetVisiteInfo=null;
                // The loop has no break, so the last entry of the requested type wins; for types
                // [1, 2, 1] and type 1 the third entry is chosen. With no match the event carries
                // null.
                for(RespVisiteAddrInfo visiteAddrInfo:data){
                    if(visiteAddrInfo.getType().intValue()==type){
                        targetVisiteInfo=visiteAddrInfo;
                    }
                }
                // The result leaves through the event bus with code 120 because this code runs on
                // a worker thread.
                MyEventBus.sendEvent(new Event<RespVisiteAddrInfo>(120,targetVisiteInfo));
            }
        }).start();
    }
}
