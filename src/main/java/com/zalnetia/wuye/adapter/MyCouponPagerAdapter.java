/*
 * Supplies three swipeable coupon pages and their tab views. Positions 0 and 1 each get a
 * MyHomeCouponBagFragment whose "index" argument tells it which page it is, while position 2 gets
 * a MyOptiCouponOrdersFragment with no arguments. The page count and the tab titles both come from
 * mStatusStrs, so the array and the branching in getItem must stay in step. getTabView builds one
 * tab at a time and marks only the first tab as selected.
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
import com.zalnetia.wuye.view.fragment.MyHomeCouponBagFragment;
import com.zalnetia.wuye.view.fragment.MyOptiCouponOrdersFragment;

public class MyCouponPagerAdapter extends FragmentStatePagerAdapter {


    private Context mContext;
    /**
     * The array length is the page count, and its order is the tab order. Entry 2 must stay the
     * page that getItem routes to MyOptiCouponOrdersFragment.
     */
    private String[] mStatusStrs = {"购物中心", "配送服务", "优选商城"};


    public MyCouponPagerAdapter(FragmentManager fm, Context ctx) {
        super(fm);
        this.mContext = ctx;
    }

    @Override
    public Fragment getItem(int i) {
        // Only index 2 takes this branch. For example, i = 1 falls through and gets a bag fragment
        // with "index" = 1.
        if(i==2){
            return new MyOptiCouponOrdersFragment();
        }
        MyHomeCouponBagFragment myHomeCouponBagFragment = new MyHomeCouponBagFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", i);
        myHomeCouponBagFragment.setArguments(bundle);
        return myHomeCouponBagFragment;
    }

    @Override
    public int getCount() {
        return mStatusStrs.length;
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.indicator_opti_order, null);
        TextView tv_title = (TextView) view.findViewById(R.id.txt_tab);
        tv_title.setText(mStatusStrs[position]);
        // Position 0 is hard-coded as the highlighted tab, with the main colour and a red
        // underline drawable. Other tabs keep the layout's default look, so this only fits a pager
        // that starts on its first page.
        if (position ==0) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            tv_title.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.rectangle_red_inditor);
        }
        return view;
    }

    /**
     * With an empty body, the saved fragment states from FragmentStatePagerAdapter are never read
     * back. After a restore, each page is built anew through getItem.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
