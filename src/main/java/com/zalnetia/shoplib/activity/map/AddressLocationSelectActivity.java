/*
 * Lets the user choose a point of interest around their own position or around a panned map
 * centre, and returns it as a PoiInfo under "RESULT_DATA_KEY" with RESULT_OK. Location fixes and
 * finished map pans both write the static selectedLocation and rebuild the tabbed MapPagerAdapter
 * pager. A result comes back either as a PoiSelectEvent delivered while the activity is registered
 * with EventBus (onResume to onPause) or from AddressMapSearchActivity through onActivityResult
 * with request code 2436. A GPS status listener restarts location when GPS starts after it had
 * been seen as off.
 */
package com.zalnetia.shoplib.activity.map;

import android.content.Context;
import android.content.Intent;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.widget.actionsheet.dialog.ActionSheetDialog;
import cn.widget.actionsheet.dialog.ActionSheetListener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.adapter.MapPagerAdapter;
import com.zalnetia.shoplib.event.PoiSelectEvent;

/**
 * 用于选取位置，选取返回活着的流程
 */
public class AddressLocationSelectActivity extends ShopBaseActivity implements View.OnClickListener {
    LocationClient locationClient;


    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    BaiduMap baiduMap;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.btn_location_reload)
    Button btnLocationReload;
    MapPagerAdapter pagerAdapter;


    public LocationUpdateListener locationListener = new LocationUpdateListener();
    /**
     * True from each startLocation until the first fix after it, and it gates the one-time
     * recentring and pager setup in LocationUpdateListener.
     */
    boolean firstLocate = true;
    /**
     * Static, and written by every location fix and by every finished map pan, so whichever event
     * happened last decides its value.
     */
    public static LatLng selectedLocation;

    LocationManager locationManager;
    GpsStatusListener gpsListener;
    /**
     * Set when setupData finds the GPS provider off or when GPS reports it stopped; a later
     * GPS_EVENT_STARTED clears it and restarts location.
     */
    private boolean gpsDisabled;

    /**
     * Shared by the EventBus path and the search-result path: it packs the PoiInfo, sets RESULT_OK
     * and finishes.
     */
    private void returnPoiResult(PoiInfo poiInfo) {
        Intent intent = new Intent();
        intent.putExtra("RESULT_DATA_KEY", poiInfo);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void startLocation() {
        // The flag is reset so that a restart, such as after GPS comes back, recentres the map
        // again.
        firstLocate = true;
        // Turns on the my-location layer so that the data the listener passes to setMyLocationData
        // is drawn.
        baiduMap.setMyLocationEnabled(true);
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void setupViewPager() {
        // A new adapter replaces the old one on every call, which happens on the first fix after
        // each start and on every finished map status change.
        pagerAdapter = new MapPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected String getPageTitle() {
        return "百度地图地址选择";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_address_location_select;
    }

    @Override
    public void initConstants() {
        // locationManager is obtained here, before initEvents registers the GPS listener and
        // before setupData checks the provider.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void initEvents() {
        btnLocationReload.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        MapStatus mMapStatus = (new MapStatus.Builder()).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.animateMapStatus(mMapStatusUpdate, 1000);

        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mMapView.showZoomControls(false);
                mMapView.showScaleControl(false);
            }
        });

        gpsListener = new GpsStatusListener();
        // Registered here and removed in onDestroy.
        locationManager.addGpsStatusListener(gpsListener);

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        showBackButton(true);
        setTitle("");
        baiduMap = mMapView.getMap();
        baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the search screen (request code 2436) is forwarded as this
        // activity's result; other codes, including 14644 from the settings screen, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2436:
                    PoiInfo poiInfo = data.getParcelableExtra("RESULT_DATA_KEY");
                    returnPoiResult(poiInfo);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_location_reload) {
            firstLocate = true;
            setupData();
        } else if (v.getId() == R.id.tv_search) {
            // 2436 is the request code that onActivityResult matches.
            AddressMapSearchActivity.start(context, 2436);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each resource is null-checked before release. Setting mMapView to null makes
        // LocationUpdateListener ignore fixes that arrive afterwards.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        if (locationManager != null) {
            locationManager.removeGpsStatusListener(gpsListener);
            gpsListener = null;
            locationManager = null;
        }
    }

    /**
     * EventBus delivers this only while the activity is registered, which is between onResume and
     * onPause.
     */
    public void onEvent(PoiSelectEvent event) {
        returnPoiResult(event.poiInfo);
    }


    @Override
    protected void onPause() {
        mMapView.onPause();
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        // isRegistered prevents a second register call when the activity resumes while it is still
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    @Override
    public void setupData() {
        // When the GPS provider is off, the flag is set and a settings sheet is offered.
        // startLocation still runs after this block in either case.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsDisabled = true;
            ActionSheetDialog.show(context,
                    new String[]{},
                    new int[]{},
                    new ActionSheetListener() {
                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onSettingsClick(View view) {
                            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                            // The result for 14644 is not handled. A return of GPS is picked up by
                            // GpsStatusListener through GPS_EVENT_STARTED instead.
                            startActivityForResult(intent, 14644);
                        }
                    });
        }
        startLocation();
    }

    public class LocationUpdateListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null) {
                return;
            }

            // With the 1000 ms scan span this runs repeatedly, so each later fix replaces a point
            // that was set by panning the map.
            selectedLocation = new LatLng(location.getLatitude(), location.getLongitude());

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);

            // Only the first fix after a start recentres the map at zoom 18 and builds the pager;
            // later fixes just move the my-location dot.
            if (firstLocate) {
                firstLocate = false;
                LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(center).zoom(18.0f);
                AddressLocationSelectActivity.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                setupViewPager();

            }
        }
    }

    class GpsStatusListener implements GpsStatus.Listener {

        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                case GpsStatus.GPS_EVENT_STARTED:
                    // Location is restarted only if GPS had been seen as off, so a start event
                    // during normal operation does not recreate the client.
                    if (gpsDisabled) {
                        gpsDisabled = false;
                        startLocation();
                    }
                    break;
                case GpsStatus.GPS_EVENT_STOPPED:
                    gpsDisabled = true;
                    break;
            }
        }
    }

    public class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // The map centre at the end of a pan or zoom becomes the selection, and the pager is
            // rebuilt for it.
            selectedLocation = mapStatus.target;
            setupViewPager();
        }

    }





}
