/*
 * Pager over a fragment list and a title array, both supplied by the caller. The title array
 * replaces the default two titles. The page count follows the list size. getTabView indexes the
 * title array directly, so it needs an entry for every tab index asked for.
 */
package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;

import java.util.List;

public class StrictOptimizationShoppingCarAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<Fragment> fragments;
    /**
     * The constructor always replaces this default with mCatrs.
     */
    private String[] mStatusStrs = new String[]{"严选", "优选"};

    public StrictOptimizationShoppingCarAdapter(FragmentManager fm, Context context, List<Fragment> fragments, String[] mCatrs) {
        super(fm);
        this.mContext = context;
        this.fragments= fragments;
        this.mStatusStrs = mCatrs;


    }

    @Override
    public Fragment getItem(int position) {
        // The caller's fragments are returned as they are, so no arguments are attached here.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    public View getTabView(int index) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView txtTab = view.findViewById(R.id.txt_tab);
        txtTab.setText(mStatusStrs[index]);
        // Only index 0 is styled as selected at inflation time.
        if (index == 0) {
            txtTab.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.regional_rectangle_red_inditor);
        }
        return view;
    }
}
