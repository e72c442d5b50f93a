/*
 * Shows one top-level shopping category: its subcategories in a horizontal strip and their
 * products in a two-column grid, loaded page by page through pull-to-refresh and
 * push-to-load-more. Presenter callbacks (the Suc/Error methods) share the fields currentPage,
 * categoryId and isHasMoreDatas to decide whether a response replaces or extends the grid and
 * which page comes next. Adding to the cart runs through the event bus. The plus button posts
 * event 384, which this activity handles itself by requesting the product's SKUs and opening a
 * spec popup. Spec choices, quantity and attribute count arrive as events 389, 390 and 512.
 * Confirming matches a SKU and sends the add request, and success posts 408 to refresh the cart
 * badge.
 */
package com.zalnetia.wuye.view.activty;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.StrictSecondSortAdapter;
import com.zalnetia.wuye.adapter.StrictSelectionCategoryAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.config.UserSessionHolder;
import com.zalnetia.wuye.model.bean.AddProductCartBean;
import com.zalnetia.wuye.model.bean.BatchBySpuIdBean;
import com.zalnetia.wuye.model.bean.CategoryBatchsBean;
import com.zalnetia.wuye.model.bean.GetProductCartNumBean;
import com.zalnetia.wuye.model.bean.ItemSkuSpecValueListBean;
import com.zalnetia.wuye.model.bean.YanXuanGetCategorysBean;
import com.zalnetia.wuye.model.event.AttrValueSelEvent;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.popup.StrictCategoryPopup;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.contract.StrictSelectionCategoryContact;
import com.zalnetia.wuye.view.presenter.StrictSelectionCategoryPresenter;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.StrictSelectionSpecificPopup;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class StrictSelectionCategoryActivity extends BaseActivity<StrictSelectionCategoryContact.StrictSelectionCategoryPresenter>
        implements SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener, StrictSelectionCategoryContact.StrictSelectionCategoryView {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.tv_category_title)
    TextView tvCategoryTitle;
    @BindView(R.id.recycler_second_sort)
    RecyclerView mRecyclerSecondSort;
    @BindView(R.id.recy_strict)
    RecyclerView mRecyStrict;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.linear_empty)
    LinearLayout LinearEmpty;
    @BindView(R.id.txt_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.image_shopping_cart)
    ImageView imageShoppingCart;
    /**
     * The current top-level category. It starts as the intent extra and is replaced in
     * getYanXuanGetCategorysSuc by the list entry whose id equals stictId. Event 386 does not
     * change it.
     */
    private YanXuanGetCategorysBean yanXuanGetCategorysBean;
    private StrictSelectionCategoryAdapter strictSelectionCategoryAdapter;
    private CustomPopWindow mTipPopWindow;
    private StrictSecondSortAdapter strictSecondSortAdapter;
    /**
     * All top-level categories from the last successful categories request, cleared and refilled
     * in place so the popup built from it sees the current contents.
     */
    private List<YanXuanGetCategorysBean> mYanXuanGetCategorysBeanList;
    /**
     * Set only by event 386; after that, the strip and title show this category rather than
     * yanXuanGetCategorysBean.
     */
    private YanXuanGetCategorysBean mStrictCategoryPopupData;
    private List<YanXuanGetCategorysBean.SubCateListBean> mSubCateList;
    /**
     * Subcategory whose products the grid shows. Every getCategoryBatchsReq here passes it, so
     * refresh and load-more keep using the last selected subcategory.
     */
    private String categoryId;
    /**
     * 将已选属性封装进集合
     */
    private List<String> mSelectedAttrValues;
    /**
     * Last SKU batch received for the product whose plus button was tapped; replaced on each
     * getBatchBySpuIdSuc.
     */
    private BatchBySpuIdBean mbatchBySpuIdBean;
    /**
     * 当前商品的单品列表
     */
    private List<BatchBySpuIdBean.SkuListBean> skuListBeanList;

    /**
     * 商品属性种类数
     */
    private int mAttrNum;

    /**
     * Most recent spec popup. Event 389 writes the matched SKU's image, price and display string
     * into it, and addProductCartSuc dismisses it.
     */
    private StrictSelectionSpecificPopup mPopupAttr;
    //当前商品添加购物车数量
    private int popupGoodNum = 0;
    //当前选中商品的id
    private String skuItemid;
    // 当前一级分类的id
    private String stictId;
    private int selectPosition = -1;
    // 是否还有更多数据
    private boolean isHasMoreDatas = true;

    @Override
    protected StrictSelectionCategoryContact.StrictSelectionCategoryPresenter initPresenter() {
        return new StrictSelectionCategoryPresenter();
    }

    @Override
    protected void initView() {
        // The loading view is hidden later by the category or batch callbacks, not here.
        showLoading();

        mRefreshContent.setOnPushLoadMoreListener(this);
        mRefreshContent.setOnPullRefreshListener(this);

        initAdapter();
        //获得购物车数量 请求
        if (UserSessionHolder.getHolder().getToken() != null && isHasUserInfo()) {
            mPresenter.getProductCartNumReq();
        }
        // 获取所有分类
        mPresenter.getYanXuanGetCategorysReq();

        // With a category passed in the intent, the strip, title and first product page are shown
        // without waiting for the categories response.
        if (yanXuanGetCategorysBean != null) {
            //初始化二级分类adapter
            initSecondSortAdapter();
            //一级item的title
            tvCategoryTitle.setText(yanXuanGetCategorysBean.getName());

            // The empty view is shown when the subcategory list is null or empty. Otherwise the
            // first subcategory becomes the default.
            if (yanXuanGetCategorysBean.getSubCateList() == null || yanXuanGetCategorysBean.getSubCateList().isEmpty()) {
                LinearEmpty.setVisibility(View.VISIBLE);
                mRecyStrict.setVisibility(View.GONE);
            } else {
                categoryId = yanXuanGetCategorysBean.getSubCateList().get(0).getId();
                // 获取分类下的所有商品
                mPresenter.getCategoryBatchsReq(categoryId, currentPage, pageDataNum);
            }

        }
    }

    @Override
    protected void initData() {
        // Either extra may be absent; initView checks the category bean for null, and a missing
        // stictId means no list entry matches it later.
        yanXuanGetCategorysBean = (YanXuanGetCategorysBean) getIntent().getSerializableExtra("yanXuanGetCategorysBean");
        stictId = getIntent().getStringExtra("stictId");

        // These lists are cleared and refilled rather than replaced by most handlers, so the
        // references held by popups and loops stay valid.
        mYanXuanGetCategorysBeanList = new ArrayList<>();
        mSubCateList = new ArrayList<>();
        mbatchBySpuIdBean = new BatchBySpuIdBean();
        skuListBeanList = new ArrayList<>();
        mSelectedAttrValues = new ArrayList<>();
    }

    /**
     * 初始化二级分类adapter
     */
    private void initSecondSortAdapter() {
        // The adapter starts with null data and is filled by setNewData below.
        strictSecondSortAdapter = new StrictSecondSortAdapter(R.layout.item_strict_second_sort, null);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerSecondSort.setLayoutManager(manager);
        mRecyclerSecondSort.setAdapter(strictSecondSortAdapter);
        // The first subcategory is flagged selected to match the categoryId chosen from index 0 by
        // the callers. The flag is set on the bean itself, so it persists in the shared list.
        if (yanXuanGetCategorysBean.getSubCateList() != null) {
            List<YanXuanGetCategorysBean.SubCateListBean> lisit = yanXuanGetCategorysBean.getSubCateList();
            if (lisit.size() > 0) {
                lisit.get(0).setSelected(true);
            }
        }
        strictSecondSortAdapter.setNewData(yanXuanGetCategorysBean.getSubCateList());

        // A tap restarts at page 1 for the tapped subcategory. isHasMoreDatas is not reset here,
        // but getCategoryBatchsSuc recomputes it from the size of the page.
        strictSecondSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<YanXuanGetCategorysBean.SubCateListBean> data = adapter.getData();

                currentPage = 1;
                categoryId = data.get(position).getId();
                mPresenter.getCategoryBatchsReq(categoryId, currentPage, pageDataNum);

                //全部改为false
                for (YanXuanGetCategorysBean.SubCateListBean subCateListBean : strictSecondSortAdapter.getData()) {
                    subCateListBean.setSelected(false);
                }

                //改变当前为true
                data.get(position).setSelected(true);

                // A full redraw is needed because two rows change: the one that loses the flag and
                // the one that gains it.
                adapter.notifyDataSetChanged();

            }
        });
    }

    private void initAdapter() {
        strictSelectionCategoryAdapter = new StrictSelectionCategoryAdapter(R.layout.item_opmization_type_good, null);
        // Two products per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyStrict.setLayoutManager(manager);
        mRecyStrict.setAdapter(strictSelectionCategoryAdapter);
        // Only clicks on the child views img_add and img_good are handled; taps elsewhere on a
        // card do nothing.
        strictSelectionCategoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryBatchsBean> data = adapter.getData();

                switch (view.getId()) {
                    //               加号点击事件
                    case R.id.img_add:
                        CategoryBatchsBean categoryBatchsBean = data.get(position);
                        // The plus button does not call the presenter. The event is delivered back
                        // to onEventBusCome, which checks login before requesting the SKUs.
                        MyEventBus.sendEvent(new Event<CategoryBatchsBean>(384, categoryBatchsBean));

                        break;
//                recy 的 img 点击事件
                    case R.id.img_good:
                        Intent intent = new Intent(mContext, StrictSelectionDetailActivity.class);
                        intent.putExtra("spuId", String.valueOf(data.get(position).getId()));
                        // The detail screen opens on the product's first SKU, with type "1".
                        intent.putExtra("skuId", String.valueOf(data.get(position).getSkuList().get(0).getId()));
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);
                        break;

                }
            }
        });
    }

    @OnClick(R.id.image_back)
    public void imageBackOnClick(View view) {
        finish();
    }

    @OnClick(R.id.image_shopping_cart)
    public void imageShoppingCartOnClick(View view) {
        // Without a token or user info, the cart button opens login instead of the cart.
        if (UserSessionHolder.getHolder().getToken() == null || !isHasUserInfo()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            Intent intent = new Intent(mContext, ShoppingCarActivity.class);
            intent.putExtra("shopType", 1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_category_title)
    public void tvCategoryTitleOnClick(View view) {
        if (mYanXuanGetCategorysBeanList != null) {
            // The title's right-hand drawable is swapped for the collapse icon before the dropdown
            // opens.
            Drawable drawable = getResources().getDrawable(R.mipmap.gallery_pick_up_black);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//通过这个方法调整图标的大小
            tvCategoryTitle.setCompoundDrawables(null, null, drawable, null);
            // The popup is rebuilt on every tap so it is created from the list's current contents.
            initTipPopup();
            mTipPopWindow.showAsDropDown(tvCategoryTitle);
        }
    }

    private void initTipPopup() {

        mTipPopWindow = new StrictCategoryPopup(this, mYanXuanGetCategorysBeanList)
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm button only dismisses the popup.
                        if (mTipPopWindow != null) {
                            mTipPopWindow.dissmiss();
                        }
                    }
                }).create();
    }

    @Override
    public void onRefresh() {
        // Page 1 with more data assumed; because currentPage is 1, getCategoryBatchsSuc replaces
        // the grid rather than appending.
        currentPage = 1;
        isHasMoreDatas = true;
        mPresenter.getCategoryBatchsReq(categoryId, currentPage, pageDataNum);

    }

    @Override
    public void onLoadMore() {
        // currentPage was already advanced by getCategoryBatchsSuc after the last full page, so
        // this requests the next page. When there is no more data, only the load-more indicator is
        // ended.
        if (isHasMoreDatas) {
            mPresenter.getCategoryBatchsReq(categoryId, currentPage, pageDataNum);

        } else {
            mRefreshContent.setLoadMore(false);
        }

    }

    /**
     * The distance and enable callbacks are required by the listener interfaces and do nothing
     * here.
     */
    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void getYanXuanGetCategorysSuc(List<YanXuanGetCategorysBean> list) {
        // The list is refilled in place because the category popup may already hold a reference to
        // it.
        mYanXuanGetCategorysBeanList.clear();
        mSubCateList.clear();
        mYanXuanGetCategorysBeanList.addAll(list);

        for (YanXuanGetCategorysBean yanXuanGetCategorysBean : mYanXuanGetCategorysBeanList
        ) {
            // Only the entry whose id equals stictId is used. With no match, for example when no
            // stictId extra was passed, the loop ends and the loading view is hidden below.
            if (yanXuanGetCategorysBean.getId().equals(stictId)) {
                this.yanXuanGetCategorysBean = yanXuanGetCategorysBean;
                tvCategoryTitle.setText(this.yanXuanGetCategorysBean.getName());
                //初始化二级分类adapter
                initSecondSortAdapter();
                if (this.yanXuanGetCategorysBean.getSubCateList() == null || this.yanXuanGetCategorysBean.getSubCateList().isEmpty()) {
                    LinearEmpty.setVisibility(View.VISIBLE);
                    mRecyStrict.setVisibility(View.GONE);
                    hideLoading();
                } else if (categoryId == null || !categoryId.equals(this.yanXuanGetCategorysBean.getSubCateList().get(0).getId())) {
                    currentPage = 1;
                    categoryId = this.yanXuanGetCategorysBean.getSubCateList().get(0).getId();
                    // 获取分类下的所有商品
                    mPresenter.getCategoryBatchsReq(categoryId, currentPage, pageDataNum);
                }

                // Returning here skips hideLoading; with subcategories the batch request hides it
                // when it succeeds or fails. If no category matches stictId, the loading view is hidden
                // straight away.
                return;
            }
        }

        hideLoading();

    }

    @Override
    public void getYanXuanGetCategorysError(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
    }

    @Override
    public void getCategoryBatchsSuc(List<CategoryBatchsBean> list) {

        // Example with pageDataNum 10: a page of 10 items means more may follow, while a page of 7
        // means this was the last.
        if (list.size() < pageDataNum) {
            isHasMoreDatas = false;
        } else {
            isHasMoreDatas = true;
        }

        if (currentPage == 1) {
            // An empty first page shows the empty view and stops load-more even though 0 <
            // pageDataNum already set the flag.
            if (list.size() == 0) {
                isHasMoreDatas = false;
                LinearEmpty.setVisibility(View.VISIBLE);
                mRecyStrict.setVisibility(View.GONE);
            } else {
                LinearEmpty.setVisibility(View.GONE);
                mRecyStrict.setVisibility(View.VISIBLE);
            }

        }


        // A refresh or a page-1 response replaces the grid and scrolls to the top. Any other page
        // is appended and ends the load-more indicator.
        if (mRefreshContent.isRefreshing() || currentPage == 1) {
            mRefreshContent.setRefreshing(false);
            strictSelectionCategoryAdapter.setNewData(list);
            mRecyStrict.scrollToPosition(0);
        } else {
            mRefreshContent.setLoadMore(false);
            strictSelectionCategoryAdapter.addData(list);
        }

        // Example: a full page 1 moves currentPage to 2, so the next load-more asks for page 2. A
        // short page leaves currentPage unchanged, and onLoadMore then sends nothing.
        if (isHasMoreDatas) {
            currentPage += 1;
        }

        hideLoading();
    }

    @Override
    public void getCategoryBatchsError(String msg) {
        // Both indicators are ended and currentPage is left unchanged, so the next pull or push
        // asks for the same page again.
        ToastUtils.showShort(msg);
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
    }

    @Override
    public void getBatchBySpuIdSuc(BatchBySpuIdBean batchBySpuIdBean) {

        // The new batch replaces the previous product's batch, and the SKU list is refilled from
        // it in place.
        this.mbatchBySpuIdBean = batchBySpuIdBean;

        if (skuListBeanList == null) {
            skuListBeanList = new ArrayList<>();
        }
        skuListBeanList.clear();
        skuListBeanList.addAll(mbatchBySpuIdBean.getSkuList());
        //默认数量为1
        popupGoodNum = 1;
        // A product without SKUs is kept as an empty list: the confirm button then skips the spec
        // check, and neither it nor the spec lookup finds a SKU to take.
        if (skuListBeanList == null || skuListBeanList.size() == 0) {
            skuListBeanList = new ArrayList<>();
        }

        // The popup is opened over the refresh layout, with the confirm handler below and a
        // dismiss handler that resets the selection.
        mPopupAttr = new StrictSelectionSpecificPopup(this, mbatchBySpuIdBean, 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //有单品但规格未选全时
                if (skuListBeanList != null && skuListBeanList.size() > 0 && (mSelectedAttrValues == null || mSelectedAttrValues.size() != mAttrNum)) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u5546\u54c1\u89c4\u683c");
                    return;
                }

                // A fresh list on every confirm tap, so no values carry over from an earlier tap.
                List<String> attrValues = new ArrayList<>();

                // The lookup reads spec values into one running list across SKUs and checks it
                // against the selection after every value, so a SKU can match before all its
                // values are read. For an even mAttrNum the list is cleared every mAttrNum values,
                // otherwise by size parity. Example with mAttrNum 2:
                // SKU A gives [red, S]; if [red, S] is selected it matches on "S", otherwise the
                // list is cleared at size 2 and SKU B starts from empty.
                for (BatchBySpuIdBean.SkuListBean skuListBean : skuListBeanList) {
                    for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : skuListBean.getItemSkuSpecValueList()) {
                        attrValues.add(itemSkuSpecValueListBean.getSkuSpecValue().getValue());

                        if (mAttrNum % 2 == 0) {
                            if (attrValues.containsAll(mSelectedAttrValues)) {
                                skuItemid = skuListBean.getId();
                                // The chosen quantity of the matched SKU is requested; the popup
                                // stays open until addProductCartSuc dismisses it.
                                mPresenter.addProductCartReq(popupGoodNum, skuItemid);
                                return;
                            }

                            if (attrValues.size() % mAttrNum == 0) {
                                attrValues.clear();
                            }


                        } else if (mAttrNum % 2 == 1 && mAttrNum > 1) {
                            if (attrValues.containsAll(mSelectedAttrValues)) {
                                skuItemid = skuListBean.getId();
                                mPresenter.addProductCartReq(popupGoodNum, skuItemid);
                                return;
                            }

                            if (attrValues.size() % 2 == 1 && attrValues.size() > 1) {
                                attrValues.clear();
                            }
                        } else {
                            if (attrValues.containsAll(mSelectedAttrValues)) {
                                skuItemid = skuListBean.getId();
                                mPresenter.addProductCartReq(popupGoodNum, skuItemid);
                                return;
                            }
                        }


                    }
                }
            }
        }, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup empties the selection, so the next product starts with nothing
                // selected. mAttrNum and popupGoodNum are left as they were.
                mSelectedAttrValues.clear();
            }
        }).show(mRefreshContent);
    }

    @Override
    public void getBatchBySpuIdError(String msg) {
        // Only a toast is shown on failure; no popup opens.
        ToastUtils.showShort(msg);
    }

    @Override
    public void addProductCartSuc(AddProductCartBean addProductCartBean) {
        ToastUtils.showShort("\u6dfb\u52a0\u8d2d\u7269\u8f66\u6210\u529f");
        // After a successful add, the popup closes and event 408 is posted. This activity receives
        // 408 and refetches the cart count.
        if (mPopupAttr != null) {
            mPopupAttr.dissmiss();
        }

        MyEventBus.sendEvent(new Event<>(408));
    }

    @Override
    public void addProductCartError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void getProductCartNumSuc(GetProductCartNumBean getProductCartNumBean) {
        // A count of 0 hides the badge; any other value is shown as text.
        if (getProductCartNumBean.getCartAmount() != 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(getProductCartNumBean.getCartAmount().toString());
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void getProductCartNumErr(String error) {

    }

    @Override
    public void onEventBusCome(Event event) {
        // The base class handles the event first, then the code decides what happens here.
        super.onEventBusCome(event);
        switch (event.getCode()) {
            //加入购物车
            case 384:
                if (UserSessionHolder.getHolder().getToken() == null || !isHasUserInfo()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    CategoryBatchsBean categoryBatchsBean = (CategoryBatchsBean) event.getData();

                    // The product id and its first SKU id are requested with "1"; the reply
                    // reaches getBatchBySpuIdSuc, which opens the spec popup.
                    mPresenter.getBatchBySpuIdReq(categoryBatchsBean.getId(), categoryBatchsBean.getSkuList().get(0).getId(), "1");
                }

                break;
            // Rules for events carrying data: if the old value is not in the selection, the new
            // value is toggled in or out. Otherwise the old value is removed and the new one added
            // only when isSelected. Example: selection [red], old red, new blue, selected gives
            // [blue].
            case 389://商品属性变化
                if (event.getData() != null) {
                    AttrValueSelEvent attrValueSelEvent = (AttrValueSelEvent) event.getData();
                    if (!mSelectedAttrValues.contains(attrValueSelEvent.getOldAttr())) {
                        if (mSelectedAttrValues.contains(attrValueSelEvent.getAttrValue())) {
                            mSelectedAttrValues.remove(attrValueSelEvent.getAttrValue());
                        } else {
                            mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                        }

                    } else {
                        mSelectedAttrValues.remove(attrValueSelEvent.getOldAttr());
                        if (attrValueSelEvent.isSelected()) {
                            mSelectedAttrValues.add(attrValueSelEvent.getAttrValue());
                        }

                    }
                }

                // The SKU is looked up only once every attribute kind has a value. The scan
                // matches the confirm handler's but updates the popup instead of adding to the
                // cart.
                if (mSelectedAttrValues.size() == mAttrNum) {

                    List<String> attrValues = new ArrayList<>();

                    // With mAttrNum 0 an empty selection passes the size check above, and this
                    // guard skips the scan.
                    if (mSelectedAttrValues != null && mSelectedAttrValues.size() > 0) {

                        //说明金额库存会发生变化查找对应的skuId
                        for (BatchBySpuIdBean.SkuListBean skuListBean : skuListBeanList) {
                            for (ItemSkuSpecValueListBean itemSkuSpecValueListBean : skuListBean.getItemSkuSpecValueList()) {
                                attrValues.add(itemSkuSpecValueListBean.getSkuSpecValue().getValue());
                                if (mAttrNum % 2 == 0) {
                                    if (attrValues.containsAll(mSelectedAttrValues)) {
                                        skuItemid = skuListBean.getId();
                                        // skuItemid is recorded and the popup shows the matched
                                        // SKU's picture, price and display string.
                                        mPopupAttr.setImageAttr(skuListBean.getPicUrl());
                                        mPopupAttr.setPriceAttr(skuListBean.getPrice());
                                        mPopupAttr.setDisplayStringAttr(skuListBean.getDisplayString());
                                        return;
                                    }

                                    if (attrValues.size() % mAttrNum == 0) {
                                        attrValues.clear();
                                    }


                                } else if (mAttrNum % 2 == 1 && mAttrNum > 1) {
                                    if (attrValues.containsAll(mSelectedAttrValues)) {
                                        skuItemid = skuListBean.getId();
                                        mPopupAttr.setImageAttr(skuListBean.getPicUrl());
                                        mPopupAttr.setPriceAttr(skuListBean.getPrice());
                                        mPopupAttr.setDisplayStringAttr(skuListBean.getDisplayString());
                                        return;
                                    }

                                    if (attrValues.size() % 2 == 1 && attrValues.size() > 1) {
                                        attrValues.clear();
                                    }
                                } else {
                                    if (attrValues.containsAll(mSelectedAttrValues)) {
                                        skuItemid = skuListBean.getId();
                                        mPopupAttr.setImageAttr(skuListBean.getPicUrl());
                                        mPopupAttr.setPriceAttr(skuListBean.getPrice());
                                        mPopupAttr.setDisplayStringAttr(skuListBean.getDisplayString());
                                        return;
                                    }

                                }
                            }
                        }

                    }
                }
                break;
            case 390:
                // Quantity chosen in the popup, used by the next confirm.
                popupGoodNum = (int) event.getData();

                break;
            case 512:
                // Number of attribute kinds; both the confirm check and the two SKU scans depend
                // on it.
                mAttrNum = (int) event.getData();

                break;

            case 408:
                // This refetches the badge count without the login test used in initView.
                mPresenter.getProductCartNumReq();
                break;

            case 386:

                // Switches the displayed top-level category. The local variable shadows the field,
                // so the field yanXuanGetCategorysBean and stictId keep their earlier values.
                YanXuanGetCategorysBean yanXuanGetCategorysBean = (YanXuanGetCategorysBean) event.getData();
                mStrictCategoryPopupData = yanXuanGetCategorysBean;
                if (mStrictCategoryPopupData.getSubCateList() != null && mStrictCategoryPopupData.getSubCateList().size() > 0) {

                    if (yanXuanGetCategorysBean.getSubCateList().size() > 0) {
                        yanXuanGetCategorysBean.getSubCateList().get(0).setSelected(true);
                    }
                    // As with a subcategory tap, this restarts at page 1 for the new category's
                    // first subcategory.
                    currentPage = 1;
                    categoryId = mStrictCategoryPopupData.getSubCateList().get(0).getId();
                    mPresenter.getCategoryBatchsReq(categoryId, currentPage, pageDataNum);

                } else {
                    LinearEmpty.setVisibility(View.VISIBLE);
                    mRecyStrict.setVisibility(View.GONE);
                }

                // The strip and title are replaced whether or not the new category has
                // subcategories.
                strictSecondSortAdapter.setNewData(mStrictCategoryPopupData.getSubCateList());

                //切换一级分类
                tvCategoryTitle.setText(mStrictCategoryPopupData.getName());

                break;
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_strict_selection_category;
    }
}
