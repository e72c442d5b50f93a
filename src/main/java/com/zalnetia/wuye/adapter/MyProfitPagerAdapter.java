/*
 * Supplies a three-tab pager of profit lists labelled all, income and expense. Every page is a new
 * MyProfitListFragment that receives its tab index as an argument. getTabView builds the matching
 * custom tab view, with the first tab pre-highlighted.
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
import com.zalnetia.wuye.view.fragment.MyProfitListFragment;

public class MyProfitPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Tab labels. Their count sets getCount, so adding a label adds a page.
     */
    private String []mStatusStrs={"全部","收入","支出"};
    private Context mContext;


    public MyProfitPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext=context;

    }


    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The index 0, 1 or 2 is passed under the key position, in the same order as the labels.
        args.putInt("position",position);

        Fragment fragment = new MyProfitListFragment();
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    public int getCount() {
        return mStatusStrs.length;      //获取Tab的数量
    }



    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        //不恢复已保存的Fragment状态
    }

    public View getTabView(int position){
        View v= LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order,null);
        TextView txt=(TextView) v.findViewById(R.id.txt_tab);
        txt.setText(mStatusStrs[position]);

        // Only tab 0 gets mainColor and the bottom indicator drawable, matching the pager's
        // initial page. The other tabs keep the layout's defaults.
        if(position==0){
            txt.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.rectangle_red_inditor);
        }
        return v;
    }
}
