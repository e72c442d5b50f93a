/*
 * Pages the order list by status, with one new OptiOrdersFragment per tab label, five in all, each
 * given its tab index as "mStatus" in its arguments. getTabView inflates a tab indicator for a
 * position and highlights it in the main color with a bottom drawable when it matches the selected
 * tab index passed in.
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
import com.zalnetia.wuye.view.fragment.OptiOrdersFragment;

public class OptiOrderPagerAdapter extends FragmentStatePagerAdapter {
    private String[] mStatusStrs = {"全部","待付款","待收货","已完成","退单"};
    private Context mContext;
    public OptiOrderPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        OptiOrdersFragment orderFragment = new OptiOrdersFragment();
        Bundle b = new Bundle();
        // The status value is the tab position itself, 0 for the first label through 4 for the
        // last.
        b.putInt("mStatus",position);
        orderFragment.setArguments(b);
        return orderFragment;
    }

    @Override
    public int getCount() {
        return mStatusStrs.length;
    }


    /**
     * The body is empty, so the superclass's saved page state is not read back.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public View getTabView(int position,int tabPosition) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_tab);
        tv.setText(mStatusStrs[position]);
        if(position==tabPosition){
            tv.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
        }
        return v;
    }
}
