/*
 * Lets the user choose a delivery address or a community, with a city picker. On refresh it loads
 * a logged-in user's saved delivery addresses for the cached community into lvList. It also loads
 * the distribution community list, sent with the device location when one is known, into
 * allCommunities, and copies the entries whose city is contained in currentCity into
 * nearbyCommunities for locationListView. currentCity changes from location results or from the
 * city popup built in setupData, and the popup re-filters the list already loaded without a new
 * request. Tapping a saved address posts a CommunityChosenEvent, which onEvent handles by caching
 * the community, broadcasting the change and finishing.
 */
package com.zalnetia.shoplib.activity.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.pixplicity.easyprefs.library.Prefs;
import com.zalnetia.core.config.debug.DebugManager;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.activity.mime.AddressEditActivity;
import com.zalnetia.shoplib.adapter.AddressListAdapter2;
import com.zalnetia.shoplib.adapter.CommunityListAdapter;
import com.zalnetia.shoplib.adapter.ProjectListAdapter;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.event.community.CommunityChosenEvent;
import com.zalnetia.shoplib.event.community.CommunityChangedEvent;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.AddressListMulitData;
import com.zalnetia.shoplib.entity.common.ProjectEntity;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.entity.mime.UserAddressEntity;
import com.zalnetia.shoplib.cache.AddressCache;
import com.zalnetia.shoplib.cache.CommunityCache;
import com.zalnetia.shoplib.view.haolinju.MyListView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.ydh.baidumaplib.location.client.LocationInfo;
import org.ydh.baidumaplib.location.client.LocationManager;

public class NewCommunitySwitchActivity extends ShopBaseActivity {
    @BindView(R.id.lv_list)
    MyListView lvList;
    @BindView(R.id.btn_more)
    AutoRelativeLayout btnMore;
    @BindView(R.id.locationListView)
    MyListView locationListView;
    @BindView(R.id.btn_add_address)
    AutoRelativeLayout btnAddAddress;
    @BindView(R.id.btn_location)
    TextView btnLocation;
    @BindView(R.id.tv_btn_location)
    TextView tvBtnLocation;
    @BindView(R.id.btn_search)
    AutoRelativeLayout btnSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.view_scroll)
    ObservableScrollView view_scroll;
    ObservableScrollView scrollView;
    PopupWindow cityPopup;
    View popupView;
    /**
     * Last location fix; while it is null, community requests go out without lng and lat.
     */
    LocationInfo location;
    ProjectEntity selectedProject;
    private AddressListAdapter2 communityAdapter;
    private List<AddressCommunityEntity> nearbyCommunities = new ArrayList<>();
    private List<AddressCommunityEntity> allCommunities = new ArrayList<>();
    private boolean hasBack;
    private String userCardPackageId;
    private boolean forwardIndex;
    private boolean isFromMime;
    private String selectedAddressId;
    /**
     * Source of the popup's city entries, in this order; each becomes a ProjectEntity whose id is
     * its index.
     */
    private String[] cityNames = {"福州市", "郑州市"};
    private List<ProjectEntity> projects = null;
    private ProjectListAdapter projectAdapter = null;
    /**
     * Filter key for nearbyCommunities; matching uses contains, so a community with city 郑州
     * matches 郑州市. It stays 郑州市 until a location result or a popup choice changes it.
     */
    private String currentCity = "郑州市";

    public static void startHome(Activity activity) {
        Intent intent = new Intent("com.zalnetia.wuye.action.home");
        intent.putExtra("tab", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void launch(Context context) {
        launchWithOptions(context, true, null, false);
    }

    /**
     * Puts the three extras that initIntent reads; launch passes back allowed, no card package and
     * no jump home.
     */
    public static void launchWithOptions(Context context, boolean hasBack, String userCardPackageId, boolean forwardIndex) {
        Intent intent = new Intent(context, NewCommunitySwitchActivity.class);
        intent.putExtra("EXTRA_HAS_BACK", hasBack);
        intent.putExtra("EXTRA_USER_CARD_PACKAGE_ID", userCardPackageId);
        intent.putExtra("EXTRA_IS_FORWARD_INDEX", forwardIndex);
        context.startActivity(intent);
    }

    // 加载可配送小区，并按当前城市筛选
    private void loadNearbyCommunities() {
        // lng and lat are added only once a location has been received; userCardPackageId is
        // always added and may be null when the extra was absent.
        Map<String, String> params = new HashMap<>();
        if (location != null) {
            params.put("lng", location.getLongitude() + "");
            params.put("lat", location.getLatitude() + "");
        }
        params.put("userCardPackageId", userCardPackageId);
        ApiClient.requestPage(ApiEndpoint.getDistributionCommunityList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return AddressCommunityEntity.class;
            }
        }, true, mPageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (!isBinded()) return;
                // The field is replaced by the response list, so a later city change in the popup
                // filters this latest list.
                allCommunities = (List) responseData.getTarget();
                boolean debugForceShow = AppConfig.isDebug && DebugManager.debugEnabled;
                // Hidden communities are removed in place unless config or debug mode asks to show
                // all of them; Iterator.remove avoids ConcurrentModificationException.
                if (allCommunities != null && !AppConfig.showAllCommunities && !debugForceShow) {
                    Iterator<AddressCommunityEntity> iterator = allCommunities.iterator();
                    while (iterator.hasNext()) {
                        AddressCommunityEntity community = iterator.next();
                        if (!community.isShow()) {
                            iterator.remove();
                        }
                    }
                }
                // With a null or empty result, nearbyCommunities and the adapter of
                // locationListView keep their earlier contents.
                if (allCommunities == null || allCommunities.size() <= 0) {

                } else {
                    nearbyCommunities.clear();
                    for (AddressCommunityEntity addressCommunity :
                            allCommunities) {
                        if (currentCity.contains(addressCommunity.getCity())) {
                            nearbyCommunities.add(addressCommunity);
                        }
                    }
                    // The more button appears only above ten matches: 11 nearby communities show
                    // it and 10 hide it; it opens the search screen for the same city.
                    if (nearbyCommunities.size() > 10)
                        btnMore.setVisibility(View.VISIBLE);
                    else
                        btnMore.setVisibility(View.GONE);

                    locationListView.setAdapter(new CommunityListAdapter(context, nearbyCommunities));
                }
                // refreshSuccess is told whether the response list was null.
                refreshSuccess(allCommunities == null);
            }

            @Override
            public void onFailure(ApiError apiError, String msg) {
                // A failure only shows a toast; both lists keep their previous contents.
                showErrorToast(apiError, msg);
            }
        });
    }

    private void locateAndLoad() {
        // Records that the user has opted into location, so the next setupData locates
        // automatically instead of showing the location button.
        Prefs.putBoolean("HAS_Location", true);
        LocationManager.getInstance().requestLocation(5 * 60 * 1000, 0, new LocationManager.LocationListener() {
            @Override
            public void onLocationFailed(LocationInfo locationInfo) {

            }

            @Override
            public void onReceiveLocation(LocationInfo locationInfo) {
                // The received address picks the city: an address containing 福州 sets 福州市, one
                // containing 郑州 sets 郑州市, and any other address leaves currentCity and the label
                // as they were.
                if (locationInfo.address.contains("福州")) {
                    currentCity = "福州市";
                    tvCity.setText("福州市");
                } else if (locationInfo.address.contains("郑州")) {
                    currentCity = "郑州市";
                    tvCity.setText("郑州市");
                }
                // The fix is stored before loading so that loadNearbyCommunities sends lng and
                // lat; its city name and coordinates are also kept in Prefs.
                location = locationInfo;
                Prefs.putString("locationInfoBeanCityName", location.getCityName());
                Prefs.putDouble("locationInfoBeanLat", location.getLatitude());
                Prefs.putDouble("locationInfoBeanLong", location.getLongitude());
                loadNearbyCommunities();
            }
        });
    }

    private void loadDeliveryAddresses() {
        Map<String, String> param = new HashMap<>();
        // Addresses are requested for the community currently held in CommunityCache.
        param.put("distributionCommunityId", CommunityCache.getInstance().getCurrentCommunityId());
        ApiClient.request(ApiEndpoint.getStoreDeliveryAddress, param, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return AddressListMulitData.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (!isBinded()) return;
                AddressListMulitData addressListMulitData = (AddressListMulitData) responseData.getTarget();
                if (addressListMulitData != null) {
                    // Entries from getAuthAddressList come first, then those from
                    // getNormalAddressList; the adapter and the click handler both index this same
                    // list, so positions line up.
                    final List<UserAddressEntity> addresses = new ArrayList<>();
                    addresses.addAll(addressListMulitData.getAuthAddressList());
                    addresses.addAll(addressListMulitData.getNormalAddressList());
                    // The combined list is stored in AddressCache even when it is empty.
                    AddressCache.setAddressList(addresses);
                    // An empty list hides lvList; a null response leaves its visibility untouched.
                    if (addresses.size() > 0) {
                        communityAdapter = new AddressListAdapter2(context, addresses);
                        lvList.setAdapter(communityAdapter);

                        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                UserAddressEntity userAddressEntity = addresses.get(position);
                                // Builds a minimal community from the address, using its community
                                // id as both communityId and id, and posts it as a
                                // CommunityChosenEvent, the event type this activity's onEvent
                                // takes.
                                AddressCommunityEntity addressCommunityEntity = new AddressCommunityEntity();
                                addressCommunityEntity.setCommunityId(addresses.get(position).getCommunityId());
                                addressCommunityEntity.setName(addresses.get(position).getCommunityName());
                                addressCommunityEntity.setId(addresses.get(position).getCommunityId());
                                addressCommunityEntity.setAddressType(addresses.get(position).getAddressType());
                                EventBus.getInstance().post(new CommunityChosenEvent(addressCommunityEntity));
                            }
                        });

                        lvList.setVisibility(View.VISIBLE);
                    } else
                        lvList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(ApiError apiError, String msg) {
                showErrorToast(apiError, msg);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "小区选择(全局)";
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_community_switch_new;
    }

    @Override
    public void initConstants() {
        // cityPopup is created in setupData, so this listener relies on setupData having run
        // before the first tap.
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cityPopup.isShowing()) {
                    cityPopup.setTouchable(true);
                    cityPopup.setFocusable(true);
                    // PopupWindow needs a background drawable for outside touches to dismiss it on
                    // older platform levels.
                    cityPopup.setBackgroundDrawable(new ColorDrawable());
                    cityPopup.setOutsideTouchable(true);
                    // The negative y offset moves the popup up by the label's height, so it opens
                    // over the label instead of below it.
                    cityPopup.showAsDropDown(tvCity, 0, -tvCity.getHeight());
                }
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search and more both open the search screen scoped to currentCity.
                CommunitySearchActivity.start(context, true, currentCity);
            }
        });
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunitySearchActivity.start(context, true, currentCity);
            }
        });
        btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping swaps the location button for the nearby heading and starts locating,
                // which also saves the opt-in flag.
                btnLocation.setVisibility(View.GONE);
                tvBtnLocation.setText("附近可配送地址");
                locateAndLoad();
            }
        });
        btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 292 is the request code that onActivityResult matches to reload the address list
                // after a successful edit.
                AddressEditActivity.start(context, 292, isFromMime);
            }
        });

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void initIntent() {
        this.hasBack = getIntent().getBooleanExtra("EXTRA_HAS_BACK", true);
        this.userCardPackageId = getIntent().getStringExtra("EXTRA_USER_CARD_PACKAGE_ID");
        this.forwardIndex = getIntent().getBooleanExtra("EXTRA_IS_FORWARD_INDEX", false);
        isFromMime = getIntent().getBooleanExtra("EXTRA_IS_FROME_MIME", false);
        selectedAddressId = getIntent().getStringExtra("EXTRA_SELECTED_ADDRESS_ID");
    }

    @Override
    public void initViews() {
        setTitle("选择地址");
        showBackButton(hasBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the address editor reloads addresses; other codes and results are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 292:
                    loadDeliveryAddresses();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (hasBack) {
            super.onBackPressed();
        }
    }

    /**
     * Saves the choice in CommunityCache before posting CommunityChangedEvent, then finishes,
     * after opening the home screen first when forwardIndex is set.
     */
    public void onEvent(CommunityChosenEvent event) {
        CommunityCache.getInstance().setCurrentCommunity(event.community);
        postEvent(new CommunityChangedEvent(event.community));
        if (forwardIndex) {
            startHome(activity);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from search or the address editor.
        loadOrRefresh();
    }

    @Override
    public void setupData() {
        // Rebuilt from cityNames each time setupData runs: index 0 is 福州市 and index 1 is 郑州市.
        projects = new ArrayList<ProjectEntity>();
        for (int i = 0; i < cityNames.length; i++) {
            projects.add(new ProjectEntity(i, cityNames[i]));
        }
        popupView = getLayoutInflater().inflate(R.layout.pop_preproty, null);
        // A focusable popup, full width and as tall as its content; it is created once here and
        // reused by the tvCity listener.
        cityPopup = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        RelativeLayout popwBg = (RelativeLayout) popupView.findViewById(R.id.popw_bg);
        ListView buildingPopupListview = (ListView) popupView.findViewById(R.id.list_pop);
        projectAdapter = new ProjectListAdapter(NewCommunitySwitchActivity.this, projects);
        buildingPopupListview.setAdapter(projectAdapter);
        buildingPopupListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a city updates the label and currentCity, then re-filters the
                // allCommunities already loaded by the same rules as loadNearbyCommunities,
                // without a network request.
                selectedProject = (ProjectEntity) projectAdapter.getItem(position);
                tvCity.setText(selectedProject.getProjectName());
                currentCity = selectedProject.getProjectName();
                if (allCommunities == null || allCommunities.size() <= 0) {

                } else {
                    nearbyCommunities.clear();
                    for (AddressCommunityEntity addressCommunity :
                            allCommunities) {
                        if (currentCity.contains(addressCommunity.getCity())) {
                            nearbyCommunities.add(addressCommunity);
                        }
                    }
                    if (nearbyCommunities.size() > 10)
                        btnMore.setVisibility(View.VISIBLE);
                    else
                        btnMore.setVisibility(View.GONE);

                    locationListView.setAdapter(new CommunityListAdapter(context, nearbyCommunities));
                }
                cityPopup.dismiss();
            }
        });
        // Touching the popup's background area dismisses it.
        popwBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityPopup.dismiss();
            }
        });
        cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }

        });
        // The refresh wrapper is attached around view_scroll inside its parent; load-more does
        // nothing, and each refresh reloads the communities.
        this.scrollView = (ObservableScrollView) attachRefresh((ViewGroup) view_scroll.getParent(), view_scroll, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                // Saved addresses and the add button are shown only to logged-in users; others see
                // only the community list.
                if (AccountManager.getInstance().isLoggedIn()) {
                    loadDeliveryAddresses();
                    lvList.setVisibility(View.VISIBLE);
                    btnAddAddress.setVisibility(View.VISIBLE);
                } else {
                    lvList.setVisibility(View.GONE);
                    btnAddAddress.setVisibility(View.GONE);
                }
                loadNearbyCommunities();
            }
        });
        // Once the user has opted in through locateAndLoad, later visits locate at once and show
        // the nearby heading; otherwise the location button and the recommendation heading appear.
        if (Prefs.getBoolean("HAS_Location", false)) {
            locateAndLoad();
            btnLocation.setVisibility(View.GONE);
            tvBtnLocation.setText("附近可配送地址");
        } else {
            btnLocation.setVisibility(View.VISIBLE);
            tvBtnLocation.setText("可配送地址推荐");
        }
    }
}
