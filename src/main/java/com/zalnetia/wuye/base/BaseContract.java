package com.zalnetia.wuye.base;

import io.reactivex.ObservableTransformer;

/**
 * The MVP pair every newer screen implements: a view the presenter reports to, and a presenter the
 * view calls.
 */
public interface BaseContract {

    interface BasePresenter<T extends BaseContract.BaseView> {

        void attachView(T view);

        void detachView();
    }

    interface BaseView {

        void showLoading();

        void hideLoading();

        /** Ends a request's stream when the screen is destroyed, so no answer reaches a dead view. */
        <T> ObservableTransformer<T, T> bindToLife();
    }
}
