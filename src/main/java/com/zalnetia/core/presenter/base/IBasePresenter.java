package com.zalnetia.core.presenter.base;

/**
 * A presenter bound to a screen's life: attached when the screen attaches it, detached when the
 * screen is destroyed.
 */
public interface IBasePresenter {
    void attachView(Object view);

    void detachView();
}
