package com.zalnetia.wuye.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Base of the newer tabs and pages: inflates the layout, binds its views, attaches the presenter,
 * then runs initData() and initView(view, state); registers on the event bus when the class is
 * marked @BindEventBus, and hears the pop-ups' events (MyEventBus) while it is in front.
 */
public abstract class BaseFragment<T extends BaseContract.BasePresenter> extends Fragment implements BaseContract.BaseView {

    protected T mPresenter;
    protected Context mContext;
    /** Paging of the screen's list: the page to ask for next, its size, and whether more pages follow. */
    protected int currentPage = 1;
    protected int pageDataNum = 10;
    protected boolean isHasMoreDatas = true;
    protected Activity mActivity;
    protected View mRootView;
    private Unbinder unbinder;
    private ProgressDialog mLoadingDialog;
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        destroyed.onNext(false);
        mRootView = inflater.inflate(getFragmentLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            MyEventBus.register(this);
        }
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
        initView(view, savedInstanceState);
    }

    protected abstract int getFragmentLayoutId();

    protected abstract T initPresenter();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            MyEventBus.registerFront(this);
        }
    }

    @Override
    public void onPause() {
        MyEventBus.unregisterFront(this);
        super.onPause();
    }

    /** Called to load the page again after a failure. */
    public void onRetry() {
    }

    /** The footer a list shows while its next page loads. */
    protected View createFooderView(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    /** Whether a user is logged in. */
    public boolean isHasUserInfo() {
        return UserManager.getManager().isHasUserInfo();
    }

    /** The bus's events, for pages marked @BindEventBus. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
    }

    @Override
    public void showLoading() {
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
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
        return upstream -> upstream.takeUntil(destroyed.filter(isDestroyed -> isDestroyed));
    }

    @Override
    public void onDestroyView() {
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
        super.onDestroyView();
    }
}
