/*
 * Supplies the four fragments of the my-topics tabs, with titles taken from the same array, and
 * builds a custom tab view showing a title.
 */
package com.zalnetia.wuye.adapter.topic;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalnetia.wuye.R;
import com.zalnetia.wuye.fragment.topic.TopicOfPartakeFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfPraiseFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfReleaseFragment;
import com.zalnetia.wuye.fragment.topic.TopicOfReplyFragment;

/**
 * The tabs of "my topics": published, joined, praised and replied.
 */
public class TopicPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles = {"我发布的", "我参与的", "我赞过的", "我评论的"};
    private Context context;

    public TopicPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a new fragment; FragmentPagerAdapter asks for one only when the manager
        // holds none for that position yet.
        switch (position) {
            case 0:
                return TopicOfReleaseFragment.newInstance();
            case 1:
                return TopicOfPartakeFragment.newInstance();
            case 2:
                return TopicOfPraiseFragment.newInstance();
            // Position 3, and any position past it, gets the replied list.
            default:
                return TopicOfReplyFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // The page count follows the titles array, so a new tab needs both a title and a case in
        // getItem.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /** The tab's own view: its title, the indicator under it and the "new" tag. */
    public View getTabView(int position) {
        // Inflated with no parent, so the root's layout attributes are not applied; the title
        // comes from the same array that getPageTitle uses.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_title, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(titles[position]);
        return view;
    }
}
