/*
 * Shows the self-run shopping cart, keeps the total of the selected items, and handles checkout
 * and deletion. Each load goes through the presenter's getProductCartsReq and lands in
 * getProductCartsSuc, which refills mProductCartsBeanList and reapplies the select-all box. Event
 * 403 then brings back the selected list and its price. Event codes 388, 404, 405, 406, 407 and
 * 513 arriving in onEventBusCome drive edit mode, deletion, checkout, quantity updates, total
 * adjustments and reloads. selectedIds, mOptiDeleteCarEvent, isEditStatus and accountPrice are
 * shared between those handlers and the presenter callbacks, so a delete is set up by event 404 or
 * 405 before the popup confirms it and delCartProductReqSuccess reads them.
 */
package com.zalnetia.wuye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.StrictShoppingCarAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.DelCartProductBean;
import com.zalnetia.wuye.model.bean.ProductCartsBean;
import com.zalnetia.wuye.model.bean.UpDateProductNumBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.event.OptiDeleteCarEvent;
import com.zalnetia.wuye.model.event.StrictShopCarPriceEvent;
import com.zalnetia.wuye.model.request.ReqStrictShopUpdateCar;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.activty.CreateOrderActivity;
import com.zalnetia.wuye.view.contract.StrictShoppingCarContact;
import com.zalnetia.wuye.view.presenter.StrictShoppingCarPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.SwipeItemLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 自营购物车
 */
@BindEventBus
public class StrictShoppingCarFragment extends BaseFragment<StrictShoppingCarContact.StrictShoppingCarPresenter>
        implements StrictShoppingCarContact.StrictShoppingCarView, SuperSwipeRefreshLayout.OnPullRefreshListener,
        SuperSwipeRefreshLayout.OnPushLoadMoreListener {

    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.xlist_cars)
    RecyclerView mXlistCars;
    /**
     * Created in initView over an empty list; rows reach it later through setData.
     */
    private StrictShoppingCarAdapter mStrictShoppingCarAdapter;
    @BindView(R.id.chk_select_all)
    CheckBox mChkSelectAll;
    @BindView(R.id.txt_total)
    TextView mTxtTotal;
    @BindView(R.id.txt_settlement)
    TextView mTxtSettlement;
    /**
     * Rows currently shown; refilled on each load and on each accepted 403 event, and copied
     * before being handed to the presenter.
     */
    private List<ProductCartsBean> mProductCartsBeanList;
    /**
     * True while the cart is in edit mode (event 388); then the bottom button deletes instead of
     * checking out, and a single-item delete also reloads the cart.
     */
    private boolean isEditStatus = false;
    /**
     * Ids that the popup's confirm button deletes: the whole string from event 405, or the one id
     * from event 404.
     */
    private String selectedIds = "";
    private CustomPopWindow mCustomPopWindow;
    @BindView(R.id.line_bottom)
    LinearLayout lineBottom;
    /**
     * Freight as a string from shared preferences, parsed by initPrice and added while the total
     * is under 99.
     */
    private String freightAmount;
    /**
     * Rebuilt on every initPrice call so the label prefix is not appended twice.
     */
    private SpannableStringBuilder nowPriceStr;
    /**
     * Total of the selected items before freight, rounded to two decimals after each 403 or 407
     * event.
     */
    private double accountPrice = 0;
    /**
     * Item of the last single delete (event 404); null marks a bulk delete from event 405, which
     * reloads the whole cart on success.
     */
    private OptiDeleteCarEvent mOptiDeleteCarEvent;
    /** The list last handed to the presenter to select: event 403 carries it back to this cart alone. */
    private List<ProductCartsBean> mSelectingDatas;

    public static Fragment newInstance() {
        return new StrictShoppingCarFragment();
    }

    @Override
    protected StrictShoppingCarContact.StrictShoppingCarPresenter initPresenter() {
        return new StrictShoppingCarPresenter();
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Stops the list from dispatching nested-scroll events to its parents.
        mXlistCars.setNestedScrollingEnabled(false);
        mXlistCars.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));

        mStrictShoppingCarAdapter =
                new StrictShoppingCarAdapter(mContext, R.layout.item_shoppingcar, new ArrayList<ProductCartsBean>());

        // initValid needs the adapter built above, and the first cart request is sent only after
        // the list and the total label are set up.
        initRefresh();
        initPrice();
        initValid();
        initTipPopup();
        showLoading();
        mPresenter.getProductCartsReq();
    }

    @Override
    protected void initData() {
        mProductCartsBeanList = new ArrayList<>();
        freightAmount = SharedPrefUtils.getStrings("freightAmount");
    }

    private void initRefresh() {
        mRefreshContent.setFooterView(createFooderView(R.layout.loading_footer));
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
    }

    /**
     * Writes the total label: accountPrice alone when it is at least 99, otherwise accountPrice
     * plus freightAmount, formatted by MyStringUtils. For example, 50 with a freight of "10" shows
     * 60, while 120 shows 120 with no freight.
     */
    private void initPrice() {
        nowPriceStr = new SpannableStringBuilder("合计:");

        // 满99不加运费
        if (accountPrice >= 99) {
            mTxtTotal.setText(nowPriceStr.append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(accountPrice)))));
        } else {
            mTxtTotal.setText(nowPriceStr.append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(accountPrice + Double.valueOf(freightAmount))))));
        }
    }


    /**
     * 初始化购物车信息
     */
    private void initValid() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXlistCars.setLayoutManager(layoutManager);
        mXlistCars.setAdapter(mStrictShoppingCarAdapter);
    }


    /**
     * Selects or clears every row whenever the box changes.
     */
    @OnCheckedChanged(R.id.chk_select_all)
    public void isSelectedAll(CheckBox checkBox, boolean isChecked) {
        chkSelectedEvent(isChecked);
    }

    /**
     * Passes the adapter's rows to the presenter to collect the selected ids; the 405 branch of
     * onEventBusCome acts on such an id string.
     */
    @OnClick(R.id.txt_settlement)
    public void settlementOnClick(View v) {
        mPresenter.getSelectedGoodsIds(mStrictShoppingCarAdapter.getDatas());
    }

    /**
     * Marks every row in the adapter, then gives the presenter a fresh copy of the list. The 403
     * branch compares against that copy's identity, so the answer to an older request is dropped.
     * This also runs after each load, so a new list keeps the state of the select-all box.
     */
    private void chkSelectedEvent(boolean isSelected) {
        mStrictShoppingCarAdapter.setIsSelectedAll(isSelected);
        ArrayList<ProductCartsBean> mCartsBeanList = new ArrayList<>();
        mCartsBeanList.addAll(mProductCartsBeanList);
        mSelectingDatas = mCartsBeanList;
        mPresenter.setAllDatasIsSelected(mCartsBeanList, isSelected);
    }

    /**
     * Builds the delete confirmation. Confirm sends selectedIds as they are at the moment of the
     * tap, and the popup closes only on cancel or in the delete callbacks.
     */
    private void initTipPopup() {
        mCustomPopWindow = new CommonTipPopup(mContext)
                .setTitleVisible(false)
                .setContent("确定删除该商品吗")
                .setContentColor(R.color.titleColor_33)
                .setContentSize(16)
                .setConfrim("确定")
                .setCencel("取消")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.delCartProductReq(selectedIds);
                    }
                })
                .setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCustomPopWindow != null)
                            mCustomPopWindow.dissmiss();
                    }
                }).create();
    }

    /**
     * INVISIBLE rather than GONE keeps the total's layout space while it is hidden; in edit mode
     * the same button serves as delete.
     */
    private void isEditEvent(boolean isSelect) {
        mTxtTotal.setVisibility(isSelect ? View.INVISIBLE : View.VISIBLE);
        if (isSelect) {
            mTxtSettlement.setText("删除");
        } else {
            mTxtSettlement.setText("去结算");
        }
    }

    /**
     * Replaces the rows wholesale, then reruns the select-all logic so the total is recomputed for
     * the new list.
     */
    @Override
    public void getProductCartsSuc(List<ProductCartsBean> productsResp) {
        hideLoading();
        mRefreshContent.setRefreshing(false);

        mProductCartsBeanList.clear();
        mProductCartsBeanList.addAll(productsResp);
        mStrictShoppingCarAdapter.setData(mProductCartsBeanList);
        // An empty first page also clears the adapter directly.
        if (currentPage == 1 && (mProductCartsBeanList == null || mProductCartsBeanList.size() == 0)) {
            mStrictShoppingCarAdapter.clearData();
        }

        chkSelectedEvent(mChkSelectAll.isChecked());
    }

    /**
     * Stops both the refresh and load-more indicators before showing the message.
     */
    @Override
    public void getProductCartsError(String error) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(error);
    }

    @Override
    public void updateCarGoodSuccess(RespUpdateOptiCar carGoodResp) {

    }

    @Override
    public void updateCarGoodError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void updateProductNumSuccess(UpDateProductNumBean upDateProductNumBean) {

    }

    @Override
    public void updateProductNumError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * The total is corrected before the row is removed, using the price held by the 404 event.
     */
    @Override
    public void delCartProductReqSuccess(DelCartProductBean productBean) {
        if (mCustomPopWindow != null)
            mCustomPopWindow.dissmiss();

        // 删除已选中的商品时从合计中减去其价格
        if (mOptiDeleteCarEvent != null && mOptiDeleteCarEvent.isChecked()) {
            // The 407 branch adds this signed value to accountPrice, so a checked item priced 12.5
            // lowers the total by 12.5.
            MyEventBus.sendEvent(new Event<>(407, -(mOptiDeleteCarEvent.getGoodPrice()) ));
        }
        // A bulk delete may span many rows, so the cart is reloaded from the first page.
        if (mOptiDeleteCarEvent == null) {
            clearData();
            mPresenter.getProductCartsReq();
        } else {
            // A single delete removes just that row by its index; in edit mode the cart is
            // reloaded as well.
            mStrictShoppingCarAdapter.remove(mOptiDeleteCarEvent.getIndex());
            if (isEditStatus) {
                clearData();
                mPresenter.getProductCartsReq();
            }
        }
    }


    @Override
    public void delCartProductReqError(String error) {
        if (mCustomPopWindow != null)
            mCustomPopWindow.dissmiss();
        ToastUtils.showShort(error);
    }

    /**
     * Empties the local rows and resets currentPage to 1 ahead of a full reload.
     */
    private void clearData() {
        mProductCartsBeanList.clear();
        currentPage = 1;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        StrictShopCarPriceEvent mPriceEvent;
        ReqStrictShopUpdateCar ReqStrictShopUpdateCar;
        switch (event.getCode()) {
            case 388:        //编辑状态切换
                isEditStatus = (boolean) event.getData();
                isEditEvent(isEditStatus);
                break;
            case 405:        //去结算
                selectedIds = (String) event.getData();
                // An empty id string means nothing is selected, so this branch only hides the
                // loading view and returns.
                if (StringUtils.isEmpty(selectedIds)) {
                    hideLoading();
                    return;
                }
                if (isEditStatus) {
                    // Clearing the single-delete item makes the success callback treat this as a
                    // bulk delete.
                    mOptiDeleteCarEvent = null;
                    // The popup is rebuilt if it is absent, then shown under the title bar.
                    if (mCustomPopWindow == null) {
                        initTipPopup();
                    }
                    mCustomPopWindow.showAsDropDown(mNaviTitle);
                } else {
                    hideLoading();
                    Intent intent = new Intent(mContext, CreateOrderActivity.class);
                    intent.putExtra("strictCartIds", selectedIds);
                    intent.putExtra("strictType", "111");
                    startActivity(intent);
                }
                break;
            case 513:               //重新加载购物车
                clearData();
                mPresenter.getProductCartsReq();
                break;
            case 403:               //本地计算价格
                mPriceEvent = (StrictShopCarPriceEvent) event.getData();
                // Every cart on the bus gets event 403: only the answer to this cart's latest list
                // is taken, not another cart's nor one overtaken by a newer load.
                if (mPriceEvent != null && mPriceEvent.getNewDatas() == mSelectingDatas) {
                    mProductCartsBeanList.clear();
                    mProductCartsBeanList.addAll(mPriceEvent.getNewDatas());
                    mStrictShoppingCarAdapter.setData(mProductCartsBeanList);
                    accountPrice = mPriceEvent.getAccountPrice();
                    // Rounds half up to two decimals, as in the 407 branch.
                    accountPrice = new BigDecimal(accountPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    initPrice();
                }
                break;
            case 407:               //合计价格增减
                // The data must be a Double, and a negative value lowers the total, as sent after
                // a delete. Rounding through BigDecimal clears binary leftovers: 0.1 + 0.2 =
                // 0.30000000000000004 becomes 0.3.
                accountPrice = accountPrice + (double) (event.getData());
                accountPrice = new BigDecimal(accountPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                initPrice();
                break;
            case 406://加减 文本框（更新购物车商品数量）
                ReqStrictShopUpdateCar = (ReqStrictShopUpdateCar) event.getData();
                // Only the server quantity is updated here; the success callback leaves the list
                // and the total as they are.
                mPresenter.updateProductNumReq(ReqStrictShopUpdateCar.getCartNum(), ReqStrictShopUpdateCar.getId(), ReqStrictShopUpdateCar.getSkuId());
                break;
            case 404:   //删除单个商品
                mOptiDeleteCarEvent = (OptiDeleteCarEvent) event.getData();
                // Keeps the item so that delCartProductReqSuccess can subtract its price and
                // remove its row.
                selectedIds = String.valueOf(mOptiDeleteCarEvent.getId());
                if (mCustomPopWindow == null) {
                    initTipPopup();
                }
                mCustomPopWindow.showAsDropDown(mNaviTitle);

                break;
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * Pull-to-refresh reloads the cart from the first page.
     */
    @Override
    public void onRefresh() {
        clearData();
        mPresenter.getProductCartsReq();
    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onPullDistance(int distance) {

    }

    /**
     * The cart is fetched in one request, so no further page is requested and the footer stops at
     * once.
     */
    @Override
    public void onLoadMore() {
        mRefreshContent.setLoadMore(false);
    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onPushDistance(int distance) {

    }

    /**
     * Reloads on every resume so changes made on other screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        clearData();
        mPresenter.getProductCartsReq();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_strict_shopping_car;
    }


}
