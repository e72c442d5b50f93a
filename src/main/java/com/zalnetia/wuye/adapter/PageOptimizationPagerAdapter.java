/*
 * Pages a caller-supplied list of fragments, with a tab view per page labelled from the titles
 * array. The constructor replaces the two built-in labels with titles, so titles needs at least as
 * many entries as fragmentList, or getTabView throws for the extra positions.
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

public class PageOptimizationPagerAdapter extends FragmentStatePagerAdapter {
    private String[] mStatusStrs = {"严选","优选"};
    private Context mContext;
    private List<Fragment> fragments;
    public PageOptimizationPagerAdapter(FragmentManager fm, Context context,List<Fragment> fragmentList,String[] titles) {
        super(fm);
        mContext = context;
        fragments = fragmentList;
        mStatusStrs = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_tab);
        tv.setText(mStatusStrs[position]);
        // Only tab 0 is styled as selected, in the main color with a bottom indicator; every other
        // tab keeps the layout's default look.
        if(position==0){
            tv.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.regional_rectangle_red_inditor);
        }
        return v;
    }
}
