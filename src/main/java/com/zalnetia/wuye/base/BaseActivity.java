package com.zalnetia.wuye.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the newer screens: sets the layout, binds its views, attaches the presenter, then runs
 * initData() and initView(); registers on the event bus when the class is marked @BindEventBus, and
 * hears the pop-ups' events (MyEventBus) while it is in front.
 */
public abstract class BaseActivity<T extends BaseContract.BasePresenter> extends AppCompatActivity implements BaseContract.BaseView {

    protected T mPresenter;
    protected Activity mContext;
    /** Paging of the screen's list: the page to ask for next, its size, and whether more pages follow. */
    protected int currentPage = 1;
    protected int pageDataNum = 10;
    protected boolean isHasMoreDatas = true;
    private Unbinder unbinder;
    private ProgressDialog mLoadingDialog;
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getActivityLayoutId());
        unbinder = ButterKnife.bind(this);
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            MyEventBus.register(this);
        }
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
        initView();
    }

    protected abstract T initPresenter();

    protected abstract int getActivityLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onResume() {
        super.onResume();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            MyEventBus.registerFront(this);
        }
    }

    @Override
    protected void onPause() {
        MyEventBus.unregisterFront(this);
        super.onPause();
    }

    /** Called to load the screen again after a failure. */
    public void onRetry() {
    }

    /** Whether a user is logged in. */
    public boolean isHasUserInfo() {
        return UserManager.getManager().isHasUserInfo();
    }

    /** The bus's events, for screens marked @BindEventBus. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public <R> ObservableTransformer<R, R> bindToLife() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(true);
        hideLoading();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            MyEventBus.unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
