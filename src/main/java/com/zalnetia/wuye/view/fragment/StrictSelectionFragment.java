/*
 * Builds a product shopping screen: banner ads, a horizontal "best" row and a "hot" row, a
 * category pager with tabs, and a two-column grid of goods for the selected category, loaded page
 * by page. initView fires the index and category requests. The presenter answers through the
 * Suc/Error callbacks, which fill the lists and adapters. Clicks from adapters, popup spec picks,
 * banner data and pager views all come back as event-bus codes handled in onEventBusCome. Paging
 * state (currentPage, isHasMoreDatas, mFirstId) is shared by tab selection, load-more and
 * pull-to-refresh. Spec-popup state (mAttrNum, mSelectedAttrValues, skuListBeanList) is shared by
 * the popup and the 389 handler, which together pick a SKU for the cart.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CagegoryViewPagerAdapter;
import com.zalnetia.wuye.adapter.StrictBestRecommondAdapter;
import com.zalnetia.wuye.adapter.StrictHotRecommondAdapter;
import com.zalnetia.wuye.adapter.YanXuanCategoryBatchsAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.BannerAction;
import com.zalnetia.wuye.model.MyBanner;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.CartBean;
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.model.bean.GetApiIndexBean;
import com.zalnetia.wuye.model.bean.ItemSkuSpecValueListBean;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqGoodsOfType;
import com.zalnetia.wuye.model.response.RespOpliHome;
import com.zalnetia.wuye.util.AdJumpUtil;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.view.activty.CouponListActivity;
import com.zalnetia.wuye.view.activty.LoginActivity;
import com.zalnetia.wuye.view.activty.MenuActActivity;
import com.zalnetia.wuye.view.activty.StrictRecommendGoodsActivity;
import com.zalnetia.wuye.view.contract.StrictSelectionContact;
import com.zalnetia.wuye.view.presenter.StrictSelectionPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.GlideRoundTransform;
import com.zalnetia.wuye.weight.StrictSelectionSpecificPopup;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.horizontalview.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 严选
 */
@BindEventBus
public class StrictSelectionFragment extends BaseFragment<StrictSelectionContact.StrictSelectionPresenter> implements StrictSelectionContact.StrictSelectionView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, TabLayout.OnTabSelectedListener {
    @BindView(R.id.xlist_hot)
    RecyclerView mXlistHot;
    @BindView(R.id.xlist_recommond)
    RecyclerView mXlistRecommond;
    @BindView(R.id.line_recommend)
    LinearLayout lineRecommend;
    @BindView(R.id.line_hot_list)
    LinearLayout lineHotList;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.txt_recommend_more)
    TextView mTxtRecommondMore;
    @BindView(R.id.txt_hot_more)
    TextView mTxtHotMore;
    @BindView(R.id.tab_home_goods)
    TabLayout mTabOptimpzationGoods;
    @BindView(R.id.xlist_gome_goods)
    RecyclerView mXlistOptimpzationGoods;
    @BindView(R.id.img_adversit)
    ImageView mImgAdversit;
    @BindView(R.id.main_home_entrance_vp)
    ViewPager mPagerMudllar;
    @BindView(R.id.view_inditor)
    IndicatorView mViewInditor;
    @BindView(R.id.line_type_goods)
    LinearLayout mLineTypeGoods;
    @BindView(R.id.img_home_type_more)
    ImageView mImgOptimpzationTypeMore;
    @BindView(R.id.scroll_data)
    NestedScrollView mScrollData;
    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    @BindView(R.id.linear_empty)
    LinearLayout LinearEmpty;
    @BindView(R.id.xlist_modular)
    RecyclerView mXlistModular;
    private RespOpliHome mRespOpliHome;
    /**
     * Id of the SKU last matched to the selected spec values; set both when the popup previews a
     * SKU and when it adds one to the cart.
     */
    private String skuItemid;
    /**
     * Spec values picked in the popup, maintained by event 389 and emptied when the popup is
     * dismissed; a SKU is matched only once its size equals mAttrNum.
     */
    private List<String> mSelectedAttrValues;
    private StrictSelectionSpecificPopup mPopupAttr;
    private OptiGoodsDetailStoreInfo mOptiGoodsDetail;
    /**
     * Number of spec attributes of the product in the popup, received through event 512.
     */
    private int mAttrNum;
    private CartBean cart;
    private List<GetApiIndexBean.BestBean> bestBeans;
    private List<GetApiIndexBean.HotBean> hotBeans;
    private StrictBestRecommondAdapter strictBestRecommondAdapter;
    private StrictHotRecommondAdapter strictHotRecommondAdapter;
    private List<OptiGoodsDetailAttrb> mAttrs;
    private Map<String, OptiGoodAttrbValueInfo> mValueInfoMap;
    /**
     * All category goods loaded so far for the current tab; pages are appended, and the list is
     * cleared on page 1, tab change and refresh.
     */
    private List<CategoryBatchsBean> mCategoryBatchsBean = new ArrayList<>();
    private List<YanXuanGetCategorysBean> mYanXuanGetCategorysBeanList;
    private YanXuanCategoryBatchsAdapter mYanXuanCategoryBatchsAdapter;
    /**
     * Id of the selected category tab, sent with every load-more request; it stays "0" until a tab
     * is selected.
     */
    private String mFirstId = "0";
    /**
     * Turns false when a page returns fewer than 10 goods or page 1 is empty; onLoadMore then
     * stops without a request.
     */
    private boolean isHasMoreDatas = true;
    /**
     * Holds the categories in tab order, so a tab position indexes straight into it in
     * onTabSelected.
     */
    private List<YanXuanGetCategorysBean> mYanXuanTypes;
    private List<BatchBySpuIdBean.SkuListBean> skuListBeanList;
    /**
     * Quantity sent with the cart request; reset to 1 for each product detail and updated by event
     * 390.
     */
    private int popupGoodNum = 0;
    private BatchBySpuIdBean mbatchBySpuIdBean;
    /**
     * Category requested by the creator; posted as event 391 once categories arrive, so the screen
     * can jump to it.
     */
    private int advTypeId = 0;
    private List<MyBanner> mTransAdvers = new ArrayList<>();
    private ReqGoodsOfType reqGoodsOfType;

    /**
     * Banner ads from the index response; the single-image click uses element 0 and the carousel
     * item click uses its position.
     */
    private List<AdvertisementBean> mBanners;
    /**
     * Kept so refreshMuddlar can remove the previous listener before adding a new one; otherwise
     * each refresh would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener mMudllarPageListener;

    /**
     * Stores the category id under "advTypeId" in the arguments, where initData reads it back.
     */
    public static Fragment newInstance(int type) {
        StrictSelectionFragment fragment = new StrictSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("advTypeId", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_strict_selection;
    }

    @Override
    protected StrictSelectionContact.StrictSelectionPresenter initPresenter() {
        return new StrictSelectionPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The loading view stays up until getApiIndexSuc, getCategoryBatchsSuc or one of their
        // error callbacks calls hideLoading.
        showLoading();
        //下拉刷新、上拉加载监听
        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);

        mTabOptimpzationGoods.addOnTabSelectedListener(this);
        // The adapters are created with empty lists before initHots, initBest and initTypeGoods
        // attach them; swapping this order would attach null adapters.
        strictBestRecommondAdapter = new StrictBestRecommondAdapter(getActivity(), R.layout.item_opmization_recommond, new ArrayList<GetApiIndexBean.BestBean>());
        strictHotRecommondAdapter = new StrictHotRecommondAdapter(getActivity(), R.layout.item_opmization_recommond, new ArrayList<GetApiIndexBean.HotBean>());
        mYanXuanCategoryBatchsAdapter = new YanXuanCategoryBatchsAdapter(getActivity(), R.layout.item_opmization_type_good, new ArrayList<CategoryBatchsBean>());
        initHots();
        initBest();
        initTypeGoods();
        // Both requests run at once; their callbacks fill lists that initData creates, so initData
        // must have run before any response arrives.
        mPresenter.getApiIndexReq();
        mPresenter.getYanXuanGetCategorysReq();

        mImgAdversit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single image is visible only when exactly one banner exists, so index 0 is
                // the banner shown.
                AdJumpUtil.setAdJump(getActivity(), mBanners.get(0), mRefreshContent);
            }
        });
    }

    @Override
    protected void initData() {
        // Creates every list the callbacks and event handlers clear and refill, so none of them
        // meets a null list.
        mBanners = new ArrayList<>();
        reqGoodsOfType = new ReqGoodsOfType();
        reqGoodsOfType.setCid("0");
        reqGoodsOfType.setLimit(pageDataNum);
        mRespOpliHome = new RespOpliHome();
        mYanXuanTypes = new ArrayList<>();
        mAttrs = new ArrayList<>();
        mValueInfoMap = new HashMap<>();
        mSelectedAttrValues = new ArrayList<>();
        bestBeans = new ArrayList<>();
        hotBeans = new ArrayList<>();
        mOptiGoodsDetail = new OptiGoodsDetailStoreInfo();
        cart = new CartBean();
        skuListBeanList = new ArrayList<>();
        mbatchBySpuIdBean = new BatchBySpuIdBean();
        mYanXuanGetCategorysBeanList = new ArrayList<>();

        // getInt returns 0 when the key is absent, and 0 still passes the >= 0 check that posts
        // event 391.
        advTypeId = getArguments().getInt("advTypeId");
    }

    private void initHots() {
        // Best and hot goods scroll sideways in single rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mXlistHot.setLayoutManager(linearLayoutManager);
        mXlistHot.setAdapter(strictHotRecommondAdapter);
    }

    private void initBest() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mXlistRecommond.setLayoutManager(linearLayoutManager);
        mXlistRecommond.setAdapter(strictBestRecommondAdapter);
    }

    private void initTypeGoods() {
        // Category goods fill a grid two items wide.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mXlistOptimpzationGoods.setLayoutManager(gridLayoutManager);
        mXlistOptimpzationGoods.setAdapter(mYanXuanCategoryBatchsAdapter);
    }

    /**
     * 推荐列表 更多
     */
    @OnClick(R.id.txt_recommend_more)
    public void recommendOnClick(View view) {
        Intent intent = new Intent(getActivity(), StrictRecommendGoodsActivity.class);
        // Both "more" links open the same activity; only this extra differs, 0 for the recommend
        // list and 1 for the hot list.
        intent.putExtra("from", 0);
        startActivity(intent);
    }

    /**
     * 热销列表 更多
     */
    @OnClick(R.id.txt_hot_more)
    public void hotMoreOnClick(View view) {
        Intent intent = new Intent(getActivity(), StrictRecommendGoodsActivity.class);
        intent.putExtra("from", 1);
        startActivity(intent);
    }

    /**
     * 商品分类
     */
    @Override
    public void getYanXuanGetCategorysSuc(List<YanXuanGetCategorysBean> yanXuanGetCategorysBeanList) {
        // Both category lists are cleared and refilled, but tabs are only appended here; onRefresh
        // removes the old tabs before it asks for categories again.
        mYanXuanGetCategorysBeanList.clear();
        mYanXuanTypes.clear();
        mYanXuanGetCategorysBeanList.addAll(yanXuanGetCategorysBeanList);
        if (yanXuanGetCategorysBeanList != null && yanXuanGetCategorysBeanList.size() > 0) {
            // mYanXuanTypes is filled before any tab is added. TabLayout selects the first tab
            // added to an empty layout, and that fires onTabSelected, which looks the category up
            // by position and requests its first page of goods.
            mYanXuanTypes.addAll(yanXuanGetCategorysBeanList);
            for (int i = 0; i < yanXuanGetCategorysBeanList.size(); i++) {
                mTabOptimpzationGoods.addTab(mTabOptimpzationGoods.newTab().setText(yanXuanGetCategorysBeanList.get(i).getName()));
            }
        }

        if (advTypeId >= 0) {
            // onEventBusCome handles 391 by scrolling down past the scroll view's height and
            // asking the presenter to find the category with this id.
            MyEventBus.sendEvent(new Event<>(391, advTypeId));
        }

        // The page indicator appears only for more than 5 categories, the same threshold
        // refreshMuddlar uses to pick the pager height. The pager is hidden when there are no
        // categories.
        mViewInditor.setVisibility(mYanXuanGetCategorysBeanList != null && mYanXuanGetCategorysBeanList.size() > 5 ? View.VISIBLE : View.GONE);
        mPagerMudllar.setVisibility(mYanXuanGetCategorysBeanList == null || mYanXuanGetCategorysBeanList.size() == 0 ? View.GONE : View.VISIBLE);
        // The pager views come back as event 515, which refreshMuddlar installs.
        mPresenter.getMudllarPager(getActivity(), mPagerMudllar, mYanXuanGetCategorysBeanList);
    }

    @Override
    public void getYanXuanGetCategorysError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 分类商品列表
     */
    @Override
    public void getCategoryBatchsSuc(List<CategoryBatchsBean> categoryBatchsBean) {
        // Both the refresh spinner and the load-more spinner are stopped, because this response
        // answers either gesture.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // A page counts as the last when it has fewer than 10 goods, a number fixed here and not
        // tied to pageDataNum. For example, page 1 returns 10, so more is expected and currentPage
        // becomes 2. If page 2 then returns 4, currentPage stays 2 and onLoadMore only stops its
        // spinner.
        if (categoryBatchsBean.size() < 10) {
            isHasMoreDatas = false;
        } else {
            isHasMoreDatas = true;
        }
        // A page-1 response replaces the list, so a tab change or refresh never mixes in goods
        // from before.
        if (currentPage == 1) {
            mCategoryBatchsBean.clear();
            mYanXuanCategoryBatchsAdapter.notifyDataSetChanged();
        }

        mCategoryBatchsBean.addAll(categoryBatchsBean);
        //判断商品显示否
        if (currentPage == 1) {
            // Only page 1 decides between the grid and the empty view; later pages just add to a
            // grid already shown.
            if (mCategoryBatchsBean == null || mCategoryBatchsBean.size() == 0) {
                isHasMoreDatas = false;
                LinearEmpty.setVisibility(View.VISIBLE);
                mXlistOptimpzationGoods.setVisibility(View.GONE);
            } else {
                LinearEmpty.setVisibility(View.GONE);
                mXlistOptimpzationGoods.setVisibility(View.VISIBLE);
            }
        }
        //判断页数
        if (isHasMoreDatas) {
            // currentPage is advanced only when more pages are expected, so the next onLoadMore
            // asks for the page after this one.
            currentPage++;
        }

        // The adapter always receives the whole accumulated list, not just the new page.
        mYanXuanCategoryBatchsAdapter.setData(mCategoryBatchsBean);

        //隐藏菊花
        hideLoading();
    }

    @Override
    public void getCategoryBatchsError(String msg) {
        // currentPage is left unchanged, so the next load-more asks for the same page again.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
        ToastUtils.showShort(msg);
    }

    /**
     * 商品详情
     */
    @Override
    public void getBatchBySpuIdSuc(final BatchBySpuIdBean batchBySpuIdBean) {
        // Stores the product and its SKUs for the popup's confirm handler and for the 389
        // spec-matching handler, which both read them later.
        mbatchBySpuIdBean = batchBySpuIdBean;
        skuListBeanList.clear();
        skuListBeanList.addAll(batchBySpuIdBean.getSkuList());
        popupGoodNum = 1;
        // A product without SKUs is kept as an empty list, so the click handler below skips the spec check.
        if (skuListBeanList == null || skuListBeanList.size() == 0) {
            skuListBeanList = new ArrayList<>();
        }
        // The first listener is the popup's confirm action and the second clears the selection on
        // dismiss. The popup's own event 512 sets mAttrNum and its event 389 fills
        // mSelectedAttrValues before confirm is pressed.
        mPopupAttr = new StrictSelectionSpecificPopup(getActivity(), mbatchBySpuIdBean, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //有规格但未选全时提示
                if (skuListBeanList != null && skuListBeanList.size() > 0) {
                    // For example, a product with colour and size specs (mAttrNum 2) and only a
                    // colour picked gets the prompt, and no request is sent.
                    if (mSelectedAttrValues == null || mSelectedAttrValues.size() != mAttrNum) {
                        ToastUtils.showShort("请选择商品规格");
                        return;
                    }
                }
                // When the product has no SKUs, this loop never runs and confirm sends no cart
                // request.
                List<String> list = new ArrayList<>();
                // 根据已选规格匹配sku并加入购物车
                for (BatchBySpuIdBean.SkuListBean skuListBean : skuListBeanList) {
                    List<ItemSkuSpecValueListBean> itemSkuSpecValueList = skuListBean.getItemSkuSpecValueList();
                    for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : itemSkuSpecValueList) {
                        list.add(itemSkuSpecValueListBean.getSkuSpecValue().getValue());
                        // Values are gathered one by one across SKUs, and the selection is checked
                        // after each value. With mAttrNum even, the list is dropped each time its
                        // size reaches mAttrNum. With two specs per SKU: [a], then [a, b] is checked, and if it
                        // does not match it is cleared before the next SKU.
                        if (mAttrNum % 2 == 0) {
                            if (list.containsAll(mSelectedAttrValues)) {
                                skuItemid = skuListBean.getId();
                                mPresenter.addProductCartReq(popupGoodNum, skuItemid);
                                return;
                            } else if (list.size() % mAttrNum == 0) {
                                list.clear();
                            }
                        } else if (mAttrNum % 2 == 1 && mAttrNum > 1) {
                            if (list.containsAll(mSelectedAttrValues)) {
                                skuItemid = skuListBean.getId();
                                mPresenter.addProductCartReq(popupGoodNum, skuItemid);
                                return;
                            } else if (list.size() % mAttrNum == 0) {
                                list.clear();
                            }
                        } else {
                            if (list.containsAll(mSelectedAttrValues)) {
                                skuItemid = skuListBean.getId();
                                mPresenter.addProductCartReq(popupGoodNum, skuItemid);
                                return;
                            }
                        }
                    }
                }
            }
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing here makes each new popup start with nothing selected, so the size
                // check against mAttrNum starts from zero.
                mSelectedAttrValues.clear();
            }
        });
        // The popup is anchored to the refresh layout, which is also the anchor the ad jump uses.
        mPopupAttr.show(mRefreshContent);
    }

    @Override
    public void getBatchBySpuIdError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 加入购物车
     */
    @Override
    public void addProductCartSuc(AddProductCartBean addProductCartBean) {
        ToastUtils.showShort("添加购物车成功");
        if (mPopupAttr != null) {
            // The popup is closed only after the server accepts the item, so it stays open when
            // the request fails.
            mPopupAttr.dissmiss();
        }
        // Sends code 408, the same code onResume sends for a signed-in user.
        MyEventBus.sendEvent(new Event<>(408));
    }

    @Override
    public void addProductCartError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 模块
     */
    @Override
    public void getApiIndexSuc(GetApiIndexBean getApiIndexBean) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // A null response hides all four sections (single ad, carousel, recommend row, hot row)
        // instead of keeping old data.
        if (getApiIndexBean == null) {
            mImgAdversit.setVisibility(View.GONE);
            mBannerAdversit.setVisibility(View.GONE);
            lineRecommend.setVisibility(View.GONE);
            lineHotList.setVisibility(View.GONE);
        } else {
            bestBeans.clear();
            // The best and hot lists are cleared and refilled on each response, and each row is
            // hidden when its list is empty.
            bestBeans.addAll(getApiIndexBean.getBest());
            if (!bestBeans.isEmpty()) {
                lineRecommend.setVisibility(View.VISIBLE);
                strictBestRecommondAdapter.setData(bestBeans);
            } else {
                lineRecommend.setVisibility(View.GONE);
            }
            hotBeans.clear();
            hotBeans.addAll(getApiIndexBean.getHot());
            if (!hotBeans.isEmpty()) {
                lineHotList.setVisibility(View.VISIBLE);
                strictHotRecommondAdapter.setData(hotBeans);
            } else {
                lineHotList.setVisibility(View.GONE);
            }

            mBanners.clear();
            mBanners.addAll(getApiIndexBean.getBanner());
            // More than one banner uses the carousel, exactly one uses the rounded single image,
            // and none hides both. For example, 3 banners show the carousel and 1 shows the image.
            if (mBanners != null && mBanners.size() > 1) {
                mImgAdversit.setVisibility(View.GONE);
                mBannerAdversit.setVisibility(View.VISIBLE);
                // Passes 516, the code whose event in onEventBusCome fills mBannerAdversit with
                // MyBanner items and mBanners.
                EntityTransUtils.transHomeBanner(mBanners, 516);


            } else if (mBanners != null && mBanners.size() == 1) {
                mImgAdversit.setVisibility(View.VISIBLE);
                mBannerAdversit.setVisibility(View.GONE);

                // Glide skips its memory cache here and rounds the corners with
                // GlideRoundTransform at 5, showing a grey placeholder while loading.
                Glide.with(mContext)
                        .load(mBanners.get(0).getImageUrl())
                        .apply(new RequestOptions().placeholder(R.color.contentColor_99).skipMemoryCache(true).transform(new GlideRoundTransform(mContext,5)))
                        .into(mImgAdversit);

            } else {
                mImgAdversit.setVisibility(View.GONE);
                mBannerAdversit.setVisibility(View.GONE);
            }
        }
        //隐藏菊花
        hideLoading();
    }

    @Override
    public void getApiIndexError(String msg) {
        // Like the success path, this stops both spinners and the loading view, so a failed
        // request does not leave an indicator spinning.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
        ToastUtils.showShort(msg);
    }


    /**
     * 刷新模块pager
     */
    private void refreshMuddlar(List<View> list) {
        // The pager height is half the screen width, halved again for 5 or fewer categories. On a
        // 1080 px wide screen that is 540 px, or 270 px with 5 categories.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenWidth() / 2f));
        if (mYanXuanGetCategorysBeanList.size() <= 5) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, layoutParams.height / 2);
        }
        mPagerMudllar.setLayoutParams(layoutParams);
        CagegoryViewPagerAdapter mainHomeEntrancePagerAdapter = new CagegoryViewPagerAdapter(list);
        mPagerMudllar.setAdapter(mainHomeEntrancePagerAdapter);
        // The indicator shows one dot per pager page and starts on the page the pager is currently
        // on.
        mViewInditor.setIndicatorCount(mPagerMudllar.getAdapter().getCount());
        mViewInditor.setCurrentIndicator(mPagerMudllar.getCurrentItem());
        if (mMudllarPageListener != null) {
            mPagerMudllar.removeOnPageChangeListener(mMudllarPageListener);
        }
        mMudllarPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewInditor.setCurrentIndicator(position);
            }
        };
        mPagerMudllar.addOnPageChangeListener(mMudllarPageListener);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Paging restarts at page 1 with more data expected. The old goods are dropped so the
        // page-1 response starts a fresh list.
        currentPage = 1;
        isHasMoreDatas = true;
        mCategoryBatchsBean.clear();
        // Tabs must be removed before the categories are requested again, because
        // getYanXuanGetCategorysSuc only appends. Re-adding the first tab selects it, which
        // reloads page 1 of its goods.
        mTabOptimpzationGoods.removeAllTabs();

        mPresenter.getApiIndexReq();
        mPresenter.getYanXuanGetCategorysReq();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (isHasMoreDatas) {
            // currentPage has already been advanced by the previous success, so this asks for the
            // next unseen page of the current tab's category.
            mPresenter.getCategoryBatchsReq(mFirstId, currentPage, pageDataNum);
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    /**
     * The pull and push distance and enable callbacks need no handling on this screen.
     */
    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    /**
     * tab状态处理
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is valid because tabs are built one per entry of mYanXuanTypes, in the same
        // order.
        mFirstId = mYanXuanTypes.get(tab.getPosition()).getId();
        currentPage = 1;
        mCategoryBatchsBean.clear();
        // The grid is emptied before the request, so goods from the previous tab are not shown
        // while the new page loads.
        mYanXuanCategoryBatchsAdapter.notifyDataSetChanged();
        mPresenter.getCategoryBatchsReq(mFirstId, currentPage, pageDataNum);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 加载失败点击重试
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A signed-in user with stored user info gets event 408 each time the screen resumes, the
        // same code sent after a successful add to cart.
        if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
            MyEventBus.sendEvent(new Event<>(408));
        }
        if (mPopupAttr != null) {
            // Any spec popup still open is closed when the screen resumes.
            mPopupAttr.dissmiss();
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Each case handles one event code posted by this screen, its adapters, its popup or its
        // presenter; unknown codes are ignored.
        switch (event.getCode()) {
            case 112:
                // getTabAt returns null for an index outside the tab count, so the index must
                // match an existing tab. Selecting it runs onTabSelected and loads that category.
                mTabOptimpzationGoods.getTabAt((Integer) event.getData()).select();
                break;
            case 289:
                String searchKey = (String) event.getData();
                if (searchKey != null) {
                    // A non-null search key is forwarded unchanged under code 257.
                    MyEventBus.sendEvent(new Event<>(257, searchKey));
                }
                break;
            case 390:
                popupGoodNum = (int) event.getData();
                break;
            case 391:
                // The scroll waits in a post to the scroll view. It then scrolls down by the
                // view's top on screen plus its height; for a top at 200 px and a height of 1600
                // px, that is 1800 px.
                mScrollData.post(new Runnable() {
                    public void run() {
                        int[] locations = getLocation(mScrollData);
                        mScrollData.smoothScrollBy(0, locations[1] + locations[3]);
                    }
                });

                int typeId = (int) event.getData();
                // The category id is turned into a string to match category ids, and the presenter
                // searches mYanXuanTypes for it.
                mPresenter.getTypeIndex(mYanXuanTypes, String.valueOf(typeId));
                break;

            case 516:
                // Shows the converted banners with dots and rounded corners at ratio 2.9, and
                // hands over mBanners, the source entries.
                mBannerAdversit.setBannerBeanList((List<MyBanner>) event.getData())
                        .setBannerPointsVisible(true)
                        .setIsFillet(true)
                        .setCommondDatas(mBanners)
                        .setRadio(2.9f)
                        .show();
                break;
            //商品属性页面传递过来的属性个数
            case 512:
                mAttrNum = (int) event.getData();
                break;
            //商品属性页面传递过来的值
            case 389:
                // A pick whose old value is not selected toggles the new value. A pick whose old
                // value is selected replaces it, or only removes it when the new state is
                // unselected. For example, [red, M] with old M, value L and selected true becomes
                // [red, L].
                if (event.getData() != null) {
                    AttrValueSelEvent attrValueSelEvent = (AttrValueSelEvent) event.getData();
                    if (!mSelectedAttrValues.contains(attrValueSelEvent.getOldAttr())) {
                        if (mSelectedAttrValues.contains(attrValueSelEvent.getAttrValue())) {
                            mSelectedAttrValues.remove(attrValueSelEvent.getAttrValue());
                        } else {
                            mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                        }
                    } else {
                        mSelectedAttrValues.remove(attrValueSelEvent.getOldAttr());
                        if (attrValueSelEvent.isSelected()) {
                            mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                        }
                    }
                }
                // Once every spec has a value, the same windowed matching as the popup's confirm
                // runs. Here a match only updates the popup's image, price and display text and
                // records skuItemid, without touching the cart.
                if (mSelectedAttrValues.size() == mAttrNum) {
                    List<String> list = new ArrayList<>();
                    // With mAttrNum 0 and nothing selected the sizes match, but this check stops
                    // any lookup.
                    if (mSelectedAttrValues != null && mSelectedAttrValues.size() > 0) {
                        mPresenter.getSelectedAttrs(mSelectedAttrValues, skuListBeanList);
                        for (final BatchBySpuIdBean.SkuListBean skuListBean : skuListBeanList) {
                            List<ItemSkuSpecValueListBean> itemSkuSpecValueList = skuListBean.getItemSkuSpecValueList();
                            for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : itemSkuSpecValueList) {
                                list.add(itemSkuSpecValueListBean.getSkuSpecValue().getValue());
                                if (mAttrNum % 2 == 0) {
                                    if (list.containsAll(mSelectedAttrValues)) {
                                        skuItemid = skuListBean.getId();
                                        mPopupAttr.setImageAttr(skuListBean.getPicUrl());
                                        mPopupAttr.setPriceAttr(skuListBean.getPrice());
                                        mPopupAttr.setDisplayStringAttr(skuListBean.getDisplayString());
                                        return;
                                    } else if (list.size() % mAttrNum == 0) {
                                        list.clear();
                                    }
                                } else if (mAttrNum % 2 == 1 && mAttrNum > 1) {
                                    if (list.containsAll(mSelectedAttrValues)) {
                                        skuItemid = skuListBean.getId();
                                        mPopupAttr.setImageAttr(skuListBean.getPicUrl());
                                        mPopupAttr.setPriceAttr(skuListBean.getPrice());
                                        mPopupAttr.setDisplayStringAttr(skuListBean.getDisplayString());
                                        return;
                                    } else if (list.size() % mAttrNum == 0) {
                                        list.clear();
                                    }
                                } else {
                                    if (list.containsAll(mSelectedAttrValues)) {
                                        skuItemid = skuListBean.getId();
                                        mPopupAttr.setImageAttr(skuListBean.getPicUrl());
                                        mPopupAttr.setPriceAttr(skuListBean.getPrice());
                                        mPopupAttr.setDisplayStringAttr(skuListBean.getDisplayString());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            //点击推荐商品传递过来的值
            case 517:
                // Detail requests need a signed-in user with stored user info; anyone else is sent
                // to the login screen.
                if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
                    final GetApiIndexBean.BestBean bestBean = (GetApiIndexBean.BestBean) event.getData();
                    // The product must list at least one SKU, because its first SKU id is sent
                    // with the product id. Recommend and hot goods pass "" as the third argument,
                    // while category goods pass "1".
                    mPresenter.getBatchBySpuIdReq(bestBean.getId(), bestBean.getSkuList().get(0).getId(), "");
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            //点击热销商品传递过来的值
            case 520:
                if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
                    final GetApiIndexBean.HotBean hotBean = (GetApiIndexBean.HotBean) event.getData();
                    mPresenter.getBatchBySpuIdReq(hotBean.getId(), hotBean.getSkuList().get(0).getId(), "");
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            //点击商品分类传递过来的值
            case 384:
                if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
                    final CategoryBatchsBean allGoodsBean = (CategoryBatchsBean) event.getData();
                    mPresenter.getBatchBySpuIdReq(allGoodsBean.getId(), allGoodsBean.getSkuList().get(0).getId(), "1");
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            //刷新模块pager
            case 515:
                // Installs the pager views carried by the event and resizes the pager to fit.
                refreshMuddlar((List<View>) event.getData());
                break;
            case 519:
                mTabOptimpzationGoods.getTabAt((Integer) event.getData()).select();
                break;

            default:
                break;
        }
    }

    /**
     * 取得控件在屏幕上的坐标及宽高
     *
     * @param v view
     * @return 坐标及宽高
     */
    public int[] getLocation(View v) {
        int[] loc = new int[4];
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        loc[0] = location[0];
        loc[1] = location[1];
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        loc[2] = v.getWidth();
        loc[3] = v.getHeight();

        return loc;
    }

    /*
    点击item 跳转
     */
    private BannerM.OnItemClickListener onItemClickListener = new BannerM.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            BannerAction action = mBanners.get(position).getAction();
            if (action.getParam() == null) return;
            switch (action.getRoute()) {
                case "url":
                    if (action.getParam() instanceof Map) {
                        Map param = action.getParam();
                        Intent intent = new Intent(getActivity(), MenuActActivity.class);
                        intent.putExtra("url", (String) param.get("url"));
                        getActivity().startActivity(intent);
                    }
                    break;
                case "coupon_list":
                    Intent  intent = new Intent(getActivity(), CouponListActivity.class);
                    intent.putExtra("from",200);
                    getActivity().startActivity(intent);
                    break;
                case "product_content":

                    break;
                case "category":
                    if (action.getParam() instanceof Map) {
                        Map param = action.getParam();
                        MyEventBus.sendEvent(new Event<>(391, param.get("category")));
                    }
                    break;
                case "category_sub":
                    if (action.getParam() instanceof Map) {
                        Map param = action.getParam();
                        MyEventBus.sendEvent(new Event<>(391, param.get("category_sub")));
                    }
                    break;
                case "index":

                    break;

            }
        }
    };

}
