/*
 * Search screen that shows saved search history and a fixed grid of hot categories. Submitting a
 * word through SearchView records it in the history, swaps the history panel for a paged result
 * list, and loads results through SearchPresenter. The history is stored with Hawk under one key,
 * newest first, and onResume reloads it. historyList is the same object the history adapter reads,
 * so every change to it needs notifyDataSetChanged before it shows. Cancelling the search swaps
 * the panels back.
 */
package com.zalnetia.shoplib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.presenter.search.SearchPresenter;
import com.zalnetia.shoplib.entity.shaoppingcar.SearchShoppingCarEntity;
import com.zalnetia.shoplib.render.shoppingcar.SearchShoppingcarItemRenderer;
import com.zalnetia.shoplib.view.SearchView;
import com.zalnetia.shoplib.view.haolinju.MyGridView;
import com.zalnetia.shoplib.view.haolinju.MyListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeSearchActivity extends ShopBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, SearchView.SearchViewListener {
    /**
     * Final because SearchHistoryAdapter holds this exact list; it is cleared and refilled in
     * place, never replaced.
     */
    private final List<String> historyList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    private HotCategoryAdapter gridAdapter;
    @BindView(R.id.grid)
    MyGridView grid;//hot category
    @BindView(R.id.lv_search_history)
    MyListView lvSearchHistory;//search history list
    /**
     * Filled with four entries by loadHotWords and wrapped by hotWordAdapter.
     */
    private List<String> hotWords;//completion word list
    private ArrayAdapter<String> hotWordAdapter;
    @BindView(R.id.tv_clean_history)
    TextView tvCleanHistory;//clears the search history
    @BindView(R.id.ll_searchhistory)
    LinearLayout llSearchhistory;//history search panel
    @BindView(R.id.sc_search_history)
    ScrollView scSearchHistory;
    @BindView(R.id.search_layout)
    SearchView searchView;
    @BindView(R.id.topPanel)
    LinearLayout topPanel;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    RecyclerView recyclerView;
    /**
     * Last submitted or picked word; it is null until one is set and is sent to the presenter on
     * every refresh and load-more.
     */
    private String keyword = null;
    private SearchPresenter searchPresenter;
    /**
     * ctx must be an Activity because of the cast; any other Context throws ClassCastException
     * after the screen has already been started.
     */
    public static void launch(Context ctx) {
        ctx.startActivity(new Intent(ctx, HomeSearchActivity.class));
        ((Activity) ctx).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

    }


    /**
     * Copies the history, puts the word at the front only if it is absent, saves the copy to Hawk,
     * then makes the same insertion in historyList. From [a, b], the word c gives [c, a, b], while
     * a leaves the list unchanged and saves nothing. In both cases the history panel is made
     * visible.
     */
    private void saveSearchHistory(String word) {
        List<String> history = new ArrayList<>();
        history.clear();
        history.addAll(historyList);
        // avoid duplicate
        if (!history.contains(word)) {
            history.add(0, word);//newer search first
            Hawk.put("HAWK_KEY_HOME_HISTORY_LIST", history);
            historyList.add(0, word);
            if (historyAdapter != null) {
                historyAdapter.notifyDataSetChanged();
            }
        }

        if (llSearchhistory.getVisibility() == View.GONE) {
            llSearchhistory.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The list is refilled in place so an adapter already holding it sees the new entries; the
     * first call builds the adapter, and later calls notify it.
     */
    private void loadHotWords(String word) {
        if (hotWords == null) {
            hotWords = new ArrayList<>(4);
            for (int i = 0; i < 4; i++) {
                hotWords.add("补全" + i);
            }
        } else {
            hotWords.clear();
            for (int i = 0; i < 4; i++) {
                hotWords.add("补全" + i);
            }
        }
        if (hotWordAdapter == null) {
            hotWordAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, hotWords);
        } else {
            hotWordAdapter.notifyDataSetChanged();
        }

    }

    /**
     * An absent or empty stored list leaves the in-memory list and the panel as they are. The
     * caller notifies the adapter afterwards.
     */
    private void loadSearchHistory() {
        List<String> history = Hawk.get("HAWK_KEY_HOME_HISTORY_LIST");
        if (history != null && !history.isEmpty()) {
            historyList.clear();
            historyList.addAll(history);
            if (llSearchhistory.getVisibility() == View.GONE) {
                llSearchhistory.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Saves the now-empty list, so later reloads find nothing to restore. historyAdapter must
     * already exist, which means initConstants has run.
     */
    private void clearSearchHistory() {
        historyList.clear();
        historyAdapter.notifyDataSetChanged();
        Hawk.put("HAWK_KEY_HOME_HISTORY_LIST", historyList);

        if (llSearchhistory.getVisibility() == View.VISIBLE) {
            llSearchhistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getPageTitle() {
        return "首页搜素";
    }

    public void handleSearchResult(SearchShoppingCarEntity result) {
        // Passes the result's data to the base class's page handling through getPageSuccess.
        getPageSuccess(result.getData());
    }

    @Override
    public void onSearch(String keyword) {
        // The word is saved first. keyword is set before loadOrRefresh so the refresh listener
        // built in initViews sends the new word.
        saveSearchHistory(keyword);
        this.keyword = keyword;
        scSearchHistory.setVisibility(View.GONE);
        layoutRoot.setVisibility(View.VISIBLE);
        loadOrRefresh();
    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void onCancel() {
        layoutRoot.setVisibility(View.GONE);
        scSearchHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void initConstants() {
        // The adapter receives historyList itself, not a copy.
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        lvSearchHistory.setAdapter(historyAdapter);
        gridAdapter = new HotCategoryAdapter(context);
        grid.setAdapter(gridAdapter);
        if (searchPresenter == null) {
            searchPresenter = new SearchPresenter();
            searchPresenter.attachView(this);
        }
    }

    @Override
    public void initEvents() {
        // Tapping a history row only puts the word into the search input; no search runs. A
        // ListView keeps a single item-click listener, so whichever of this and the one set in
        // initViews is registered last wins.
        lvSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = (String) parent.getItemAtPosition(position);
                keyword = key;
                searchView.setEtInputText(keyword);
            }
        });
        // Tapping a category saves it to the history but starts no search.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = (String) parent.getItemAtPosition(position);
                saveSearchHistory(key);

            }
        });
    }

    @Override
    public void initIntent() {
        // Reads no extras; it only fills the hot words.
        loadHotWords(null);
    }

    @Override
    public void initViews() {
        // Replaces, or is replaced by, the history click listener set in initEvents, depending on
        // which hook runs last.
        lvSearchHistory.setOnItemClickListener(this);
        searchView.setSearchViewListener(this);
        hideTitleBar();
        hideTitleBarLine();
        searchView.setTopPanel(topPanel);
        tvCleanHistory.setOnClickListener(this);
        // Refresh and load-more make the same presenter call with mPageEntity, the current keyword
        // and a null filter.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                searchPresenter.searchGoods(mPageEntity, keyword, null);
            }

            @Override
            public void onLoadMore() {
                searchPresenter.searchGoods(mPageEntity, keyword, null);
            }
        });
        displayRecyclerViewAsList(recyclerView);
        // The renderer gets searchPresenter as it is when initViews runs, so the presenter must
        // already have been created in initConstants.
        bindRecyclerView(recyclerView, new SearchShoppingcarItemRenderer(searchPresenter), mPageEntity.getAllDatas());
    }

    @Override
    public void onClick(View v) {
        // Only the clear-history control is handled.
        if (v.getId() == R.id.tv_clean_history) {
            clearSearchHistory();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    protected void onResume() {
        // Reloading here keeps the list in step with what is stored every time the screen returns.
        super.onResume();
        loadSearchHistory();
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupData() {

    }

    /**
     * Serves eight fixed category labels; getItem returns the String itself, which the grid click
     * handler casts back.
     */
    public class HotCategoryAdapter extends BaseAdapter {
        private List<String> categories = Arrays.asList("小吃零食", "维修", "按摩", "月嫂", "家居用品", "跑腿", "托管", "培训");
        private LayoutInflater inflater;
        private Context context;

        public HotCategoryAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public Object getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HotCategoryViewHolder holder = null;
            // A new row is inflated only when there is no view to reuse; its holder is stored in
            // the tag so reused rows skip the lookup.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_gridview_home_search, null);
                holder = new HotCategoryViewHolder((TextView) convertView.findViewById(R.id.grid_name));
                convertView.setTag(holder);
            } else {
                holder = (HotCategoryViewHolder) convertView.getTag();
            }
            holder.nameView.setText(categories.get(position));
            return convertView;
        }

        class HotCategoryViewHolder {
            protected TextView nameView;

            public HotCategoryViewHolder(TextView gridName) {
                nameView = gridName;
            }
        }
    }


    /**
     * Reads the list it is given without copying it, so the activity's changes appear after
     * notifyDataSetChanged.
     */
    public class SearchHistoryAdapter extends BaseAdapter {
        private final List<String> historyItems;
        private Context context;

        public SearchHistoryAdapter(Context context, List<String> history) {
            this.context = context;
            this.historyItems = history;
        }

        public String getKeyword(int position) {
            return historyItems.get(position);
        }

        @Override
        public int getCount() {
            // Caps the rows at 20 and returns 0 for a null list: 25 entries show 20, 7 show 7.
            int count = (historyItems == null) ? 0 : 20;
            if (historyItems != null) {
                count = (historyItems.size() > 20) ? 20 : historyItems.size();
            }
            // show at most 20 historic search records
            return count;
        }

        @Override
        public Object getItem(int position) {
            return getKeyword(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HistorySearchViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_home_search, null, false);
                holder = new HistorySearchViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (HistorySearchViewHolder) convertView.getTag();
            }
            holder.setKeyword(historyItems.get(position));
            return convertView;
        }

        /**
         * historyKey is filled by ButterKnife.bind in the constructor, through the matching
         * ViewBinding class.
         */
        class HistorySearchViewHolder {

            @BindView(R.id.history_key)
            TextView historyKey;

            HistorySearchViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            void setKeyword(String word) {
                historyKey.setText(word);
            }
        }
    }

}
