/*
 * Hosts a shopping cart screen with up to two tabs, a 严选 cart and a 优选 cart, each a fragment paged
 * by a ViewPager. initTabs reads two switch values from SharedPrefUtils to choose which fragments
 * and titles to show, wires the TabLayout to the pager, and picks the starting tab. The edit
 * button and tab changes both go through isEditEvent, which updates the button label and
 * broadcasts the edit flag on MyEventBus with a code that depends on the fragment in the selected
 * tab. The fragments list is shared by the adapter and isEditEvent, so its order defines what each
 * tab position means.
 */
package com.zalnetia.wuye.view.activty;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.StrictOptimizationShoppingCarAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.base.MyEventBus;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.model.response.RespUpdateOptiCar;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.util.SharedPrefUtils;
import com.zalnetia.wuye.view.contract.ShoppingCarContact;
import com.zalnetia.wuye.view.fragment.OptimizationShoppingCarFragment;
import com.zalnetia.wuye.view.fragment.StrictShoppingCarFragment;
import com.zalnetia.wuye.view.presenter.ShoppingCarPresenter;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class ShoppingCarActivity extends BaseActivity<ShoppingCarContact.ShoppingCarPresenter> implements ShoppingCarContact.ShoppingCarView, TabLayout.OnTabSelectedListener {
    @BindView(R.id.tv_shop_edit)
    TextView tvShopEdit;
    @BindView(R.id.rela_image_query)
    RelativeLayout rela_image_query;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.tab_orders)
    TabLayout mTabOrderType;
    /**
     * One edit flag shared by both tabs. The edit button toggles it, and every tab selection
     * forces it back to false.
     */
    private boolean isEditStatus = false;

    private StrictOptimizationShoppingCarAdapter strictOptimizationShoppingCarAdapter;
    /**
     * Default titles. Every branch of initTabs replaces this array, so it matches the fragments
     * list.
     */
    private String[] title = {"严选", "优选"};
    /**
     * Index i holds the fragment shown at tab position i, and isEditEvent relies on this mapping.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the "shopType" intent extra, default 0. It must be set before initTabs picks the
     * starting tab. It is only consulted when both switches are "0".
     */
    private int shopType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ShoppingCarContact.ShoppingCarPresenter initPresenter() {
        return new ShoppingCarPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    protected void initView() {
        // Registered before initTabs so that tab selections made there reach this activity.
        mTabOrderType.setOnTabSelectedListener(this);
        initTabs();
    }

    @Override
    protected void initData() {
        shopType = getIntent().getIntExtra("shopType", 0);
    }

    @Override
    public void onRetry() {

    }

    private void initTabs() {
        // The switch pair "0"/"1" shows only the 严选 cart, and "1"/"0" shows only the 优选 cart. Any
        // other combination, including both "0", shows both carts with 严选 first.
        if (SharedPrefUtils.getStrings("yanxuanSwitch").equals("0") && SharedPrefUtils.getStrings("youxuanSwitch").equals("1")) {
            fragments.add(StrictShoppingCarFragment.newInstance());
            title = new String[]{"严选"};
        } else if (SharedPrefUtils.getStrings("yanxuanSwitch").equals("1") && SharedPrefUtils.getStrings("youxuanSwitch").equals("0")) {
            fragments.add(OptimizationShoppingCarFragment.newInstance());
            title = new String[]{"优选"};
        } else {
            fragments.add(StrictShoppingCarFragment.newInstance());
            fragments.add(OptimizationShoppingCarFragment.newInstance());
            title = new String[]{"严选", "优选"};
        }
        // The adapter receives this same fragments list and the titles, and setupWithViewPager
        // then builds the tabs from the adapter's pages.
        strictOptimizationShoppingCarAdapter = new StrictOptimizationShoppingCarAdapter(getSupportFragmentManager(), mContext, fragments, title);
        mVpOrders.setAdapter(strictOptimizationShoppingCarAdapter);
        strictOptimizationShoppingCarAdapter.notifyDataSetChanged();
        mTabOrderType.setupWithViewPager(mVpOrders);
        // Custom views are set only after setupWithViewPager, because that call recreates the
        // tabs. onTabSelected and onTabUnselected look up txt_tab inside these views.
        for (int i = 0; i < mTabOrderType.getTabCount(); i++) {
            TabLayout.Tab tab = mTabOrderType.getTabAt(i);
            tab.setCustomView(strictOptimizationShoppingCarAdapter.getTabView(i));
        }

        // When both switches are "0", shopType chooses the tab: shopType 1 selects 严选 at position
        // 0, and shopType 0 selects 优选 at position 1. In every other case the first tab is
        // selected, which is the only tab when a single cart is shown.
        if (SharedPrefUtils.getStrings("yanxuanSwitch").equals("0") && SharedPrefUtils.getStrings("youxuanSwitch").equals("0")) {
            if (shopType == 1) {
                mTabOrderType.getTabAt(0).select();
            } else {
                mTabOrderType.getTabAt(1).select();
            }
        } else {
            mTabOrderType.getTabAt(0).select();
        }


    }

    @OnClick(R.id.tv_shop_edit)
    public void tvShopEditOnClick(View v) {
        // Both positions do the same toggle. isEditEvent decides which event code goes out from
        // the fragment at the selected position.
        if (mTabOrderType.getSelectedTabPosition() == 0) {
            isEditStatus = !isEditStatus;
            isEditEvent(isEditStatus);
        } else {
            isEditStatus = !isEditStatus;
            isEditEvent(isEditStatus);
        }
    }

    @OnClick(R.id.rela_image_query)
    public void relaImageOnClick(View v) {
        this.finish();
    }


    /**
     * The event code follows the fragment of the selected tab: the 严选 cart gets 388 and the 优选
     * cart 392, each carrying the edit flag.
     */
    private void isEditEvent(boolean isEdit) {
        // The check uses the fragment type rather than the position, so when only the 优选 cart is
        // shown, position 0 still sends 392.
        if (fragments.get(mTabOrderType.getSelectedTabPosition()) instanceof StrictShoppingCarFragment) {
            // Both branches show 完成 while editing and 编辑 otherwise.
            if (isEdit) {
                tvShopEdit.setText("完成");

            } else {
                tvShopEdit.setText("编辑");

            }
            MyEventBus.sendEvent(new Event<>(388, isEdit));
        } else {

            if (isEdit) {
                tvShopEdit.setText("完成");

            } else {
                tvShopEdit.setText("编辑");

            }
            MyEventBus.sendEvent(new Event<>(392, isEdit));
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs sends a non-edit event for the newly selected position and restores the
        // 编辑 label. isEditStatus is reset to false to match.
        isEditStatus = false;
        isEditEvent(false);
        // Tabs without a custom view are left unstyled.
        if (tab != null && tab.getCustomView() != null) {
            // Highlights the selected tab with main-colour text and the red indicator drawable
            // below it. onTabUnselected undoes both.
            TextView tabView = tab.getCustomView().findViewById(R.id.txt_tab);
            tabView.setTextColor(getResources().getColor(R.color.mainColor));
            tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            TextView tabView = tab.getCustomView().findViewById(R.id.txt_tab);
            tabView.setTextColor(getResources().getColor(R.color.titleColor_33));
            tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void updateCarGoodSuccess(RespUpdateOptiCar respUpdateOptiCar) {

    }

    @Override
    public void updateCarGoodError(String errorMsg) {
        // Shows the presenter's error message as a short toast.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
    }
}
