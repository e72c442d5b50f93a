/*
 * Shows the category list it was given in a grid titled 更多分类, with a back button; it fetches
 * nothing itself.
 */
package com.zalnetia.shoplib.activity;

import android.widget.GridView;

import butterknife.BindView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.adapter.ProvidersMenuCategoryAdapter;
import com.zalnetia.shoplib.entity.haolinju.ProvidersMenuCategory;

import java.util.List;

/**
 * 更多分类界面
 */
public class MoreProvidersMenuCategoryActivity extends ShopBaseActivity{


    @BindView(R2.id.gv_moreclassify)
    GridView gvMoreclassify;

    private List<ProvidersMenuCategory> providersMenuCategories;
    private String shopName;


    @Override
    public void initIntent() {
        // The list arrives as a Serializable extra and is cast without a check, so the caller must
        // put a List of ProvidersMenuCategory under providersMenuCategories.
        providersMenuCategories = (List<ProvidersMenuCategory>) getIntent().getSerializableExtra("providersMenuCategories");
        shopName = getIntent().getStringExtra("shopName");
    }

    @Override
    public void initViews() {
        showBackButton(true);
        setTitle("更多分类");
        // The adapter gets the list, the constant 1, the providersId extra read here, and
        // shopName. gvMoreclassify is bound in ShopBaseActivity.setContentView, so that must run
        // before this.
        gvMoreclassify.setAdapter(new ProvidersMenuCategoryAdapter(this, providersMenuCategories,1,
                getIntent().getStringExtra("providersId"),shopName));
    }

    @Override
    public void setupData(){
    }

    @Override
    public void initConstants() {
    }


    @Override
    public int bringContentViewId() {
        return R.layout.activity_providersmenucategories;
    }

    @Override
    public void initEvents() {

    }
}
