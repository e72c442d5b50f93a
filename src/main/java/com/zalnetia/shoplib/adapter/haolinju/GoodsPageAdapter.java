/*
 * A page for the pull-to-next pager that shows one category's goods in the list of
 * shop_goods_page. The setters must be called before the page is bound. On bind the page puts the
 * category's goods into the right adapter, moves the left list's selection to that category, and
 * attaches the right adapter to the list as both data source and tap handler. When several pages
 * share one right adapter, binding a page replaces the data shown by the others.
 */
package com.zalnetia.shoplib.adapter.haolinju;

import android.view.View;
import android.widget.ListView;

import com.mingle.pulltonextlayout.adapter.PullToNextAdapter;
import com.mingle.pulltonextlayout.model.PullToNextModel;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.entity.haolinju.LeftCategoryEntity;

/**
 * 便利店的一页：一个分类的商品列表，翻到时左边选中该分类
 */
public class GoodsPageAdapter extends PullToNextModel {

    private boolean fromCache;
    private ShopRightAdapter rightAdapter;
    private ShopLeftAdapter leftAdapter;
    private LeftCategoryEntity category;
    private PullToNextAdapter pagerAdapter;

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setRightAdapter(ShopRightAdapter rightAdapter) {
        this.rightAdapter = rightAdapter;
    }

    public void setLeftAdapter(ShopLeftAdapter leftAdapter) {
        this.leftAdapter = leftAdapter;
    }

    public void setCategory(LeftCategoryEntity category) {
        this.category = category;
    }

    public void setPagerAdapter(PullToNextAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.shop_goods_page;
    }

    @Override
    public void onBindView(int position, View view) {
        ListView list = (ListView) view.findViewById(R.id.lv_goods_page);
        // Without a category the right adapter keeps its earlier data and the left selection stays
        // as it is. rightAdapter must be set whenever a category is.
        if (category != null) {
            rightAdapter.setData(category.getGoodsItemEntities());
            // An id missing from the left list selects its first category.
            if (leftAdapter != null) leftAdapter.setSelectedCategoryId(category.getCategoryId());
        }
        list.setAdapter(rightAdapter);
        // The adapter handles row taps itself and subtracts any header rows to reach the goods
        // item.
        list.setOnItemClickListener(rightAdapter);
    }
}
