/*
 * Pager for two order tabs. Position 1 builds a PageOptiOrdersFragment and every other position
 * builds a PageStrictOrdersFragment. Each fragment gets the same status under the key mStatus.
 * getTabView inflates a label from the two fixed titles and styles only index 0 as selected.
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
import com.zalnetia.wuye.view.fragment.PageOptiOrdersFragment;
import com.zalnetia.wuye.view.fragment.PageStrictOrdersFragment;

public class StrictOptiOrderPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    /**
     * The length of this array sets getCount, so there are exactly two pages.
     */
    private String[] mStatusStrs = new String[]{"严选", "优选"};
    /**
     * This value is fixed at construction and copied into every fragment created, so both tabs
     * receive the same status.
     */
    private int mStatus;

    public StrictOptiOrderPagerAdapter(FragmentManager fm, Context context, int status) {
        super(fm);
        this.mContext = context;
        this.mStatus = status;

    }

    @Override
    public Fragment getItem(int position) {
        // Only index 1 gets the other fragment type. Index 0 falls into the else branch.
        if (position == 1) {
            PageOptiOrdersFragment fragment = new PageOptiOrdersFragment();
            //借助Bundle保存状态供新Fragment使用
            Bundle mBundle = new Bundle();
            mBundle.putInt("mStatus", mStatus);
            fragment.setArguments(mBundle);
            return fragment;

        } else {
            PageStrictOrdersFragment fragment = new PageStrictOrdersFragment();
            //借助Bundle保存状态供新Fragment使用
            Bundle mBundle = new Bundle();
            mBundle.putInt("mStatus", mStatus);
            fragment.setArguments(mBundle);
            return fragment;
        }


    }

    @Override
    public int getCount() {
        return mStatusStrs.length;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    public View getTabView(int index) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView txtTab = view.findViewById(R.id.txt_tab);
        txtTab.setText(mStatusStrs[index]);
        // Only the first tab gets the main color and the red underline drawable. The other tab
        // keeps the layout's default look.
        if (index == 0) {
            txtTab.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.regional_rectangle_red_inditor);
        }
        return view;
    }
}
