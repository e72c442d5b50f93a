/*
 * Runs a search screen whose data source is picked by the integer "from" extra. Home coupons,
 * preferred goods, merchants and estate listings are fetched through the presenter, while
 * advisor/intention types and city names are filtered locally from lists passed in the intent.
 * initData gives each source its own adapter and layout manager on the single RecyclerView, and
 * requestData dispatches on the same value, so the two must stay in step. Presenter callbacks move
 * the inherited page counter and the isHasMoreDatas flag that refresh and load-more read. Goods
 * detail, spec choice and add-to-cart are driven by EventBus codes and a GoodSpecificPopup.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.CertifiedTypeAdapter;
import com.zalnetia.wuye.adapter.ConsumerListAdapter;
import com.zalnetia.wuye.adapter.HomeFlashSaleAdapter;
import com.zalnetia.wuye.adapter.OptimizationTypeGoodAdapter;
import com.zalnetia.wuye.adapter.RecommendPropertyAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.HomeCouponInfoBean;
import com.zalnetia.wuye.model.OplimizationGoodBean;
import com.zalnetia.wuye.model.OptiGoodAttrbValueInfo;
import com.zalnetia.wuye.model.OptiGoodsDetailAttrb;
import com.zalnetia.wuye.model.OptiGoodsDetailStoreInfo;
import com.zalnetia.wuye.model.bean.EstateListBean;
import com.zalnetia.wuye.model.bean.GetUnionListBean;
import com.zalnetia.wuye.model.bean.TypesBean;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiGoodsDetail;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.citylist.MeiTuanBean;
import com.zalnetia.wuye.view.citylist.MeituanAdapter;
import com.zalnetia.wuye.view.contract.QueryContact;
import com.zalnetia.wuye.view.presenter.QueryPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.GoodSpecificPopup;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索界面
 */
@BindEventBus
public class QueryActivity extends BaseActivity<QueryContact.QueryPresenter> implements QueryContact.QueryView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.edit_query)
    EditText mEditQuery;
    @BindView(R.id.frame_content)
    FrameLayout4Loading mFrameContent;
    @BindView(R.id.txt_query_tip)
    TextView mTxtQueryTip;
    @BindView(R.id.recy_data)
    RecyclerView mRecyData;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;

    /**
     * Holds the text last submitted with the keyboard's search action; refresh and load-more reuse
     * it, so they repeat that query rather than whatever is in the box now.
     */
    private String mQueryStr = "";

    //数据来源 (0 首页  1 优选  2 置业顾问  3 消费商家  4 城市选择  5 楼盘列表  6 意向楼盘)
    private int mFrom = 0;

    /**
     * Used only when mFrom is 0, laid out as a two-column grid.
     */
    private HomeFlashSaleAdapter mHomeTypeGoodsAdapter;

    /**
     * Replaced, not appended to, on every coupon response.
     */
    private List<HomeCouponInfoBean> mHomeData;

    private OptimizationTypeGoodAdapter mOptiGoodAdapter;

    /**
     * Accumulates pages for source 1 and is emptied only when a page-1 response arrives.
     */
    private List<OplimizationGoodBean> mOptiGoodsData;

    //商品属性集合
    private List<OptiGoodsDetailAttrb> mAttrs;
    //商品详情
    private OptiGoodsDetailStoreInfo mOptiGoodsDetail;
    //商品详情sku
    private Map<String, OptiGoodAttrbValueInfo> mValueInfoMap;

    //选择的商品规格
    private List<String> mSelectedAttrValues;

    /**
     * Built anew on each goods-detail response; spec events, add-to-cart success and onDestroy all
     * act on the latest instance.
     */
    private GoodSpecificPopup mPopupAttr;

    /**
     * One request object reused for every add-to-cart; getGoodDetailSuc clears its uniqueId and
     * event code 9 sets it.
     */
    private ReqOptiUpdateCarGoods mReqOptiUpdateCarGoods;

    /**
     * Quantity sent as "+N" in the cart request; reset to 1 per goods detail and overwritten by
     * event code 50.
     */
    private int popupGoodNum = 0;

    //认证服务适配器
    private CertifiedTypeAdapter mCertifiedTypeAdapter;
    /**
     * Filtered subset of mTypes shown for sources 2 and 6.
     */
    private List<TypesBean> mCertifiedTypes;

    //消费商家适配器
    private ConsumerListAdapter mConsumerListAdapter;
    private List<GetUnionListBean.ListBean> mConsumerList;
    //类型列表、城市列表
    private ArrayList<String> mTypes;
    /**
     * City list handed in through the intent; setSelectCityData searches it.
     */
    private ArrayList<MeiTuanBean> cityNameList;

    //来源类型
    private int sourceType;
    //城市
    private String cityCode;
    /**
     * Rows currently shown for source 4, rebuilt on every search.
     */
    private List<MeiTuanBean> selectCityData;
    private MeituanAdapter selectCityAdapter;
    //意向楼盘
    private RecommendPropertyAdapter recommendPropertyAdapter;
    /**
     * Estate rows shown for source 5, rebuilt on each response.
     */
    private List<EstateListBean> estateListBeansData;
    @Override
    protected QueryContact.QueryPresenter initPresenter() {
        return new QueryPresenter();
    }

    @Override
    protected void initView() {
        // initMyTitle reads mFrom, which initData sets from the intent; until then the field still
        // holds its initial 0.
        initMyTitle();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        mEditQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(QueryActivity.this);   //隐藏软键盘
                    mQueryStr = mEditQuery.getText().toString();
                    // A null or empty query shows the no-data mask and sends no request.
                    if (StringUtils.isEmpty(mQueryStr)) {
                        mFrameContent.showNoData();
                    } else {
                        mFrameContent.hideAllMask();
                        // Paging restarts at page 1 so the first response for a new query replaces
                        // or clears earlier rows.
                        currentPage = 1;
                        isHasMoreDatas = true;
                        requestData(mQueryStr);
                    }
                    return true;
                }
                return false;
            }
        });
        mEditQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The hint text is an overlay hidden as soon as the box holds any character and
                // shown again when it is emptied.
                if (charSequence != null && charSequence.length() > 0) {
                    mTxtQueryTip.setVisibility(View.GONE);
                } else {
                    mTxtQueryTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {
        // All lists are created here before any presenter callback or event can write to them.
        mHomeData = new ArrayList<>();
        mOptiGoodsData = new ArrayList<>();
        mAttrs = new ArrayList<>();
        mValueInfoMap = new HashMap<>();
        mSelectedAttrValues = new ArrayList<>();
        mOptiGoodsDetail = new OptiGoodsDetailStoreInfo();
        mReqOptiUpdateCarGoods = new ReqOptiUpdateCarGoods();
        mCertifiedTypes = new ArrayList<>();
        mConsumerList = new ArrayList<>();
        selectCityData = new ArrayList<>();
        estateListBeansData = new ArrayList<>();
        // A missing "from" extra falls back to 0, the home coupon search.
        mFrom = getIntent().getIntExtra("from", 0);
        cityCode = getIntent().getStringExtra("cityCode");
        // -1 is used when no sourceType extra is given; it is passed straight to the merchant list
        // request.
        sourceType = getIntent().getIntExtra("sourceType", -1);
        if (mFrom == 0) {
            initHomeAdapter();
        } else if (mFrom == 1) {
            mTxtQueryTip.setText("请输入搜索内容");
            mImgBack.setVisibility(View.GONE);
            initOptiAdapter();
        } else if (mFrom == 2) {
             mTxtQueryTip.setText("搜索经纪人");
            // Sources 2 and 6 share this adapter; setCertifiedTypeData tells them apart with a
            // different type value.
            initCertifiedTypeAdapter();
        } else if (mFrom == 3) {
            mTxtQueryTip.setText("搜索消费商家");
            initConsumerListAdapter();
        } else if (mFrom == 4) {
            mTxtQueryTip.setText("搜索城市名称");
            initSelectCityAdapter();
        }else if (mFrom == 5) {
            mTxtQueryTip.setText("搜索楼盘信息");
            initSelectEstateListAdapter();
        }else if (mFrom == 6) {
            mTxtQueryTip.setText("搜索意向楼盘");
            initCertifiedTypeAdapter();
        }
        // Read after the adapters are set up and used only once a search runs; if the extras are
        // absent these stay null.
        mTypes = getIntent().getStringArrayListExtra("types");
        cityNameList = getIntent().getParcelableArrayListExtra("cityNameList");
    }

    private void initMyTitle() {
        if (mFrom == 0) {
            mNaviTitle.setVisibility(View.GONE);
        } else if (mFrom == 1) {
            mNaviTitle.setTitleText("优选");
            mNaviTitle.setVisibility(View.VISIBLE);
        } else if (mFrom == 2) {
            mNaviTitle.setVisibility(View.VISIBLE);
            mNaviTitle.setTitleText("置业顾问");
        } else if (mFrom == 3) {
            mNaviTitle.setVisibility(View.VISIBLE);
            mNaviTitle.setTitleText("消费商家");
        }else if (mFrom == 4) {
            mNaviTitle.setVisibility(View.VISIBLE);
            mNaviTitle.setTitleText("城市选择");
        }else if (mFrom == 5) {
            // Source 5 sets a title but keeps the bar hidden.
            mNaviTitle.setVisibility(View.GONE);
            mNaviTitle.setTitleText("楼盘列表");
        } else if (mFrom == 6) {
            mNaviTitle.setVisibility(View.VISIBLE);
            mNaviTitle.setTitleText("意向楼盘");
        }
        // Back icon and the cancel text are configured for every source, whatever branch ran
        // above.
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setRightText("取消");
        mNaviTitle.setRightTextVisible(true);
        //取消
        mNaviTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the keyboard; it neither clears the query nor closes the
                // screen.
                KeyboardUtils.hideSoftInput(QueryActivity.this);
            }
        });
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initSelectEstateListAdapter() {
        // Starts with an empty list; rows arrive through setData in getRecommendPropertySuc.
        recommendPropertyAdapter = new RecommendPropertyAdapter(mContext, R.layout.item_recommend_property, new ArrayList<>(), 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyData.setLayoutManager(linearLayoutManager);
        mRecyData.setAdapter(recommendPropertyAdapter);
    }

    private void initSelectCityAdapter() {
        selectCityAdapter = new MeituanAdapter(this, R.layout.meituan_item_select_city, new ArrayList<MeiTuanBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyData.setLayoutManager(linearLayoutManager);
        mRecyData.setAdapter(selectCityAdapter);
    }

    private void initConsumerListAdapter() {
        mConsumerListAdapter = new ConsumerListAdapter(this, R.layout.item_certified_type, new ArrayList<GetUnionListBean.ListBean>(), true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyData.setLayoutManager(linearLayoutManager);
        mRecyData.setAdapter(mConsumerListAdapter);
    }


    private void initCertifiedTypeAdapter() {
        mCertifiedTypeAdapter = new CertifiedTypeAdapter(this, R.layout.item_certified_type, new ArrayList<>(), true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyData.setLayoutManager(linearLayoutManager);
        mRecyData.setAdapter(mCertifiedTypeAdapter);
    }

    private void initHomeAdapter() {
        // The trailing 2 is passed to the adapter alongside a two-column grid.
        mHomeTypeGoodsAdapter = new HomeFlashSaleAdapter(this, R.layout.item_home_flash_sale, new ArrayList<HomeCouponInfoBean>(), 2);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mRecyData.setLayoutManager(gridLayoutManager);
        mRecyData.setAdapter(mHomeTypeGoodsAdapter);
    }

    private void initOptiAdapter() {
        mOptiGoodAdapter = new OptimizationTypeGoodAdapter(this, R.layout.item_opmization_type_good, new ArrayList<OplimizationGoodBean>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyData.setLayoutManager(gridLayoutManager);
        mRecyData.setAdapter(mOptiGoodAdapter);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_query;
    }

    /**
     * Sources 0 and 1 send the current page and page size; source 3 passes two nulls plus
     * sourceType; source 5 always asks for page 1 with 20 rows; sources 2, 4 and 6 filter local
     * lists and make no request. Every caller passes the mQueryStr field, so the parameter and
     * field hold the same text.
     */
    private void requestData(String mQueryStr) {
        if(mFrom == 0){
            mPresenter.queryCouponsReq(currentPage, pageDataNum, mQueryStr);
        }else if (mFrom == 1) {
            mPresenter.queryOptiGoodsReq(currentPage, pageDataNum, mQueryStr);
        }else if (mFrom == 2||mFrom ==6) {
            setCertifiedTypeData();
        } else if(mFrom == 3){
            mPresenter.getUnionListReq(null, null, mQueryStr, sourceType);
        }else if(mFrom == 4){
            setSelectCityData();
        }else if(mFrom == 5){
            mPresenter.getRecommendPropertyReq(1,20,mQueryStr,"");
        }
    }
    /**
     * Keeps each city whose name contains the query as a substring, copying name and region code
     * into a new bean. For example, with three cities of which one contains the query, one row
     * results.
     */
    private void setSelectCityData() {
        selectCityData.clear();
        for (int i = 0; i < cityNameList.size(); i++) {
            if (cityNameList.get(i).getCity().contains(mQueryStr)) {
                selectCityData.add(new MeiTuanBean(cityNameList.get(i).getCity(), cityNameList.get(i).getRegionCode()));
            }
        }
        // With no match a single "其它" row with a fixed region code is added, so the adapter always
        // receives at least one row.
        if (selectCityData == null||selectCityData.size()==0) {
            selectCityData.add(new MeiTuanBean("其它","10000000"));
        }
        for (MeiTuanBean meiTuanBean:selectCityData) {
            // Every row is marked with select type 1, and the "其它" row gets the fixed region code
            // whatever it held before.
            meiTuanBean.setSelectCityTpye(1);
            if (meiTuanBean.getCity().equals("其它")){
                meiTuanBean.setRegionCode("10000000");
            }
        }
        if (selectCityData == null || selectCityData.size() == 0) {
            isHasMoreDatas = false;
            mFrameContent.showNoData();
            return;
        }
        selectCityAdapter.setDatas(selectCityData);
    }

    /**
     * Each kept entry records its index in the full mTypes list, not its filtered position: for
     * mTypes ["A","BA","C"] and query "A" the result is ("A",0) and ("BA",1). The third value is 3
     * for source 2 and 4 otherwise. An empty query, as when refresh runs before any search,
     * matches every entry.
     */
    private void setCertifiedTypeData() {
        mCertifiedTypes.clear();
        for (int i = 0; i < mTypes.size(); i++) {
            if (mTypes.get(i).contains(mQueryStr)) {
                if(mFrom == 2){
                    mCertifiedTypes.add(new TypesBean(mTypes.get(i), i, 3));
                }else{
                    mCertifiedTypes.add(new TypesBean(mTypes.get(i), i, 4));
                }
            }
        }
        // With no matches the no-data mask is shown and the adapter keeps its previous rows.
        if (mCertifiedTypes == null || mCertifiedTypes.size() == 0) {
            isHasMoreDatas = false;
            mFrameContent.showNoData();
            return;
        } else
            mCertifiedTypeAdapter.setData(mCertifiedTypes);

    }

    @OnClick(R.id.img_back)
    public void backOnClick(View view) {
        finish();
    }

    /**
     * Each response replaces the shown coupons. A page shorter than pageDataNum ends load-more:
     * with a page size of 10, a reply of 7 items sets isHasMoreDatas to false.
     */
    @Override
    public void queryCouponsSuc(List<HomeCouponInfoBean> homeCouponInfos, int page, long nowTime) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        currentPage++;
        mHomeData.clear();
        mHomeData.addAll(homeCouponInfos);
        if (homeCouponInfos.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        if (mHomeData == null || mHomeData.size() == 0) {
            isHasMoreDatas = false;
            mFrameContent.showNoData();
            return;
        } else {
            // The server time from the response is handed to the adapter together with the rows.
            mHomeTypeGoodsAdapter.setNowTime(nowTime);
            mHomeTypeGoodsAdapter.setData(mHomeData);
        }
    }


    /**
     * Failure only stops both spinners and shows the message; page and more-flag stay as they
     * were, so the next load-more asks for the same page.
     */
    @Override
    public void queryCouponsError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }

    /**
     * Pages are appended, with the list cleared when the reply is for page 1; the counter moves on
     * only while a full page suggests more remain.
     */
    @Override
    public void queryOptiGoodsSuc(List<OplimizationGoodBean> oplimizationGoods) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        if (oplimizationGoods.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        if (currentPage == 1) {
            mOptiGoodsData.clear();
        }
        mOptiGoodsData.addAll(oplimizationGoods);
        // The no-data mask is shown only for an empty first page; an empty later page leaves the
        // rows already shown.
        if ((mOptiGoodsData == null || mOptiGoodsData.size() == 0) && currentPage == 1) {
            mFrameContent.showNoData();
        }
        if (isHasMoreDatas) {
            currentPage++;
        }
        mOptiGoodAdapter.setData(mOptiGoodsData);
    }

    @Override
    public void queryOptiGoodsError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateCarGoodSuccess(RespUpdateOptiCar data) {
        ToastUtils.showShort("添加购物车成功");
        if (mPopupAttr != null) {
            mPopupAttr.dissmiss();
        }
    }

    @Override
    public void updateCarGoodError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Stores the spec list, the SKU map and store info, then opens a fresh popup. An empty spec
     * list is turned into null so both the popup and the click handler treat the goods as having
     * no specs.
     */
    @Override
    public void getGoodDetailSuc(RespOptiGoodsDetail data) {
        mAttrs = data.getProductAttr();
        mValueInfoMap = data.getProductValue();
        popupGoodNum = 1;
        mOptiGoodsDetail = data.getStoreInfo();
        // Clears any SKU id chosen for previous goods so it is not sent for this one.
        mReqOptiUpdateCarGoods.setUniqueId(null);
        if (mAttrs == null || mAttrs.size() == 0) {
            mAttrs = null;
        }
        mPopupAttr = new GoodSpecificPopup(
                this,
                mOptiGoodsDetail,
                mAttrs,
                0,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Goods with specs need at least one selected value before the cart
                        // request is sent; goods without specs go straight through.
                        if (mAttrs != null && mAttrs.size() > 0) {
                            if (mSelectedAttrValues == null || mSelectedAttrValues.size() == 0) {
                                ToastUtils.showShort("请选择商品规格");
                                return;
                            }
                        }
                        mReqOptiUpdateCarGoods.setProductId(String.valueOf(mOptiGoodsDetail.getId()));
                        // With the default quantity the cart value is "+1".
                        mReqOptiUpdateCarGoods.setCartNum("+" + popupGoodNum);
                        mPresenter.updateCarGood(mReqOptiUpdateCarGoods);
                    }
                },
                new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing always empties the selection, so the next popup starts with
                        // nothing chosen.
                        mSelectedAttrValues.clear();
                    }
                });
        // The popup is anchored on the refresh layout.
        mPopupAttr.show(mRefreshContent);
    }

    @Override
    public void getGoodDetailErr(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRetry() {

    }

    /**
     * Every merchant row is tagged with third type 2 before display, and each response replaces
     * the list. Fewer rows than pageDataNum end load-more; zero rows show the no-data mask and
     * keep the old rows in the adapter.
     */
    @Override
    public void ConsumerAgenciesSuc(GetUnionListBean bean) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        currentPage++;
        mConsumerList.clear();
        if(bean.getList().size()>0){
            for (GetUnionListBean.ListBean listBean:bean.getList()) {
               listBean.setThirdType(2);
            }
        }
        mConsumerList.addAll(bean.getList());
        if (mConsumerList.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        if (mConsumerList == null || mConsumerList.size() == 0) {
            isHasMoreDatas = false;
            mFrameContent.showNoData();
            return;
        } else {
            mConsumerListAdapter.setData(mConsumerList);
        }
    }

    @Override
    public void ConsumerAgenciesError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);

    }

    /**
     * Each response rebuilds the list from scratch, keeping only estates whose status is not 0.
     */
    @Override
    public void getRecommendPropertySuc(List<EstateListBean> bean) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        currentPage++;
        estateListBeansData.clear();
        if (bean.size() < pageDataNum) {
            isHasMoreDatas = false;
        }
        if (currentPage == 1) {
            estateListBeansData.clear();
        }
        for (EstateListBean estateListBean:bean) {
            if (estateListBean.getEstateStatus() != 0){
                estateListBeansData.add(estateListBean);
            }
        }
        // If the filter removes every estate the no-data mask is shown and load-more stops.
        if (estateListBeansData == null || estateListBeansData.size() == 0) {
            isHasMoreDatas = false;
            mFrameContent.showNoData();
            return;
        } else {
            if (isHasMoreDatas) {
                currentPage++;
            }
            recommendPropertyAdapter.setData(estateListBeansData);
        }
    }

    @Override
    public void getRecommendPropertyError(String msg) {
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);

    }
    /**
     * Empties only the home coupon list; other sources rebuild or clear their lists when their
     * responses arrive.
     */
    private void clearData() {
       mHomeData.clear();
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onRefresh() {
        // Refresh restarts paging at page 1, re-enables load-more and reruns the last submitted
        // query for the current source.
        currentPage = 1;
        isHasMoreDatas = true;
        clearData();
        requestData(mQueryStr);
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // When no more pages are expected no request is made and only the load-more indicator is
        // stopped.
        if (isHasMoreDatas) {
            requestData(mQueryStr);
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        // The base handler runs first, then this screen reacts by event code.
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 20://更换商品数据
                // Code 20 carries an Integer goods id; its detail response builds the spec popup.
                mPresenter.getGoodDetail(String.valueOf((Integer) event.getData()));
                break;
            case 50:
                // Code 50 carries the quantity chosen in the popup as an Integer.
                popupGoodNum = (Integer) event.getData();
                break;
            // Code 8 toggles spec values. If the old value is not held, the new value is toggled
            // in or out; otherwise the old one is removed and the new one added only when
            // selected. With ["red"] held, old "red", new "blue" and selected true, the result is
            // ["blue"].
            case 8:
                if (event.getData() != null) {
                    AttrValueSelEvent attrEvent = (AttrValueSelEvent) event.getData();
                    //更新选择属性值
                    if (!mSelectedAttrValues.contains(attrEvent.getOldAttr())) {
                        if (mSelectedAttrValues.contains(attrEvent.getAttrValue())) {
                            mSelectedAttrValues.remove(attrEvent.getAttrValue());
                        } else {
                            mSelectedAttrValues.add(attrEvent.getAttrValue());
                        }
                    } else {//旧值在集合中
                        mSelectedAttrValues.remove(attrEvent.getOldAttr());
                        if (attrEvent.isSelected()) {
                            mSelectedAttrValues.add(attrEvent.getAttrValue());
                        }
                    }
                    // Only a non-empty selection is sent to the presenter to look up against the
                    // SKU map.
                    if (mSelectedAttrValues != null && mSelectedAttrValues.size() > 0) {
                        mPresenter.getSelectedAttrs(mSelectedAttrValues, mValueInfoMap);
                    }
                }
                break;
            case 9:
                // Code 9 carries the resolved SKU; only a non-empty unique id is stored in the
                // cart request and shown in the popup built by getGoodDetailSuc.
                OptiGoodAttrbValueInfo valueInfo = (OptiGoodAttrbValueInfo) event.getData();
                if (valueInfo != null) {
                    if (!StringUtils.isEmpty(valueInfo.getUnique())) {
                        mReqOptiUpdateCarGoods.setUniqueId(valueInfo.getUnique());
                        mPopupAttr.refreshView(valueInfo);
                    }
                }
                break;
            // Codes 324 and 360 both close this screen.
            case 324:
                finish();
                break;
            case 360:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any popup still held is dismissed when the screen is destroyed.
        if (mPopupAttr != null) {
            mPopupAttr.dissmiss();
        }
    }
}
