/*
 * Supplies four order-list pages for the status tabs all, awaiting payment, done and cancelled.
 * Each page is a new fragment that receives its tab index and the source index given to the
 * constructor. The adapter also builds the tab views, with the first one highlighted from the
 * start.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.view.fragment.HomeOrdersFragment;

public class HomeOrderPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private String[] mStatusStrs = new String[]{"全部", "待付款", "已完成", "已取消"};
    /**
     * Passed unchanged to every page, so all four fragments get the same sourceIndex.
     */
    private int sourceIndex;

    public HomeOrderPagerAdapter(FragmentManager fm, Context mContext,int sourceIndex){
        super(fm);
        this.mContext = mContext;
        this.sourceIndex = sourceIndex;
    }

    @Override
    public Fragment getItem(int position) {
        HomeOrdersFragment homeOrdersFragment = new HomeOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("sourceIndex", sourceIndex);

        homeOrdersFragment.setArguments(bundle);
        return homeOrdersFragment;
    }

    /**
     * Empty, so saved fragment state is not restored and pages come back through getItem.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public int getCount() {
        return mStatusStrs.length;
    }

    /**
     * 构建单个tab布局
     */
    public View getTabView(int position) {
        View mTabNews = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView tv_statusTitle = (TextView) mTabNews.findViewById(R.id.txt_tab);
        tv_statusTitle.setText(mStatusStrs[position]);

        // Only the first tab gets the main color and the bottom indicator when built; the others
        // keep the layout's defaults.
        if (position == 0){
            tv_statusTitle.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            tv_statusTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
        }
        return mTabNews;
    }
}
