/*
 * Pager for five order-status tabs, each page a new StrictOrdersFragment. Each fragment receives
 * its own index under the key position. getTabView labels a tab from the fixed titles and styles
 * it as selected only when its index equals the selectedIndex passed in.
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
import com.zalnetia.wuye.view.fragment.StrictOrdersFragment;

public class StrictOrderPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    /**
     * The index in this array equals the position given to each fragment, so page 0 is the first
     * title. The length of 5 sets the page count.
     */
    private String[] mStatusStrs = new String[]{"全部", "待付款", "待收货", "已完成", "退单"};

    public StrictOrderPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;

    }

    @Override
    public Fragment getItem(int position) {

        StrictOrdersFragment fragment = new StrictOrdersFragment();
        //借助Bundle保存状态供新Fragment使用
        Bundle mBundle = new Bundle();
        // The position is the only argument, so each fragment decides from it what to show.
        mBundle.putInt("position", position);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mStatusStrs.length;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    public View getTabView(int index, int selectedIndex) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView txtTab = view.findViewById(R.id.txt_tab);
        txtTab.setText(mStatusStrs[index]);
        // The caller chooses the selected tab. Every other tab keeps the layout's default style.
        if (index == selectedIndex) {
            txtTab.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            txtTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
        }
        return view;
    }
}
