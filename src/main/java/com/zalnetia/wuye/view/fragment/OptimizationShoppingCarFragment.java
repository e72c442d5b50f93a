/*
 * Shows the user's cart as two lists, current goods and unavailable goods, with a select-all box,
 * a running total and one bottom button that either settles or deletes. getCarDatas answers
 * through getCarDatasSuccess or getCarDatasError. A success appends to both lists and then passes
 * the select-all state back to the presenter. Everything else arrives as bus events keyed by
 * integer codes: edit mode, quantity changes, single delete, selected ids, price deltas, and a
 * selection result with a new total. selectedIds and mOptiDeleteCarEvent carry a pending delete
 * from the event that opens the confirm popup to deleteCarGoodsSuccess.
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
import com.zalnetia.wuye.adapter.ShoppingCarAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.OptiCarGoodIntroduce;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.event.OptiDeleteCarEvent;
import com.zalnetia.wuye.model.event.ShopCarPriceEvent;
import com.zalnetia.wuye.model.request.ReqOptiUpdateCarGoods;
import com.zalnetia.wuye.model.response.RespOptiCarList;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.MyStringUtils;
import com.zalnetia.wuye.view.activty.CreateOrderActivity;
import com.zalnetia.wuye.view.contract.OptimizationShoppingCarContact;
import com.zalnetia.wuye.view.presenter.OptimizationShoppingCarPresenter;
import com.zalnetia.wuye.weight.CommonTipPopup;
import com.zalnetia.wuye.weight.CustomPopWindow;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;
import com.zalnetia.wuye.weight.SwipeItemLayout;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class OptimizationShoppingCarFragment extends BaseFragment<OptimizationShoppingCarContact.OptimizationShoppingCarPresenter> implements
        OptimizationShoppingCarContact.OptimizationShoppingCarView,
        SuperSwipeRefreshLayout.OnPullRefreshListener,
        SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.xlist_cars)
    RecyclerView mXlistCars;
    @BindView(R.id.recy_invalid)
    RecyclerView mRecyInvalid;
    @BindView(R.id.chk_select_all)
    CheckBox mChkSelectAll;
    @BindView(R.id.txt_total)
    TextView mTxtTotal;
    @BindView(R.id.txt_settlement)
    TextView mTxtSettlement;
    @BindView(R.id.line_bottom)
    LinearLayout lineBottom;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    /**
     * Valid goods gathered across loads and handed to mShoppingCarAdapter; getCarDatasSuccess
     * appends to it, so a reload must go through clearData first or items are duplicated.
     */
    private List<OptiCarGoodIntroduce> mShopListValid;
    private List<OptiCarGoodIntroduce> mInValidGoods;
    /**
     * Both lists use the same adapter class; the two instances differ only by the setIsValid flag
     * given in initValid and initInValid.
     */
    private ShoppingCarAdapter mShoppingCarAdapter, mInvalidGoodsAdapter;
    /**
     * Set by event 392; it picks the bottom button's label and decides whether ids from event 7
     * open the delete popup or the order screen.
     */
    private boolean isEditStatus = false;
    /**
     * Id string the popup's confirm button deletes: one id from event 5, or the string delivered
     * by event 7.
     */
    private String selectedIds = "";
    /**
     * Running total: event 37 adds a delta to it and event 0 replaces it, and both round it to two
     * decimals half-up before it is shown.
     */
    private double accountPrice = 0;
    private CustomPopWindow mCustomPopWindow;
    private SpannableStringBuilder nowPriceStr;
    /**
     * Non-null while a single-item delete is pending and null for a multi-item delete;
     * deleteCarGoodsSuccess branches on this.
     */
    private OptiDeleteCarEvent mOptiDeleteCarEvent;
    /** The list last handed to the presenter to select: event 0 carries it back to this cart alone. */
    private List<OptiCarGoodIntroduce> mSelectingDatas;

    public static Fragment newInstance() {
        return new OptimizationShoppingCarFragment();
    }

    @Override
    protected OptimizationShoppingCarContact.OptimizationShoppingCarPresenter initPresenter() {
        return new OptimizationShoppingCarPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mXlistCars.setNestedScrollingEnabled(false);
        mRecyInvalid.setNestedScrollingEnabled(false);
        mXlistCars.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        mRecyInvalid.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        // Both adapters start with empty lists and must exist before initValid and initInValid
        // attach them.
        mShoppingCarAdapter = new ShoppingCarAdapter(mContext, R.layout.item_shoppingcar, new ArrayList<OptiCarGoodIntroduce>());
        mInvalidGoodsAdapter = new ShoppingCarAdapter(mContext, R.layout.item_shoppingcar, new ArrayList<OptiCarGoodIntroduce>());
        initRefresh();
        initValid();
        initInValid();
        initPrice();
        initTipPopup();
        // The loading state shown here is hidden again by getCarDatasSuccess or getCarDatasError.
        showLoading();
        mPresenter.getCarDatas();
    }

    @Override
    protected void initData() {
        mShopListValid = new ArrayList<>();
        mInValidGoods = new ArrayList<>();
    }

    private void initRefresh() {
        //两种状态切换(设定底部加载更多样式)
        mRefreshContent.setFooterView(createFooderView(R.layout.loading_footer));
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
    }

    private void initPrice() {
        // A new builder is made on each call, so repeated updates replace the text instead of
        // appending one total after another.
        nowPriceStr = new SpannableStringBuilder("合计:");
        mTxtTotal.setText(nowPriceStr.append(MyStringUtils.toChangeStyle3(String.valueOf(MyStringUtils.getTwoDecimal(accountPrice)))));
    }

    private void initValid() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXlistCars.setLayoutManager(linearLayoutManager);
        mXlistCars.setAdapter(mShoppingCarAdapter);
        mShoppingCarAdapter.setIsValid(false);
    }

    private void initInValid() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyInvalid.setLayoutManager(linearLayoutManager);
        mRecyInvalid.setAdapter(mInvalidGoodsAdapter);
        mInvalidGoodsAdapter.setIsValid(true);
    }

    @OnCheckedChanged(R.id.chk_select_all)
    public void isSelectedAll(CheckBox checkBox, boolean isChecked) {
        // Fires on every change of the box, and each time the whole valid list is re-submitted for
        // selection.
        chkSelectedEvent(isChecked);
    }

    @OnClick(R.id.txt_settlement)
    public void settlementOnClick(View view) {
        // The same button serves settlement and deletion; which one happens is decided by
        // isEditStatus when event 7 delivers the ids.
        mPresenter.getSelectedGoodsIds(mShoppingCarAdapter.getDatas());
    }


    /**
     * 全选状态改变后，更新所有有效商品的选中状态
     */
    private void chkSelectedEvent(boolean isChsek) {
        // The adapter's flag is set at once. The list is copied and the copy is remembered in
        // mSelectingDatas, so event 0 accepts only a reply for this exact list. For example, a
        // load followed quickly by a tap on the box makes two calls, and the first copy's reply is
        // ignored.
        mShoppingCarAdapter.setIsSelectedAll(isChsek);
        ArrayList<OptiCarGoodIntroduce> allData = new ArrayList<>();
        allData.addAll(mShopListValid);
        mSelectingDatas = allData;
        mPresenter.setAllDatasIsSelected(allData, isChsek);
    }

    private void initTipPopup() {
        // Built once and reused; confirm deletes whatever selectedIds holds at the moment of the
        // click. Only cancel closes the popup here; after a confirm it stays open until
        // deleteCarGoodsSuccess dismisses it, so an error leaves it on screen.
        mCustomPopWindow = new CommonTipPopup(mContext)
                .setTitleVisible(false)
                .setContent("确定删除该商品吗")
                .setContentColor(R.color.titleColor_33)
                .setContentSize(16)
                .setConfrim("确定")
                .setCencel("取消")
                .setConfirmOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.deleteCarGoods(selectedIds);
                    }
                }).setCencelOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCustomPopWindow != null)
                            mCustomPopWindow.dissmiss();
                    }
                }).create();
    }

    private void isEditEvent(boolean isEditStatus) {
        // INVISIBLE rather than GONE keeps the total's space, so the bottom row doesn't reflow;
        // the button reads "删除" in edit mode and "去结算" otherwise.
        mTxtTotal.setVisibility(isEditStatus ? View.INVISIBLE : View.VISIBLE);
        if (isEditStatus) {
            mTxtSettlement.setText("删除");
        } else {
            mTxtSettlement.setText("去结算");
        }
    }


    @Override
    public void getCarDatasSuccess(RespOptiCarList datas) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        // Results are appended, not replaced; each reload path calls clearData first, and the
        // first load relies on initData having created empty lists.
        mShopListValid.addAll(datas.getValid());
        mInValidGoods.addAll(datas.getInvalid());
        mShoppingCarAdapter.setData(mShopListValid);
        mInvalidGoodsAdapter.setData(mInValidGoods);
        //如果是当页重置  如果没有数据内容——显示缺省页
        if (currentPage == 1) {
            if (mShopListValid == null || mShopListValid.size() == 0) {
                mShoppingCarAdapter.clearData();
            }
            if (mInValidGoods == null || mInValidGoods.size() == 0) {
                mInvalidGoodsAdapter.clearData();
            }
        }
        // Passes the box's current state to the presenter for the newly loaded goods; this also
        // refreshes mSelectingDatas, so only the reply for this load is taken.
        chkSelectedEvent(mChkSelectAll.isChecked());
    }

    @Override
    public void getCarDatasError(String msg) {
        hideLoading();
        mRefreshContent.setRefreshing(false);
        // An error stops both the refresh and the load-more indicator; the lists already shown are
        // left as they are.
        mRefreshContent.setLoadMore(false);
        ToastUtils.showShort(msg);
    }

    @Override
    public void deleteCarGoodsSuccess() {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
        // Deleting a checked item lowers the total by its price. For example, with a total of
        // 30.00 and a checked item at 12.5, event 37 carries -12.5 and the total becomes 17.50.
        if (mOptiDeleteCarEvent != null && mOptiDeleteCarEvent.isChecked()) {//如果删除的是选中的商品，就需要执行
            MyEventBus.sendEvent(new Event<>(37, -mOptiDeleteCarEvent.getGoodPrice()));
        }
        if (mOptiDeleteCarEvent == null) {//如果是多选删除,就进行重新更新全局数据就行
            // A multi-item delete reloads everything, since it is not known here which rows went.
            clearData();
            mPresenter.getCarDatas();
        } else {
            if (mOptiDeleteCarEvent.isInvaild()) {//如果是无效的那么只需要移除对应的位置
                // The row is removed by its stored index from the list it came from; in edit mode
                // the cart is then fully reloaded as well.
                mInvalidGoodsAdapter.remove(mOptiDeleteCarEvent.getIndex());
            } else {
                mShoppingCarAdapter.remove(mOptiDeleteCarEvent.getIndex());
            }
            //清空数据-重新请求新的数据
            if (isEditStatus) {
                clearData();
                mPresenter.getCarDatas();
            }
        }
    }

    @Override
    public void deleteCarGoodsError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateCarGoodSuccess(RespUpdateOptiCar car) {

    }

    @Override
    public void updateCarGoodError(String msg) {
        ToastUtils.showShort(msg);
    }

    private void clearData() {
        // The total is left untouched here.
        mShopListValid.clear();
        mInValidGoods.clear();
        // Resetting the page makes the next getCarDatasSuccess treat its result as a first page,
        // where empty lists clear their adapters.
        currentPage = 1;
    }

    @Override
    public void onEventBusCome(Event event) {
        // Each case casts event.getData() to the type its code carries; a payload of another type
        // throws ClassCastException.
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case 392://编辑状态发生改变
                boolean status = (boolean) event.getData();
                isEditStatus = status;
                isEditEvent(isEditStatus);
                break;
            case 3://某一商品需要进行更新(商品+和-的事件)
                ReqOptiUpdateCarGoods mUpdateGoods = (ReqOptiUpdateCarGoods) event.getData();
                mPresenter.updateCarGood(mUpdateGoods);
                break;
            case 5://删除单个商品
                mOptiDeleteCarEvent = (OptiDeleteCarEvent) event.getData();
                // The event is kept for deleteCarGoodsSuccess, and its single id becomes the
                // delete target; the popup is rebuilt if missing and shown below the title bar.
                selectedIds = String.valueOf(mOptiDeleteCarEvent.getGoodId());
                if (mCustomPopWindow == null) initTipPopup();
                mCustomPopWindow.showAsDropDown(mNaviTitle);
                break;
            case 7://获取到选中商品的id
                selectedIds = (String) event.getData();
                // An empty id string means nothing is selected: loading is ended and nothing else
                // happens.
                if (StringUtils.isEmpty(selectedIds)) {
                    hideLoading();
                    return;
                } else {
                    if (isEditStatus) {//为删除商品模式-获得到id进行相应的删除操作
                        // Clearing the single-delete event makes deleteCarGoodsSuccess take the
                        // reload-everything path.
                        mOptiDeleteCarEvent = null;
                        if (mCustomPopWindow == null) initTipPopup();
                        mCustomPopWindow.showAsDropDown(mNaviTitle);
                    } else {
                        hideLoading();
                        Intent intent = new Intent(mContext, CreateOrderActivity.class);
                        // The order screen receives the ids under the key "cartIds".
                        intent.putExtra("cartIds", selectedIds);
                        startActivity(intent);
                    }
                }
                break;
            case 37://计算价格
                // The delta is added, then rounded through BigDecimal to two places. For example,
                // 0.1 + 0.2 gives 0.30000000000000004 as a double, which is stored as 0.3.
                accountPrice += (double) event.getData();
                BigDecimal one =  new BigDecimal(accountPrice);
                accountPrice =  one.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                initPrice();
                break;
            case 0:
                ShopCarPriceEvent mShopCarPriceEvent = (ShopCarPriceEvent) event.getData();
                // Every cart on the bus gets event 0: only the answer to this cart's latest list is
                // taken, not another cart's nor one overtaken by a newer load.
                if (mShopCarPriceEvent != null && mShopCarPriceEvent.getNewDatas() == mSelectingDatas) {
                    // Clearing first doesn't lose the incoming items, because getNewDatas is the
                    // copy made in chkSelectedEvent, a different list from mShopListValid.
                    mShopListValid.clear();
                    mShopListValid.addAll(mShopCarPriceEvent.getNewDatas());
                    mShoppingCarAdapter.setData(mShopListValid);
                    // The reply's total replaces the running total rather than being added to it.
                    accountPrice = mShopCarPriceEvent.getAccountPrice();
                    BigDecimal one1 =  new BigDecimal(accountPrice);
                    accountPrice =  one1.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                    initPrice();
                }
                break;
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_good_shopping_car;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh empties both lists and reloads from the first page.
        clearData();
        mPresenter.getCarDatas();
    }

    @Override
    public void onPullDistance(int i) {
    }

    @Override
    public void onPullEnable(boolean b) {

    }

    @Override
    public void onLoadMore() {
        // There is no paging here, so a push to load more only stops the footer indicator.
        mRefreshContent.setLoadMore(false);
    }

    @Override
    public void onPushDistance(int i) {

    }

    @Override
    public void onPushEnable(boolean b) {

    }

    @Override
    public void onRetry() {

    }
}
