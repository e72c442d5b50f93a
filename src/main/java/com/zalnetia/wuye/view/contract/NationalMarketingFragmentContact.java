/*
 * Gathers the marketing fragment's calls: marking data, user gold income, marketing ads and the
 * advert list. Each has a success and an error callback on the view. getMudllarPager is different:
 * it takes a Context, a ViewPager and a list of HomeMenuInfo, and has no matching view callback.
 */
package com.zalnetia.wuye.view.contract;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.zalnetia.wuye.base.BaseContract;
import com.zalnetia.wuye.model.GetUserGoldIncomeBean;
import com.zalnetia.wuye.model.HomeMenuInfo;
import com.zalnetia.wuye.model.bean.NationalMarketingAdvBean;
import com.zalnetia.wuye.model.response.RespMarkAdversList;
import com.zalnetia.wuye.model.response.RespMarkList;

import java.util.List;

public interface NationalMarketingFragmentContact {

    interface   NationalMarketingView extends BaseContract.BaseView{
        /**
         * Same callback pair as MarkingContact's view, receiving the nested RespMarkList.MarkList
         * type.
         */
        void getMarkingSuccess(RespMarkList.MarkList markList);
        void getMarkingError(String msg);
        void getUserGoldIncomeSuccess(GetUserGoldIncomeBean b);
        void getUserGoldIncomeError(String msg);
        void getNationalMarketingAdvSuccess(NationalMarketingAdvBean b);
        void getNationalMarketingAdvError(String msg);
        /** 获取广告列表 */
         void getAdversListSuc(List<RespMarkAdversList> adversList);
         void getAdversListError(String msg);
    }

    interface   NationalMarketingPresenter extends BaseContract.BasePresenter<NationalMarketingView>{
        void getMarkingData();
        void getMudllarPager(Context context, ViewPager viewPager, List<HomeMenuInfo> homeSmalModuleInfos);
        void getUserGoldIncomeReq();
        void getNationalMarketingAdv();
        /** 获取广告列表 */
        void getAdversListReq();
    }
}
