/*
 * Backs an online sales screen. It requests marketing lists by region, recommended estates and the
 * user's task list, and it builds the pages of a menu pager. The three request methods go through
 * the ApiPresenter singleton with mView.bindToLife() and forward either the data or the error
 * message to paired view callbacks. getMudllarPager repeats the pager-building steps of
 * NationalMarketingPresenter but posts its result under event code 353 instead of 354.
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
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.model.bean.MarketingListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.OnlineSalesFragmentContact;

import java.util.ArrayList;
import java.util.List;

/* 线上销售
* */
public class OnlineSalesPresenter extends BasePresenter<OnlineSalesFragmentContact.OnlineSalesView> implements OnlineSalesFragmentContact.OnlineSalesPresenter {
    @Override
    public void getMarketingListReq(String regionCode) {
        // regionCode is passed through without checks, and the view gets the whole
        // MarketingListBean.
        ApiPresenter.getInstance().getMarketingList(regionCode,mView.bindToLife(),new MyCall<MarketingListBean>() {
                    @Override
                    public void onSuccess(BaseResult<MarketingListBean> result) {
                        mView.getMarketingListSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getMarketingListError(e.getMsg());
                    }
                });
    }

    @Override
    public void getMudllarPager(Context context, ViewPager vp_shop_menu, List<HomeMenuInfo> menuDesignListBeans) {
                // Building happens on a new Thread, so the caller gets nothing back; the pages
                // arrive later, and only as the event posted after the loop.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //初始化布局加载器
                        LayoutInflater layoutInflater = LayoutInflater.from(context);
                        //求出ViewPager的页数
                        int pagerCount = (int) Math.ceil((menuDesignListBeans.size() * 1.0) / 10);
                        //创建一个集合装RecyclerView
                        List<RecyclerView> recyclerViewList = new ArrayList<>();
                        // The page count is the item count over 10, rounded up. For example, 12
                        // items give 2 pages and 10 give 1. No items give 0 pages, and an empty
                        // list is still posted.
                        for (int i = 0; i < pagerCount; i++) {
                            RecyclerView rv_home_entrance_vp = null;
                            // attachToRoot is false, so the page borrows the pager's layout params
                            // but is not added to the pager here.
                            rv_home_entrance_vp = (RecyclerView) layoutInflater.inflate(R.layout.item_home_entrance_vp, vp_shop_menu, false);
                            // Exactly 4 items in total give a 4-column grid; any other total, such
                            // as 6 or 21, gives 5 columns on every page.
                            if(menuDesignListBeans.size()==4){
                                rv_home_entrance_vp.setLayoutManager(new GridLayoutManager(context, 4));
                            }else{
                                rv_home_entrance_vp.setLayoutManager(new GridLayoutManager(context, 5));
                            }
                            // Every adapter receives the complete item list plus its page index i
                            // and 10, matching the divisor used for the page count.
                            rv_home_entrance_vp.setAdapter(new EntranceAdapter(context,
                                    menuDesignListBeans, i, 10));
                            recyclerViewList.add(rv_home_entrance_vp);
                        }
                        // The pages go out in an Event with code 353 on MyEventBus; this is the
                        // only way the built list leaves the method.
                        MyEventBus.sendEvent(new Event<>(353, recyclerViewList));
                    }
                }).start();
    }

    @Override
    public void getRecommendPropertyReq(int pageNum, int pageSize, String cityCode, String strSort) {
        // pageNum, pageSize, cityCode and strSort are forwarded unchanged, and the view receives
        // the list of EstateListBean.
        ApiPresenter.getInstance().getEstateList(pageNum, pageSize, cityCode, strSort,mView.bindToLife(), new MyCall<List<EstateListBean>>() {
                    @Override
                    public void onSuccess(BaseResult<List<EstateListBean>> result) {
                        mView.getRecommendPropertySuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getRecommendPropertyError(e.getMsg());
                    }
                });
    }

    @Override
    public void getTaskCenterReq() {
        // The session string is taken from UserSessionHolder when the request starts, so the task
        // list belongs to whichever session is current at that moment.
        ApiPresenter.getInstance().getTaskList(UserSessionHolder.getHolder().getSessionStr(),mView.bindToLife(), new MyCall<GetTaskListBean>() {
                    @Override
                    public void onSuccess(BaseResult<GetTaskListBean> result) {
                        mView.getTaskCenterSuc(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getTaskCenterError(e.getMsg());
                    }
                });
    }
}
