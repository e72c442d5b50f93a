/*
 * Lists the goods of one promotion, named by the activityId extra, in a refreshable recycler view.
 * SearchPresenter makes the requests with the shared mPageEntity. Results come back through
 * showSearchResult into the paging helper.
 */
package com.zalnetia.shoplib.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.presenter.search.SearchPresenter;
import com.zalnetia.shoplib.entity.shaoppingcar.SearchShoppingCarEntity;
import com.zalnetia.shoplib.render.shoppingcar.SearchShoppingcarItemRenderer;

public class SpecialOffersActivity extends ShopBaseActivity {
  private SearchPresenter presenter;
  private RecyclerView recyclerView;
  @BindView(R2.id.layout_root)
  RelativeLayout layoutRoot;
  private String activityId;
  private String title;

  public static void start(Context context, String activityId, String title) {
    Intent intent = new Intent(context, SpecialOffersActivity.class);
    intent.putExtra("activityId", activityId);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  @Override
  public void initIntent() {
    activityId = getIntent().getStringExtra("activityId");
  }

  @Override
  public void initViews() {
    setTitle(title);
    showBackButton(true);
    // Refresh and load-more make the same call; which page is fetched depends on the state held in
    // mPageEntity.
    recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
      @Override
      public void onRefresh() {
        presenter.searchByActivity(mPageEntity, activityId);
      }

      @Override
      public void onLoadMore() {
        presenter.searchByActivity(mPageEntity, activityId);
      }
    });
    displayRecyclerViewAsList(recyclerView);
    // The renderer gets the presenter, so the presenter must already exist from initConstants when
    // this runs. The list shown is mPageEntity's own data list.
    bindRecyclerView(recyclerView, new SearchShoppingcarItemRenderer(presenter),
        mPageEntity.getAllDatas());
    loadOrRefresh();
  }

  @Override
  public void setupData() {

  }

  @Override
  public void initConstants() {
    // The null check keeps a second presenter from being made and attached if this runs again.
    if (null == presenter) {
      presenter = new SearchPresenter();
      presenter.attachView(this);
    }
    // title is read here rather than in initIntent, and initViews passes it to setTitle, so this
    // must run first.
    title = getIntent().getStringExtra("title");
  }

  @Override
  public int bringContentViewId() {
    return R.layout.activity_sprcial_offers;
  }

  @Override
  public void initEvents() {

  }

  public void showSearchResult(SearchShoppingCarEntity searchShoppingCarEntity) {
    getPageSuccess(searchShoppingCarEntity.getData());
  }
}
