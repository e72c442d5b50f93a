/*
 * Lists coupon goods in a two-column grid, with a leading "全部" tab followed by one tab per coupon
 * category. The list supports pull-to-refresh and push-to-load-more paging. initData reads the
 * typeId extra and builds the request objects, and initView then asks the presenter for the
 * categories. getCouponTypesSuc builds the tabs and starts the first goods load. Tab selection,
 * refresh, load-more and event code 53 all reuse one goods request and the inherited paging state
 * currentPage and isHasMoreDatas. Each goods result is appended to mHomeGoodsOfTypeBeans, and the
 * whole list is handed to the adapter.
 */
package com.zalnetia.wuye.view.activty;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.HomeFlashSaleAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.HomeCouponTypes;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqHomeCouponList;
import com.zalnetia.wuye.model.request.ReqHomepListBase;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.HomeTypeGoodsContract;
import com.zalnetia.wuye.view.presenter.HomeTypeGoodsPresenter;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页活动页面
 */
@BindEventBus
public class HomeTypeGoodsActivity extends BaseActivity<HomeTypeGoodsContract.HomeTypeGoodsPresenter>
        implements HomeTypeGoodsContract.HomeTypeGoodsView ,
                SuperSwipeRefreshLayout.OnPullRefreshListener,
                SuperSwipeRefreshLayout.OnPushLoadMoreListener, TabLayout.OnTabSelectedListener {
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    //列表数据
    @BindView(R.id.xlist_gome_goods)
    RecyclerView mXlistGomeGoods;


    @BindView(R.id.tab_home_goods)
    TabLayout mTabHomeGoods;
    @BindView(R.id.img_home_type_more)
    ImageView mImgHomeTypeMore;
    /**
     * Categories in tab order. Tab p, for p greater than 0, stands for the entry at index p-1.
     */
    private List<HomeCouponTypes> mHomeCouponTypes;
    /**
     * Goods accumulated over every page loaded so far. It is cleared when the tab changes or the
     * list is refreshed.
     */
    private List<HomeCouponInfoBean> mHomeGoodsOfTypeBeans;
    private ReqHomepListBase mReqHomeGroup;
    /**
     * A single request object is reused for every goods call. Its pageNo and categoryId are
     * rewritten before each send.
     */
    private ReqHomeCouponList mReqHomeCouponList;

    //商品适配器
    private HomeFlashSaleAdapter mHomeTypeGoodsAdapter;
    /**
     * When the extra is missing it defaults to 0, which means the "全部" tab.
     */
    private int typeId;

    /**
     * 实例化Preseter
     *
     * @return
     */
    @Override
    protected HomeTypeGoodsContract.HomeTypeGoodsPresenter initPresenter()
    {
        return new HomeTypeGoodsPresenter();
    }

    @Override
    protected int getActivityLayoutId()
    {
        return R.layout.activity_home_type_goods;
    }


    /**
     * 初始化Title
     */
    private void initMyTitle()
    {
        mNaviTitle.setTitleText("优惠在线");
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
    protected void initView() {
        // The loading view stays until one of the presenter callbacks hides it.
        showLoading();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        initMyTitle();
        initGoods();
        // mReqHomeGroup comes from initData, so initData has to have run before this call.
        mPresenter.getCouponTypesReq(mReqHomeGroup);

    }

    @Override
    protected void initData()
    {
        typeId = getIntent().getIntExtra("typeId",0);
        mHomeCouponTypes = new ArrayList<>();
        mHomeGoodsOfTypeBeans = new ArrayList<>();
        mReqHomeGroup =  new ReqHomepListBase();
        mReqHomeCouponList = new ReqHomeCouponList();
        // Page size and starting page come from the inherited paging fields.
        mReqHomeCouponList.pageSize = pageDataNum;
        mReqHomeCouponList.pageNo = currentPage;
        // categoryId 0 asks for all categories, the same value that tab 0 sends.
        mReqHomeCouponList.categoryId = 0;
        mReqHomeCouponList.couponType = 0;
    }

    /**
     * 初始化Goods list
     */
    private void initGoods() {
        // The adapter starts empty and later receives the full accumulated list through setData.
        mHomeTypeGoodsAdapter = new HomeFlashSaleAdapter(this, R.layout.item_home_flash_sale, new ArrayList<HomeCouponInfoBean>(), 2);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mXlistGomeGoods.setLayoutManager(gridLayoutManager);
        mXlistGomeGoods.setAdapter(mHomeTypeGoodsAdapter);
    }


    /**
     * 获取商品类型目录成功
     * @param homeCouponTypes
     */
    @Override
    public void getCouponTypesSuc(List<HomeCouponTypes> homeCouponTypes) {
        // Both the refresh and load-more indicators are stopped whatever the result.
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);

        mHomeCouponTypes.addAll(homeCouponTypes);

        // An empty category list hides both the tab strip and the grid, and no goods are
        // requested.
        if (mHomeCouponTypes == null || mHomeCouponTypes.size() == 0)
        {
            mTabHomeGoods.setVisibility(View.GONE);
            mXlistGomeGoods.setVisibility(View.GONE);
            return;
        }
        mTabHomeGoods.setVisibility(View.VISIBLE);
        if (mHomeCouponTypes != null && mHomeCouponTypes.size() > 0)
        {
            // Adding "全部" first shifts every category tab one position to the right.
            mTabHomeGoods.addTab(mTabHomeGoods.newTab().setText("全部"));
            for (int i = 0; i < mHomeCouponTypes.size(); i++)
            {

                mTabHomeGoods.addTab(mTabHomeGoods.newTab().setText(mHomeCouponTypes.get(i).getCategoryName()));
            }
        }
        // Listening starts once the tabs stand (adding the first tab selects it), so that each
        // category is asked for once.
        mTabHomeGoods.setOnTabSelectedListener(this);
        // For a positive id the presenter works out the matching tab, and selecting it loads its
        // goods.
        if(typeId>0){
            mPresenter.getTypeIndex(mHomeCouponTypes,typeId);
        }else if(typeId == 0){
            // Tab 0 is already selected by the first addTab, so select() only reaches the empty
            // onTabReselected. The goods are therefore requested directly. A negative typeId
            // matches neither branch, so no goods are requested.
            mTabHomeGoods.getTabAt(0).select();//默认选中第一页
            mReqHomeCouponList.categoryId = typeId;
            mPresenter.getGoodsOfType(mReqHomeCouponList);
        }

    }

    /**
     * 获取商品类型目录失败
     * @param msg
     */
    @Override
    public void getCouponTypesError(String msg) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }


    /**
     * 获取类型的商品成功
     * @param homeGoodsOfTypeBeans
     * @param totalNum
     */
    @Override
    public void getGoodsOfTypeSuccess(List<HomeCouponInfoBean> homeGoodsOfTypeBeans, int totalNum) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // The grid is shown again in case an empty category result had hidden it.
        mXlistGomeGoods.setVisibility(View.VISIBLE);
        mHomeGoodsOfTypeBeans.addAll(homeGoodsOfTypeBeans);//添加数据
        // Example with pageDataNum 10 and totalNum 25. Pages 1 and 2 each bring 10 items, so the
        // page number advances. Page 3 brings 5, the total reaches 25, and paging stops with
        // currentPage at 3.
        if (mHomeGoodsOfTypeBeans.size() == totalNum || homeGoodsOfTypeBeans.size() < pageDataNum)
            isHasMoreDatas = false;
        // An empty accumulated list also stops paging.
        if (mHomeGoodsOfTypeBeans == null || mHomeGoodsOfTypeBeans.size() == 0)
            isHasMoreDatas = false;
        // currentPage only advances when more data remains, so the next onLoadMore asks for the
        // following page.
        if (isHasMoreDatas)
            currentPage++;
        mHomeTypeGoodsAdapter.setData(mHomeGoodsOfTypeBeans);
    }

    /**
     * 获取类型的商品失败
     * @param msg
     */
    @Override
    public void getGoodsOfTypeError(String msg) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }


    @Override
    public void onRetry() {

    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh()
    {
        // Refresh restarts from page 1 and keeps the current tab's categoryId.
        currentPage = 1;
        isHasMoreDatas = true;
        mHomeGoodsOfTypeBeans.clear();
        mReqHomeCouponList.pageNo = currentPage;
        mPresenter.getGoodsOfType(mReqHomeCouponList);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }


    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore() {
        // When nothing is left to load, only the load-more indicator is stopped.
        if(isHasMoreDatas){
            mReqHomeCouponList.pageNo = currentPage;
            mPresenter.getGoodsOfType(mReqHomeCouponList);
        }else{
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
     * 接受事件
     * @param event
     */
    @Override
    public void onEventBusCome(Event event)
    {
        super.onEventBusCome(event);
        // Code 53 carries a tab position as an Integer. Selecting that tab goes through
        // onTabSelected, which loads its goods, unless the tab is already selected.
        if (event.getCode() == 53) {
            mTabHomeGoods.getTabAt((Integer)event.getData()).select();
        }
    }

    /**
     * 点击tab
     * @param tab
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // A new category resets the accumulated list and the paging state before the first page is
        // requested.
        mHomeGoodsOfTypeBeans.clear();
        currentPage = 1;
        isHasMoreDatas = true;
        mReqHomeCouponList.pageNo = currentPage;
        // Position 0 means all categories. Position p sends the id of category p-1; for example,
        // position 2 sends mHomeCouponTypes.get(1).getId().
        if(tab.getPosition() == 0)
            mReqHomeCouponList.categoryId = 0;
        else
            mReqHomeCouponList.categoryId = mHomeCouponTypes.get(tab.getPosition()-1).getId();
        mPresenter.getGoodsOfType(mReqHomeCouponList);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }
}
