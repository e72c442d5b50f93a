package com.zalnetia.wuye.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.fragment.RepairApplyFragment;

/**
 * The two ways of applying for a repair: by appointment (0) and at once (1).
 */
public class RepairTypePagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"预约报修", "即时报修"};
    private Context context;

    public RepairTypePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return RepairApplyFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /** The tab's own view: its title, the indicator under it and the "new" tag. */
    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_title, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(titles[position]);
        return view;
    }
}
