/*
 * Declares the online-sales fragment's calls: task centre, recommended properties, and a marketing
 * list by region code. Each has success and error callbacks on the view. getMudllarPager takes a
 * Context, a ViewPager and HomeMenuInfo items, and has no matching view callback.
 */
package com.zalnetia.wuye.view.contract;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.GetTaskListBean;
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.model.bean.MarketingListBean;

import java.util.List;

public interface OnlineSalesFragmentContact {

    interface OnlineSalesView extends BaseContract.BaseView {
        void getTaskCenterSuc(GetTaskListBean getTaskListBeen);
        void getTaskCenterError(String msg);

        void getRecommendPropertySuc(List<EstateListBean> listData);
        void getRecommendPropertyError(String msg);
        /**
         * 获取在线营销成功
         */
        void getMarketingListSuc(MarketingListBean marketingListBean);
        /**
         * 获取在线营销失败
         */
        void getMarketingListError(String msg);
    }

    interface OnlineSalesPresenter extends BaseContract.BasePresenter<OnlineSalesView> {
        void getTaskCenterReq();

        /**
         * Paging comes first, then latitude and longitude as strings rather than numbers, in that
         * order.
         */
        void getRecommendPropertyReq(int page,int pagesize,String latitud,String longitude);

        void getMudllarPager(Context context, ViewPager viewPager, List<HomeMenuInfo> homeSmalModuleInfos) ;

        void getMarketingListReq(String regionCode);

    }

}
