package com.zalnetia.shoplib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.fragment.CascadeHouseInfoListFragment;

import java.util.List;

/**
 * One page per level of the cascade house picker (building, unit, room): each lists that level
 * under the levels chosen before it.
 */
public class HouseInfoPagerAdapter extends FragmentStatePagerAdapter {
    private final Context context;
    private final List<String> tabList;
    private final String communityId;

    public HouseInfoPagerAdapter(FragmentManager fm, Context context, List<String> tabList, String communityId) {
        super(fm);
        this.context = context;
        this.tabList = tabList;
        this.communityId = communityId;
    }

    @Override
    public Fragment getItem(int position) {
        return CascadeHouseInfoListFragment.newInstance(position, tabList, communityId);
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // levels are dropped and added as choices change: pages are made again
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }

    /** The tab's view: the level's choice, highlighted on the selected tab. */
    public View getTabTitle(int position, int selectedPosition) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_title, null);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        ImageView indicator = (ImageView) view.findViewById(R.id.iv_indicator);
        title.setText(tabList.get(position));
        boolean selected = position == selectedPosition;
        title.setTextColor(Color.parseColor(selected ? "#00bb9c" : "#3f4548"));
        indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
        return view;
    }
}
