/*
 * Lists the user's selected rooms in a paged, pull-to-refresh list, and each row's action depends
 * on its status: paying the earnest money, creating a contract or viewing a contract. initView
 * requests the first page, and the presenter answers through projectUserRoomListSuc or
 * projectUserRoomListError, which update estateUserSuiteListData and currentPage; onRefresh and
 * onLoadMore send the later requests. Contract signing takes two requests: createContractSuc asks
 * for a signing page URL, and contractPageUrlSuc opens it in MenuActActivity. The tapped row is
 * kept in estateUserSuiteList so that event-bus payment results can pass it on to
 * PayResultActivity. When the screen is launched with backConfirmationRoom "1", a popup shows the
 * payment deadline taken from expireAt.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.MyChoiceRoomAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.EstatecreateContractBean;
import com.zalnetia.wuye.model.bean.ProjectUserRoomCreateBean;
import com.zalnetia.wuye.model.bean.QueryListBean;
import com.zalnetia.wuye.model.bean.VEntity;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.MyChoiceRoomDetailsContact;
import com.zalnetia.wuye.view.presenter.MyChoiceRoomDetailsPresenter;
import com.zalnetia.wuye.weight.CommonPayTypePopup;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的选房界面
 */
@BindEventBus
public class MyChoiceRoomDetailsActivity extends BaseActivity<MyChoiceRoomDetailsContact.MyChoiceRoomDetailsPresenter> implements MyChoiceRoomDetailsContact.MyChoiceRoomDetailsView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    /**
     * These views are assigned by MyChoiceRoomDetailsActivity_ViewBinding through
     * findRequiredViewAsType, so they cannot be private, and unbind sets them back to null.
     */
    @BindView(R.id.rv_choice_room_list)
    RecyclerView rvChoiceRoomList;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;

    private MyChoiceRoomAdapter myChoiceRoomAdapter;
    /**
     * Built again each time showPayTypePopup runs.
     */
    private CustomPopWindow mPayTypePopup;
    /**
     * The row tapped last. The pay popup, the contract requests and the PayResultActivity extras
     * all read it, so it stays null until a row is tapped.
     */
    private ProjectUserRoomCreateBean estateUserSuiteList;
    /**
     * Intent extra. Only the exact value "1" makes projectUserRoomListSuc show the deadline popup.
     */
    private String backConfirmationRoom;
    /**
     * Rows gathered from every loaded page. It is cleared for page 1 and on refresh, and appended
     * to for later pages.
     */
    private List<ProjectUserRoomCreateBean> estateUserSuiteListData;
    /**
     * Deadline popup, built by initPopup the first time it is needed and reused after that.
     */
    private CustomPopWindow mCustomPopWindow;

    //过期时间
    private String expireAt;
    /**
     * onRefresh and the first showing set this to 1, so the payment-deadline popup appears at most
     * once, before the first pull to refresh.
     */
    private int isShowPop = 0;

    @Override
    protected MyChoiceRoomDetailsContact.MyChoiceRoomDetailsPresenter initPresenter() {
        return new MyChoiceRoomDetailsPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_choice_room;
    }

    @Override
    protected void initView() {
        // The first page is requested with the inherited currentPage and pageDataNum. The same
        // request shape is used by onRefresh and onLoadMore.
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        QueryListBean queryListBean = new QueryListBean();
        queryListBean.setPage(currentPage);
        queryListBean.setSize(pageDataNum);
        mPresenter.projectUserRoomListReq(queryListBean);
        initMyTitle();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with an empty list, and projectUserRoomListSuc fills it later through
        // setNewData.
        myChoiceRoomAdapter = new MyChoiceRoomAdapter(R.layout.activity_mychoice_room_details, new ArrayList<ProjectUserRoomCreateBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvChoiceRoomList.setLayoutManager(linearLayoutManager);
        rvChoiceRoomList.setAdapter(myChoiceRoomAdapter);
        myChoiceRoomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //item点击
                List<ProjectUserRoomCreateBean> data = adapter.getData();
                estateUserSuiteList = data.get(position);
                // Status 0 opens the earnest-money pay popup, 1 starts contract creation and 2
                // requests the contract view URL. Any other status does nothing.
                switch (estateUserSuiteList.getUserRoomStatus()) {
                    case 0:
                        showPayTypePopup();
                        break;
                    case 1:
                        mPresenter.createContractReq(estateUserSuiteList.getUserRoomId());
                        break;
                    case 2:
                        mPresenter.contractViewUrlReq(estateUserSuiteList.getUserRoomId());
                        break;
                }

            }
        });
    }


    @Override
    protected void initData() {
        estateUserSuiteListData = new ArrayList<>();
        // Both extras may be absent and so be null. The "1".equals check in projectUserRoomListSuc
        // tolerates a null value.
        backConfirmationRoom = getIntent().getStringExtra("backConfirmationRoom");
        expireAt = getIntent().getStringExtra("expireAt");
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("我的选房");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showPayTypePopup() {

        // The popup shows the tapped row's earnest money. Its pay button shows loading and
        // requests an order for that room, with empty strings as the first and third arguments;
        // createOrderError or onEventBusCome hides the loading again.
        mPayTypePopup = new CommonPayTypePopup(this)
                .setTotalPrice(estateUserSuiteList.getEarnestMoney())
                .setPayOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        mPresenter.createOrderReq("", estateUserSuiteList.getUserRoomId(), "");
                    }
                }).create();

        mPayTypePopup.showAsDropDown(mNaviTitle);
    }


    /**
     * 我的选房列表
     */

    @Override
    public void projectUserRoomListSuc(List<ProjectUserRoomCreateBean> list) {

        // Both indicators are stopped, because this callback serves pull-to-refresh and load-more
        // alike.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The list is cleared only for the first page, so later pages are appended to the shown
        // data.
        if (currentPage == 1) {
            estateUserSuiteListData.clear();
        }
        // currentPage advances after every successful response, even an empty one, so the next
        // onLoadMore asks for the following page. For example, with pageDataNum 10, page 1 returns
        // 10 rows and currentPage becomes 2; page 2 then returns 4 rows, which sets isHasMoreDatas
        // to false.
        currentPage++;
        if (list != null) {
            if (list.size() < pageDataNum) {
                isHasMoreDatas = false;
            }
            estateUserSuiteListData.addAll(list);
            // Paging also stops when all rows loaded so far fill less than one page.
            if (estateUserSuiteListData.size() < pageDataNum) {
                isHasMoreDatas = false;
            }
            myChoiceRoomAdapter.setNewData(estateUserSuiteListData);
        }

        // The no-data view is shown whenever nothing has been gathered, including when the
        // response list was null.
        if (estateUserSuiteListData == null || estateUserSuiteListData.size() == 0) {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        }

        //首次加载且需要时提示支付期限
        if("1".equals(backConfirmationRoom)&& isShowPop!=1){
            // The popup is built lazily, and the same instance is shown again if the condition
            // holds once more.
            if (mCustomPopWindow==null) {
                initPopup();
            }
            mCustomPopWindow.showAsDropDown(mNaviTitle);
            isShowPop = 1;
        }
        hideLoading();

    }

    @Override
    public void projectUserRoomListError(String error) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(error);
    }


    @Override
    public void createOrderError(String error) {
        hideLoading();
        ToastUtils.showShort(error);
    }

    @Override
    public void createContractSuc(EstatecreateContractBean estatecreateContractBean) {
        // The created contract's mobile number, sign contract id and room id go into the signing
        // page URL request.
        mPresenter.contractPageUrlReq("https://m.jd.com/", estatecreateContractBean.getMobile(), estatecreateContractBean.getSignContractId(), estatecreateContractBean.getUserRoomId());
    }

    @Override
    public void createContractError(String error) {
        ToastUtils.showShort(error);
    }


    @Override
    public void contractPageUrlSuc(VEntity vEntity) {
        // The signing page is opened with type "7". The view-only page in contractViewUrlSuc
        // passes only the URL.
        Intent intent = new Intent(MyChoiceRoomDetailsActivity.this, MenuActActivity.class);

        intent.putExtra("url", vEntity.getV());
        intent.putExtra("type", "7");

        startActivity(intent);
    }

    @Override
    public void contractPageUrlError(String error) {
        hideLoading();
        ToastUtils.showShort(error);
    }

    @Override
    public void contractViewUrlSuc(VEntity vEntity) {
        Intent intent = new Intent(MyChoiceRoomDetailsActivity.this, MenuActActivity.class);

        intent.putExtra("url", vEntity.getV());
        startActivity(intent);
    }

    @Override
    public void contractViewUrlError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * 初始化popupWindow
     */
    private void initPopup() {
        // expireAt is joined into the message exactly as it came from the intent.
        mCustomPopWindow = new CommonTipPopup(this)
                .setTitleVisible(false)
                .setConfrim("确定")
                .setContent("房源已锁定,请在" + expireAt + "前完成支付,超时则视为放弃")
                .setLeftIsVisible(false)
                .setConfrimColor(R.color.titleColor_33)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                }).create();
    }


    @Override
    public void onEventBusCome(Event event) {
        // Event codes 40, 41 and 48 open PayResultActivity with type 7 and results 0, 1 and 2,
        // pass along the tapped row, and close this screen. Any other code only hides the loading.
        Intent mainIntent = new Intent(MyChoiceRoomDetailsActivity.this, PayResultActivity.class);
        mainIntent.putExtra("type", 7);
        hideLoading();
        int code = event.getCode();
        switch (code) {
            case 40:
                mainIntent.putExtra("result", 0);
                mainIntent.putExtra("estateUserSuiteBean", estateUserSuiteList);
                startActivity(mainIntent);
                finish();
                break;
            case 41:
                mainIntent.putExtra("result", 1);
                mainIntent.putExtra("estateUserSuiteBean", estateUserSuiteList);
                startActivity(mainIntent);
                finish();
                break;
            case 48:
                mainIntent.putExtra("result", 2);
                mainIntent.putExtra("estateUserSuiteBean", estateUserSuiteList);
                startActivity(mainIntent);
                finish();
                break;
        }
    }

    @Override
    public void onRetry() {

    }


    @Override
    public void onRefresh() {
        // A refresh restarts at page 1, allows paging again, empties the shown rows, and sets
        // isShowPop so the deadline popup is not shown again.
        currentPage = 1;
        isShowPop=1;
        isHasMoreDatas = true;
        estateUserSuiteListData.clear();
        myChoiceRoomAdapter.notifyDataSetChanged();
        QueryListBean queryListBean = new QueryListBean();
        queryListBean.setPage(currentPage);
        queryListBean.setSize(pageDataNum);
        mPresenter.projectUserRoomListReq(queryListBean);
    }

    /**
     * The pull and push distance and enable callbacks are required by the SuperSwipeRefreshLayout
     * listeners and do nothing here.
     */
    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // A request is sent only while more pages are expected. Otherwise the load-more indicator
        // is stopped right away.
        if (isHasMoreDatas) {
            QueryListBean queryListBean = new QueryListBean();
            // currentPage already points one past the last loaded page, because
            // projectUserRoomListSuc increments it.
            queryListBean.setPage(currentPage);
            queryListBean.setSize(pageDataNum);
            mPresenter.projectUserRoomListReq(queryListBean);
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }
}
