/*
 * Builds a four-tab bottom navigation bar and keeps it in step with a ViewPager. Tabs are inflated
 * once in the constructor and rebuilt from the pager's adapter when setViewPager is called. Each
 * tab's click listener reports the tab through OnTabSelectedListener and then moves the pager. The
 * inner PageChangeListener feeds the page position and scroll offset back into this view. onDraw
 * then blends the icon and text colours of neighbouring tabs while the page is being dragged.
 */
package com.zalnetia.wuye.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.view.common.TabIconView;
import com.zalnetia.wuye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The list mTabListener and the array mIconLayouts are indexed the same way as the child tabs. Tab
 * index 2 holds the cart badge, and tab index 3 is gated behind login.
 */
public class MainBottomTabLayout extends LinearLayout {

    private OnTabSelectedListener mListener;
    private ViewPager mViewPager;
    private int mSelectedPosition;
    private int mLastPosition;
    /**
     * Fraction of the way from mSelectedPosition toward the next page, between 0 and 1. onDraw
     * only blends colours while it is above zero.
     */
    private float mSelectionOffset;

    private List<OnClickListener> mTabListener;
    private View[] mIconLayouts;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    private ArgbEvaluator mColorEvaluator;
    int mTextSelectedColor;
    int mTextNormalColor;

    private String[] mTitles = {"首页", "好货", "购物车", "我的"};

    // 底部菜单图标
    private int[] mIconRes = {
            R.drawable.icon_menu_homepage,
            R.drawable.icon_menu_store,
            R.drawable.icon_menu_shoppingtrolley,
            R.drawable.icon_menu_mine
    };

    int width ;
    int height ;

    public MainBottomTabLayout(Context context) {
        this(context, null, 0);
    }

    public MainBottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With four icons, a 1080-pixel-wide screen gives each tab 1080 / 4 = 270 pixels.
        width = (getContext().getResources().getDisplayMetrics().widthPixels / mIconRes.length);
        height =  ContextUtils.dip2px(AppContext.context, 40.0F);
        mTabListener = new ArrayList<OnClickListener>();
        init(context,attrs,defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mColorEvaluator = new ArgbEvaluator();
        mTextNormalColor = ContextUtils.getColor(AppContext.context,R.color.main_bottom_tab_text_color_normal);
        mTextSelectedColor = ContextUtils.getColor(AppContext.context,R.color.colorAccent);

        // mTitles sets how many tabs there are. mIconRes must hold at least as many entries, or
        // the icon lookup below goes out of bounds.
        mIconLayouts = new View[mTitles.length];
        for(int i=0;i<mTitles.length;i++){
            // The listener is stored at index i in mTabListener, so clickTab(i) runs the same code
            // as tapping child i.
            TabClickListener  tabListener = new TabClickListener(i);
            mTabListener.add(tabListener);

            // Inflating with this view as the parent but not attaching it gives the tab
            // LinearLayout.LayoutParams, which is what makes the cast below valid.
            View bodyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_mainbottom_tab, this, false);
            mIconLayouts[i] = bodyView;
            ImageView iconView = (ImageView)bodyView.findViewById(R.id.main_bottom_tab_icon);
            iconView.setImageResource(mIconRes[i]);
            TextView textView = (TextView)bodyView.findViewById(R.id.main_bottom_tab_text);
            textView.setText(mTitles[i]);
            if (bodyView == null) {
                throw new IllegalStateException("tabView is null.");
            }
            LayoutParams params = (LayoutParams)bodyView.getLayoutParams();
            // A width of zero with a weight of 1 splits the bar's width equally among the tabs.
            params.width = 0;
            params.weight = 1;

            ((TextView)bodyView.findViewById(R.id.tv_number_order)).setVisibility(View.GONE);
            bodyView.setOnClickListener(tabListener);
            addView(bodyView,params);
        }

    }

    /**
     * Simulates a tap by passing child `index` as the clicked view. onClick matches that view by
     * identity, so the pager moves exactly as if the user had tapped it. Indexes outside 0 to 3
     * are ignored.
     */
    public void clickTab(int index) {
        if(index<mTitles.length&&index>=0){
            OnClickListener onTabListener = mTabListener.get(index);
            if(onTabListener!=null){
                onTabListener.onClick(getChildAt(index));
            }
        }
    }

    /**
     * Called for every scroll step and for idle page selections. It stores the position and offset
     * that onDraw reads, then requests a redraw.
     */
    private void onViewPagerPageChanged(int position, float positionOffset) {
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;

        if (mSelectionOffset == 0f && mLastPosition != mSelectedPosition) {
            mLastPosition = mSelectedPosition;
        }
        invalidate();
    }

    private void populateTabLayout() {
        PagerAdapter pagerAdapter = mViewPager.getAdapter();
        // Rebuilds the tabs from the adapter's count. The count must not exceed four, because
        // titles and icons are read from the fixed arrays by the same index.
        mIconLayouts = new View[pagerAdapter.getCount()];
        for(int i=0;i<pagerAdapter.getCount();i++){
            TabClickListener  tabListener = new TabClickListener(i);
            View bodyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_mainbottom_tab, this, false);
            mIconLayouts[i] = bodyView;
            ImageView iconView = (ImageView)bodyView.findViewById(R.id.main_bottom_tab_icon);
            iconView.setImageResource(mIconRes[i]);
            TextView textView = (TextView)bodyView.findViewById(R.id.main_bottom_tab_text);
            textView.setText(mTitles[i]);
            if (bodyView == null) {
                throw new IllegalStateException("tabView is null.");
            }
            LayoutParams params = (LayoutParams)bodyView.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            bodyView.setOnClickListener(tabListener);
            // No layout params are passed here, so the view keeps the instance edited above, with
            // its zero width and weight of 1.
            addView(bodyView);

            // 默认选中
            if (i == mViewPager.getCurrentItem()) {
                iconView.setSelected(true);
                bodyView.setSelected(true);
                textView.setTextColor(mTextSelectedColor);
            }
            // 无默认效果
            else{
                iconView.setSelected(false);
            }
        }
    }

    /**
     * Index 2 is the cart tab. This returns null if fewer than three tabs have been built.
     */
    public ImageView getShopImageView(){
        if(mIconLayouts!=null&&mIconLayouts.length>2) {
            View shopView = mIconLayouts[2];
            return (ImageView) shopView.findViewById(R.id.main_bottom_tab_icon);
        }
        return null;
    }
    public TextView getShopNumberTextView(){
        if(mIconLayouts!=null&&mIconLayouts.length>2) {
            View shopView = mIconLayouts[2];
            return (TextView) shopView.findViewById(R.id.tv_number_order);
        }
        return null;
    }



    /**
     * Blends the current tab toward the next one during a drag. The evaluator runs from the
     * selected colour to the normal colour. At offset 0.25, the current tab is 25% of the way
     * toward normal, and the next tab gets fraction 0.75, which leaves it 25% selected. Each tab
     * is expected to hold its icon at child 0 and its text at child 1.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int tabCount = getChildCount();

        // The last tab has no neighbour to blend with. An offset of 0 means the pager has settled,
        // so onPageSelected's colours apply.
        if (tabCount > 0 && mSelectionOffset > 0 && mSelectedPosition < (getChildCount() - 1)) {
            // Blend icon and text colors between the current and the next tab
            View selectedTab = getChildAt(mSelectedPosition);
            View nextTab = getChildAt(mSelectedPosition + 1);

            View selectedIcon = ((ViewGroup)selectedTab).getChildAt(0);
            View nextIcon = ((ViewGroup)nextTab).getChildAt(0);

            View selectedText = ((ViewGroup)selectedTab).getChildAt(1);
            View nextText = ((ViewGroup)nextTab).getChildAt(1);

            if (selectedIcon instanceof TabIconView && nextIcon instanceof TabIconView) {
                ((TabIconView) selectedIcon).setOffset(mSelectionOffset);
                ((TabIconView) nextIcon).setOffset(1.0f - mSelectionOffset);
            }

            Integer selectedColor = (Integer) mColorEvaluator.evaluate(mSelectionOffset, mTextSelectedColor, mTextNormalColor);
            Integer nextColor = (Integer) mColorEvaluator.evaluate(1f - mSelectionOffset, mTextSelectedColor, mTextNormalColor);

            if (selectedText instanceof TextView && nextText instanceof TextView) {
                ((TextView) selectedText).setTextColor(selectedColor);
                ((TextView) nextText).setTextColor(nextColor);
            }
        }
    }

    public void setListener(OnTabSelectedListener mListener) {
        this.mListener = mListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.mViewPagerPageChangeListener = listener;
    }

    /**
     * Only the cart tab's badge is touched. A value of 0 hides the badge, values above 999 show a
     * fixed placeholder, and anything else is shown as the number.
     */
    public void setRedNum(int number){
        for(int i=0;i<mIconLayouts.length;i++){
            View tabView = mIconLayouts[i];
            if(i==2) {//红点显示个数
                if (number == 0) {
                    ((TextView) tabView.findViewById(R.id.tv_number_order)).setVisibility(View.GONE);
                } else {
                    TextView orderTV = ((TextView) tabView.findViewById(R.id.tv_number_order));
                    orderTV.setVisibility(View.VISIBLE);
                    if (number>999){
                        orderTV.setText("· · ·");
                    }else {
                        orderTV.setText(number+"");
                    }
                }
            }
        }

    }

    /**
     * Clears the current tabs first. If the pager or its adapter is null, the bar is left with no
     * children. Each call with a usable pager adds a new page listener to it.
     */
    public void setViewPager(ViewPager viewPager) {
        removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.addOnPageChangeListener(new PageChangeListener());
            populateTabLayout();
        }
    }

    private class TabClickListener implements OnClickListener {

        private int position;

        public TabClickListener(int position){
            this.position = position;
        }

        /**
         * Reports the tab to mListener before any navigation, so the selection callback fires even
         * when tab 3 later waits for login. The loop then finds the clicked view's index and jumps
         * to that page without animation.
         */
        @Override
        public void onClick(View v) {
            final int tabCount = getChildCount();
            for (int i = 0; i < tabCount; i++) {
                if(mListener != null&&i==position){
                    mListener.onSelected(i);
                }

                if (v == getChildAt(i)) {
                    final int currentIndex = i;
                    // Tab 3 opens only for a logged-in account. Otherwise requireLogin receives a
                    // callback that switches the page 500 ms after it runs. The Handler is created
                    // inside that callback, so it posts to the looper of the thread that runs it.
                    if(currentIndex == 3){
                        if(!AccountManager.getInstance().isLoggedIn()) {
                            AccountManager.getInstance().requireLogin(AppContext.context, new Runnable() {
                                @Override
                                public void run() {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mViewPager.setCurrentItem(currentIndex, false);
                                        }
                                    },500);
                                }
                            });
                        }else{
                            mViewPager.setCurrentItem(i, false);
                        }
                    }else {
                        mViewPager.setCurrentItem(i, false);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Mirrors ViewPager events into the tab states. Every event is then forwarded to the listener
     * set through setOnPageChangeListener.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageSelected(int position) {
            // Sets the icon selection and text colour on every tab, so no earlier highlight is
            // left behind when the page jumps.
            for (int i = 0; i < getChildCount(); i++) {
                if(i==position){
                    ((ImageView)(mIconLayouts[i].findViewById(R.id.main_bottom_tab_icon))).setSelected(true);
                }else{
                    ((ImageView)(mIconLayouts[i].findViewById(R.id.main_bottom_tab_icon))).setSelected(false);
                }
                ((TextView)(mIconLayouts[i].findViewById(R.id.main_bottom_tab_text))).setTextColor(position == i ? mTextSelectedColor : mTextNormalColor);
            }
            // A selection that arrives while idle comes from a direct setCurrentItem with no
            // scroll events, so the offset is reset to 0 here. During a drag, onPageScrolled
            // already supplies the position and offset.
            boolean updateText = scrollState == ViewPager.SCROLL_STATE_IDLE;
            if (updateText) {
                onViewPagerPageChanged(position, 0f);
            }

            final int tabCount = getChildCount();
            for (int i = 0; i < tabCount; i++) {
                getChildAt(i).setSelected(position == i);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // This runs on every frame of a drag, and each call redraws the bar through
            // onViewPagerPageChanged.
            onViewPagerPageChanged(position, positionOffset);
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }


        @Override
        public void onPageScrollStateChanged(int state) {
            // Remembered so that onPageSelected can tell a jump while idle from a selection made
            // mid-scroll.
            scrollState = state;
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

    }

}
