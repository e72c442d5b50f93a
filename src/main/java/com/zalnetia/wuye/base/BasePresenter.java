/*
 * Base presenter whose mView is set by attachView and reset to null by detachView, so subclasses
 * must null-check it before use.
 */
package com.zalnetia.wuye.base;

/**
 * Holds the view between attachView and detachView.
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
    }
}
