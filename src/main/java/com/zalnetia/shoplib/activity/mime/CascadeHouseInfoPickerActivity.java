/*
 * Guides the user through a cascading house picker with one tab per level and returns the chosen
 * path. selectedHouses holds one label per tab, and the last entry is the placeholder "请选择" while
 * further levels remain; HouseInfoPagerAdapter builds the pages and tab views from it. A
 * CascadeHouseChosenEvent writes the chosen room into the current tab's slot and calls loadHouses,
 * which asks the server for the next level. A valid result opens a new placeholder tab and posts a
 * RefreshRequestEvent. An empty result trims the path and finishes with it and the last house id.
 * Each edit of the search box posts a RoomSearchEvent.
 */
package com.zalnetia.shoplib.activity.mime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.adapter.HouseInfoPagerAdapter;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.CasCadeHouseEntity;
import com.zalnetia.shoplib.event.CascadeHouseChosenEvent;
import com.zalnetia.shoplib.event.RefreshRequestEvent;
import com.zalnetia.shoplib.event.RoomSearchEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CascadeHouseInfoPickerActivity extends ShopBaseActivity implements View.OnClickListener {

    @BindView(R2.id.tab_container)
    TabLayout tabContainer;
    @BindView(R2.id.vp_house_info_list)
    ViewPager vpOrderStatus;
    @BindView(R2.id.input_search)
    EditText inputSearch;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;

    HouseInfoPagerAdapter pagerAdapter;

    /**
     * The same list instance is handed to HouseInfoPagerAdapter and updated in place, and each
     * structural change here is followed by notifyDataSetChanged.
     */
    private final List<String> selectedHouses = new ArrayList<>();
    private String communityId;
    /**
     * Id of the most recently chosen house, returned under RESULT_DATA_HOUSE_ID_KEY.
     */
    private String houseId;

    /**
     * Path passed in by the caller; it stays null when none was given, because start omits the
     * extra for a null or empty list.
     */
    List<String> houseInfoList;

    public static void start(Activity activity, int requestCode, String communityId, List<String> houseInfo) {

        // An empty houseInfo is treated like none, so the picker starts fresh. The list passed
        // must be Serializable, such as an ArrayList, or the cast below fails.
        Intent intent = new Intent(activity, CascadeHouseInfoPickerActivity.class);
        intent.putExtra("EXTRA_PICK_COMMUNITY_ID", communityId);
        if (houseInfo != null && !houseInfo.isEmpty()) {
            intent.putExtra("EXTRA_HOUSE_INFO", (Serializable) houseInfo);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Keeps only houses whose room and id are both non-empty and are not the literal text "null".
     * For example, [{room "101", id "5"}, {room "null", id "6"}] keeps only the first.
     */
    private List<CasCadeHouseEntity> filterValidHouses(List<CasCadeHouseEntity> houses) {
        List<CasCadeHouseEntity> casCadeHouseEntities = new ArrayList<>();
        for (CasCadeHouseEntity currentHouse : houses) {
            if (TextUtils.isEmpty(currentHouse.getRoom()) || TextUtils.equals("null", currentHouse.getRoom()) ||
                    TextUtils.isEmpty(currentHouse.getId()) || TextUtils.equals("null", currentHouse.getId())) {
                continue;
            }
            casCadeHouseEntities.add(currentHouse);
        }
        return casCadeHouseEntities;
    }

    /**
     * Loops over selectedHouses, so it assumes one tab per entry. A position at or beyond the list
     * size selects nothing.
     */
    private void selectTab(int position) {
        for (int i = 0; i < selectedHouses.size(); i++) {
            TabLayout.Tab tabAt = tabContainer.getTabAt(i);
            if (i == position) {
                tabAt.select();
            }
        }
    }

    /**
     * count is the number of leading levels already chosen; the request asks for the level after
     * them.
     */
    private void loadHouses(final int count) {
        showProgressDialog("正在请求住宅信息");
        Map<String, Object> params = new HashMap<>();
        StringBuilder stringBuilder = new StringBuilder();
        // houseSign is the community id followed by the chosen labels, comma separated, with empty
        // entries and placeholders skipped. For example, communityId "c1", list ["A","3","请选择"]
        // and count 2 give "c1,A,3".
        stringBuilder.append(communityId);
        for (int i = 0; i < count; i++) {
            String currentHouse = selectedHouses.get(i);

            if (TextUtils.isEmpty(currentHouse) || TextUtils.equals(currentHouse, "请选择")) {
                continue;
            }

            stringBuilder.append(",").append(currentHouse);


        }

        params.put("houseSign", stringBuilder.toString() + "");
        ApiClient.request(ApiEndpoint.selectHouse, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return CasCadeHouseEntity.class;
            }
        }, true, false, new ApiCallback() {

            @Override
            public void onSuccess(ResponseData response) {
                // Dismissed before the bound check, so the progress dialog closes even if the
                // views are gone.
                dismissProgressDialog();
                if (!isBinded()) {
                    return;
                }
                List<CasCadeHouseEntity> houses = (List<CasCadeHouseEntity>) response.getTarget();

                // No valid next level means the path is complete. Later tabs are dropped: for
                // example, list ["A","3","101"] with a new choice "B" on tab 0 (count 1) becomes
                // ["B"]. Then the screen finishes.
                if (filterValidHouses(houses).isEmpty()) {
                    selectedHouses.subList(count, selectedHouses.size()).clear();
                    pagerAdapter.notifyDataSetChanged();
                    finishWithResult();
                    return;
                }

                // Keeps the first count choices and appends a placeholder for the new level, which
                // discards any deeper choices made earlier. Tab views are then rebuilt, the new
                // tab is selected, and its index is posted.
                List<String> temList = new ArrayList<>();
                temList.addAll(selectedHouses.subList(0, count));
                selectedHouses.clear();
                selectedHouses.addAll(temList);
                selectedHouses.add("请选择");
                pagerAdapter.notifyDataSetChanged();
                updateTabs();
                selectTab(count);
                EventBus.getInstance().post(new RefreshRequestEvent(count));

            }

            @Override
            public void onFailure(ApiError error, String description) {
                dismissProgressDialog();
                showErrorToast(error, description);
            }
        });
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_cascade_house_info_picker;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        vpOrderStatus.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears the filter when the page changes, so a search does not carry over to
                // another level. This also posts a RoomSearchEvent with empty text through
                // afterTextChanged.
                inputSearch.setText("");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivDelete.setOnClickListener(this);
        inputSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the box is focused and non-empty; onTextChanged
                // applies the same rule.
                if (hasFocus && inputSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        });
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputSearch.isFocused() && inputSearch.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                EventBus.getInstance().post(new RoomSearchEvent(s.toString()));
            }
        });
    }

    @Override
    public void initIntent() {
        if (getIntent().hasExtra("EXTRA_HOUSE_INFO")) {
            houseInfoList = (List<String>) getIntent().getSerializableExtra("EXTRA_HOUSE_INFO");
        }
        communityId = getIntent().getStringExtra("EXTRA_PICK_COMMUNITY_ID");
    }

    @Override
    public void initViews() {
        hideTitleBarLine();
        setTitle("住宅信息");
        setRightButton(R.mipmap.icon_cascade_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves through onBackPressed without setting a result here.
                onBackPressed();
            }
        });
        // A restored path reuses the caller's labels and posts a RefreshRequestEvent built from
        // true. A fresh start has a single placeholder tab and posts it with index 0.
        if (houseInfoList != null) {
            selectedHouses.clear();
            selectedHouses.addAll(houseInfoList);
            EventBus.getInstance().postSticky(new RefreshRequestEvent(true));
        } else {
            selectedHouses.add("请选择");
            EventBus.getInstance().postSticky(new RefreshRequestEvent(0));
        }


        pagerAdapter = new HouseInfoPagerAdapter(getSupportFragmentManager(), context, selectedHouses, communityId);

        vpOrderStatus.setAdapter(pagerAdapter);
        // Keeps up to 4 pages on each side of the current one alive, so nearby levels are not
        // recreated when switching tabs.
        vpOrderStatus.setOffscreenPageLimit(4);
        // Creates the tabs from the adapter; this must happen before updateTabs replaces their
        // views.
        tabContainer.setupWithViewPager(vpOrderStatus);

        updateTabs();

        // Replaces the listener set by setupWithViewPager. The subclass calls super, so the pager
        // still follows tab selection while this listener recolors the tabs.
        tabContainer.setOnTabSelectedListener(new TabTextColorListener(vpOrderStatus));
        if (houseInfoList != null) {
            // A restored path opens on its last tab, and a fresh start opens on the first.
            selectTab(houseInfoList.size() - 1);
        } else {
            selectTab(0);
        }

    }

    private void updateTabs() {
        // The currently selected position is passed to getTabTitle for each tab when the custom
        // views are rebuilt.
        int selectedTabPosition = tabContainer.getSelectedTabPosition();
        for (int i = 0; i < tabContainer.getTabCount(); i++) {
            tabContainer.getTabAt(i).setCustomView(pagerAdapter.getTabTitle(i, selectedTabPosition));
        }
    }

    @Override
    public void setupData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            inputSearch.setText("");
        }
    }

    public void onEvent(CascadeHouseChosenEvent e) {
        // Writes the chosen room into the selected tab's slot, then loads the next level. For
        // example, picking "101" on tab 1 sets index 1 to "101" and calls loadHouses(2).
        int selectedTabPosition = tabContainer.getSelectedTabPosition();
        houseId = e.house.getId();
        selectedHouses.set(selectedTabPosition, e.house.getRoom());
        loadHouses(selectedTabPosition + 1);
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // selectedHouses is an ArrayList, so the Serializable cast holds.
        intent.putExtra("RESULT_DATA_KEY", (Serializable) selectedHouses);
        intent.putExtra("RESULT_DATA_HOUSE_ID_KEY", houseId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Styles selected tabs with the highlight color and a visible indicator, and unselected ones
     * with the plain color and no indicator. Tabs without a custom view are skipped.
     */
    public class TabTextColorListener extends TabLayout.ViewPagerOnTabSelectedListener {

        public TabTextColorListener(ViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            super.onTabSelected(tab);
            if (tab == null || tab.getCustomView() == null)
                return;
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            ImageView ivIndicator = (ImageView) tab.getCustomView().findViewById(R.id.iv_indicator);
            ivIndicator.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#00bb9c"));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            super.onTabUnselected(tab);
            if (tab == null || tab.getCustomView() == null) {
                return;
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            ImageView ivIndicator = (ImageView) tab.getCustomView().findViewById(R.id.iv_indicator);
            textView.setTextColor(Color.parseColor("#3f4548"));
            ivIndicator.setVisibility(View.GONE);
        }
    }
}
