/*
 * Supplies three customer-list pages. Each page is a fresh MyCustomerListFragment that receives
 * its page index as the "position" argument. The page count and the tab titles both come from
 * mStatusStrs. getTabView builds one tab view and highlights it when its position equals the
 * caller's current position.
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
import com.zalnetia.wuye.view.fragment.MyCustomerListFragment;

public class MyCustomerPagerAdapter extends FragmentStatePagerAdapter {


    private Context mContext;
    /**
     * Page i shows the list for the status at mStatusStrs[i]. Reordering this array changes which
     * "position" each fragment receives.
     */
    private String[] mStatusStrs = {"跟进中", "推荐成功", "推荐失效"};


    public MyCustomerPagerAdapter(FragmentManager fm, Context ctx) {
        super(fm);
        this.mContext = ctx;
    }

    @Override
    public Fragment getItem(int i) {
        MyCustomerListFragment myCustomerListFragment = new MyCustomerListFragment();
        Bundle bundle = new Bundle();
        // The fragment reads "position" to decide which status it lists. For example, page 2
        // passes 2.
        bundle.putInt("position", i);
        myCustomerListFragment.setArguments(bundle);
        return myCustomerListFragment;
    }

    @Override
    public int getCount() {
        return mStatusStrs.length;
    }

    /**
     * position must be between 0 and 2, or the array lookup throws. Only the tab whose position
     * equals currentPosition gets the main colour and the underline drawable.
     */
    public View getTabView(int position,int currentPosition) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView tv_title = (TextView) view.findViewById(R.id.txt_tab);
        tv_title.setText(mStatusStrs[position]);
        if (position ==currentPosition) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            tv_title.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.rectangle_red_inditor);
        }
        return view;
    }

    /**
     * Left empty, so saved fragment states are ignored and pages are rebuilt through getItem after
     * a restore.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
