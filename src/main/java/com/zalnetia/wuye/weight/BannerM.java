/*
 * Shows a swipeable row of pictures from a list of MyBanner, with a dot for each page drawn over
 * the bottom edge. The setters only store settings and return this, so they can be chained;
 * nothing is built until show() makes a fresh adapter and a fresh set of dots from the stored
 * list. Swiping recolours the dots through the page listener. A tap goes to the
 * OnItemClickListener if one is set, and otherwise to the advertisement at the same position. When
 * a ratio is set, the height is derived from the width.
 */
package com.zalnetia.wuye.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalnetia.wuye.model.AdvertisementBean;
import com.zalnetia.wuye.model.MyBanner;
import com.zalnetia.wuye.util.AdJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: 一页一张图 (MyBanner), 下方圆点指示当前页; 高度 = 宽度 / radio.
 * 点击: 有OnItemClickListener时交给它, 否则按setCommondDatas给的广告跳转 (AdJumpUtil).
 */
public class BannerM extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager mPager;
    private final LinearLayout mPoints;
    private List<MyBanner> mBanners = new ArrayList<>();
    private List<AdvertisementBean> mCommondDatas;
    private OnItemClickListener mOnItemClickListener;
    private boolean mPointsVisible;
    private boolean mIsFillet;
    private float mRadio;

    public BannerM(Context context) {
        this(context, null);
    }

    public BannerM(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager fills the frame and the dot row is added after it, so the dots are drawn on
        // top of the pictures, 6dp above the bottom edge.
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        mPoints.setGravity(Gravity.CENTER);
        LayoutParams pointsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        pointsParams.bottomMargin = dp(6);
        addView(mPoints, pointsParams);
        // Keeps the lit dot in step with the page the user swipes to.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    /**
     * A null list becomes an empty list, so the page count and the dot loop in show() see zero
     * pages instead of failing; the list only takes effect on the next show().
     */
    public BannerM setBannerBeanList(List banners) {
        mBanners = banners == null ? new ArrayList<MyBanner>() : banners;
        return this;
    }

    public BannerM setBannerPointsVisible(boolean visible) {
        mPointsVisible = visible;
        return this;
    }

    public BannerM setIsFillet(boolean isFillet) {
        mIsFillet = isFillet;
        return this;
    }

    /**
     * Indexed by page position, so entry i is the advertisement for picture i.
     */
    public BannerM setCommondDatas(List<AdvertisementBean> commondDatas) {
        mCommondDatas = commondDatas;
        return this;
    }

    /**
     * Asks for a new layout so onMeasure applies the ratio; zero or a negative ratio leaves the
     * height to the normal layout rules.
     */
    public BannerM setRadio(float radio) {
        mRadio = radio;
        requestLayout();
        return this;
    }

    public BannerM setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    /** Shows the pictures from the first one. */
    public void show() {
        // A new adapter each time makes the pager rebuild every page from the current mBanners.
        mPager.setAdapter(new BannerAdapter());
        mPoints.removeAllViews();
        // Dots are shown only when they are enabled and there is more than one picture; with one
        // picture or none the row is hidden.
        mPoints.setVisibility(mPointsVisible && mBanners.size() > 1 ? VISIBLE : GONE);
        // One 6dp square dot per picture, with 3dp of space on each side, so neighbouring dots sit
        // 6dp apart.
        for (int i = 0; i < mBanners.size(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            mPoints.addView(point, params);
        }
        // The dots were just recreated unlit, so the first one is lit directly, whether or not the
        // pager reports a page change.
        mPager.setCurrentItem(0);
        selectPoint(0);
    }

    /**
     * Lights the dot at position in opaque white and dims every other dot to half-transparent
     * white; a position with no dot leaves all of them dim.
     */
    private void selectPoint(int position) {
        for (int i = 0; i < mPoints.getChildCount(); i++) {
            mPoints.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : 0x80FFFFFF);
        }
    }

    /**
     * A set listener always wins; the advertisement jump needs an entry at this position and an
     * Activity context, and without both the tap does nothing.
     */
    private void onItemClick(int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position);
        } else if (mCommondDatas != null && position < mCommondDatas.size() && getContext() instanceof Activity) {
            AdJumpUtil.setAdJump((Activity) getContext(), mCommondDatas.get(position), this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width of 1080 with a ratio of 2.5 gives an exact height of 432; the division
        // is truncated to a whole pixel.
        if (mRadio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mRadio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 6dp at density
     * 2.75 is 16.5 and becomes 17.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mBanners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RequestOptions options = new RequestOptions();
            // The 5dp rounding is read each time a page is built, so pages built after setIsFillet
            // changes use the new setting.
            if (mIsFillet) {
                options = options.transform(new GlideRoundTransform(getContext(), 5));
            }
            Glide.with(getContext()).load(mBanners.get(position).getImageUrl()).apply(options).into(image);
            // position is captured here, so the tap reports the page this view was built for.
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position);
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
