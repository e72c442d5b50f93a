/*
 * Shows a city picker: a header row holding the phone's located city, above an alphabetically
 * indexed list of cities that the presenter loads. initView asks the presenter for the region
 * list, builds the adapters with a placeholder header entry, and starts Baidu location once
 * location is on and permissions are granted. getEstateRegionListSuc flattens the result into
 * cityNameList and cityName, and initDatas then fills, sorts and indexes the body list. Location
 * fixes replace the header's single entry. A tap on a city saves it through ShopMallsManager,
 * sends events and closes the screen, with selectType from the intent steering that flow and the
 * back behaviour.
 */
package com.zalnetia.wuye.view.citylist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.common.utils.ToastUtil;
import com.aliyun.video.common.utils.ToastUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.ShopMallsManager;
import com.zalnetia.wuye.model.bean.EstateRegionListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.LocationUtils;
import com.zalnetia.wuye.view.activty.QueryActivity;
import com.zalnetia.wuye.view.activty.SelectShopCenterActivity;
import com.zalnetia.wuye.view.contract.MeituanSelectCityContact;
import com.zalnetia.wuye.view.presenter.MeituanSelectCityPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 城市选择
 */
@BindEventBus
public class MeituanSelectCityActivity extends BaseActivity<MeituanSelectCityContact.MeituanSelectCityPresenter> implements MeituanSelectCityContact.MeituanSelectCityView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;

    private static final String TAG = "zxt";
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * Rows shown in the body list, sorted by the index bar's helper; filled only inside initDatas'
     * delayed runnable.
     */
    private List<MeiTuanBean> mBodyDatas;
    /**
     * Holds exactly one header bean; every delayed update reads it with get(0) and replaces its
     * city list in place.
     */
    private List<MeituanHeaderBean> mHeaderDatas;
    private MeituanAdapter mAdapter;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    /**
     * Header beans plus body rows in one list, shared by the IndexBar and the SuspensionDecoration
     * so both index the same positions.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    /**
     * Parallel to cityName: entry i here is the bean built from the same region as name i there.
     */
    private ArrayList<MeiTuanBean> cityNameList;
    /**
     * Full names of every loaded city; tap handling uses contains() on it to decide whether a name
     * is a known city.
     */
    private ArrayList<String> cityName;
    LocationClient mLocClient;
    boolean isFirstLoc = true;// 是否首次定位

    private LocationUtils mLocationUtils;

    @Override
    protected MeituanSelectCityContact.MeituanSelectCityPresenter initPresenter() {
        return new MeituanSelectCityPresenter();
    }

    @Override
    protected void initView() {
        // The loading indicator is hidden again in both presenter callbacks.
        showLoading();
        mPresenter.getEstateRegionList();
        initMyTitle();
        initAdapter();
        // From Android 6.0 (M) runtime permissions apply, so the settings and permission checks
        // run first; older versions start location directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLocationEnabled()) {
                showContacts();
            } else {
                ToastUtils.show(mContext, "请先打开手机定位");
                // Posted with the same one-second delay as the other header updates, so the "定位失败"
                // text is written on the UI thread after the header has been set up.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MeituanHeaderBean meituanHeaderBean = mHeaderDatas.get(0);
                        meituanHeaderBean.getCityList().clear();
                        meituanHeaderBean.getCityList().add("定位失败");
                        mHeaderAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        } else {
            initLocation();
        }
    }

    /**
     * 判断定位是否开启
     *
     * @return true表示开启
     */
    public boolean isLocationEnabled() {

        // From KitKat the LOCATION_MODE setting decides; if the setting cannot be read the method
        // answers false.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean enabled = false;
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                enabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return enabled;
        } else {
            // Older versions keep a comma-separated list of allowed providers; a null or empty
            // string means location is off.
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public void showContacts() {
        // All three permissions must already be granted to start location; if any one is missing,
        // all three are requested together under code 100.
        if ((ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(getApplicationContext(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                            .ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);
        } else {
            initLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // Only the first result, for the first requested permission (coarse location), decides
            // whether location starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MeituanHeaderBean meituanHeaderBean = mHeaderDatas.get(0);
                        meituanHeaderBean.getCityList().clear();
                        meituanHeaderBean.getCityList().add("定位失败");
                        mHeaderAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Read from the intent extra "selectType", 0 when absent; 1 changes the save flow, and 2 hides
     * the back arrow and blocks the back key.
     */
    private int selectType;

    /**
     * Each call creates a new client; the client is stopped in onDestroy.
     */
    private void initLocation() {
        // 声明LocationClient类
        mLocClient = new LocationClient(getApplicationContext());
        // 注册监听函数
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();

        // Address output is needed because the listener reads the city name from each fix.
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);

        option.setOpenGps(true);

        //bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll");

        //定位请求的间隔，单位ms
        option.setScanSpan(1000);

        option.setAddrType("all");
        mLocClient.setLocOption(option);

        mLocClient.start();
    }

    private Double lastX = 0.0;
    public MyLocationListenner myListener = new MyLocationListenner();

    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored, leaving the header as it was ("定位中" or an earlier city).
            if (location == null) {
                return;
            }
            location.getAddrStr();
            final String city = location.getCity();
            // Each fix posts a delayed header rewrite; a null city becomes "定位失败", otherwise the
            // city name replaces the single entry.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MeituanHeaderBean meituanHeaderBean = mHeaderDatas.get(0);
                    meituanHeaderBean.getCityList().clear();
                    if (city != null) {
                        meituanHeaderBean.getCityList().add(city);
                    } else {
                        meituanHeaderBean.getCityList().add("定位失败");
                    }
                    mHeaderAdapter.notifyDataSetChanged();
                }
            }, 1000);
            // Only the first non-null fix reaches this block; isFirstLoc stays false afterwards.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {
            poiLocation.getAddress();
            poiLocation.getAddrStr();
        }
    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("城市选择");
        //2: 必须选择城市，不显示返回按钮
        if (selectType != 2) {
            mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
            mNaviTitle.setLeftImageVisible(true);
            mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    private void initAdapter() {
        //设置RecyclerView管理器
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        mSourceDatas = new ArrayList<>();
        //设置adapter
        mHeaderDatas = new ArrayList<>();
        List<String> cityList = new ArrayList<>();
        // Placeholder shown until the first location result or failure replaces it.
        cityList.add("定位中");

        mHeaderDatas.add(new MeituanHeaderBean(cityList, "定位城市", ""));
        List<String> hotList = new ArrayList<>();
        List<String> allList = new ArrayList<>();
        // The header bean goes into mSourceDatas first so the index and sticky titles cover it
        // before any body rows.
        mSourceDatas.addAll(mHeaderDatas);
        // mBodyDatas is passed by reference; initDatas later hands the filled list to the adapter
        // with setDatas.
        mAdapter = new MeituanAdapter(this, R.layout.meituan_item_select_city, mBodyDatas);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object model) {
                switch (layoutId) {
                    case R.layout.meituan_item_header:
                        final MeituanHeaderBean headerBean = (MeituanHeaderBean) model;
                        RecyclerView rvCity = holder.getView(R.id.rvCity);
                        // Header cities come from headerBean.getCityList(), the same list the
                        // location code clears and refills, so notifyDataSetChanged on the header
                        // adapter shows the new entry.
                        rvCity.setAdapter(new CommonAdapter<String>(mContext, R.layout.meituan_item_header_item, headerBean.getCityList()) {
                            @Override
                            public void convert(ViewHolder holder, final String cityName) {
                                holder.setText(R.id.tvName, cityName);
                                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (MeituanSelectCityActivity.this.cityName.contains(cityName)) {
                                            // selectType 1 saves the choice and sends only event
                                            // 340; other types also send 113, and 郑州市 opens
                                            // SelectShopCenterActivity instead of saving. A saved
                                            // city closes the screen, as a tapped list row does.
                                            if (selectType != 1) {

                                                if("郑州市".equals(cityName)){
                                                    startActivity(new Intent(mContext,SelectShopCenterActivity.class));
                                                }else{
                                                    for (MeiTuanBean e : cityNameList) {
                                                        if (e.getCity().equals(cityName)) {
                                                            ShopMallsManager.getManager().saveMeiTuanBeanInfo(e);//保存用户选择的城市
                                                            MyEventBus.sendEvent(new Event<>(340, e));
                                                            MyEventBus.sendEvent(new Event<>(113));
                                                        }
                                                    }
                                                    finish();
                                                }

                                            } else {
                                                for (MeiTuanBean e : cityNameList) {
                                                    if (e.getCity().equals(cityName)) {
                                                        ShopMallsManager.getManager().saveMeiTuanBeanInfo(e);//保存用户选择的城市
                                                        MyEventBus.sendEvent(new Event<>(340, e));
                                                    }
                                                }
                                                finish();
                                            }
                                        } else {
                                            //不在列表中的城市
                                            if (cityName.equals("定位失败") || cityName.equals("定位中")) {
                                                // Placeholder entries are not cities; their tap only
                                                // disables clicking on that cell.
                                                holder.getConvertView().setClickable(false);
                                            } else {
                                                // Any other name, such as a located city missing
                                                // from the list, is saved with the fixed region code
                                                // 10000000, and the screen closes.
                                                MeiTuanBean mean = new MeiTuanBean();
                                                mean.setCity(cityName);
                                                mean.setRegionCode("10000000");
                                                ShopMallsManager.getManager().saveMeiTuanBeanInfo(mean);//保存用户选择的城市
                                                MyEventBus.sendEvent(new Event<>(340, mean));
                                                MyEventBus.sendEvent(new Event<>(113));
                                                finish();
                                            }
                                        }

                                    }
                                });
                            }
                        });
                        // Header cities are laid out three per row.
                        rvCity.setLayoutManager(new GridLayoutManager(mContext, 3));
                        break;

                }
            }
        };
        // The header bean registered here is the model passed back to onBindHeaderHolder for the
        // meituan_item_header layout.
        mHeaderAdapter.setHeaderView(1, R.layout.meituan_item_header, mHeaderDatas.get(0));
        mRv.setAdapter(mHeaderAdapter);
        //设置列表悬停
        mDecoration = new SuspensionDecoration(this, mSourceDatas)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xffefefef) //标题背景颜色
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setColorTitleFont(mContext.getResources().getColor(android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());
        mRv.addItemDecoration(mDecoration);
        //添加分割线
        mRv.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // 设置右边sideBar的中间显示DialogText的TextView
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());
    }

    @Override
    protected void initData() {
        cityNameList = new ArrayList<>();
        cityName = new ArrayList<>();

        mBodyDatas = new ArrayList<>();
        // Defaults to 0 when the caller sets no "selectType".
        selectType = getIntent().getIntExtra("selectType", 0);

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_meituan;
    }

    @Override
    public void onRetry() {

    }

    /**
     * 模糊匹配按钮点击事件
     *
     * @param v
     */
    @OnClick(R.id.txt_query)
    public void queryOnClick(View v) {
        Intent intent = new Intent(this, QueryActivity.class);
        // Passes the city names and their beans so the search screen can match typed text; "from"
        // is set to 4.
        intent.putStringArrayListExtra("types", cityName);
        intent.putParcelableArrayListExtra("cityNameList", cityNameList);
        intent.putExtra("from", 4);
        startActivity(intent);
    }

    private void initDatas(final List<MeiTuanBean> cityName) {
        // The list is emptied at once, but refilled only one second later on the UI thread.
        mBodyDatas.clear();
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (MeiTuanBean aCityName : cityName) {
                    MeiTuanBean mean = new MeiTuanBean();
                    mean.setCity(aCityName.getCity());
                    mean.setRegionCode(aCityName.getRegionCode());
                    // The incoming beans themselves are added, so mBodyDatas shares objects with
                    // cityNameList and later changes such as the select type show up in both.
                    mBodyDatas.add(aCityName);
                }

                //先排序
                if (mIndexBar.getDataHelper() != null) {
                    mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
                }

                // A positive selectType is stamped on every row, so row taps in the adapter can
                // follow the same mode.
                if (selectType > 0) {
                    for (MeiTuanBean meiTuanBean : mBodyDatas) {
                        meiTuanBean.setSelectCityTpye(selectType);
                    }
                }
                //再设置数据
                mAdapter.setDatas(mBodyDatas);
                mHeaderAdapter.notifyDataSetChanged();

                // Body rows are appended after the header beans already in mSourceDatas, and both
                // the index bar and the sticky decoration receive that combined list.
                mSourceDatas.addAll(mBodyDatas);
                mIndexBar.setmSourceDatas(mSourceDatas).invalidate();
                mDecoration.setmDatas(mSourceDatas);
            }
        }, 1000);
    }


    @Override
    public void getEstateRegionListSuc(Map<String, List<EstateRegionListBean>> list) {
        cityNameList.clear();
        cityName.clear();
        // Every group in the map is flattened in key-iteration order; for example groups {A:[x,
        // y], B:[z]} give three beans and three names, with x, y before z.
        Iterator<String> it = list.keySet().iterator();
        while (it.hasNext()) {
            List<EstateRegionListBean> estateBeans = list.get(it.next());
            for (EstateRegionListBean bean : estateBeans) {
                // Each bean keeps the region's full name, region code and custom id; the full name
                // is also what cityName stores for tap matching.
                cityNameList.add(new MeiTuanBean(bean.getFullName(), bean.getRegionCode(), bean.getCustomId()));
                cityName.add(bean.getFullName());
            }

        }
        initDatas(cityNameList);
        // Loading is hidden now, although the rows appear only after initDatas' one-second delay.
        hideLoading();
    }

    @Override
    public void getEstateRegionListError(String msg) {
        // On failure the body stays empty; only the loading indicator is removed, and the
        // located-city header still works.
        hideLoading();
    }


    @Override
    public void onEventBusCome(Event mEventCenter) {
        super.onEventBusCome(mEventCenter);
        int eventCode = mEventCenter.getCode();
        switch (eventCode) {
            // Event 324 closes this screen; other codes are passed only to the base class.
            case 324:
                finish();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // mLocClient is null when location never started (location off or permission denied),
        // hence the null check before stop().
        LocationUtils.unregister();
        if (mLocClient != null)
            mLocClient.stop();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press of a key sequence is handled; auto-repeats fall through to the
        // final return.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

            // With selectType 2 the screen cannot be left by back until a city is chosen; a toast
            // says so instead.
            if (selectType != 2) {
                finish();
            } else {
                ToastUtil.showToast(mContext, "请先选择城市");
            }
            return false;
        }
        return false;
    }
}
