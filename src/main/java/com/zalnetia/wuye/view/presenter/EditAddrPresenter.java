/*
 * Loads the region tree of provinces, their cities and each city's areas through ApiPresenter and
 * hands it to the view. It then flattens that tree on a background thread into per-province city
 * and area lists, which it publishes as a CityTransDataEvent on MyEventBus. It also sends add,
 * update and delete requests for a user address. Every request follows one path: call the
 * ApiPresenter singleton with mView.bindToLife() and a MyCall, whose onSuccess or onError forwards
 * the data or error message to the matching view method, so mView must be set before any call.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.MyArea;
import com.zalnetia.wuye.model.MyCity;
import com.zalnetia.wuye.model.ProvinceInfo;
import com.zalnetia.wuye.model.event.CityTransDataEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqAddAddress;
import com.zalnetia.wuye.model.response.RespAddAddress;
import com.zalnetia.wuye.model.response.RespRegionList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.EditAddrContact;

import java.util.ArrayList;
import java.util.List;

public class EditAddrPresenter extends BasePresenter<EditAddrContact.EditAddrView>
        implements EditAddrContact.EditAddrPresenter {


    @Override
    public void getAddrInfoReq() {
        // On success the view gets the raw province list first, and only then does initAddrData
        // start the asynchronous flattening; on failure only getAddrInfoError runs and no event is
        // sent.
        ApiPresenter.getInstance().getRegionList(mView.bindToLife(), new MyCall<RespRegionList>() {
            @Override
            public void onSuccess(BaseResult<RespRegionList> response) {
                mView.getAddrInfoSuc(response.getData().getList());
                initAddrData(response.getData().getList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getAddrInfoError(e.getMsg());
            }
        });
    }

    @Override
    public void initAddrData(final List<ProvinceInfo> provinceInfoList) {
        // Both outer lists are indexed like provinceInfoList, so cityList.get(i) and
        // areaList.get(i) describe province i; they are final so the worker thread can fill them.
        final List<List<MyCity>> cityList=new ArrayList<List<MyCity>>();
        final List<List<List<MyArea>>> areaList=new ArrayList<List<List<MyArea>>>();
        // The work runs off the calling thread, so nothing is returned here; the result leaves as
        // an event once both lists are complete.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for(ProvinceInfo provinceInfo:provinceInfoList){
                    List<MyCity> mycityList=new ArrayList<MyCity>();
                    List<List<MyArea>> myAreaList=new ArrayList<List<MyArea>>();
                    for(MyCity myCity:provinceInfo.getSub().getList()){
                        mycityList.add(myCity);
                        List<MyArea> tempAreaList=new ArrayList<MyArea>();
                        // A city with a null or empty area list still gets exactly one MyArea from
                        // getNewMyArea, which keeps areaList.get(i).get(j) aligned with city j.
                        // For example, a province with 3 cities, one of them without areas, yields
                        // 3 area lists, and the empty city's list holds a single entry.
                        if(myCity.getSub().getList()==null||myCity.getSub().getList().size()==0){
                            MyArea myArea=new MyArea();
                            myArea=myArea.getNewMyArea(0,"",3);
                            tempAreaList.add(myArea);
                        }else{
                            tempAreaList.addAll(myCity.getSub().getList());
                        }
                        myAreaList.add(tempAreaList);
                    }

                    cityList.add(mycityList);
                    areaList.add(myAreaList);
                }

                CityTransDataEvent cityTransDataEvent=new CityTransDataEvent();
                cityTransDataEvent.setProvinceInfos(provinceInfoList);
                cityTransDataEvent.setCitysInfo(cityList);
                cityTransDataEvent.setAreasInfo(areaList);
                // The event is sent only after the loop ends, so subscribers receive fully built
                // lists together with the original province list; the event code is 33.
                MyEventBus.sendEvent(new Event<CityTransDataEvent>(33,cityTransDataEvent));
            }
        }).start();
    }

    @Override
    public void addUserAddrReq(ReqAddAddress request) {
        ApiPresenter.getInstance().addUserAddress(request, mView.bindToLife(), new MyCall<RespAddAddress>() {
            @Override
            public void onSuccess(BaseResult<RespAddAddress> response) {
                mView.addUserAddrSuc(response.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.addUserAddrError(e.getMsg());
            }
        });
    }

    @Override
    public void updateUserAddrReq(ReqAddAddress request) {
        ApiPresenter.getInstance().updateUserAddress(request, mView.bindToLife(), new MyCall<RespAddAddress>() {
            @Override
            public void onSuccess(BaseResult<RespAddAddress> response) {
                mView.updateUserAddrSuc(response.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.updateUserAddrError(e.getMsg());
            }
        });
    }

    @Override
    public void deleteUserAddrReq(Integer id) {
        // The delete endpoint takes a RespAddAddress object, and only its address id is set here.
        RespAddAddress request=new RespAddAddress();
        request.setUserAddressId(id);
        ApiPresenter.getInstance().deleteUserAddress(request, mView.bindToLife(), new MyCall<String>() {
            @Override
            public void onSuccess(BaseResult<String> response) {
                mView.deleteUserAddrSuc();
            }

            @Override
            public void onError(ResultException e) {
                mView.deleteUserAddrError(e.getMsg());
            }
        });
    }
}
