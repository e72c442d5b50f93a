/*
 * Loads the data for a marketing screen and builds the pages of a menu pager. The four request
 * methods each pass their arguments and mView.bindToLife() to the shared ApiPresenter singleton.
 * Each wires a MyCall whose onSuccess hands the unwrapped data to a matching view success method
 * and whose onError hands over only the exception's message. getMudllarPager works differently: it
 * builds RecyclerView pages on a new thread and delivers them through MyEventBus rather than
 * through the view. The four request methods dereference mView as soon as they are called, so a
 * view must be attached first.
 */
package com.zalnetia.wuye.view.presenter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.EntranceAdapter;
import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.bean.NationalMarketingAdvBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespMarkAdversList;
import com.zalnetia.wuye.model.response.RespMarkList;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.NationalMarketingFragmentContact;

import java.util.ArrayList;
import java.util.List;

public class NationalMarketingPresenter extends BasePresenter<NationalMarketingFragmentContact.NationalMarketingView> implements NationalMarketingFragmentContact.NationalMarketingPresenter {

    @Override
    public void getAdversListReq() {

        // The customer id is read from the bean info held by the ShopMallsManager singleton. The
        // city argument is a fixed literal rather than a parameter, so every call asks for the
        // same city's advert list.
        ApiPresenter.getInstance().getMarkAdversList(ShopMallsManager.getManager().getMeiTuanBeanInfo().getCustomId(),
                "郑州市", mView.bindToLife(),
                new MyCall<List<RespMarkAdversList>>() {
                    @Override
                    public void onSuccess(BaseResult<List<RespMarkAdversList>> result) {
                        mView.getAdversListSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getAdversListError(e.getMsg());
                    }
                });
    }

    @Override
    public void getMarkingData() {
        ApiPresenter.getInstance().getMarkList(mView.bindToLife(),
                new MyCall<RespMarkList>() {
                    @Override
                    public void onSuccess(BaseResult<RespMarkList> result) {
                        // Only the list inside RespMarkList reaches the view; any other field of
                        // the response data is dropped here.
                        mView.getMarkingSuccess(result.getData().getList());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getMarkingError(e.getMsg());
                    }
                });
    }

    @Override
    public void getNationalMarketingAdv() {
        ApiPresenter.getInstance().getNationalMarketingAdv(mView.bindToLife(),
                new MyCall<NationalMarketingAdvBean>() {
                    @Override
                    public void onSuccess(BaseResult<com.zalnetia.wuye.model.bean.NationalMarketingAdvBean> result) {
                        mView.getNationalMarketingAdvSuccess(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getNationalMarketingAdvError(e.getMsg());
                    }
                });
    }

    @Override
    public void getMudllarPager(Context context, ViewPager vp_shop_menu, List<HomeMenuInfo> menuDesignListBeans) {
        // The work runs on a plain new Thread, so this method returns before any page exists; the
        // pages reach the rest of the app only through the event posted at the end.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //初始化布局加载器
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                //求出ViewPager的页数
                int pagerCount = (int) Math.ceil((menuDesignListBeans.size() * 1.0) / 10);
                //创建一个集合装RecyclerView
                List<RecyclerView> recyclerViewList = new ArrayList<>();
                // pagerCount is the item count divided by 10, rounded up. For example, 23 items
                // give ceil(2.3) = 3 pages and 10 items give 1. An empty list gives 0, so the loop
                // is skipped and an empty list is still posted.
                for (int i = 0; i < pagerCount; i++) {
                    RecyclerView rv_home_entrance_vp = null;
                    // Inflating with vp_shop_menu as parent but attachToRoot false takes layout
                    // params from the pager without adding the page to it.
                    rv_home_entrance_vp = (RecyclerView) layoutInflater.inflate(R.layout.item_home_entrance_vp, vp_shop_menu, false);
                    // The column choice tests the size of the whole list, not of the page. Exactly
                    // 4 items give one page of 4 columns, while 3 or 14 items use 5 columns on
                    // every page.
                    if (menuDesignListBeans.size() == 4) {
                        rv_home_entrance_vp.setLayoutManager(new GridLayoutManager(context, 4));
                    } else {
                        rv_home_entrance_vp.setLayoutManager(new GridLayoutManager(context, 5));
                    }
                    // Each page's adapter gets the full list together with page index i and 10,
                    // the same per-page count used to compute pagerCount.
                    rv_home_entrance_vp.setAdapter(new EntranceAdapter(context, menuDesignListBeans, i, 10));
                    recyclerViewList.add(rv_home_entrance_vp);
                }
                // The finished pages leave this method only through MyEventBus, wrapped in an
                // Event with code 354.
                MyEventBus.sendEvent(new Event<>(354, recyclerViewList));
            }
        }).start();
    }

    @Override
    public void getUserGoldIncomeReq() {
        // The session string is read from UserSessionHolder at the moment the request is made, so
        // whichever session is current then is sent.
        ApiPresenter.getInstance().getUserGoldIncome(UserSessionHolder.getHolder().getSessionStr(), mView.bindToLife(), new MyCall<GetUserGoldIncomeBean>() {
            @Override
            public void onSuccess(BaseResult<GetUserGoldIncomeBean> result) {
                mView.getUserGoldIncomeSuccess(result.getData());
            }

            @Override
            public void onError(ResultException e) {
                mView.getUserGoldIncomeError(e.getMsg());
            }
        });
    }
}
