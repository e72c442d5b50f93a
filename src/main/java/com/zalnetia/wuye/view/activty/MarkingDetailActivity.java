/*
 * Shows one real-estate project's detail screen, built from several presenter requests that run in
 * parallel from initView, with results arriving through the view callbacks. The detail callback
 * stores the main bean, parses the project coordinates and then requests the brief project info.
 * That second callback sets the URLs and button states and finally calls refreshDetail, so the
 * full info block is drawn only after both responses have arrived. A map hosted on the screen is
 * centred on the project coordinates. Each location update starts a nearby shopping search whose
 * first four hits fill a list, and the orientation sensor turns the map marker. Scrolling fades in
 * the title bar, the tabs switch between info, an HTML introduction and a disclaimer, and bus
 * events fill in the type text and banners, open ads and trigger reloads.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.AroundListAdapter;
import com.zalnetia.wuye.adapter.EstateRotationTypeAdapter;
import com.zalnetia.wuye.adapter.MarkDetailAdverAdapter;
import com.zalnetia.wuye.adapter.MarkDetailApartmentAdapter;
import com.zalnetia.wuye.adapter.PropertyConListAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserManager;
import com.zalnetia.wuye.model.MarkAdversBean;
import com.zalnetia.wuye.model.MarkApartmentBean;
import com.zalnetia.wuye.model.MarkDetailBean;
import com.zalnetia.wuye.model.MarkDetailInfo;
import com.zalnetia.wuye.model.bean.AnchangListBean;
import com.zalnetia.wuye.model.bean.ConfigBean;
import com.zalnetia.wuye.model.bean.EstateBannerBean;
import com.zalnetia.wuye.model.bean.EstateSimpleByIdBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespEstateTagLink;
import com.zalnetia.wuye.model.response.RespMarkDetail;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.CallPhoneUtils;
import com.zalnetia.wuye.util.DateUtil;
import com.zalnetia.wuye.util.EntityTransUtils;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.ShareSDKUtils;
import com.zalnetia.wuye.util.map.PoiSearchDemo;
import com.zalnetia.wuye.view.contract.MarkDetailContact;
import com.zalnetia.wuye.view.presenter.MarkDetailPresenter;
import com.zalnetia.wuye.weight.BannerM;
import com.zalnetia.wuye.weight.CommonSingleImgPopup;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity registers itself as the listener for tab changes, scrolling, POI and suggestion
 * searches and sensor readings, so all of those callbacks arrive on the main object and share its
 * fields directly. It also receives bus events through onEventBusCome.
 */
@BindEventBus
public class MarkingDetailActivity extends BaseActivity<MarkDetailContact.MarkDetailPresenter> implements TabLayout.OnTabSelectedListener, MarkDetailContact.MarkDetailView, NestedScrollView.OnScrollChangeListener, OnGetPoiSearchResultListener, OnGetSuggestionResultListener, SensorEventListener
{

    @BindView(R.id.txt_detail_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_area_covered)
    TextView txt_area_covered;
    @BindView(R.id.txt_apartment)
    TextView txt_apartment;
    @BindView(R.id.txt_addr)
    TextView mTxtAddr;
    @BindView(R.id.line_residence)
    LinearLayout mLineResidence;
    @BindView(R.id.line_apartment)
    LinearLayout line_apartment;
    @BindView(R.id.line_apart)
    LinearLayout mLineApart;
    @BindView(R.id.txt_residence)
    TextView mTxtResidence;
    @BindView(R.id.txt_shop)
    TextView mTxtShop;
    @BindView(R.id.line_shop)
    LinearLayout mLineShop;
    @BindView(R.id.txt_extension)
    TextView mTxtExtension;
    @BindView(R.id.line_adv)
    LinearLayout mLineAdv;
    @BindView(R.id.recy_advs)
    RecyclerView mRecyAdvs;
    @BindView(R.id.recy_apartment)
    RecyclerView mRecyApartment;
    @BindView(R.id.banner_adversit)
    BannerM mBannerAdversit;
    /**
     * Holds three tabs added by initTab; onTabSelected switches the page content by tab position
     * 0, 1 or 2.
     */
    @BindView(R.id.tab_other)
    TabLayout mTabOther;

    /**
     * Container for the introduction WebView, which is created fresh each time tab 1 is selected.
     */
    @BindView(R.id.frame_other)
    FrameLayout mFrameOther;
    @BindView(R.id.txt_phone)
    TextView mTxtPhone;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    /**
     * Its scroll position drives the title-bar fade in onScrollChange.
     */
    @BindView(R.id.scoll_good_detail)
    NestedScrollView mScollGoodDetail;
    /**
     * Serves several roles: "recommend customer", a flash-sale countdown, "online room selection
     * ended" or "book a viewing", depending on getEstateSimpleByIdSuc.
     */
    @BindView(R.id.txt_recommond)
    TextView mTxtRecommond;
    @BindView(R.id.line_tags)
    LinearLayout mLineTags;
    @BindView(R.id.line_commis)
    LinearLayout mLineCommis;
    @BindView(R.id.txt_type)
    TextView mTxtType;
    @BindView(R.id.line_look)
    LinearLayout mLineLook;
    @BindView(R.id.txt_look_detail)
    TextView mTxtLookDetail;
    @BindView(R.id.txt_plan_num)
    TextView mTxtPlanNum;
    @BindView(R.id.txt_developers)
    TextView mTxtDevelopers;
    @BindView(R.id.txt_property)
    TextView mTxt_Property;
    @BindView(R.id.txt_trading_area)
    TextView mTxtTradingArea;
    @BindView(R.id.tv_keep_record)
    TextView mTvKeepRecord;
    @BindView(R.id.tv_statement)
    TextView tv_statement;
    /**
     * Basic-info block, made visible by refreshDetail and by selecting tab 0, and hidden by the
     * other two tabs.
     */
    @BindView(R.id.line_mark_info)
    LinearLayout mLineMarkInfo;
    @BindView(R.id.txt_open_date)
    TextView mTxtOpenDate;
    @BindView(R.id.txt_plot_ratio)
    TextView mTxtPlotRatio;
    @BindView(R.id.txt_shops_num)
    TextView txt_shops_num;
    @BindView(R.id.txt_tag_detail)
    TextView mTxtTagDetail;
    @BindView(R.id.txt_house_num)
    TextView txt_house_num;
    @BindView(R.id.line_tag)
    LinearLayout mLineTag;
    /**
     * Right-hand floating column with the share and recommend buttons; getEstateSimpleByIdSuc
     * shows or hides it.
     */
    @BindView(R.id.line_right)
    LinearLayout mLineRight;
    @BindView(R.id.txt_tag)
    TextView mTxtTag;
    @BindView(R.id.txt_make_appointment)
    TextView mTxtMakePppointment;
    @BindView(R.id.line_appointment)
    LinearLayout line_appointment;
    @BindView(R.id.txt_region)
    TextView txt_region;
    @BindView(R.id.tv_image_num)
    TextView tv_image_num;
    @BindView(R.id.tv_position_all)
    TextView tvPositionAll;
    @BindView(R.id.line_property)
    LinearLayout line_property;
    @BindView(R.id.rv_property_consultant_list)
    RecyclerView rvPropertyConList;
    @BindView(R.id.rv_estate_rotation_type)
    RecyclerView rvEstateRotationType;
    @BindView(R.id.recycler_around)
    RecyclerView recyclerAround;
    @BindView(R.id.txt_make_appointment_one)
    TextView tvMakeAppointmentOne;

    @BindView(R.id.txt_average_price)
    TextView mtxtAveragePrice;

    @BindView(R.id.txt_afforestation_rate)
    TextView mtxtAfforestationRate;


    /**
     * Consultant list shown on this screen, capped at four entries by getAnchangListSuc; the full
     * list lives in PropertyConsultantActivity.
     */
    private ArrayList<AnchangListBean> anchangListBeanList;
    /**
     * Replaced (not refilled) by getEstateTagLinkSuccess, so after the first response it is the
     * presenter's own list object.
     */
    private List<RespEstateTagLink> respEstateTagLinkLists;
    private PropertyConListAdapter propertyConListAdapter;
    private EstateRotationTypeAdapter estateRotationTypeAdapter;
    private AroundListAdapter aroundListAdapter;
    /**
     * bannerImgList is the merged carousel list in the order panorama, video, image; the click
     * listener indexes it by position, so that order must match what the banner shows.
     */
    private List<EstateBannerBean> bannerImgList, estateBannerBeansImage, estateBannerBeansVideo, estateBannerBeansPanorama;
    private List<MarkAdversBean> mAdvers;
    private List<MarkApartmentBean> mApartmentList;
    private MarkDetailAdverAdapter mMarkDetailAdverAdapter;
    private MarkDetailApartmentAdapter mMarApartmentAdapter;
    private CustomPopWindow mCustomPopWindow, mImgPopupWindow;
    private MarkDetailBean mMarkingBean;
    private MarkDetailInfo mMarkDetailInfo;
    private WebView mWebDetail;
    /**
     * Tag views that refreshDetail added to mLineTags, remembered so a later refresh can remove
     * exactly these before adding new ones.
     */
    private List<View> mBonusTagViews = new ArrayList<>();
    private List<String> mBanners;
    /**
     * Scroll distance over which the title bar fades from transparent to opaque; set in initData
     * as the banner height minus 52 dp.
     */
    private int mGoodImgHeight = 0;
    /**
     * Read from the intent with default 0 and used as the key for every presenter request and
     * several screens launched from here.
     */
    private Integer estateId;
    private String estateRecordUrl;
    private String estatePosterUrl;
    private String projGuid;
    /**
     * Marketing mode from the intent; the string "1" switches both the floating button layout and
     * the online-room button to the recommend-customer flow.
     */
    private String marketingType;
    /**
     * Trading-area fallback text, set from the brief info before refreshDetail reads it.
     */
    private String otherBusiness;
    private String memo;
    /**
     * Commission settings for apartment, shop and residence; any of them may be null, and
     * refreshDetail hides the matching row in that case.
     */
    private ConfigBean mApartConfig, mShopConfig, mHouseConfig;
    private boolean isPermissionRequested;
    /**
     * Last raw orientation reading, compared with each new one so the map marker is only rebuilt
     * on changes larger than one degree.
     */
    private Double lastX = 0.0;
    /**
     * Title-bar background alpha, 0 to 255; starts transparent and is recomputed on every scroll.
     */
    private int alpha = 0;
    private float scale = 0;
    /**
     * Toggled on every tap of the ad title; the ad list is shown when true and hidden when false.
     */
    private boolean isOpen = false;
    private BaiduMap mBaiduMap = null;
    private MapView mMapView;
    LocationClient mLocClient;
    /**
     * Set to false after the first location fix, so the camera animates to the project only once.
     */
    boolean isFirstLoc = true;// 是否首次定位

    private MyLocationData locData;

    public MyLocationListenner myListener = new MyLocationListenner();
    private int mCurrentDirection = 0;
    /**
     * Project latitude and longitude parsed from the detail's "x,y" string; both stay 0.0 until
     * getMarkDetailSuccess runs.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    private PoiSearch mPoiSearch = null;
    private SuggestionSearch mSuggestionSearch = null;
    private ArrayAdapter<String> sugAdapter = null;
    private SensorManager mSensorManager;
    /**
     * Set to 1 when there is no online room selection but viewings are rewarded; then the
     * online-room button opens the appointment flow instead.
     */
    private int isLookHome = 0;

    /**
     * Accuracy radius from the last location fix, reused when the orientation sensor rebuilds the
     * marker data.
     */
    private float mCurrentAccracy;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected MarkDetailContact.MarkDetailPresenter initPresenter()
    {
        return new MarkDetailPresenter();
    }

    @Override
    protected void initView()
    {
        // Fires four independent requests keyed by estateId, which initData reads from the intent;
        // the loading indicator is hidden by getEstateSimpleByIdSuc or by either error callback on
        // that chain.
        showLoading();

        mPresenter.getMarkDetailDatas(estateId);
        //获取楼盘展示图列表
        mPresenter.getEstateBannerReq(estateId);
        // 获取置业顾问列表
        mPresenter.getAnchangListReq(estateId);
        // 获取标签
        mPresenter.getEstateTagLink(estateId);

        // Both search clients report back to this activity and are released in onDestroy.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);


        // Only obtained here; the orientation sensor is registered in onResume and unregistered in
        // onStop.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mScollGoodDetail.setOnScrollChangeListener(this);
        // Created before initMarking, which attaches it to the apartment list, so these two lines
        // must keep this order.
        mMarApartmentAdapter = new MarkDetailApartmentAdapter(this, R.layout.item_markdetail_apartment, new ArrayList<>());

        initTab();

        initMyTitle();

        initMarking();
        initAdapter();

        // Added after initTab so the initial addTab calls do not reach onTabSelected through this
        // listener.
        mTabOther.addOnTabSelectedListener(this);
        sugAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line);

        // 地图初始化
        mMapView = (MapView) findViewById(R.id.map);
        // The map must exist before the location client starts, because MyLocationListenner writes
        // marker data into mBaiduMap.
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // The SDK delivers a fix about every 1000 ms, and each fix leads to a nearby search in
        // MyLocationListenner.
        option.setScanSpan(1000);//定位间隔
        option.setIsNeedLocationPoiList(true);
        mLocClient.setLocOption(option);
        // Starting the client triggers the repeated onReceiveLocation callbacks.
        mLocClient.start();

    }

    @Override
    protected void initData()
    {
        // Measures the banner with unspecified width and height so its natural height is known
        // before layout, which lets mGoodImgHeight be computed here.
        final int specMode = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        final int specSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);


        mBannerAdversit.measure(specMode, specSize);

        // Example: a banner measured at 600 px on a 3x screen gives 600 - 156 = 444 px of fade
        // distance.
        mGoodImgHeight = mBannerAdversit.getMeasuredHeight() - SizeUtils.dp2px(52);
        // Default 0 when the extra is missing; every later request then uses 0 as the project id.
        estateId = getIntent().getIntExtra("estateId", 0);
        mMarkingBean = new MarkDetailBean();
        mApartmentList = new ArrayList<>();
        mAdvers = new ArrayList<>();
        mBanners = new ArrayList<>();
        // An optional task id from the launching screen is forwarded on the bus with code 262 as
        // soon as the screen opens.
        String taskId = getIntent().getStringExtra("taskId");
        marketingType = getIntent().getStringExtra("marketingType");
        if (taskId != null)
        {
            MyEventBus.sendEvent(new Event<>(262, taskId));
        }
        bannerImgList = new ArrayList<>();
        anchangListBeanList = new ArrayList<>();
        respEstateTagLinkLists = new ArrayList<>();
    }

    /**
     * Builds the "not certified" prompt once; recommondOnClick calls this lazily and reuses
     * mCustomPopWindow afterwards.
     */
    private void initPopup()
    {
        mCustomPopWindow = new CommonTipPopup(MarkingDetailActivity.this)
                .setTitle("提示")
                .setContent("您还没有完成认证，不能使用此功能")
                .setConfrim("现在去认证")
                .setCencel("好的")
                .setConfirmOnClick(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(MarkingDetailActivity.this, CertifiedBrokerActivity.class);
                        startActivity(intent);
                        // The null check guards the dismiss call in case the field has not been
                        // assigned when the click arrives.
                        if (mCustomPopWindow != null)
                        {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                })
                .setCencelOnClick(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (mCustomPopWindow != null)
                        {
                            mCustomPopWindow.dissmiss();
                        }
                    }
                })
                .create();

    }

    /**
     * Builds a new single-image popup each time, replacing the previous one, for banner images and
     * for bus code 97.
     */
    private void initImgPopup(String url)
    {
        mImgPopupWindow = new CommonSingleImgPopup(MarkingDetailActivity.this)
                .setImage(url)
                .create();

    }


    /**
     * Each adapter starts with an empty list and is filled later by its presenter callback or
     * search result.
     */
    private void initAdapter()
    {
        mMarkDetailAdverAdapter = new MarkDetailAdverAdapter(this, R.layout.item_mark_advers, new ArrayList<>());
        LinearLayoutManager managerd = new LinearLayoutManager(this);
        managerd.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyAdvs.setLayoutManager(managerd);
        mRecyAdvs.setAdapter(mMarkDetailAdverAdapter);

        propertyConListAdapter = new PropertyConListAdapter(mContext, R.layout.item_property_consultant, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPropertyConList.setLayoutManager(manager);
        rvPropertyConList.setAdapter(propertyConListAdapter);
        // 楼盘标签
        estateRotationTypeAdapter = new EstateRotationTypeAdapter(mContext, R.layout.item_estate_rotation_type, new ArrayList<>());
        // The tag row lays out horizontally but refuses horizontal scrolling, so tags beyond the
        // visible width are cut off rather than scrolled.
        LinearLayoutManager lml = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        {
            @Override
            public boolean canScrollHorizontally()
            {
                return false;
            }
        };
        rvEstateRotationType.setLayoutManager(lml);
        rvEstateRotationType.setAdapter(estateRotationTypeAdapter);
        // 周边设施
        aroundListAdapter = new AroundListAdapter(mContext, R.layout.item_poi_list, new ArrayList<>());
        LinearLayoutManager aroundlManager = new LinearLayoutManager(this);
        aroundlManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerAround.setLayoutManager(aroundlManager);
        recyclerAround.setAdapter(aroundListAdapter);

    }

    /**
     * Searches within 3000 m of the project coordinates, not the device position, for the first
     * page of shopping places sorted nearest first; scope 1 asks for detailed results.
     */
    public void searchNearbyProcess()
    {
        // 发起周边检索请求
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
                .keyword("购物")//关键字
                .sortType(PoiSortType.distance_from_near_to_far)//排序
                .location(new LatLng(mCurrentLat, mCurrentLon))//检索位置
                .radius(3000)
                .pageNum(0)
                .scope(1);

        // Results arrive asynchronously in onGetPoiResult.
        mPoiSearch.searchNearby(nearbySearchOption);
    }

    /**
     * Reused for every result: cleared and refilled with at most four entries, then handed to
     * aroundListAdapter.
     */
    List<PoiInfo> allPoiList = new ArrayList<>();
    /**
     * Holds the last successful detail result from the older callback; nothing else in this class
     * reads it.
     */
    PoiDetailResult mapResult;

    /**
     * Ignores null and not-found results; other error codes besides ambiguous keyword also leave
     * the list unchanged.
     */
    @Override
    public void onGetPoiResult(PoiResult result)
    {
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND)
        {
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR)
        {
            List<PoiInfo> dataSeae = result.getAllPoi();
            allPoiList.clear();
            // Keeps the first four places; example: 10 results give 4 rows, 2 results give 2.
            if (dataSeae.size() >= 4)
            {
                for (int i = 0; i < 4; i++)
                {
                    allPoiList.add(dataSeae.get(i));
                }
            } else
            {
                allPoiList.addAll(dataSeae);
            }

            aroundListAdapter.setData(allPoiList);
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD)
        {

            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // Builds a toast like "在A,B,找到结果" listing the suggested cities, each followed by a
            // comma.
            for (CityInfo cityInfo : result.getSuggestCityList())
            {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(mContext, strInfo, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Older detail callback: shows a "not found" toast on error, otherwise stores the result in
     * mapResult.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result)
    {
        if (result.error != SearchResult.ERRORNO.NO_ERROR)
        {
            Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        } else
        {
            mapResult = result;
        }
    }

    /**
     * Reads the first orientation value as the heading and rebuilds the marker with the project
     * coordinates and the last accuracy.
     */
    @Override
    public void onSensorChanged(SensorEvent event)
    {
        double x = event.values[SensorManager.DATA_X];
        // Example: lastX 10.0 and x 11.5 differ by 1.5, so the marker turns; x 10.8 would not,
        // though lastX still moves to 10.8.
        if (Math.abs(x - lastX) > 1.0)
        {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        // Updated on every event, so a slow turn of under one degree per reading never updates the
        // marker.
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {

    }

    /**
     * Newer detail callback: toasts each place's name and address, or a message when the list is
     * null or empty.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result)
    {
        if (result.error != SearchResult.ERRORNO.NO_ERROR)
        {
            Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        } else
        {
            List<PoiDetailInfo> poiDetailInfoList = result.getPoiDetailInfoList();
            if (null == poiDetailInfoList || poiDetailInfoList.isEmpty())
            {
                Toast.makeText(mContext, "抱歉，检索结果为空", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            // Null entries in the list are skipped without a message.
            for (int i = 0; i < poiDetailInfoList.size(); i++)
            {
                PoiDetailInfo poiDetailInfo = poiDetailInfoList.get(i);
                if (null != poiDetailInfo)
                {
                    Toast.makeText(mContext, poiDetailInfo.getName() + ": " + poiDetailInfo.getAddress(), Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult)
    {

    }

    /**
     * Collects non-null suggestion keys and builds a new adapter from them, replacing the field's
     * previous adapter.
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult res)
    {
        if (res == null || res.getAllSuggestions() == null)
        {
            return;
        }

        List<String> suggest = new ArrayList<String>();
        for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions())
        {
            if (info.key != null)
                suggest.add(info.key);
        }
        // The new adapter replaces the one created in initView, so anything that held the old
        // instance keeps the old data.
        sugAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_dropdown_item_1line, suggest);
        sugAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);


    }

    /**
     * Dials the project's sales number from the loaded detail, or shows "no data" when the detail
     * is missing or has no number.
     */
    @OnClick(R.id.tv_statement)
    public void callOnClick(View v)
    {
        if (mMarkDetailInfo != null && !StringUtils.isEmpty(mMarkDetailInfo.getSaleTel()))
        {
            CallPhoneUtils.setCallPhone(mContext, mMarkDetailInfo.getSaleTel());
        } else
        {
            ToastUtils.showShort("暂无数据");
        }
    }

    /**
     * 拨打电话
     *
     * @param v
     */
    @OnClick(R.id.txt_phone)
    public void callPhone1OnClick(View v)
    {
        // Dials a fixed hotline, regardless of which project is shown.
        CallPhoneUtils.setCallPhone(mContext, "400890111");
    }

    /**
     * 查看购房文件
     *
     * @param v
     */
    @OnClick(R.id.tv_keep_record)
    public void keepRecordOnClick(View v)
    {
        // The button is hidden while estateRecordUrl is null, as set in getEstateSimpleByIdSuc.
        Intent intent = new Intent(mContext, MenuActActivity.class);
        intent.putExtra("url", estateRecordUrl);
        mContext.startActivity(intent);
    }

    /**
     * 查看更多周边
     */
    @OnClick(R.id.tv_position_all)
    public void tvPositionAllOnClick(View v)
    {
        // Passes the project coordinates, not the device position, so the full list is centred on
        // the project.
        Intent intent = new Intent(this, PoiSearchDemo.class);
        intent.putExtra("mCurrentLat", mCurrentLat);
        intent.putExtra("mCurrentLon", mCurrentLon);
        startActivity(intent);
    }

    /**
     * 查看更多置业顾问
     */
    @OnClick(R.id.tv_property_all)
    public void tvPropertyAllOnClick(View v)
    {
        // The full consultant list for this project opens on its own screen; this one shows four
        // at most.
        Intent intent = new Intent(this, PropertyConsultantActivity.class);
        intent.putExtra("estateId", estateId);
        startActivity(intent);
    }

    @OnClick(R.id.txt_extension)
    public void adverOnClick(View v)
    {
        // The flag flips even when there are no ads, so the next tap after ads load may open or
        // close depending on earlier taps.
        isOpen = !isOpen;
        if (mAdvers != null && mAdvers.size() > 0)
        {
            mRecyAdvs.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 悬浮的分享
     *
     * @param view
     */
    @OnClick(R.id.txt_share_g)
    public void shareGiftOnClick(View view)
    {
        // Does nothing until getEstateSimpleByIdSuc has supplied a poster URL; that same null
        // check hides the poster-related button.
        if (estatePosterUrl != null)
        {
            shareContract(estatePosterUrl);
        }

    }


    /**
     * 底部预约
     *
     * @param view
     */
    @OnClick({R.id.txt_make_appointment, R.id.txt_make_appointment_one})
    public void makeAppoOnClick(View view)
    {
        // A user without stored info goes to login; otherwise an existing booking opens for
        // editing and a missing one starts a new booking.
        if (isHasUserInfo())
        {
            if (mMarkingBean != null)
            {
                //==0未预约，===1已预约
                if (mMarkingBean.getIsLookhouse() == 1 || mMarkingBean.getLookhouse() != null)
                {
                    //可编辑预约
                    Intent appintIntent = new Intent(MarkingDetailActivity.this, MakeAppointedActivity.class);
                    // The booking parcel travels inside a Bundle under "infoB", with the key
                    // "info" inside that bundle.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("info", mMarkingBean.getLookhouse());
                    appintIntent.putExtra("infoB", bundle);
                    startActivity(appintIntent);

                } else
                {
                    //未预约
                    Intent intent = new Intent(MarkingDetailActivity.this, LookHouseActivity.class);
                    // The project fields come from mMarkDetailInfo, which getMarkDetailSuccess
                    // sets; the image path comes from the main bean.
                    if (mMarkingBean != null)
                    {
                        intent.putExtra("estateId", mMarkDetailInfo.getEstateId());
                        intent.putExtra("img", mMarkingBean.getPath_());
                        intent.putExtra("title", mMarkDetailInfo.getEstateName());
                        intent.putExtra("startTime", mMarkDetailInfo.getPstartDatetimeStr());
                        intent.putExtra("endTime", mMarkDetailInfo.getPendDatetimeStr());
                        intent.putExtra("remark", mMarkDetailInfo.getLookReward());
                        startActivity(intent);
                    }
                }
            }
        } else
        {
            Intent intentLog = new Intent(this, LoginActivity.class);
            startActivity(intentLog);
        }
    }

    /**
     * 悬浮的推荐客户
     *
     * @param view
     */
    @OnClick(R.id.txt_recommond)
    public void recommondOnClick(View view)
    {
        // Logged-in non-brokers see the certification prompt; brokers go to the recommendation
        // screen. Bus code 71 sets the broker flag to 1, so after it arrives the prompt is
        // skipped.
        if (isHasUserInfo())
        {
            // Reads the flag from the main bean, which holds a blank MarkDetailBean from initData
            // until the detail arrives.
            if (mMarkingBean.getIsBroker() == 0)
            {
                if (mCustomPopWindow == null)
                {
                    initPopup();
                }
                // The popup is anchored below the title bar.
                mCustomPopWindow.showAsDropDown(mNaviTitle);
            } else
            {
                Intent intent = new Intent(this, MarkRecommondActivity.class);
                intent.putExtra("estateId", estateId);
                startActivity(intent);
            }
        } else
        {
            Intent login = new Intent(this, LoginActivity.class);
            startActivity(login);
        }

    }

    /**
     * 线上选房
     *
     * @param view
     */
    @OnClick(R.id.txt_onlineRoom)
    public void onlineRoomOnClick(View view)
    {
        // The route depends on marketingType first, then on isLookHome set by
        // getEstateSimpleByIdSuc.
        if (UserManager.getManager().isHasUserInfo())
        {
            // Marketing mode "1" sends this button to the recommendation screen, the same target
            // brokers reach from recommondOnClick.
            if ("1".equals(marketingType))
            {
                Intent intent = new Intent(mContext, MarkRecommondActivity.class);
                intent.putExtra("estateId", estateId);
                startActivity(intent);
            } else
            {
                // When isLookHome is 1 the button reads "book a viewing", so it runs the same
                // booking logic as makeAppoOnClick.
                if (isLookHome == 1)
                {
                    if (mMarkingBean != null)
                    {
                        //==0未预约，===1已预约
                        if (mMarkingBean.getIsLookhouse() == 1 || mMarkingBean.getLookhouse() != null)
                        {
                            //可编辑预约
                            Intent appintIntent = new Intent(MarkingDetailActivity.this, MakeAppointedActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("info", mMarkingBean.getLookhouse());
                            appintIntent.putExtra("infoB", bundle);
                            startActivity(appintIntent);
                        } else
                        {
                            //未预约
                            Intent intent = new Intent(MarkingDetailActivity.this, LookHouseActivity.class);
                            if (mMarkingBean != null)
                            {
                                intent.putExtra("estateId", mMarkDetailInfo.getEstateId());
                                intent.putExtra("img", mMarkingBean.getPath_());
                                intent.putExtra("title", mMarkDetailInfo.getEstateName());
                                intent.putExtra("startTime", mMarkDetailInfo.getPstartDatetimeStr());
                                intent.putExtra("endTime", mMarkDetailInfo.getPendDatetimeStr());
                                intent.putExtra("remark", mMarkDetailInfo.getLookReward());
                                startActivity(intent);
                            }
                        }
                    }
                } else
                {
                    // projGuid comes from the brief info; before that response it is null.
                    Intent intent = new Intent(MarkingDetailActivity.this, OnlineRoomSelectionActivity.class);
                    intent.putExtra("estateId", estateId);
                    intent.putExtra("projGuid", projGuid);
                    startActivity(intent);
                }
            }
        } else
        {
            Intent login = new Intent(this, LoginActivity.class);
            startActivity(login);
        }
    }

    /**
     * The title bar starts fully transparent with an empty title; onScrollChange fills it in as
     * the page scrolls.
     */
    private void initMyTitle()
    {
        mNaviTitle.setTitleText("");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_detail_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setViewLineVisible(false);
        // Sets the background alpha without mutate(); onScrollChange uses mutate() before each
        // later change.
        mNaviTitle.getBackground().setAlpha(alpha);

        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    /**
     * Tab order matters: onTabSelected maps positions 0, 1 and 2 to basic info, the HTML
     * introduction and the disclaimer.
     */
    private void initTab()
    {
        mTabOther.addTab(mTabOther.newTab().setText("基本信息"));
        mTabOther.addTab(mTabOther.newTab().setText("项目介绍"));
        mTabOther.addTab(mTabOther.newTab().setText("免责声明"));
    }

    /**
     * Builds "均价：" followed by the styled price, or "待定" when the price is 0 or less, then a small
     * " /m²" unit; example: 12000 gives "均价：12000 /m²".
     */
    private void initPrice()
    {
        SpannableStringBuilder str = new SpannableStringBuilder("均价：");
        // Reads mMarkDetailInfo, so this must run after getMarkDetailSuccess has assigned it, as
        // it does at the end of that method.
        if (mMarkDetailInfo.getEstatePrice() > 0)
        {
            String strNum = String.valueOf(mMarkDetailInfo.getEstatePrice());
            SpannableStringBuilder strPrice = MyStringUtils.toChangeStyle3(strNum);
            str.append(strPrice);
        } else
        {
            SpannableStringBuilder strPrice = MyStringUtils.toChangeStyle2("待定");
            str.append(strPrice);
        }
        String unit = " /m²";
        SpannableStringBuilder strUnit = new SpannableStringBuilder(unit);
        // The unit is drawn at 10 dp, smaller than the price, across its whole length.
        strUnit.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(10)), 0, unit.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        strUnit.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.titleColor_33)), 0, unit.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.append(strUnit);
        mtxtAveragePrice.setText(str);
    }

    /**
     * Inflates a bonus tag chip with the given text; with a null parent the item root's layout
     * attributes are not applied.
     */
    private View getNewTag(String strTag)
    {
        View view = LayoutInflater.from(this).inflate(R.layout.item_mark_detail_tag, null);
        TextView tag = (TextView) view.findViewById(R.id.txt_marking_tag);
        tag.setText(strTag);
        return view;
    }

    /**
     * The apartment list scrolls horizontally and uses the adapter created in initView.
     */
    private void initMarking()
    {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyApartment.setLayoutManager(manager);
        mRecyApartment.setAdapter(mMarApartmentAdapter);
    }

    /**
     * Greys the first three characters, the "类型：" prefix that every caller writes, and leaves the
     * type value in the default colour.
     */
    private void updateTypeStyle()
    {
        String str = mTxtType.getText().toString();
        SpannableStringBuilder typStr = new SpannableStringBuilder(str);
        // The text must have at least three characters, or setSpan throws; both callers write the
        // three-character prefix before calling this.
        typStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.contentColor_99)), 0, 3, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtType.setText(typStr);
    }

    /**
     * Shares the poster image; success is silent, while errors and cancels show a short toast.
     */
    private void shareContract(String cover)
    {
        ShareSDKUtils.showShareImage(this, cover, new PlatformActionListener()
        {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap)
            {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable)
            {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i)
            {
                ToastUtils.showShort("取消分享");
            }
        });
    }

    /**
     * Maps scroll offset to title-bar opacity within the fade distance; past it, the bar switches
     * to its solid style with a title and grey icons.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // Example: mGoodImgHeight 444 and scrollY 222 give scale 0.5 and alpha 127; at 0 the bar
        // is fully transparent.
        if (scrollY <= mGoodImgHeight)
        {
            // When mGoodImgHeight is 0 and scrollY is 0, the float division gives NaN, which casts
            // to alpha 0.
            scale = (float) scrollY / mGoodImgHeight;
            alpha = (int) (scale * 255);
            mNaviTitle.getBackground().mutate().setAlpha(alpha);
            mNaviTitle.setViewLineVisible(false);
            mNaviTitle.setRightDrawable(R.mipmap.icon_title_collection);
            mNaviTitle.setLeftDrawable(R.mipmap.icon_detail_back);
            mNaviTitle.setTitleText("");
            mNaviTitle.getMidText().setTextColor(Color.argb(alpha, 51, 51, 51));
        } else
        {
            // At any offset beyond the fade distance the values are the same, so they are written
            // again on every scroll event past that point.
            mNaviTitle.setViewLineVisible(true);
            alpha = 255;
            mNaviTitle.getBackground().mutate().setAlpha(alpha);
            mNaviTitle.setRightDrawable(R.mipmap.icon_collect_gray);
            mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
            mNaviTitle.setTitleText("楼盘详情");
        }

    }

    /**
     * Stores the main bean and its parts, refills the lists, then requests the brief info;
     * refreshDetail runs only after that response arrives.
     */
    @Override
    public void getMarkDetailSuccess(RespMarkDetail bean)
    {
        // The same path runs again when bus code 89 reloads the detail, so every step here
        // replaces or clears earlier data.
        mMarkingBean = bean.getList();
        String coordStr = mMarkingBean.getXy();
        // The string is "lon,lat". Example: "120.15,30.28" gives indexOf 6, substring(6) ",30.28",
        // then "30.28" as the latitude. Without a comma, indexOf returns -1 and substring throws.
        mCurrentLat = Double.valueOf(coordStr.substring(coordStr.indexOf(",")).substring(1));//纬度
        mCurrentLon = Double.valueOf(coordStr.substring(0, coordStr.indexOf(",")));//经度 lat==y lon==x
        mMarkDetailInfo = mMarkingBean.getMap().getEstate();
        mApartConfig = mMarkingBean.getApartConfig();
        mShopConfig = mMarkingBean.getShopConfig();
        mHouseConfig = mMarkingBean.getHouseConfig();
        // Empties the old ad list before the field points to the new one, so an adapter still
        // holding the old list sees it empty.
        if (mAdvers != null)
        {
            mAdvers.clear();
        }
        // From here mAdvers is the bean's own list, which event code 88 indexes by position.
        mAdvers = mMarkingBean.getList2();
        mMarkDetailAdverAdapter.setData(mAdvers);
        // The apartment list keeps one instance and is cleared and refilled, so the adapter's
        // reference stays valid.
        mApartmentList.clear();
        mApartmentList.addAll(mMarkingBean.getListpic());
        mMarApartmentAdapter.setData(mApartmentList);
        mBanners.clear();
        mBanners.addAll(mMarkingBean.getListpho());
        //获取楼盘简要信息
        mPresenter.getEstateSimpleById(estateId);
        // initPrice reads mMarkDetailInfo, assigned a few lines above.
        initPrice();
    }

    /**
     * Fills the info block from mMarkDetailInfo, mMarkingBean, the three commission configs and
     * otherBusiness; getEstateSimpleByIdSuc calls it last, after all of these are set.
     */
    private void refreshDetail()
    {
        mLineMarkInfo.setVisibility(View.VISIBLE);
        // Recommended projects show the discount line, falling back to "购房享优惠" when the discount
        // text is empty.
        if (mMarkDetailInfo.getIsPrecommend() == 1)
        {
            mLineTag.setVisibility(View.VISIBLE);
            mTxtTagDetail.setText(StringUtils.isEmpty(mMarkDetailInfo.getPurchaseDiscount()) ? "购房享优惠" : mMarkDetailInfo.getPurchaseDiscount());
        } else
        {
            mLineTag.setVisibility(View.GONE);
        }
        // With no labels the type is set here to "未知"; otherwise the text arrives later through
        // bus code 84.
        if (mMarkingBean.getMap() == null || mMarkingBean.getMap().getElabel() == null || mMarkingBean.getMap().getElabel().size() <= 0)
        {
            mTxtType.setText("类型：未知");
            updateTypeStyle();
        } else
        {
            // 类型文字通过事件 84 回传后再设置
            EntityTransUtils.getMarkLabelStr(mMarkingBean.getMap().getElabel(), 84);
        }


        mTxtTitle.setText(mMarkDetailInfo.getEstateName());
        mTxtAddr.setText(mMarkDetailInfo.getEstateAddr());

        // Visibility and text both key on the same lookReward flag of 1.
        mLineLook.setVisibility(mMarkingBean.getLookReward() == 1 ? View.VISIBLE : View.GONE);
        if (mMarkingBean.getLookReward() == 1)
        {
            mTxtLookDetail.setText(mMarkDetailInfo.getLookReward());
        }

        // Removes the tags added last time so reloads through bus code 89 do not stack duplicate
        // chips.
        for (View tagView : mBonusTagViews)
        {
            mLineTags.removeView(tagView);
        }
        mBonusTagViews.clear();
        if (mAdvers != null && mAdvers.size() > 0)
        {
            // Only the first ad decides the bonus tags and the ad title; example: both flags 1
            // adds the reading and the sharing chips.
            MarkAdversBean adBean = mAdvers.get(0);
            if (adBean.getIsLookBonus() == 1)
            {
                mBonusTagViews.add(getNewTag("阅读红包"));
            }
            if (adBean.getIsShareBonus() == 1)
            {
                mBonusTagViews.add(getNewTag("分享红包"));
            }
            for (View tagView : mBonusTagViews)
            {
                mLineTags.addView(tagView);
            }
            mTxtExtension.setText(adBean.getAdTitle());
            mLineAdv.setVisibility(View.VISIBLE);
        } else
        {
            mLineAdv.setVisibility(View.GONE);
        }

        // The commission block needs the project broker flag 1 and at least one config; each of
        // the three rows then also needs its own type flag 1, a config and a mode other than 3.
        if (mMarkDetailInfo.getIsBroker() == 1 && (mHouseConfig != null || mApartConfig != null || mShopConfig != null))
        {
            mLineCommis.setVisibility(View.VISIBLE);
            // Mode 1 shows a percentage of the total price, and mode 2 lists the price tiers. Any
            // mode other than 1, 2 or 3 shows the row with whatever text it had before.
            if (mMarkDetailInfo.getIsHouse() != null && mMarkDetailInfo.getIsHouse() == 1 && mHouseConfig != null && mHouseConfig.getCommissionMode() != 3)
            {
                mLineResidence.setVisibility(View.VISIBLE);
                // Example: percent 1.5 gives "总房款*1.5%".
                if (mHouseConfig.getCommissionMode() == 1)
                {
                    mTxtResidence.setText("总房款*" + mHouseConfig.getPercent() + "%");
                }
                // Each of the six tiers is listed only when its reward is positive; prices are
                // divided by 10000 to show units of 万. Example: price 1500000 and reward 2000 give
                // "总价大于150.0万，奖励2000元".
                if (mHouseConfig.getCommissionMode() == 2)
                {
                    StringBuffer sf = new StringBuffer();
                    // The tiers are appended in order 0 to 5, each ending with a newline, so the
                    // text ends with a trailing line break.
                    if (mHouseConfig.getReward0() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mHouseConfig.getPrice0() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mHouseConfig.getReward0());
                        sf.append("元\n");
                    }
                    if (mHouseConfig.getReward1() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mHouseConfig.getPrice1() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mHouseConfig.getReward1());
                        sf.append("元\n");
                    }
                    if (mHouseConfig.getReward2() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mHouseConfig.getPrice2() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mHouseConfig.getReward2());
                        sf.append("元\n");
                    }
                    if (mHouseConfig.getReward3() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mHouseConfig.getPrice3() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mHouseConfig.getReward3());
                        sf.append("元\n");
                    }
                    if (mHouseConfig.getReward4() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mHouseConfig.getPrice4() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mHouseConfig.getReward4());
                        sf.append("元\n");
                    }
                    if (mHouseConfig.getReward5() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mHouseConfig.getPrice5() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mHouseConfig.getReward5());
                        sf.append("元\n");
                    }
                    mTxtResidence.setText(sf.toString());
                }
            } else
            {
                mLineResidence.setVisibility(View.GONE);
            }
            // The apartment row follows the same mode 1 / mode 2 tier rules as the residence row,
            // using mApartConfig.
            if (mMarkDetailInfo.getIsApart() != null && mMarkDetailInfo.getIsApart() == 1 && mApartConfig != null && mApartConfig.getCommissionMode() != 3)
            {
                line_apartment.setVisibility(View.VISIBLE);
                if (mApartConfig.getCommissionMode() == 1)
                {
                    txt_apartment.setText("总房款*" + mApartConfig.getPercent() + "%");
                }
                if (mApartConfig.getCommissionMode() == 2)
                {
                    StringBuffer sf = new StringBuffer();
                    if (mApartConfig.getReward0() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mApartConfig.getPrice0() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mApartConfig.getReward0());
                        sf.append("元\n");
                    }
                    if (mApartConfig.getReward1() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mApartConfig.getPrice1() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mApartConfig.getReward1());
                        sf.append("元\n");
                    }
                    if (mApartConfig.getReward2() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mApartConfig.getPrice2() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mApartConfig.getReward2());
                        sf.append("元\n");
                    }
                    if (mApartConfig.getReward3() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mApartConfig.getPrice3() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mApartConfig.getReward3());
                        sf.append("元\n");
                    }
                    if (mApartConfig.getReward4() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mApartConfig.getPrice4() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mApartConfig.getReward4());
                        sf.append("元\n");
                    }
                    if (mApartConfig.getReward5() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mApartConfig.getPrice5() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mApartConfig.getReward5());
                        sf.append("元\n");
                    }
                    txt_apartment.setText(sf.toString());
                }
            } else
            {
                line_apartment.setVisibility(View.GONE);
            }
            // The shop row follows the same rules again, using mShopConfig.
            if (mMarkDetailInfo.getIsShop() != null && mMarkDetailInfo.getIsShop() == 1 && mShopConfig != null && mShopConfig.getCommissionMode() != 3)
            {
                mLineShop.setVisibility(View.VISIBLE);
                if (mShopConfig.getCommissionMode() == 1)
                {
                    mTxtShop.setText("总房款*" + mShopConfig.getPercent() + "%");
                }
                if (mShopConfig.getCommissionMode() == 2)
                {
                    StringBuffer sf = new StringBuffer();
                    if (mShopConfig.getReward0() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mShopConfig.getPrice0() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mShopConfig.getReward0());
                        sf.append("元\n");
                    }
                    if (mShopConfig.getReward1() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mShopConfig.getPrice1() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mShopConfig.getReward1());
                        sf.append("元\n");
                    }
                    if (mShopConfig.getReward2() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mShopConfig.getPrice2() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mShopConfig.getReward2());
                        sf.append("元\n");
                    }
                    if (mShopConfig.getReward3() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mShopConfig.getPrice3() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mShopConfig.getReward3());
                        sf.append("元\n");
                    }
                    if (mShopConfig.getReward4() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mShopConfig.getPrice4() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mShopConfig.getReward4());
                        sf.append("元\n");
                    }
                    if (mShopConfig.getReward5() > 0)
                    {
                        sf.append("总价大于");
                        sf.append(mShopConfig.getPrice5() / 10000f);
                        sf.append("万，奖励");
                        sf.append(mShopConfig.getReward5());
                        sf.append("元\n");
                    }
                    mTxtShop.setText(sf.toString());
                }
            } else
            {
                mLineShop.setVisibility(View.GONE);
            }
        } else
        {
            mLineCommis.setVisibility(View.GONE);
        }

        // Each field below shows "未知" when its source is empty, null or zero, and the raw value
        // with a unit suffix otherwise.
        mTxtOpenDate.setText("开盘时间：" + (TextUtils.isEmpty(mMarkDetailInfo.getStartDateStr()) ? "未知" : mMarkDetailInfo.getStartDateStr().toString()));
        //绿化率
        mtxtAfforestationRate.setText("绿化率：" + (mMarkDetailInfo.getGreeningRate() * 100 == 0 ? "未知" : mMarkDetailInfo.getGreeningRate() + "%"));
        // The ×100 check only catches an exact 0; any other value is printed as stored, followed
        // by "%".
        mTxtPlotRatio.setText("容积率：" + (mMarkDetailInfo.getVolumeRate() * 100 == 0 ? "未知" : mMarkDetailInfo.getVolumeRate() + "%"));
        // Null and 0 households both show "未知".
        mTxtPlanNum.setText("规划总数：" + (mMarkDetailInfo.getHouseholds() == null || mMarkDetailInfo.getHouseholds() == 0 ? "未知" : mMarkDetailInfo.getHouseholds()));
        mTxtDevelopers.setText("开发商: " + (TextUtils.isEmpty(mMarkDetailInfo.getBuilder()) ? "未知" : mMarkDetailInfo.getBuilder().toString()));
        mTxt_Property.setText("物业：" + (TextUtils.isEmpty(mMarkDetailInfo.getProperty()) ? "未知" : mMarkDetailInfo.getProperty().toString()));
        // Order of choice: "未知" when the config list is empty and otherBusiness is null;
        // otherBusiness when the list is empty or its first value is null; otherwise the first
        // config's value.
        mTxtTradingArea.setText("商圈：" + ((mMarkingBean.getMap().getSystemConfigList().size() == 0 && otherBusiness == null) ?
                "未知" : mMarkingBean.getMap().getSystemConfigList().size() == 0 || mMarkingBean.getMap().getSystemConfigList().get(0).getLvalue() == null ? otherBusiness : mMarkingBean.getMap().getSystemConfigList().get(0).getLvalue()));
        // Only the first config entry is ever read for the trading area above, and the hotline
        // line shows the sales number from the detail.
        mTxtPhone.setText("楼盘热线：" + (TextUtils.isEmpty(mMarkDetailInfo.getSaleTel()) ? "未知" : mMarkDetailInfo.getSaleTel().toString()));
// 占地面积
        txt_area_covered.setText("占地面积：" + (TextUtils.isEmpty(mMarkDetailInfo.getFloorSpace()) ? "未知" : mMarkDetailInfo.getFloorSpace() + "亩"));
//住宅总户数
        txt_house_num.setText("住宅总户数：" + (TextUtils.isEmpty(mMarkDetailInfo.getResidenceNum()) ? "未知" : mMarkDetailInfo.getResidenceNum() + "户"));
//商铺总户数
        txt_shops_num.setText("商铺总户数：" + (TextUtils.isEmpty(mMarkDetailInfo.getShopsNum()) ? "未知" : mMarkDetailInfo.getShopsNum() + "户"));
//区域
        txt_region.setText("区域：" + (TextUtils.isEmpty(mMarkDetailInfo.getRegion()) ? "未知" : mMarkDetailInfo.getRegion().toString()));

    }

    /**
     * A detail failure only hides the loading indicator; no retry is made here.
     */
    @Override
    public void getMarkDetailError(String error)
    {
        hideLoading();
    }

    /**
     * 置业顾问列表
     *
     * @param anchangListBeans
     */

    @Override
    public void getAnchangListSuc(List<AnchangListBean> anchangListBeans)
    {
        // Keeps at most four consultants; example: 6 returned become 4, and 3 stay 3.
        anchangListBeanList.clear();
        if (anchangListBeans.size() > 4)
        {
            for (int i = 0; i < 4; i++)
            {
                anchangListBeanList.add(anchangListBeans.get(i));
            }

        } else
        {
            anchangListBeanList.addAll(anchangListBeans);
        }


        // An empty result hides the whole consultant section.
        if (anchangListBeanList.size() == 0)
        {

            line_property.setVisibility(View.GONE);

        } else
        {
            line_property.setVisibility(View.VISIBLE);
        }
        propertyConListAdapter.setData(anchangListBeanList);
    }


    /**
     * 楼盘简要信息
     *
     * @param estateSimpleByIdBean
     */
    @Override
    public void getEstateSimpleByIdSuc(EstateSimpleByIdBean estateSimpleByIdBean)
    {
        // These fields feed later taps: record URL for the file button, poster URL for sharing,
        // projGuid for online selection and otherBusiness for refreshDetail.
        estateRecordUrl = estateSimpleByIdBean.getEstateRecordUrl();
        estatePosterUrl = estateSimpleByIdBean.getEstatePosterUrl();
        projGuid = estateSimpleByIdBean.getProjGuid();
        otherBusiness = estateSimpleByIdBean.getOtherBusiness();
        mTvKeepRecord.setText(estateSimpleByIdBean.getEstateName() + "购房文件");
        mLineRight.setVisibility(View.VISIBLE);

        // Each URL's presence decides whether its button shows.
        if (estateRecordUrl == null)
        {
            mTvKeepRecord.setVisibility(View.GONE);
        } else
        {
            mTvKeepRecord.setVisibility(View.VISIBLE);
        }
        if (estatePosterUrl == null)
        {
            mTxtMakePppointment.setVisibility(View.GONE);
        } else
        {
            mTxtMakePppointment.setVisibility(View.VISIBLE);
        }
        // In marketing mode "1" the column shows when the project allows brokers or has a poster,
        // but the recommend button itself needs the broker flag.
        if ("1".equals(marketingType))
        {
            if (mMarkDetailInfo.getIsBroker() == 1 || estatePosterUrl != null)
            {
                mLineRight.setVisibility(View.VISIBLE);
                mTxtRecommond.setVisibility(mMarkDetailInfo.getIsBroker() == 1 ? View.VISIBLE : View.GONE);
                mTxtRecommond.setText("推荐客户");
            } else
            {
                mLineRight.setVisibility(View.GONE);
            }

        } else
        {
            // Outside mode "1", suite selection with rush buying turns the button into a
            // countdown; status 0 leaves the button text unchanged.
            if (estateSimpleByIdBean.getFlagSuiteSelect() == 1)
            {
                if (estateSimpleByIdBean.getRushBuyFlag() == 1)
                {
                    mTxtRecommond.setTextColor(getResources().getColor(R.color.white));
                    // Status 1 counts down to the end, 2 counts down to the start, and any other
                    // non-zero status shows "ended" and disables the button.
                    if (estateSimpleByIdBean.getRushBuyStatus() != 0)
                    {
                        //进行中，显示距结束时间
                        if (estateSimpleByIdBean.getRushBuyStatus() == 1)
                        {
                            // The current time is formatted and parsed back with the same pattern,
                            // so both dates lose milliseconds and compare at one-second precision.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try
                            {
                                Date d1 = sdf.parse(DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
                                Date d2 = sdf.parse(estateSimpleByIdBean.getRushBuyEndAt());
                                long diff = d2.getTime() - d1.getTime();
                                // Example: diff 90061000 ms gives 1 day; the remainder 3661000
                                // gives 1 hour; the remainder 61000 gives 1 minute, so the text
                                // reads "还有1天1时1分结束". Seconds are dropped.
                                long days = diff / (1000 * 60 * 60 * 24);
                                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                                // Only the day count is clamped at 0; for a past end time, hours
                                // and minutes keep the sign of diff because long division
                                // truncates toward zero.
                                mTxtRecommond.setText(MyStringUtils.toChangeStyle10("套房秒杀\n", "还有" + (days < 0 ? 0 : days) + "天" + hours + "时" + minutes + "分" + "结束"));
                            } catch (ParseException e)
                            {
                                e.printStackTrace();
                            }
                        } else
                            //未开始，显示距开始时间
                            if (estateSimpleByIdBean.getRushBuyStatus() == 2)
                            {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try
                                {
                                    Date d1 = sdf.parse(DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
                                    Date d2 = sdf.parse(estateSimpleByIdBean.getRushBuyStartAt());
                                    long diff = d2.getTime() - d1.getTime();
                                    long days = diff / (1000 * 60 * 60 * 24);
                                    long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                    long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                                    mTxtRecommond.setText(MyStringUtils.toChangeStyle10("套房秒杀\n", "还有" + (days < 0 ? 0 : days) + "天" + hours + "时" + minutes + "分" + "开始"));
                                } catch (ParseException e)
                                {
                                    e.printStackTrace();
                                }
                            } else
                            {
                                // The ended state greys the background and stops the button being
                                // clickable.
                                mTxtRecommond.setText(MyStringUtils.toChangeStyle10("在线选房\n", "活动已结束"));
                                mTxtRecommond.setClickable(false);
                                mTxtRecommond.setBackgroundResource(R.color.contentColor_99);
                                mTxtRecommond.setTextColor(getResources().getColor(R.color.white));
                            }
                    }
                }
            } else
            {
                //无在线选房，有看房奖励时显示预约看房
                if (mMarkingBean.getLookReward() == 1)
                {
                    // Rewarded viewings without online selection turn the button into "book a
                    // viewing" and set isLookHome, which onlineRoomOnClick checks.
                    mTxtRecommond.setText("预约看房");
                    line_appointment.setVisibility(View.VISIBLE);
                    isLookHome = 1;
                } else
                {
                    // With no poster only the whole column is hidden; with a poster the share
                    // button stays and only the recommend button goes.
                    if (estatePosterUrl != null)
                    {
                        mTxtRecommond.setVisibility(View.GONE);
                    } else
                    {
                        mLineRight.setVisibility(View.GONE);
                    }

                }
            }
        }
        // Runs after otherBusiness and the button states are set, and reads the detail fields from
        // getMarkDetailSuccess.
        refreshDetail();
        hideLoading();
    }

    /**
     * A failure of the brief request skips refreshDetail, so the info block keeps its layout
     * defaults.
     */
    @Override
    public void getEstateSimpleByIdError(String error)
    {
        hideLoading();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // Position 0 shows the info block, 1 builds the HTML introduction, and any other position
        // shows the disclaimer text.
        if (tab.getPosition() == 0)
        {
            mLineMarkInfo.setVisibility(View.VISIBLE);
            mFrameOther.setVisibility(View.GONE);
            tv_statement.setVisibility(View.GONE);
        } else
            if (tab.getPosition() == 1)
            {
                // initWebView has an empty body, so the WebView set-up below is what takes effect.
                mLineMarkInfo.setVisibility(View.GONE);
                tv_statement.setVisibility(View.GONE);
                mFrameOther.setVisibility(View.VISIBLE);
                initWebView();
                // Script for lazy image loading: it loads the real image from data-original for
                // each image that has scrolled into view while its src is still the placeholder
                // path, and it runs again on every scroll.
                String strLazyload = "        function lazyload() { " +
                        "var images = " +
                        "document.getElementsByTagName('img');" +
                        "    var len    = images.length;    " +
                        "var n      = 0;         " +
                        "return function() {" +
                        "var seeHeight = document.documentElement.clientHeight;" +
                        "var scrollTop = document.documentElement.scrollTop || document.body.scrollTop;" +
                        "for(var i = n; i < len; i++) {    " +
                        "if(images[i].offsetTop < seeHeight + scrollTop) {        " +
                        "if(images[i].getAttribute('src') === 'null/estate-web/lazyload/images/loading.gif') {     " +
                        "images[i].src = images[i].getAttribute('data-original');}" +
                        "n = n + 1;    }}    }}" +
                        "var loadImages = lazyload();" +
                        "loadImages();" +
                        "        window.addEventListener('scroll', loadImages, false);    " +
                        "</script>";
                // The document is body content, then an opening script tag and the script, whose
                // string supplies its own closing tag.
                StringBuilder html = new StringBuilder();
                html.append("<html>").append("<body>")
                        .append(mMarkingBean.getEstateComments())
                        .append("</body>")
                        .append("<script>")
                        .append(strLazyload)
                        .append("</html>");

                // The WebView is built on the application context, so it holds no reference to
                // this activity. A new one is created and added to mFrameOther each time this tab
                // is selected, after the previous one is removed and destroyed.
                if (mWebDetail != null)
                {
                    mFrameOther.removeView(mWebDetail);
                    mWebDetail.destroy();
                }
                mWebDetail = new WebView(getApplicationContext());
                mFrameOther.addView(mWebDetail);
                WebSettings webDetailSetting = mWebDetail.getSettings();
                webDetailSetting.setDisplayZoomControls(false);
                // JavaScript must be on for the lazy-load script to run.
                webDetailSetting.setJavaScriptEnabled(true);
                mWebDetail.getSettings().setBuiltInZoomControls(true);

                WebSettings webSettings = mWebDetail.getSettings();
                //支持缩放
                webSettings.setSupportZoom(true);
                // Doubles the text size over the default of 100.
                webSettings.setTextZoom(200);
                //调整图片至适合webview的大小
                webSettings.setUseWideViewPort(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setLoadWithOverviewMode(true);
                // From API 21 on, the page may load resources over both http and https.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    //5.0以后，webview从安全形式代码到不安全形式代码的一种新改变
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                }
                webSettings.setBlockNetworkImage(false);
                // Returning true for every URL keeps taps on links inside the page from navigating
                // the WebView.
                mWebDetail.setWebViewClient(new WebViewClient()
                {
                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        // 拦截页面内的跳转
                        return true;
                    }
                });

                // The HTML passes through MyStringUtils.getNewContent before loading, and the null
                // base URL loads it as plain data.
                String htmlStr = MyStringUtils.getNewContent(html.toString());
                mWebDetail.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null);
            } else
            {
                // The disclaimer uses tv_statement, which is also the click target that dials the
                // sales number.
                mFrameOther.setVisibility(View.GONE);
                mLineMarkInfo.setVisibility(View.GONE);
                tv_statement.setVisibility(View.VISIBLE);
                String str = "免责声明：安居通APP上有关商品房的销售广告和宣传资料均为要约邀请，相关楼盘及活动信息仅供参考，双方的权利义务以最终签订的商品房买卖合同约定为准。本网展示的包括但不限于交通、商业、学校、医疗、娱乐、旅游等信息并非合同附件，不作为要约，不构成销售承诺，相关信息以政府部门审批核准内容为准。房源信息（包括但不限于价格、户型等）、优惠动态资讯等可能实时调整，具体信息详询线下售楼处，请及时关注信息更新，恕不另行通知。\n" +
                        "APP上的广告及宣传资料最终解释权归安居通公司";
                tv_statement.setText(str);
            }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    /**
     * Dispatches on the event code; unknown codes are ignored after the base class has handled the
     * event.
     */
    @Override
    public void onEventBusCome(Event bean)
    {
        super.onEventBusCome(bean);

        switch (bean.getCode())
        {
            // After certification the broker flag becomes 1, so recommondOnClick then opens the
            // recommendation screen.
            case 71:
                mMarkingBean.setIsBroker(1);
                break;
            case 70:
                // Receives the banner list for code 70, the same number setBannerView passes to
                // transMarkBanner, and shows it with points and rounded corners off.
                mBannerAdversit.setBannerBeanList((List<EstateBannerBean>) bean.getData())
                        .setBannerPointsVisible(false)
                        .setIsFillet(false)
                        .setOnItemClickListener(mCommondClickListener)
                        .show();
                break;

            // The label text for code 84 is prefixed with "类型：" so updateTypeStyle can grey
            // exactly its first three characters.
            case 84:
                String str = "类型：" + (String) bean.getData();
                mTxtType.setText(str);
                updateTypeStyle();
                break;
            case 88:
                // The data is a position in mAdvers; a negative value does nothing.
                int pos = (int) bean.getData();
                if (pos >= 0)
                {
                    Intent intent = new Intent(this, MarkAdverDetailActivity.class);
                    intent.putExtra("adId", mAdvers.get(pos).getAdId());
                    intent.putExtra("userId", mMarkingBean.getUserId());
                    startActivity(intent);
                }
                break;
            // Re-runs the detail request, which in turn re-requests the brief info and redraws the
            // block.
            case 89:
                mPresenter.getMarkDetailDatas(estateId);
                break;
            case 97:
                // The data is an image URL shown in a centred popup.
                initImgPopup((String) bean.getData());
                mImgPopupWindow.showAtLocation(mNaviTitle, Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * BannerM 图片点击事件
     */
    BannerM.OnItemClickListener mCommondClickListener = new BannerM.OnItemClickListener()
    {
        @Override
        public void onItemClick(int position)
        {
            // Banner type 1 opens the image popup, type 2 opens the link with type "6", and type 3
            // opens it with type "5"; other types do nothing.
            if (bannerImgList.get(position).getBannerType() == 1)
            {
                initImgPopup(bannerImgList.get(position).getBannerImg());
                mImgPopupWindow.showAtLocation(mNaviTitle, Gravity.CENTER, 0, 0);
            } else
            {
                if (bannerImgList.get(position).getBannerType() == 2)
                {
                    Intent intent = new Intent(mContext, MenuActActivity.class);
                    intent.putExtra("url", bannerImgList.get(position).getLinkHref());
                    intent.putExtra("type", "6");
                    intent.putExtra("estateName", mMarkDetailInfo.getEstateName());
                    startActivity(intent);
                } else
                {
                    if (bannerImgList.get(position).getBannerType() == 3)
                    {
                        Intent intent = new Intent(mContext, MenuActActivity.class);
                        intent.putExtra("url", bannerImgList.get(position).getLinkHref());
                        intent.putExtra("type", "5");
                        intent.putExtra("estateName", mMarkDetailInfo.getEstateName());
                        startActivity(intent);
                    }
                }
            }
        }
    };

    /**
     * 全景轮播点击事件
     */
    BannerM.OnItemClickListener mPanoramaClickListener = new BannerM.OnItemClickListener()
    {
        @Override
        public void onItemClick(int position)
        {
            // Indexes the panorama list directly, which matches the banner only when it shows that
            // list alone.
            Intent intent = new Intent(mContext, MenuActActivity.class);
            intent.putExtra("url", estateBannerBeansPanorama.get(position).getLinkHref());
            intent.putExtra("type", "5");
            intent.putExtra("estateName", mMarkDetailInfo.getEstateName());
            startActivity(intent);
        }
    };

    /**
     * 视频轮播点击事件
     */
    BannerM.OnItemClickListener mVideoClickListener = new BannerM.OnItemClickListener()
    {
        @Override
        public void onItemClick(int position)
        {
            // Indexes the video list the same way, passing type "6".
            Intent intent = new Intent(mContext, MenuActActivity.class);
            intent.putExtra("url", estateBannerBeansVideo.get(position).getLinkHref());
            intent.putExtra("type", "6");
            intent.putExtra("estateName", mMarkDetailInfo.getEstateName());
            startActivity(intent);
        }
    };


    /**
     * Hands the merged list to transMarkBanner with code 70, and shows the image count only when
     * there is more than one picture.
     */
    private void setBannerView()
    {
        EntityTransUtils.transMarkBanner(bannerImgList, 70);
        // Example: 3 merged banners show "共3张"; 1 or 0 hide the counter.
        if (bannerImgList.size() > 1)
        {
            tv_image_num.setVisibility(View.VISIBLE);
            tv_image_num.setText("共" + bannerImgList.size() + "张");
        } else
        {
            tv_image_num.setVisibility(View.GONE);
        }
    }

    /**
     * Empty; the WebView is configured inline in onTabSelected.
     */
    private void initWebView()
    {

    }

    @Override
    public void onRetry()
    {

    }

    @Override
    protected int getActivityLayoutId()
    {
        return R.layout.activity_marking_detail;
    }

    /**
     * 楼盘轮播
     *
     * @param map
     */
    @Override
    public void getEstateBannerSuc(Map<String, List<EstateBannerBean>> map)
    {

        // Keys "1", "2" and "3" hold images, videos and panoramas; panoramas go first, then
        // videos, then images, and each group keeps only entries whose type matches its key.
        bannerImgList.clear();
        estateBannerBeansImage = map.get("1");
        estateBannerBeansVideo = map.get("2");
        estateBannerBeansPanorama = map.get("3");


        // A missing key yields null, so that group is skipped.
        if (estateBannerBeansPanorama != null)
        {
            for (EstateBannerBean bean : estateBannerBeansPanorama)
            {
                if (bean.getBannerType() == 3)
                {
                    bannerImgList.add(bean);
                }
            }
        }

        if (estateBannerBeansVideo != null)
        {
            for (EstateBannerBean bean : estateBannerBeansVideo)
            {
                if (bean.getBannerType() == 2)
                {
                    bannerImgList.add(bean);
                }
            }
        }
        if (estateBannerBeansImage != null)
        {
            for (EstateBannerBean bean : estateBannerBeansImage)
            {
                if (bean.getBannerType() == 1)
                {
                    bannerImgList.add(bean);
                }

            }
        }
        setBannerView();
    }

    /**
     * 楼盘轮播
     *
     * @param error
     */
    @Override
    public void getEstateBannerError(String error)
    {

    }

    /**
     * 标签加载成功
     *
     * @param respEstateTagLinks
     */
    @Override
    public void getEstateTagLinkSuccess(List<RespEstateTagLink> respEstateTagLinks)
    {
        // Clears the old list, then points the field at the new one and hands it to the adapter.
        respEstateTagLinkLists.clear();
        respEstateTagLinkLists = respEstateTagLinks;
        estateRotationTypeAdapter.setData(respEstateTagLinkLists);
    }

    /**
     * 标签加载失败
     *
     * @param error
     */
    @Override
    public void getEstateTagLinkError(String error)
    {

    }


    /**
     * 置业顾问列表加载失败
     *
     * @param error
     */
    @Override
    public void getAnchangListError(String error)
    {

    }

    /**
     * 户型
     *
     * @param beans
     */
    @Override
    public void getApartmentsSuc(List<MarkApartmentBean> beans)
    {

    }

    @Override
    public void getApartmentsError(String error)
    {

    }

    @Override
    protected void onPause()
    {

        // The map is paused before the activity's own pause.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {

        super.onResume();
        mMapView.onResume();

        // Registered on every resume at UI rate and removed in onStop, so no orientation updates
        // arrive while stopped.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop()
    {
        // Unregistering here pairs with the registration in onResume.
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        // Releases both search clients and stops location before the map is destroyed.
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Setting the field to null makes later location callbacks return early, because
        // MyLocationListenner checks it.
        mMapView = null;
        super.onDestroy();
    }

    /**
     * Receives a fix about every second; each fix with project coordinates starts a nearby search
     * and places the marker at the project, using only the fix's accuracy radius.
     */
    public class MyLocationListenner extends BDAbstractLocationListener
    {
        @Override
        public void onReceiveLocation(BDLocation location)
        {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
            {
                return;
            }
            // Nothing happens until the detail has supplied coordinates, so early fixes neither
            // search nor move the marker.
            if (TextUtils.isEmpty(mMarkingBean.getXy()))
            {
                return;
            }else
            {
                searchNearbyProcess();
            }

            // Saved so onSensorChanged can rebuild the marker with the same accuracy.
            mCurrentAccracy = location.getRadius();
            // 地图以楼盘坐标为中心显示
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);

            // Only the first handled fix moves the camera, to the project at zoom 18; later fixes
            // leave the user's panning alone.
            if (isFirstLoc)
            {
                isFirstLoc = false;
                LatLng ll = new LatLng(mCurrentLat,
                        mCurrentLon);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }


    }
}
