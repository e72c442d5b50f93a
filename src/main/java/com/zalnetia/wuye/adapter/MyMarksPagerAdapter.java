/*
 * Supplies a single page showing OnlineSalesFragment, with a plain tab whose title comes from
 * mStatusStrs. The tab is never highlighted, and saved page state is not restored.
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
import com.zalnetia.wuye.view.fragment.OnlineSalesFragment;

public class MyMarksPagerAdapter extends FragmentStatePagerAdapter {


    private Context mContext;
    /**
     * The one entry sets both the page count and the tab title.
     */
    private String[] mStatusStrs = {"在线选房"};


    public MyMarksPagerAdapter(FragmentManager fm, Context ctx) {
        super(fm);
        this.mContext = ctx;
    }

    @Override
    public Fragment getItem(int i) {
        // Every position gets a new OnlineSalesFragment. getCount returns 1, so only position 0 is
        // requested.
        return new OnlineSalesFragment();
    }

    @Override
    public int getCount() {
        return mStatusStrs.length;
    }

    /**
     * No selected styling is applied, so the tab keeps the layout's default look.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView tv_title = (TextView) view.findViewById(R.id.txt_tab);
        tv_title.setText(mStatusStrs[position]);
        return view;
    }

    /**
     * The empty override skips the superclass restore, so the page is rebuilt through getItem.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
