/*
 * Loads the home group activity list through ApiPresenter and hands it to the bound view. It
 * differs from its sibling presenters because a success with no data reaches the view as a null
 * list instead of being dereferenced.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.response.RespHomeGroup;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.HomeGroupContact;

public class HomeGroupPresenter extends BasePresenter<HomeGroupContact.HomeGroupView> implements HomeGroupContact.HomeGroupPresenter{
    @Override
    public void getGroupsDataReq(ReqHomepListBase reqHomepListBase) {
        ApiPresenter.getInstance().getHomeGroupList(reqHomepListBase,mView.bindToLife(), new MyCall<RespHomeGroup>() {
            @Override
            public void onSuccess(BaseResult<RespHomeGroup> result) {
                // A missing payload is still reported as a success, so getGroupsSuc must accept
                // null as well as a list.
                if(result.getData()==null){
                    mView.getGroupsSuc(null);
                }else{
                    mView.getGroupsSuc(result.getData().getActivityList());
                }
            }

            @Override
            public void onError(ResultException e) {
                mView.getGroupsError(e.getMsg());
            }
        });
    }
}
