/*
 * Supplies the four pages of the user's group-buy list, one per status tab, each a fresh list
 * fragment told its tab index. It also builds the matching tab views.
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
import com.zalnetia.wuye.view.fragment.MyGroupListFragment;

/**
 * 说明：我的拼团 适配器
 */
public class GroupOrderPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private String[] mStatusStrs = new String[]{"全部", "待成团", "已成团","拼团失败"};

    public GroupOrderPagerAdapter(FragmentManager fm, Context mContext){
        super(fm);
        this.mContext = mContext;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on every call, carrying only the tab index under the key
        // position.
        MyGroupListFragment groupListFragment = new MyGroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);

        groupListFragment.setArguments(bundle);
        return groupListFragment;
    }

    /**
     * Left empty, so fragment state saved by the superclass is not restored and pages are rebuilt
     * through getItem.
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
        // position must lie within the four titles, since it indexes mStatusStrs directly.
        View mTabNews = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView tv_statusTitle = (TextView) mTabNews.findViewById(R.id.txt_tab);
        tv_statusTitle.setText(mStatusStrs[position]);
        return mTabNews;
    }
}
