/*
 * Searches communities by name within one chosen city and keeps a history of search keywords.
 * Searches from the SearchView listener, and the empty search that setupData starts with, go
 * through onSearch, which saves a non-empty key, shows the result list instead of the history
 * panel and reloads. loadCommunities sends the keyword, optional coordinates and paging
 * parameters, removes hidden communities unless the config flags allow them, and keeps only those
 * whose city fits currentCity. Picking a city in the popup filters the last loaded communities
 * again without a request. Choices arrive as events: one only closes the screen, the other returns
 * the community as the activity result.
 */
package com.zalnetia.shoplib.activity.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.pixplicity.easyprefs.library.Prefs;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.adapter.ProjectListAdapter;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.event.community.CommunityChosenEvent;
import com.zalnetia.shoplib.event.community.CommunitySelectedEvent;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.common.ProjectEntity;
import com.zalnetia.shoplib.entity.mime.AddressCommunityEntity;
import com.zalnetia.shoplib.render.CommunityRenderer;
import com.zalnetia.shoplib.view.SearchView;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.shoplib.view.haolinju.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.ydh.baidumaplib.location.client.LocationInfo;

/**
 * 小区搜素
 */

public class CommunitySearchActivity extends ShopBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SearchView.SearchViewListener {
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.grid)
    MyGridView grid;
    @BindView(R2.id.lv_search_history)
    MyListView lvSearchHistory;
    @BindView(R2.id.tv_clean_history)
    TextView tvCleanHistory;
    @BindView(R2.id.ll_searchhistory)
    LinearLayout llSearchhistory;
    @BindView(R2.id.search_layout)
    SearchView searchView;
    @BindView(R2.id.topPanel)
    LinearLayout topPanel;
    @BindView(R2.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R2.id.sc_search_history)
    ScrollView scSearchHistory;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Keywords held in memory with the newest first; SearchHistoryAdapter holds this same list, so
     * updates show after notifyDataSetChanged.
     */
    private final List<String> historyList = new ArrayList<>();
    RecyclerView recyclerView;
    ProjectEntity selectedProject;
    PopupWindow popupWindow;
    View popupView;
    /**
     * When non-null, its coordinates go out as lng and lat with each search; setupData leaves it
     * null when no location is stored or when fromCity is a different city.
     */
    LocationInfo locationInfo;
    private boolean isFromMime;
    private boolean isFromNew = false;
    private AddressCommunityEntity selectedCommunity; // 选中的小区
    private String fromCity;
    // 全部小区
    private List<AddressCommunityEntity> communities = new ArrayList<>();
    // 过滤出来的小区
    private List<AddressCommunityEntity> filteredCommunities = new ArrayList<>();
    /**
     * Each name becomes one entry of the city popup, with its array index as the entry id.
     */
    private String[] cities = {"福州市","郑州市"};
    private List<ProjectEntity> projects = null;
    private ProjectListAdapter projectAdapter = null;
    /**
     * Compared with contains against each community's city, so it must hold the longer form of the
     * name, for example a city name that ends in the city suffix matching an entry that stores the
     * name without it.
     */
    private String currentCity = "郑州市";

    /**
     * context must be an Activity, because it is cast to one to start for a result; the chosen
     * community comes back under RESULT_DATA_KEY.
     */
    public static void openForResult(Context context, int requestCode, boolean isFromMime) {
        Intent it = new Intent(context, CommunitySearchActivity.class);
        it.putExtra("EXTRA_IS_FROM_MIME", isFromMime);
        ((Activity) context).startActivityForResult(it, requestCode);
    }


    /**
     * context must also be an Activity here, because of the cast for the slide-in transition.
     */
    public static void start(Context context, boolean isFromNew,String fromCity) {
        Intent it = new Intent(context, CommunitySearchActivity.class);
        it.putExtra("EXTRA_IS_FROM_NEW", isFromNew);
        it.putExtra("EXTRA_IS_FROM_CITY", fromCity);
        context.startActivity(it);
        ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 搜索小区
     */
    private void loadCommunities(PageEntity page) {
        // The keyword is sent even when empty, which is how the first load from setupData gets an
        // unfiltered list.
        HashMap param = new HashMap();
        param.put("communityName", searchView.getEtInputText());
        if (locationInfo != null){
            param.put("lng", locationInfo.getLongitude()+"");
            param.put("lat", locationInfo.getLatitude()+"");
        }

        page.appendPageParams(param);
        ApiClient.request(ApiEndpoint.getDistributionCommunityList, param, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return AddressCommunityEntity.class;
            }
        }, true, page.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                if (!CommunitySearchActivity.this.isBinded()) return;
                // Each response replaces communities with only that page's entries, so a later
                // city pick in the popup filters only the most recent page.
                communities = (List<AddressCommunityEntity>) responseData.getTarget();
                boolean showHouseFlag = false;
                // Hidden communities stay in the list only when both flags are true; otherwise
                // they are removed below unless showAllCommunities is set.
                if (AppConfig.allowHiddenCommunities && com.zalnetia.core.config.app.CoreConfig.hiddenCommunitiesVisible) {
                    showHouseFlag = true;
                }

                // 过滤不显示的小区
                if (!AppConfig.showAllCommunities && !showHouseFlag) {
                    Iterator<AddressCommunityEntity> it = communities.iterator();
                    while (it.hasNext()) {
                        AddressCommunityEntity entity = it.next();
                        if (!entity.isShow()) {
                            it.remove();
                        }
                    }
                }
                filteredCommunities.clear();
                if (communities != null && communities.size() > 0) {
                    for (AddressCommunityEntity entity : communities) {
                        // With currentCity set to a city name that carries the city suffix, an
                        // entry whose city is the same name without the suffix matches and is
                        // kept, while an entry from the other city fails contains and is dropped.
                        if (currentCity.contains(entity.getCity())) {
                            filteredCommunities.add(entity);
                        }
                    }
                }

                // Only the city-filtered list is passed on; entries from other cities are left out
                // of the displayed page.
                getPageSuccess(filteredCommunities);
            }

            @Override
            public void onFailure(ApiError apiError, String msg) {
                onPageError(apiError, msg);
            }
        });
    }

    /**
     * 保存搜索的关键字
     */
    private void saveSearchHistory(String key) {
        // Builds the list to store from a copy, so that Hawk gets a list separate from
        // historyList. With history [a, b], searching c stores [c, a, b]; searching a again stores
        // nothing and keeps the order.
        List<String> history = new ArrayList<>();
        history.clear();
        history.addAll(historyList);
        // 判断关键字是否已经保存
        if (!history.contains(key)) {
            history.add(0, key);
            Hawk.put("HAWK_KEY_COMMUNITY_HISTORY_LIST", history);

            historyList.add(0, key);
            historyAdapter.notifyDataSetChanged();
        }
        // The history panel is shown even when the key was already present, because a stored
        // history may exist while the panel was hidden.
        if (llSearchhistory.getVisibility() == View.GONE) {
            llSearchhistory.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 加载历史搜索的关键字
     */
    private void loadSearchHistory() {
        List<String> history = Hawk.get("HAWK_KEY_COMMUNITY_HISTORY_LIST");
        // With nothing stored the method returns early and historyList keeps whatever it held.
        if (null == history || history.isEmpty()) return;

        // Replaces rather than appends, so calling this on every onResume does not duplicate
        // entries.
        historyList.clear();
        historyList.addAll(history);

        if (llSearchhistory.getVisibility() == View.GONE) {
            llSearchhistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 清除搜索历史
     */
    private void clearSearchHistory() {
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        // Storing the now empty list makes the next loadSearchHistory return early instead of
        // bringing the old keywords back.
        Hawk.put("HAWK_KEY_COMMUNITY_HISTORY_LIST", historyList);

        if (llSearchhistory.getVisibility() == View.VISIBLE) {
            llSearchhistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getPageTitle() {
        return "小区搜素";
    }

    @Override
    public void onSearch(String key) {
        // A non-empty key is stored, the key is shown, the history view is swapped for the result
        // list, and only then is the page reloaded.
        if (!"".equals(key)) {
            saveSearchHistory(key);
        }
        searchView.setInputText(key);
        scSearchHistory.setVisibility(View.GONE);
        layoutRoot.setVisibility(View.VISIBLE);
        // Runs after the panels are switched, so the list that receives the result is already the
        // visible one.
        loadOrRefresh();
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_community_search;
    }

    @Override
    public void onCancel() {
        // Reverses the panel switch of onSearch without reloading, so the last results and keyword
        // are still there if the list is shown again.
        layoutRoot.setVisibility(View.GONE);
        scSearchHistory.setVisibility(View.VISIBLE);
    }


    @Override
    public void initConstants() {
        // Entries get ids 0 and 1 from the array index, in the same order as cities.
        projects = new ArrayList<>();
        for (int i = 0; i < cities.length; i++) {
            projects.add(new ProjectEntity(i,cities[i]));
        }
        popupView = getLayoutInflater().inflate(R.layout.pop_preproty, null);
        // Passing true makes the popup focusable, so it takes key and touch input while shown.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout popw_bg = (RelativeLayout) popupView.findViewById(R.id.popw_bg);
        ListView list_pop = (ListView) popupView.findViewById(R.id.list_pop);
        projectAdapter = new ProjectListAdapter(this, projects);
        list_pop.setAdapter(projectAdapter);
        list_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedProject = (ProjectEntity) projectAdapter.getItem(position);
                tvCity.setText(selectedProject.getProjectName());
                currentCity = selectedProject.getProjectName();
                // 过滤摘出
                if (communities != null && communities.size() >0) {
                    filteredCommunities.clear();
                    for (AddressCommunityEntity entity : communities) {
                        if (currentCity.contains(entity.getCity())) {
                            filteredCommunities.add(entity);
                        }
                    }
                    // Passes the new subset on the same way a page load does, but without a
                    // network request.
                    getPageSuccess(filteredCommunities);
                }
                popupWindow.dismiss();
            }
        });

        // A tap on the popup's background area closes it, with the city left unchanged.
        popw_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void initEvents() {
        // ListView keeps only one item click listener, and initViews sets another on this list, so
        // whichever of the two methods runs later decides what a tap on a history row does.
        lvSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = (String) parent.getItemAtPosition(position);

                // Only fills the input box; this listener does not call onSearch.
                searchView.setEtInputText(key);

            }
        });

        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null background is set together with outside touch so that a tap outside
                // the popup can dismiss it; the check keeps a second tap on the label from opening
                // it again.
                if (!popupWindow.isShowing()) {
                    popupWindow.setTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAsDropDown(tvCity, 0, 0);
                }
            }
        });



    }

    @Override
    public void initIntent() {
        // Missing extras fall back to false for both flags and null for fromCity.
        if (getIntent() != null) {
            isFromMime = getIntent().getBooleanExtra("EXTRA_IS_FROM_MIME", false);
            isFromNew = getIntent().getBooleanExtra("EXTRA_IS_FROM_NEW", false);
            fromCity = getIntent().getStringExtra("EXTRA_IS_FROM_CITY");
        }
    }

    @Override
    public void initViews() {
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        lvSearchHistory.setAdapter(historyAdapter);
        lvSearchHistory.setOnItemClickListener(this);
        searchView.setSearchViewListener(this);
        hideTitleBar();
        hideTitleBarLine();
        searchView.setTopPanel(topPanel);
        tvCleanHistory.setOnClickListener(this);

        // Refresh and load-more run the same request with the shared mPageEntity, whose state
        // decides which page is asked for.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onLoadMore() {
                loadCommunities(mPageEntity);
            }

            @Override
            public void onRefresh() {
                loadCommunities(mPageEntity);
            }
        });

        configEmptyState("搜索无结果,试一试其他", R.mipmap.icon_search_emptypage);

        displayRecyclerViewAsList(recyclerView);
        // isFromNew has to be read from the intent before this runs, because the renderer receives
        // the value when it is created.
        bindRecyclerView(recyclerView, new CommunityRenderer(isFromNew), mPageEntity.getAllDatas());
    }


    @Override
    public void setupData() {

        // Uses a stored location only if its city name is not empty. If a caller passes a fromCity
        // that does not contain the stored name, fromCity wins and the location is dropped, so no
        // coordinates are sent.
        if (!Prefs.getString("locationInfoBeanCityName","").equals("") ) {
            locationInfo = new LocationInfo();
            locationInfo.setCityName(Prefs.getString("locationInfoBeanCityName",""));
            locationInfo.setLatitude(Prefs.getDouble("locationInfoBeanLat", 0.0));
            locationInfo.setLongitude(Prefs.getDouble("locationInfoBeanLong", 0.0));
            if (fromCity != null && !fromCity.contains(locationInfo.getCityName())) {
                currentCity = fromCity;
                tvCity.setText(fromCity);
                locationInfo = null;
            }
        } else if (fromCity != null) {
            currentCity = fromCity;
            tvCity.setText(fromCity);
        }

        // A stored location whose city field contains neither of the two city names leaves
        // currentCity at its previous value.
        if (locationInfo != null) {
            if (locationInfo.city.contains("福州")) {
                currentCity = "福州市";
                tvCity.setText(currentCity);
            } else if (locationInfo.city.contains("郑州")) {
                currentCity = "郑州市";
                tvCity.setText(currentCity);
            }
        }
        // Starts the first load with an empty keyword, which is not saved to the history.
        onSearch("");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_clean_history) {
            clearSearchHistory();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * 选中小区
     */
    public void onEvent(CommunityChosenEvent event) {
        // Only closes the screen; no activity result is set.
        finish();
    }

    /**
     * 选中新的小区
     */
    public void onEvent(CommunitySelectedEvent event) {
        selectedCommunity = event.community;
        Intent it = new Intent();
        // putExtra takes the entity as Serializable or Parcelable, so AddressCommunityEntity has
        // to be one of them for this call to compile.
        it.putExtra("RESULT_DATA_KEY", selectedCommunity);
        setResult(RESULT_OK, it);
        finish();
    }


    @Override
    protected void onResume() {
        // Reloads the stored history each time the screen resumes, so changes made while it was in
        // the background show up.
        super.onResume();
        // 加载搜索记录
        loadSearchHistory();
        // 刷新适配
        if (null != historyAdapter) {
            historyAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 搜索历史适配器
     */
    public class SearchHistoryAdapter extends BaseAdapter {

        /**
         * Reads the list it is given directly instead of copying it, so in this activity it is the
         * same list as historyList.
         */
        private Context context;
        private final List<String> history;

        public SearchHistoryAdapter(Context context, List<String> historyList) {
            this.context = context;
            this.history = historyList;
        }

        public String getHistoryItem(int position) {
            return history.get(position);
        }

        @Override
        public int getCount() {
            // Shows at most 20 rows; with 25 stored keywords only the first 20, which are the
            // newest, appear.
            int size = 0;
            if (null == history) {
                size = 0;
            } else if (history.size() > 20) {
                size = 20;
            } else {
                size = history.size();
            }

            return size;
        }

        @Override
        public Object getItem(int i) {
            return getHistoryItem(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so nothing may rely on item ids to tell rows apart.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated only when none is recycled; a recycled view gets its
            // holder back from the tag set when it was created.
            HistorySearchViewHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(context)
                        .inflate(R.layout.item_listview_home_search, null, false);
                holder = new HistorySearchViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (HistorySearchViewHolder) view.getTag();
            }

            holder.bindHistoryKey(history.get(i));
            return view;
        }

        class HistorySearchViewHolder {
            @BindView(R2.id.history_key)
            TextView historyKey;

            HistorySearchViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }

            void bindHistoryKey(String key) {
                historyKey.setText(key);
            }

        }
    }

}
