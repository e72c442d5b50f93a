/*
 * Supplies a ViewPager with two regional order pages, each a RegionalOrdersFragment that receives
 * only its index. getTabView builds a tab view for each page. The page count and the tab labels
 * both come from the same two-item label array.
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
import com.zalnetia.wuye.view.fragment.RegionalOrdersFragment;

/**
 * 区域订单的Pager适配器
 */
public class RegionalOrderPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Index i is the position handed to the i-th fragment, and the array's length is the page
     * count.
     */
    private String[] mStatusStrs = {"中原锦艺城", "龙湖锦艺城"};
    private Context mContext;


    public RegionalOrderPagerAdapter(FragmentManager fm, Context ctx) {
        super(fm);
        mContext = ctx;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, and "position" in its arguments tells it which
        // region it shows.
        RegionalOrdersFragment fragment = new RegionalOrdersFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mStatusStrs.length;
    }

    /**
     * Left empty, so saved pager state handed back by the framework is not restored, and pages are
     * rebuilt through getItem.
     */
    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }


    /**
     * Unlike the history pager's version, this one takes no current position. Only position 0 is
     * ever styled as selected, using the regional indicator drawable, whichever page is shown when
     * it is called.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView txtTab = (TextView) v.findViewById(R.id.txt_tab);
        txtTab.setText(mStatusStrs[position]);
        if (position == 0) {
            txtTab.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.regional_rectangle_red_inditor);
        }
        return v;
    }

}
