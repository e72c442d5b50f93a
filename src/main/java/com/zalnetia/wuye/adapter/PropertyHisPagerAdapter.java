/*
 * Feeds a ViewPager with four payment-history pages, one per fee type, each a
 * PropertyPayHistoryFragment. Each page gets its index and the shared owner info as fragment
 * arguments. getTabView builds the matching tab views, highlighting the one for the current page.
 * The page count, the tab labels and the position passed to each fragment all come from the same
 * label array, so they stay aligned.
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
import com.zalnetia.wuye.model.PropertyOwnerInfo;
import com.zalnetia.wuye.view.fragment.PropertyPayHistoryFragment;

/**
 * 物业缴费历史的Pager适配器
 */
public class PropertyHisPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The order matters: index i here is the position sent to the i-th fragment, and the length of
     * this array is the page count.
     */
    private String[] mStatusStrs = {"物业费", "水费", "电费","燃气费"};
    private Context mContext;
    private PropertyOwnerInfo mOwnerInfo;

    public PropertyHisPagerAdapter(FragmentManager fm, Context ctx, PropertyOwnerInfo ownerInfo) {
        super(fm);
        mContext = ctx;
        mOwnerInfo = ownerInfo;
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is created on every call. Its position and the owner info travel in its
        // arguments Bundle, so the fragment reads its fee type from "position".
        PropertyPayHistoryFragment fragment = new PropertyPayHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putParcelable("ownerInfo",mOwnerInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return mStatusStrs.length;
    }

    /**
     * Left empty, so any state the pager framework passes back is ignored and no saved fragment
     * state is restored. Pages come only from getItem.
     */
    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }


    /**
     * position must be 0..3 to index the labels. Only the tab with position equal to currentPos
     * gets the main color and the bottom indicator drawable; other tabs keep the layout's default
     * look.
     */
    public View getTabView(int position, int currentPos) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView txtTab = (TextView) v.findViewById(R.id.txt_tab);
        txtTab.setText(mStatusStrs[position]);
        if (position ==  currentPos) {
            txtTab.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            txtTab.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.rectangle_red_inditor);
        }
        return v;
    }

}
