/*
 * Shows a brand street screen with a horizontal list of recommended brands and a vertical list of
 * unit shops, each fed by its own presenter request. initView builds both adapters from the lists
 * that initData creates, sets up the two RecyclerViews and asks the presenter for data. The
 * success callbacks replace the list references and push the new lists into the matching adapter.
 * The error callbacks do nothing, so a failed request leaves a list as it was.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.BrandRecommondAdapter;
import com.zalnetia.wuye.adapter.BrandUnitShopAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.BrandRecommondBean;
import com.zalnetia.wuye.view.contract.BrandContact;
import com.zalnetia.wuye.view.presenter.BrandPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

public class BrandActivity extends BaseActivity<BrandContact.BrandPresenter> implements BrandContact.BrandView {

    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.xlist_recomond)
    RecyclerView mXlistRecomond;
    @BindView(R.id.txt_type)
    TextView mTxtType;
    @BindView(R.id.txt_screen)
    TextView mTxtScreen;
    @BindView(R.id.xlist_unit_shops)
    XRecyclerView mXlistUnitShops;

    private BrandRecommondAdapter mBrandRecommondAdapter;
    private BrandUnitShopAdapter mBrandUnitShopAdapter;
    /**
     * Created empty in initData and passed to the adapter at construction; replaced by the list
     * from getRecommondSuccess.
     */
    private List<BrandRecommondBean> mRecommondBeanList;
    /**
     * Created empty in initData; replaced by the list from getUnitsSuccess.
     */
    private List<BrandRecommondBean> mUnitShopList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BrandContact.BrandPresenter initPresenter() {
        return new BrandPresenter();
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_brand;
    }

    /**
     * Both adapters are built before the init methods attach them, and they read lists that
     * initData must already have created.
     */
    @Override
    protected void initView() {
        homeTitle();
        mBrandRecommondAdapter = new BrandRecommondAdapter(this, R.layout.item_brand_recommond, mRecommondBeanList);
        mBrandUnitShopAdapter = new BrandUnitShopAdapter(this, R.layout.item_brand_unit_shop, mUnitShopList);
        initRecommond();
        initUnitShop();
    }

    @Override
    protected void initData() {
        mRecommondBeanList = new ArrayList<>();
        mUnitShopList = new ArrayList<>();
    }


    /**
     * Shows a right query icon and a back arrow; only the back arrow gets a click listener here,
     * and it closes the screen.
     */
    private void homeTitle() {


        mNaviTitle.setTitleText("品牌街");
        mNaviTitle.setRightImageVisible(true);
        mNaviTitle.setRightDrawable(R.mipmap.icon_navi_query);
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The request is sent before the adapter is attached; results come back through
     * getRecommondSuccess, which updates this same adapter.
     */
    private void initRecommond() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mXlistRecomond.setLayoutManager(manager);
        mPresenter.getRecommondDatas();
        mXlistRecomond.setAdapter(mBrandRecommondAdapter);
    }

    private void initUnitShop() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mXlistUnitShops.setLayoutManager(manager);
        // Pull-to-refresh and load-more are off, so the list shows only what the single
        // getUnitData call returns.
        mXlistUnitShops.setPullRefreshEnabled(false);
        mXlistUnitShops.setLoadingMoreEnabled(false);
        mPresenter.getUnitData();
        mXlistUnitShops.setAdapter(mBrandUnitShopAdapter);
    }

    /**
     * 获取所有推荐品牌成功
     *
     * @param recommondBeanList 推荐品牌list
     */
    @Override
    public void getRecommondSuccess(List<BrandRecommondBean> recommondBeanList) {
        // Keeps the presenter's list reference instead of copying into the existing list.
        mRecommondBeanList = recommondBeanList;
        mBrandRecommondAdapter.setData(mRecommondBeanList);
    }

    /**
     * 获取所有自营专区信息
     */
    @Override
    public void getUnitsSuccess(List<BrandRecommondBean> unitShops) {
        mUnitShopList = unitShops;
        mBrandUnitShopAdapter.setData(mUnitShopList);
    }

    /**
     * Failures are not shown to the user, and the list keeps its previous content.
     */
    @Override
    public void getRecommondError(String errorMsg) {

    }

    @Override
    public void getUnitsError(String errorMsg) {

    }
}
