/*
 * Loads the user's topic lists and sends a comment reply through ApiClient, handing results to
 * whichever view is attached. The four list loads differ only in endpoint and item class, and all
 * run through loadPage, whose success goes to deliver. deliver picks the fragment's onPageLoaded
 * by testing the view's runtime type. The view is held as a plain Object, so after detachView sets
 * it to null every instanceof test fails and no callback reaches a screen.
 */
package com.zalnetia.wuye.presenter.topic.impl;

import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.topic.MyTopicOther;
import com.zalnetia.wuye.entity.topic.MyTopicRelease;
import com.zalnetia.wuye.event.ReplyEvent;
import com.zalnetia.wuye.fragment.BaseRefreshFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfPartakeFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfPraiseFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfReleaseFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfReplyFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's topics: those he published, joined, praised and replied to, a page at a time for the
 * "my topics" tabs, and his reply (with images) to a comment.
 */
public class TopicData {
    /**
     * Any object may be attached, but only BaseRefreshFragment, BaseActivity and the four topic
     * fragment types get answers.
     */
    private Object view;

    public void attachView(Object view) {
        this.view = view;
    }

    /**
     * Same as attachView.
     */
    public void attach(Object view) {
        attachView(view);
    }

    public void detachView() {
        view = null;
    }

    public void loadReleaseTopics(PageEntity pageEntity) {
        // Published topics are read as MyTopicRelease, while the other three lists use
        // MyTopicOther.
        loadPage(ApiEndpoints.listMyTopic, MyTopicRelease.class, pageEntity);
    }

    public void loadPartakeTopics(PageEntity pageEntity) {
        loadPage(ApiEndpoints.listPartakeTopic, MyTopicOther.class, pageEntity);
    }

    public void loadPraiseTopics(PageEntity pageEntity) {
        loadPage(ApiEndpoints.listPraiseTopic, MyTopicOther.class, pageEntity);
    }

    public void loadReplyTopics(PageEntity pageEntity) {
        loadPage(ApiEndpoints.listReplyTopic, MyTopicOther.class, pageEntity);
    }

    private void loadPage(ApiEndpoints endpoint, final Class itemClass, PageEntity pageEntity) {
        Map<String, String> params = new HashMap<>();
        // Only paging keys are sent, so the endpoint alone tells the four lists apart.
        pageEntity.appendPageParams(params);
        ApiClient.requestPage(endpoint, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return itemClass;
            }
        }, true, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                deliver((List) responseData.getTarget());
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                // Failures reach only a bound BaseRefreshFragment, and any other attached view
                // gets no error.
                if (view instanceof BaseRefreshFragment && ((BaseRefreshFragment) view).isBinded()) {
                    ((BaseRefreshFragment) view).onPageError(error, msg);
                }
            }
        });
    }

    private void deliver(List list) {
        // A BaseRefreshFragment that is no longer bound gets nothing. A view of another type skips
        // this test and goes on to the type checks below.
        if (view instanceof BaseRefreshFragment && !((BaseRefreshFragment) view).isBinded()) {
            return;
        }
        // The first matching type wins, and a view of none of the four types receives no page.
        if (view instanceof TopicOfReleaseFragment) {
            ((TopicOfReleaseFragment) view).onPageLoaded(list);
        } else if (view instanceof TopicOfPartakeFragment) {
            ((TopicOfPartakeFragment) view).onPageLoaded(list);
        } else if (view instanceof TopicOfPraiseFragment) {
            ((TopicOfPraiseFragment) view).onPageLoaded(list);
        } else if (view instanceof TopicOfReplyFragment) {
            ((TopicOfReplyFragment) view).onPageLoaded(list);
        }
    }

    /** Replies to a comment with the images chosen (their ids); the replied list then reloads. */
    public void replyWithImages(PageEntity pageEntity, String commentId, String imageIds) {
        Map<String, String> params = new HashMap<>();
        // The reply is sent as a comment with objType "6" on the comment id, and the image ids go
        // in as its content text.
        params.put("objType", "6");
        params.put("objId", commentId);
        params.put("content", imageIds);
        ApiClient.request(ApiEndpoints.saveComment, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return Object.class;
            }
        }, true, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (view instanceof BaseActivity && ((BaseActivity) view).isBinded()) {
                    ((BaseActivity) view).showToast("回复成功");
                }
                // Posted whether or not a screen is still attached, so ReplyEvent listeners hear
                // of the reply even after the replying screen has been detached.
                EventBus.getInstance().post(new ReplyEvent());
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                // The server's message is toasted only on a bound BaseActivity.
                if (view instanceof BaseActivity && ((BaseActivity) view).isBinded()) {
                    ((BaseActivity) view).showToast(msg);
                }
            }
        });
    }
}
