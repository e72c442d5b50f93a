/*
 * Supplies the three fragments of the my-activities tabs and their titles, and builds a custom tab
 * view holding a title.
 */
package com.zalnetia.wuye.adapter.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.fragment.MyActivitiesJoinFragment;
import com.zalnetia.wuye.fragment.MyActivitiesPublishedFragment;
import com.zalnetia.wuye.fragment.MyActivitiesReplyFragment;

/**
 * The tabs of "my activities": published, joined and replied; listFragment is the replied list.
 */
public class ActivitiesPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"我发布的", "我参与的", "我评论的"};
    private Context context;
    /**
     * Created once with the adapter and public, so the holder can reach the replied list directly;
     * the pager gets this same instance for position 2.
     */
    public MyActivitiesReplyFragment listFragment = MyActivitiesReplyFragment.newInstance();

    public ActivitiesPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The published and joined pages are new instances on each call; FragmentPagerAdapter
        // calls getItem only when the manager holds no fragment for that position yet.
        switch (position) {
            case 0:
                return MyActivitiesPublishedFragment.newInstance();
            case 1:
                return MyActivitiesJoinFragment.newInstance();
            default:
                return listFragment;
        }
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
        // Inflated with no parent, so the root's own layout attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_title, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(titles[position]);
        return view;
    }
}
