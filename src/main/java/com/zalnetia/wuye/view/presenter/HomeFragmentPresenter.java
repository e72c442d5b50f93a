/*
 * Home screen presenter that sends each request through the ApiPresenter singleton and passes the
 * result data, or the error message, to the matching callback on mView. Every network call passes
 * mView.bindToLife() together with a MyCall callback, and mView is dereferenced, so it must be
 * attached before any method runs. getMudllarPager does no network work: it builds the
 * entrance-menu pages on a new thread and posts them on MyEventBus instead of calling the view.
 * The two sign-in calls read the session string from UserSessionHolder each time they are made, so
 * they use whatever session is current.
 */
package com.zalnetia.wuye.view.presenter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.EntranceAdapter;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.HomeCouponTypes;
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.model.response.GetSignInConfigInfo;
import com.zalnetia.wuye.model.response.RespHomeCouponList;
import com.zalnetia.wuye.model.response.RespHomeCouponType;
import com.zalnetia.wuye.model.response.RespHomeData;
import com.zalnetia.wuye.model.response.RespQueryAppPushData;
import com.zalnetia.wuye.model.response.RespShopMalls;
import com.zalnetia.wuye.model.response.SignInBean;
import com.zalnetia.wuye.model.response.UpdateAPPInfo;
import com.zalnetia.wuye.model.response.UserSignInInfo;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.HomeFragmentContact;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContact.HomeView> implements HomeFragmentContact.HomePresenter{
    @Override
    public void getShopMallReq() {
        ApiPresenter.getInstance().getShopMalls(mView.bindToLife(), new MyCall<RespShopMalls>() {
            @Override
            public void onSuccess(BaseResult<RespShopMalls> result) {
                // Assumes the success payload is non-null and passes its inner list to the view
                // unchanged.
                mView.getShopMallSuc(result.getData().getList());
            }

            @Override
            public void onError(ResultException e) {
                mView.getShopMallError(e.getMsg());
            }
        });
    }

    @Override
    public void getHomeDataReq() {
        ApiPresenter.getInstance().getHomeData(mView.bindToLife(), new MyCall<RespHomeData>() {
            @Override
            public void onSuccess(BaseResult<RespHomeData> result) {
                mView.getHomeDataSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getHomeDataError(e.getMsg());
            }
        });
    }

    /**
     * Makes the same getHomeData call and reports through the same two view callbacks as
     * getHomeDataReq, so the view cannot tell a refresh from a first load by its callbacks.
     */
    @Override
    public void getRefreshHomeDataReq() {
        ApiPresenter.getInstance().getHomeData(mView.bindToLife(), new MyCall<RespHomeData>() {
            @Override
            public void onSuccess(BaseResult<RespHomeData> result) {
                mView.getHomeDataSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getHomeDataError(e.getMsg());
            }
        });
    }

    /**
     * Splits the menu entries into pages of ten and builds one grid RecyclerView per page. The
     * views are delivered through an event bus, not through a return value, so the receiver must
     * subscribe to event code 19 to get them.
     */
    @Override
    public void getMudllarPager(final Context context, final ViewPager vp_entrance, final List<HomeMenuInfo> homeMenuInfoList) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //创建view
                LayoutInflater inflater = LayoutInflater.from(context);
                double emtrancelistsize = homeMenuInfoList.size();
                // Page count rounds up, so a partial last page still gets its own view: 23 entries
                // give 2.3, which becomes 3 pages, and 10 entries give exactly 1. An empty list
                // gives 0 pages.
                int ceil = (int) Math.ceil(emtrancelistsize * 1.0 / 10);
                List<View> views = new ArrayList<>();
                for (int i = 0; i < ceil; i++) {
                    // Inflated with vp_entrance as the layout parent but not attached, which
                    // leaves the receiver to add each page to the pager itself.
                    RecyclerView recycler_entrance = (RecyclerView) inflater.inflate(R.layout.item_home_entrance_vp, vp_entrance, false);
                    // Tests the size of the whole list, not the size of this page. Exactly 4
                    // entries give a 4-column grid, and any other count, such as 3, 10 or 23,
                    // gives 5 columns.
                    if(homeMenuInfoList.size()==4){
                        recycler_entrance.setLayoutManager(new GridLayoutManager(context, 4));
                    }else{
                        recycler_entrance.setLayoutManager(new GridLayoutManager(context, 5));
                    }
                    //创建adapter
                    recycler_entrance.setAdapter(new EntranceAdapter(context, homeMenuInfoList, i, 10));
                    // Each page's adapter gets the full list, its page index i and the same page
                    // size of 10 used in the ceil division, so the adapter can choose its own
                    // slice.
                    views.add(recycler_entrance);
                }
                // Posted even when there are zero pages, so the receiver gets an empty list rather
                // than no event.
                MyEventBus.sendEvent(new Event<>(19, views));
            }
        }).start();
    }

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
                // The coupon list and the total count are passed as separate arguments, and the
                // count comes from the server rather than from the list size.
                mView.getGoodsOfTypeSuccess(result.getData().getCouponList(),result.getData().getCouponCount());
            }

            @Override
            public void onError(ResultException e) {
                mView.getGoodsOfTypeError(e.getMsg());
            }
        });
    }

    @Override
    public void getTypeIndex(final List<HomeCouponTypes> list, final int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).getId()==type){
                        break;
                    }
                }

            }
        }).start();
    }


    @Override
    public void getUpdateApp() {
        ApiPresenter.getInstance().getUpdateAPPInfo(1, mView.bindToLife(), new MyCall<UpdateAPPInfo>() {
            @Override
            public void onSuccess(BaseResult<UpdateAPPInfo> result) {
                mView.toUpdateResponse(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getGoodsOfTypeError(e.getMsg());
            }
        });
    }

    @Override
    public void getqueryAppPushPresenter() {
        ApiPresenter.getInstance().queryAppPush(mView.bindToLife(), new MyCall<RespQueryAppPushData>() {
            @Override
            public void onSuccess(BaseResult<RespQueryAppPushData> result) {
                mView.getqueryAppPushSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getqueryAppPushError(e.getMsg());
            }
        });
    }

    @Override
    public void getSignInConfigReq() {
        ApiPresenter.getInstance().getSignInConfig(mView.bindToLife(), new MyCall<GetSignInConfigInfo>() {
            @Override
            public void onSuccess(BaseResult<GetSignInConfigInfo> result) {
                mView.getSignInConfigSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getSignInConfigError(e.getMsg());
            }
        });
    }

    @Override
    public void getUserSignInReq() {
        // The session string is read at call time, so a request made before login or after logout
        // sends whatever session the holder has then.
        ApiPresenter.getInstance().getUserSignIn(UserSessionHolder.getHolder().getSessionStr(),mView.bindToLife(), new MyCall<UserSignInInfo>() {
            @Override
            public void onSuccess(BaseResult<UserSignInInfo> result) {
                mView.getUserSignInSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserSignInError(e.getMsg());
            }
        });
    }

    @Override
    public void getSignInReq() {
        // Uses the same session lookup as getUserSignInReq but calls the getSignIn endpoint and
        // returns a SignInBean to a separate pair of view callbacks.
        ApiPresenter.getInstance().getSignIn(UserSessionHolder.getHolder().getSessionStr(),mView.bindToLife(), new MyCall<SignInBean>() {
            @Override
            public void onSuccess(BaseResult<SignInBean> result) {
                mView.getSignInSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getSignInError(e.getMsg());
            }
        });
    }
}
