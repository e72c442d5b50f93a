/*
 * Displays one address as a marker on a Baidu map and hands a route to it over to an installed
 * external map app. initIntent stores the address coordinates as strings. initViews fetches the
 * BaiduMap and wires the title's right button to openNavigation. initEvents and showLocationMarker
 * both dereference baiduMap, so they depend on initViews having run first. setupData starts a
 * Baidu LocationClient and adds the marker, and each location fix lands in the static
 * currentLocation. openNavigation uses currentLocation as the route start, so it does nothing but
 * show a toast until the first fix has arrived.
 */
package com.zalnetia.shoplib.activity.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.widget.actionsheet.dialog.ActionSheetDialog;
import cn.widget.actionsheet.dialog.ActionSheetOptionListener;

import com.amap.api.maps2d.CoordinateConverter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.zalnetia.core.util.common.LogUtil;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressLocationInfoActivity extends ShopBaseActivity implements View.OnClickListener {
    /**
     * Replaced on every startLocation call, which stops the previous client first so two clients
     * never keep running at once; onDestroy stops whichever instance is current.
     */
    LocationClient locationClient;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.btn_location_reload)
    Button btnLocationReload;

    BaiduMap baiduMap;


    /**
     * One listener instance is registered with every client startLocation creates, so fixes from
     * any of them update the same static field.
     */
    public LocationUpdater locationListener = new LocationUpdater();
    /**
     * Static, so it is shared by every instance of this activity and outlives it. It is null until
     * the first fix and is then overwritten on each fix, so openNavigation always starts the route
     * from the most recent position.
     */
    public static LatLng currentLocation;

    private String address;
    /**
     * Latitude and longitude are kept as the raw extra strings and parsed with Double.valueOf each
     * time they are used. They must hold decimal text: null throws NullPointerException and other
     * text throws NumberFormatException, both in openNavigation and in showLocationMarker.
     */
    private String latitude;
    private String longitude;

    // Converts a Baidu coordinate into the coordinate system used by AMap
    private com.amap.api.maps2d.model.LatLng convertCoordinate(double latitude, double longitude) {
        // A new converter is built for each call and tagged with BAIDU as its source system. The
        // returned point is in AMap's system, and the log line records both the input pair and the
        // converted result.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(new com.amap.api.maps2d.model.LatLng(latitude, longitude));
        com.amap.api.maps2d.model.LatLng sourceLatLng = converter.convert();
        LogUtil.log("baidumap latitude:" + latitude + ",longitude:" + longitude + ", baidu LatLng:" + sourceLatLng);
        return sourceLatLng;
    }

    /**
     * Copies every installed package name into a list and then checks the requested name with
     * contains, so each call scans the full package list. A null package list gives an empty list
     * and therefore false.
     */
    private boolean isAppInstalled(Context context, String packagename) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                String packName = packages.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断是否安装
        return packageNames.contains(packagename);
    }


    private void openNavigation() {
        // A null currentLocation means no fix has arrived since startLocation; without this guard
        // the route start would be null.
        if (currentLocation == null) {//尚未定位
            showToast("正在定位，请稍后");
            return;
        }
        final LatLng destinationLocation = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        final LatLng startLocation = currentLocation;

        // Both endpoints are converted before the sheet opens because the AMap callback needs AMap
        // coordinates. The Baidu callback reuses the unconverted LatLng values instead.
        final com.amap.api.maps2d.model.LatLng startLocation_amap = convertCoordinate(startLocation.latitude, startLocation.longitude);
        final com.amap.api.maps2d.model.LatLng destinationLocation_amap = convertCoordinate(destinationLocation.latitude, destinationLocation.longitude);

        // The three labels and colours are parallel arrays; the listener's cancel, AMap and Baidu
        // callbacks handle the choices.
        new ActionSheetDialog().showOptions(context,
                new String[]{
                        "",
                        "",
                        "",
                },
                new int[]{
                        getResources().getColor(R.color.black),
                        getResources().getColor(R.color.black),
                        getResources().getColor(R.color.blue)
                },
                new ActionSheetOptionListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onAmapClick() {
                        if (isAppInstalled(context, "com.autonavi.minimap")) {
                            // Builds an AMap route URI with converted start (slat/slon) and
                            // destination (dlat/dlon) coordinates. setPackage limits the intent to
                            // the AMap package whose presence was just checked.
                            Uri autoUrl = Uri.parse("androidamap://route?sourceApplication=示例应用&slat=" +
                                    startLocation_amap.latitude + "&slon=" +
                                    startLocation_amap.longitude + "&sname=起点&dlat=" +
                                    destinationLocation_amap.latitude + "&dlon=" +
                                    destinationLocation_amap.longitude + "&dname=目的地&dev=0&m=0&t=2");
                            Intent intent = new Intent();
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(autoUrl);
                            intent.setPackage("com.autonavi.minimap");

                            startActivity(intent);
                        } else {
                            showToast("手机未安装高德地图");
                        }
                    }

                    @Override
                    public void onBaiduMapClick() {
                        if (isAppInstalled(context, "com.baidu.BaiduMap")) {

                            RouteParaOption option = new RouteParaOption();
                            // The Baidu route takes the original Baidu-system LatLngs with no
                            // conversion, and openBaiduMapDrivingRoute opens a driving route from
                            // startLocation to destinationLocation.
                            option.endPoint(destinationLocation).
                                    endName("").
                                    startPoint(startLocation);

                            BaiduMapRoutePlan.openBaiduMapDrivingRoute(option, context);

                        } else {
                            showToast("手机未安装百度地图");
                        }
                    }

                });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_address_location_info;
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initEvents() {
        btnLocationReload.setOnClickListener(this);
        // A default-built MapStatus is animated over 1000 ms; showLocationMarker later animates
        // again to the address at zoom 18.
        MapStatus mMapStatus = (new MapStatus.Builder()).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.animateMapStatus(mMapStatusUpdate, 1000);

        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Zoom and scale controls are hidden only once the map reports it has loaded.
                mMapView.showZoomControls(false);
                mMapView.showScaleControl(false);
            }
        });

        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker arg0) {
                // Returning true marks the marker click as consumed.
                return true;
            }
        });
    }

    @Override
    public void initIntent() {
        // The coordinates arrive under the keys EXTRA_LATITUDE and EXTRA_LONGITUDE, and the
        // address text under EXTRA_POI_LOCATION_ADDRESS.
        if (getIntent() != null) {
            String latitude = getIntent().getStringExtra("EXTRA_LATITUDE");
            this.latitude = latitude;
            address = getIntent().getStringExtra("EXTRA_POI_LOCATION_ADDRESS");
            String longitude = getIntent().getStringExtra("EXTRA_LONGITUDE");
            this.longitude = longitude;
        }
    }

    @Override
    public void initViews() {
        showBackButton(true);
        setTitle("");
        // baiduMap is assigned here, and initEvents, showLocationMarker and onDestroy all use it.
        baiduMap = mMapView.getMap();
        setRightButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigation();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_location_reload) {
            // A reload reruns setupData: the location client is restarted and one more marker
            // overlay is added; markers from earlier calls are not removed.
            setupData();
        }
    }

    @Override
    protected void onDestroy() {
        // mMapView is destroyed and then set to null, which makes LocationUpdater ignore any fix
        // that is delivered afterwards.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void setupData() {
        startLocation();
        showLocationMarker();
    }

    private void startLocation() {
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);

        LocationClientOption option = new LocationClientOption();
        // GPS is requested here. A scan span of 1000 ms asks the client for a fix roughly once a
        // second until stop is called.
        option.setOpenGps(true);
        option.setCoorType("");
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void showLocationMarker() {
        // Centres the camera on the intent coordinates at zoom level 18.
        LatLng center = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(center).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


        BitmapDescriptor bitmapDescriptor =
                BitmapDescriptorFactory.fromResource(R.mipmap.map_location);
        // The marker uses the map_location icon at zIndex 9, is draggable, and grows in when
        // added; the returned Marker is not stored anywhere.
        MarkerOptions options = new MarkerOptions().position(center).icon(bitmapDescriptor)
                .zIndex(9).draggable(true);
        options.animateType(MarkerOptions.MarkerAnimateType.grow);
        Marker marker = (Marker) baiduMap.addOverlay(options);
    }


    public class LocationUpdater implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null mMapView means onDestroy has already run, so late fixes are dropped.
            if (location == null || mMapView == null) {
                return;
            }
            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

}
