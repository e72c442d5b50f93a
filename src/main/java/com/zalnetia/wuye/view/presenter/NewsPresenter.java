/*
 * Fetches one page of head-news items and reports the outcome to the news view. getInformationData
 * forwards pageNum and pageSize unchanged, with mView.bindToLife(), to ApiPresenter. On success
 * the view receives the whole RespHeadNews data; on failure it receives only the error's message
 * string.
 */
package com.zalnetia.wuye.view.presenter;

import com.zalnetia.wuye.base.BasePresenter;
import com.zalnetia.wuye.base.BaseResult;
import com.zalnetia.wuye.model.response.RespHeadNews;
import com.zalnetia.wuye.net.MyCall;
import com.zalnetia.wuye.net.http.ApiPresenter;
import com.zalnetia.wuye.net.http.ResultException;
import com.zalnetia.wuye.view.contract.NewsContact;

public class NewsPresenter extends BasePresenter<NewsContact.NewsView> implements NewsContact.NewsPresenter {

    @Override
    public void getInformationData(int pageNum, int pageSize) {
        ApiPresenter.getInstance().getHeadNewsList(pageNum, pageSize, mView.bindToLife(),
                new MyCall<RespHeadNews>() {
                    @Override
                    public void onSuccess(BaseResult<RespHeadNews> result) {
                        mView.getInformationSuccess(result.getData());
                    }

                    @Override
                    public void onError(ResultException e) {
                        mView.getInformationError(e.getMsg());
                    }
                });
    }
}
