/*
 * Shows a paged list of estates: either the flash-sale list when houseType is 1, or the
 * recommended list sorted by sale state. It supports pull-to-refresh and push-to-load-more.
 * initData reads saleState, adType10011 and houseType from the launching intent and creates the
 * lists, and initView then picks the title and the first request from houseType. Each success
 * callback appends one page, advances currentPage and hands a whole list to the adapter. onRefresh
 * clears every list and starts again at page 1, and onLoadMore asks for the next page only while
 * isHasMoreDatas is true. Estates whose status is 0 are never added.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.RecommendPropertyAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.view.contract.RecommendPropertyContact;
import com.zalnetia.wuye.view.presenter.RecommendPropertyPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘列表和限时抢购列表
 */
public class RecommendPropertyActivity extends BaseActivity<RecommendPropertyContact.RecommendPropertyPresenter>
        implements RecommendPropertyContact.RecommendPropertyView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {


    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.rv_choice_room_list)
    RecyclerView rvChoiceRoomList;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    //适配器
    private RecommendPropertyAdapter recommendPropertyAdapter;

    /**
     * When sale-state sorting is off, pages collect in estateListData. When it is on, each sale
     * state 0, 1 or any other value has its own list. rushBugListBeanData holds flash-sale pages.
     */
    private List<EstateListBean> estateListData;
    private List<EstateListBean> AdvanceSaleestateListData;
    private List<EstateListBean> OnSaleEstateListData;
    private List<EstateListBean> SoldOutEstateListData;
    private List<EstateListBean> rushBugListBeanData;
    private String cityCode;//城市编号
    /**
     * Defaults to 0 when the intent lacks it. The values 0, 1 and 2 choose which list is shown,
     * but only when adType10011 is 1.
     */
    private int saleState;//案场销售状态
    private int adType10011;//是否为智能营销
    /**
     * 1 selects the flash-sale list and title; any other value, including the default 0, selects
     * the recommended list.
     */
    private int houseType;//房屋类型  选房和抢购房子标识


    @Override
    protected RecommendPropertyContact.RecommendPropertyPresenter initPresenter() {
        return new RecommendPropertyPresenter();
    }


    @Override
    protected void initView() {
        // houseType and the lists come from initData, so this relies on initData having run first.
        // If houseType is still 0, the recommended list is requested.
        showLoading();
        initMyTitle();

        initAdapter();

        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);

        //houseType为1时获取限时抢购列表
        if (houseType == 1) {
            // Page size 20 is used by every request here, in onRefresh and in onLoadMore, and by
            // the short-page check in getRecommendPropertySuc.
            mPresenter.getRushBugList(currentPage, 20);
        } else {
            //获取推荐列表请求
            mPresenter.getRecommendPropertyReq(currentPage, 20, "", "");
        }

    }

    /**
     * 实例化Adapter
     */
    private void initAdapter() {
        // The adapter starts empty, and each success callback replaces its contents with a whole
        // list through setData.
        recommendPropertyAdapter = new RecommendPropertyAdapter(this, R.layout.item_recommend_property, new ArrayList<>(), houseType);
        LinearLayoutManager mShareLayoutManager = new LinearLayoutManager(this);    //创建布局管理
        mShareLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mShareLayoutManager.setSmoothScrollbarEnabled(true);
        mShareLayoutManager.setAutoMeasureEnabled(true);
        rvChoiceRoomList.setLayoutManager(mShareLayoutManager);//mRecyclerView设置布局管理器
        rvChoiceRoomList.setAdapter(recommendPropertyAdapter);//mRecyclerView设置适配器
    }


    /**
     * 初始化MyTitle
     */
    private void initMyTitle() {
        if(houseType == 1 ){
            mNaviTitle.setTitleText("限时抢购");
        }else{
            mNaviTitle.setTitleText("楼盘列表");
        }
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the launcher did not put a cityCode.
        cityCode = getIntent().getStringExtra("cityCode");
        estateListData = new ArrayList<>();
        AdvanceSaleestateListData= new ArrayList<>();
        OnSaleEstateListData = new ArrayList<>();
        SoldOutEstateListData = new ArrayList<>();
        rushBugListBeanData = new ArrayList<>();
        //预售状态：0:预售中 1:在售中2:已售罄
        saleState = getIntent().getIntExtra("saleState", 0);
        //0:无;1:智能营销（10011）
        adType10011 = getIntent().getIntExtra("adType10011", 0);
        //哪个页面跳到此界面的
        houseType = getIntent().getIntExtra("houseType", 0);
    }

    @Override
    public void getRushBugListSuc(List<EstateListBean> data) {
        //关闭刷新
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // currentPage moves on only after a success, so a failed page is asked for again with the
        // same number on the next load-more.
        currentPage++;
        hideLoading();
        // Estates with status 0 are skipped; a page made only of such entries still advances
        // currentPage.
        for (EstateListBean estateListBean : data) {
            if (estateListBean.getEstateStatus() != 0) {
                rushBugListBeanData.add(estateListBean);
            }
        }
        // Paging ends here only when the whole accumulated flash-sale list is empty; the size of a
        // single page is not checked for this list.
        if (rushBugListBeanData == null || rushBugListBeanData.size() == 0) {
            isHasMoreDatas = false;
            mFrameLoad.showNoData();
        }
        // 刷新数据
        recommendPropertyAdapter.setData(rushBugListBeanData);

    }

    @Override
    public void getRushBugListError(String error) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
    }
    /**
     * 获取推荐数据成功
     *
     * @param data 推荐列表
     */
    @Override
    public void getRecommendPropertySuc(List<EstateListBean> data) {
        // 关闭刷新
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        currentPage++;

        // With adType10011 == 1, each kept estate goes to a list by its own sale state: 0 to the
        // pre-sale list, 1 to the on-sale list, anything else to the sold-out list. For example,
        // an estate with sale state 3 lands with the sold-out ones.
        if (saleState >= 0 && adType10011 == 1) {
            for (EstateListBean dataBean : data) {
                if(dataBean.getEstateStatus() != 0 ){
                    if(dataBean.getSaleState() == 0){
                        AdvanceSaleestateListData.add(dataBean);
                    }else if(dataBean.getSaleState() == 1){
                        OnSaleEstateListData.add(dataBean);
                    }else{
                        SoldOutEstateListData.add(dataBean);
                    }
                }
            }
        } else {
            for (EstateListBean dataBean : data) {
                if(dataBean.getEstateStatus() != 0 ) {
                    estateListData.add(dataBean);
                }
            }
        }
        // Checks this page's count against the page size of
        // 20.
        if (data.size() < 20) {
            isHasMoreDatas = false;
        }

        // The list shown is chosen by saleState. Every sale state also needs adType10011 == 1.
        if (saleState == 0 && adType10011 == 1 ) {
            // An empty list shows the no-data view and stops paging even when the page was full.
            // For example, 20 estates all on sale while saleState is 0 leave this list empty.
            if (AdvanceSaleestateListData == null || AdvanceSaleestateListData.size() == 0) {
                isHasMoreDatas = false;
                mFrameLoad.showNoData();
            }
            recommendPropertyAdapter.setData(AdvanceSaleestateListData);
        }else if(saleState == 1 && adType10011 == 1){
            if (OnSaleEstateListData == null || OnSaleEstateListData.size() == 0) {
                isHasMoreDatas = false;
                mFrameLoad.showNoData();
            }
            recommendPropertyAdapter.setData(OnSaleEstateListData);
        }else if(saleState == 2 && adType10011 == 1){
            if (SoldOutEstateListData == null || SoldOutEstateListData.size() == 0) {
                isHasMoreDatas = false;
                mFrameLoad.showNoData();
            }
            recommendPropertyAdapter.setData(SoldOutEstateListData);
        } else {
            if (estateListData == null || estateListData.size() == 0) {
                isHasMoreDatas = false;
                mFrameLoad.showNoData();
            }
            // 刷新数据
            recommendPropertyAdapter.setData(estateListData);
        }
        hideLoading();
    }

    @Override
    public void getRecommendPropertyError(String error) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
    }

    /**
     * RecyclerView下拉刷新回调
     */
    @Override
    public void onRefresh() {
        //下拉刷新
        currentPage = 1;
        isHasMoreDatas = true;
        // Every list is cleared, not only the one on screen, so each list is rebuilt from page 1
        // in step with currentPage.
        estateListData.clear();
        rushBugListBeanData.clear();
        AdvanceSaleestateListData.clear();
        OnSaleEstateListData.clear();
        SoldOutEstateListData.clear();
        if (houseType == 1) {
            mPresenter.getRushBugList(currentPage, 20);
        } else {
            //获取推荐列表请求
            mPresenter.getRecommendPropertyReq(currentPage, 20, "", "");
        }
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    /**
     * RecyclerView上拉加载回调
     */
    @Override
    public void onLoadMore() {
        // Once a short page or an empty list has set isHasMoreDatas to false, the load-more
        // indicator is just stopped and no request is sent.
        if (isHasMoreDatas) {
            if (houseType == 1) {
                mPresenter.getRushBugList(currentPage, 20);
            } else {
                mPresenter.getRecommendPropertyReq(currentPage, 20, "", "");
            }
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

    /**
     * 重试
     */
    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_choice_room;
    }
}
