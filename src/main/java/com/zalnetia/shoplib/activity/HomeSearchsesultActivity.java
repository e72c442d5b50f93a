/*
 * Shows paged search results for the text passed in the launching Intent's "searchText" extra,
 * under a custom title bar that shows the text and offers a back control. initConstants creates
 * the presenter and attaches it, initIntent reads the text, and initViews builds the title and
 * list and starts the first load. onDestroy detaches the presenter.
 */
package com.zalnetia.shoplib.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.presenter.search.SearchPresenter;
import com.zalnetia.shoplib.render.shoppingcar.SearchShoppingcarItemRenderer;

public class HomeSearchsesultActivity extends ShopBaseActivity {

    /**
     * Bound through the R2 id, unlike the R ids used elsewhere.
     */
    @BindView(R2.id.layout_root)
    RelativeLayout layoutRoot;

    private String searchText;
    /**
     * Stays null here and is sent as the filter argument on every search.
     */
    private String extraFilter = null;
    private TextView titleView;
    RecyclerView recyclerView;
    private SearchPresenter searchPresenter;
    @Override
    public int bringContentViewId() {
        return R.layout.activity_home_searchsesult;
    }

    @Override
    public void initConstants() {
        if (searchPresenter == null) {
            searchPresenter = new SearchPresenter();
            searchPresenter.attachView(this);
        }
    }

    @Override
    public void initEvents() {
        // titleView is created in initViews, so this hook throws NullPointerException unless
        // initViews has already run. Tapping the title closes the screen, the same as the back
        // control.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSearchsesultActivity.this.finish();
            }
        });
    }

    @Override
    public void initIntent() {
        searchText = getIntent().getStringExtra("searchText");
    }

    @Override
    public void initViews() {
        View customTitleView = View.inflate(context, R.layout.view_search_result_head, null);
        // The custom view hides the toolbar's own children, so this back control replaces the
        // default one.
        setTitleMine(customTitleView);
        titleView = (TextView) customTitleView.findViewById(R.id.flag_name);
        TextView back = (TextView) customTitleView.findViewById(R.id.search_btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSearchsesultActivity.this.finish();
            }
        });
        titleView.setText(searchText);
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                searchPresenter.searchGoods(mPageEntity, searchText, extraFilter);
            }

            @Override
            public void onLoadMore() {
                searchPresenter.searchGoods(mPageEntity, searchText, extraFilter);
            }
        });
        displayRecyclerViewAsList(recyclerView);
        bindRecyclerView(recyclerView, new SearchShoppingcarItemRenderer(searchPresenter), mPageEntity.getAllDatas());
        // The first load starts only after the list has been bound, so the rows have somewhere to
        // appear.
        loadOrRefresh();
    }

    @Override
    public void setupData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen is detached from the presenter before the reference is dropped.
        searchPresenter.detachView();
        searchPresenter = null;
    }
}
