/*
 * Backs a two-page pager for points flow and gold coin flow, using fragments supplied by the
 * caller. Page titles and custom tab views both come from the same label array, and getTabView
 * highlights the first tab.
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

public class MyScorePagerAdapter extends FragmentStatePagerAdapter {
    private String[] mStatusStrs = {"积分流水", "金币流水"};
    private Context mContext;
    private List<Fragment> fragmentList;

    public MyScorePagerAdapter(FragmentManager fm, Context context,List<Fragment> list) {
        super(fm);
        mContext = context;
        // The list is kept by reference and indexed by position. It must therefore hold at least
        // as many fragments as there are labels.
        fragmentList = list;
    }


    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the labels, not from the fragment list, so a longer list shows
        // only its first two fragments.
        return mStatusStrs.length;      //获取Tab的数量
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mStatusStrs[position];
    }




    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        //不恢复已保存的Fragment状态
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView txt = (TextView) v.findViewById(R.id.txt_tab);
        txt.setText(mStatusStrs[position]);

        // Tab 0 starts highlighted with mainColor and the indicator drawable. The other tabs keep
        // the layout defaults.
        if (position == 0) {
            txt.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
        }
        return v;
    }
}
