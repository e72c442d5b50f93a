/*
 * Runs a search screen whose endpoint, keyword parameter name, result renderer, response class and
 * optional fixed parameters all come from intent extras. A search hides the history panel and
 * records the keyword. It then builds a request from the page entity's paging parameters, the
 * keyword and the fixed parameters, and passes the response's list to the refresh page, whose
 * refresh and load-more both repeat the search. Past keywords live in historyList, which the
 * history ListView's adapter shows; they are persisted with Hawk under one key and reloaded on
 * every resume.
 */
package com.zalnetia.wuye.activity.common;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.renderer.base.ItemRenderer;
import com.zalnetia.core.util.common.KeyboardUtil;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.common.SearchHistoryAdapter;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.common.SearchResultEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用搜索界面
 */
public class CommonSearchActivity extends ShopBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

  private EditText searchEdit;
  private ItemRenderer renderer;
  RecyclerView refreshPage;
  private SearchResultEntity resultEntity;

  @BindView(R.id.layout_root) RelativeLayout layoutRoot;
  @BindView(R.id.ll_searchhistory) LinearLayout ll_searchhistory;
  @BindView(R.id.lv_search_history) ListView lv_search_history;
  private SearchHistoryAdapter historyAdapter;
  @BindView(R.id.history_empty_view) View historyEmptyView;
  //用来保存当前历史数据
  private final List<String> historyList = new ArrayList<>();

  /**
   * baseUrl must be the name of an ApiEndpoints constant, searchParamName is the request key for
   * the keyword, and interfaceParam is an optional query-style string of fixed parameters.
   */
  private String baseUrl, searchParamName, renderClassName, responseClassName, interfaceParam;
  /**
   * Passed to the request as the class to parse into; it must be a SearchResultEntity subtype
   * because handleSearchResult casts the target to it.
   */
  private Class targetClass;

  private void handleSearchResult(ResponseData response) {
    SearchResultEntity result = (SearchResultEntity) response.getTarget();
    getPageSuccess(result.getTargetList());
  }

  /**
   * A new keyword goes to the front of both the stored list and historyList, and a keyword already
   * present changes nothing. With history [x, y], "y" leaves it as is and "z" gives [z, x, y].
   */
  private void saveHistory(String keyword){
    List<String> list = new ArrayList<>();
    list.clear();
    list.addAll(historyList);
    //不存储重复的历史记录
    if(!list.contains(keyword)) {
      list.add(0, keyword);
      Hawk.put("HAWK_KEY_HISTORY_LIST", list);
      historyList.add(0, keyword);
    }
  }

  /**
   * showLoadingProgress is true for explicit searches and false for refresh and load-more. An
   * empty keyword is still sent but not recorded.
   */
  private void search(boolean showLoadingProgress) {
    KeyboardUtil.hideKeyboard(this);
    if (showLoadingProgress) {
      setLoadingState();
    }
    ll_searchhistory.setVisibility(View.GONE);

    String keyword = searchEdit.getText().toString();
    if (!TextUtils.isEmpty(keyword)) {
      saveHistory(keyword);
    }

    Map<String, String> map = new HashMap<>();
    mPageEntity.appendPageParams(map);
    map.put(searchParamName, keyword);
    //额外添加的特殊参数
    if (StringUtils.isNotEmpty(interfaceParam)) {
      String[] SparamArray = interfaceParam.split("&");
      if (SparamArray != null && SparamArray.length > 0) {
        for (String cell : SparamArray) {
          String[] cellArray = cell.split("=");
          if (cellArray != null && cellArray.length == 2) {
            map.put(cellArray[0], cellArray[1]);
          }
        }
      }
    }
    // Enum.valueOf throws IllegalArgumentException if baseUrl names no ApiEndpoints constant.
    ApiClient.request(Enum.valueOf(ApiEndpoints.class, baseUrl), map, new ResponseData() {
      @Override
      public Class getTargetDataClass() {
        return targetClass;
      }
    }, true, false, new ApiCallback() {
      @Override
      public void onSuccess(ResponseData response) {
        // A response with no target, or one that arrives after the activity is unbound, is
        // ignored.
        if (response.getTarget() != null && isBinded()) {
          handleSearchResult(response);
        }
      }

      @Override
      public void onFailure(ApiError error, String message) {
        onPageError(error, message);
      }
    });
    loadStateWhenListNull();
  }


  private void setupRefreshPage() {
    // Both pull-to-refresh and load-more re-run the search without the loading state. The list is
    // bound to the page entity's data, so results added by getPageSuccess appear there.
    refreshPage = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
      @Override
      public void onRefresh() {
        search(false);
      }

      @Override
      public void onLoadMore() {
        search(false);
      }
    });
    displayRecyclerViewAsList(refreshPage);
    bindRecyclerView(refreshPage, renderer, mPageEntity.getAllDatas());
    setSuccessState();
  }

  /**
   * 加载查看历史
   */
  private void loadHistory(){
    // Only a non-empty stored list replaces historyList, so a stored empty list leaves the
    // in-memory list as it is.
    List<String> list = Hawk.get("HAWK_KEY_HISTORY_LIST");
    if(null != list && !list.isEmpty()){
      historyList.clear();
      historyList.addAll(list);
    }
  }

  /**
   * 清空历史
   */
  private void clearHistory(){
    // Clears the shared list, refreshes the adapter and overwrites the stored list with the
    // now-empty one.
    historyList.clear();
    historyAdapter.notifyDataSetChanged();
    Hawk.put("HAWK_KEY_HISTORY_LIST", historyList);
  }


  @Override
  protected String getPageTitle() {
    return "搜索小区";
  }

  @Override
  public int bringContentViewId() {
    return R.layout.activity_common_search;
  }


  @Override
  public void initConstants() {
    //历史搜索尾部的清空历史按钮
    View footerView = LayoutInflater.from(this).inflate(R.layout.footer_history_search, null, false);
    footerView.setOnClickListener(this);
    lv_search_history.addFooterView(footerView);

    // When there are no history rows, the empty view is shown instead of the list.
    lv_search_history.setEmptyView(historyEmptyView);

    // The adapter reads historyList directly, so changes to the list appear after
    // notifyDataSetChanged.
    historyAdapter = new SearchHistoryAdapter(this, historyList);
    lv_search_history.setAdapter(historyAdapter);
  }


  @Override
  public void initEvents() {

  }


  @Override
  public void initIntent() {
    Intent intent = getIntent();
    baseUrl = intent.getStringExtra("KEY_BASE_URL");
    searchParamName = intent.getStringExtra("KEY_SEARCH_INTERFACE_PARAM");
    renderClassName = intent.getStringExtra("KEY_RENDER_CLASS");
    responseClassName = intent.getStringExtra("KEY_RESPONSE_CLASS");
    interfaceParam = intent.getStringExtra("KEY_INTERFACE_PARAM");//非必填

    try {
      // The renderer and the response class are created by reflection from class names. Any
      // failure, including a missing extra, is only printed and leaves the field null.
      renderer = (ItemRenderer)Class.forName(renderClassName).newInstance();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      targetClass = Class.forName(responseClassName);
      resultEntity = (SearchResultEntity)targetClass.newInstance();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  @Override
  public void initViews() {
    setBack(true);
    lv_search_history.setOnItemClickListener(this);
    searchEdit = useSearchStyle(new View.OnClickListener() {
      @Override public void onClick(View v) {
      }
    }, new View.OnClickListener() {//搜索功能
      @Override
      public void onClick(View v) {
        search(true);
      }
    }, new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });

    setupRefreshPage();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.clean_history://清空历史按钮
        clearHistory();
        break;
      default:
        break;
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The picked keyword is put in the search box with the cursor at its end and searched at once;
    // saveHistory leaves a keyword that is already listed where it is.
    if(parent.equals(lv_search_history) && (position < parent.getCount())){
      //选中历史记录进行搜索
      String keyword = historyList.get(position);
      saveHistory(keyword);
      searchEdit.setText(keyword);
      Editable etext = searchEdit.getText();
      if (etext instanceof Spannable) {
        Selection.setSelection((Spannable) etext, etext.length());
      }
      search(true);
      return;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // History is reloaded from storage on each resume, then the list is redrawn.
    loadHistory();
    if(null != historyAdapter){
      historyAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void setupData() {

  }
}
