package com.zalnetia.wuye.fragment.shop;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnetia.core.view.common.SwitchAbleViewPager;
import com.zalnetia.shoplib.event.cart.CartBadgeEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.manager.CartListener;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.fragment.main.ShopListFragment;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.shop.HomeActivity;
import com.zalnetia.wuye.adapter.shop.PlaceholderPagerAdapter;
import com.zalnetia.wuye.fragment.BaseRefreshFragment;
import com.zalnetia.wuye.fragment.MimeFragment;
import com.zalnetia.wuye.view.MainBottomTabLayout;
import com.zalnetia.shoplib.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the main tab pages in a pager that cannot be swiped, so pages change only through the
 * bottom tab layout or selectTab. The host activity must be a HomeActivity, since every page
 * change is cast to it and forwarded.
 */
public class PlaceholderFragment extends BaseRefreshFragment
        implements ViewPager.OnPageChangeListener {
    private List<BaseFragment> pageItems = new ArrayList<>();
    private PlaceholderPagerAdapter adapter;

    @BindView(R.id.tab_pager)
    SwitchAbleViewPager mPager;
    @BindView(R.id.main_bottom_tablayout)
    MainBottomTabLayout mTabLayout;

    public static PlaceholderFragment newInstance() {
        return new PlaceholderFragment();
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initConstants() {
    }

    @Override
    public void initViews() {
        adapter = new PlaceholderPagerAdapter(getChildFragmentManager());
        // A limit of 4 keeps the neighbouring pages alive, so switching tabs reuses existing pages
        // instead of recreating them.
        mPager.setOffscreenPageLimit(4);
        //设置ViewPager是否可以滑动
        mPager.setScrollble(false);
        // The adapter uses the child fragment manager, so the pages belong to this fragment and
        // appear in the list read in onPageSelected.
        mPager.setAdapter(adapter);
        mPager.addOnPageChangeListener(this);
        // The tab layout is attached only after the adapter is set, so the pager already has its
        // pages.
        mTabLayout.setViewPager(mPager);
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setupData() {

    }

    @Override
    public void onDestroyView() {
        clearChildViews();
        super.onDestroyView();
    }

    public void selectTab(int index) {
        // mTabLayout is null before binding and after unbind, so calls made then are ignored.
        if (mTabLayout != null) {
            mTabLayout.clickTab(index);
        }
    }

    /**
     * 清除掉所有的子View
     */
    private void clearChildViews() {
        ViewGroup view = (ViewGroup) getView();
        if (view != null) view.removeAllViewsInLayout();
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_main;
    }

    public TextView getShopNumberTextView() {
        // This returns null while the views are unbound.
        return mTabLayout == null ? null : mTabLayout.getShopNumberTextView();
    }

    public ImageView getShopImageView() {
        // This call only works while the views are bound.
        return mTabLayout.getShopImageView();
    }

    /**
     * This refetches the cart count. Only the count and items callbacks update the badge; an empty
     * cart leaves it unchanged.
     */
    public void onEvent(CartRefreshEvent event) {
        CartManager.getInstance().fetchCartCount(new CartListener() {
            @Override
            public void onCartEmpty() {

            }

            @Override
            public void onCartCountChanged(int size) {
                //购物车数量
                mTabLayout.setRedNum(size);
            }

            @Override
            public void onCartItemsChanged(int size) {
                //购物车数量
                mTabLayout.setRedNum(size);
            }
        });
    }

    //刷新购物车角标
    public void onEvent(CartBadgeEvent event) {
        // This uses the same refetch-and-badge handling as CartRefreshEvent.
        CartManager.getInstance().fetchCartCount(new CartListener() {
            @Override
            public void onCartEmpty() {

            }

            @Override
            public void onCartCountChanged(int size) {
                //购物车数量
                mTabLayout.setRedNum(size);
            }

            @Override
            public void onCartItemsChanged(int size) {
                mTabLayout.setRedNum(size);
            }
        });
    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        //设置ViewPager下面状态栏
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).selectTab(position);
        }
        //刷新选中的页面
        if (position == 1 || position == 0 || position == 3) {
            // Only pages 0, 1 and 3 refresh on selection. The child at the same index in the
            // manager's list is taken as the selected page.
            final List<Fragment> fragments = getChildFragmentManager().getFragments();
            int coutFrag = fragments.size();
            for (int i = 0; i < coutFrag; i++) {
                if (position == i) {
                    Fragment baseFragment = fragments.get(i);
                    // The page type decides the call: shop list restores its type, shop home
                    // refreshes, and MimeFragment loads only when logged in. Other types are
                    // ignored.
                    if (baseFragment instanceof ShopListFragment) {
                        ShopListFragment shopListFragment = (ShopListFragment) baseFragment;
                        if (shopListFragment != null) {
                            shopListFragment.restoreShopType();
                        }
                    } else if (baseFragment instanceof ShopHomeFragment) {
                        ShopHomeFragment shopHomeFragment = (ShopHomeFragment) baseFragment;
                        if (shopHomeFragment != null) {
                            shopHomeFragment.startRefreshing();
                        }
                    } else if (baseFragment instanceof MimeFragment) {
                        MimeFragment mimeFragment = (MimeFragment) baseFragment;
                        if (mimeFragment != null) {
                            mimeFragment.loadDataIfLoggedIn();
                        }
                    }

                }
            }
        }
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
