/*
 * Builds one video list page per category and uses the category title as the tab text. Callers
 * replace the categories through setNewData. getItemPosition then makes the pager rebuild every
 * page.
 */
package com.zalnetia.wuye.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zalnetia.wuye.model.bean.CategoryBean;
import com.zalnetia.wuye.view.fragment.MyVideoListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyVideoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The list starts empty, so getCount is 0 until setNewData supplies categories.
     */
    private List<CategoryBean> categoryBeanList = new ArrayList<>();


    public MyVideoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page receives its category's title and id through MyVideoListFragment.getInstance.
        return MyVideoListFragment.getInstance(categoryBeanList.get(position).getTitle(), categoryBeanList.get(position).getId());
    }



    @Override
    public CharSequence getPageTitle(int position) {
        return categoryBeanList.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return categoryBeanList != null ? categoryBeanList.size() : 0;      //获取Tab的数量
    }

    public void setNewData(List<CategoryBean> categoryBeanList) {
        // The list is stored by reference, not copied. notifyDataSetChanged then makes the pager
        // ask again for the count and the pages.
        this.categoryBeanList = categoryBeanList;
        notifyDataSetChanged();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }



    //数据刷新时重建所有页面
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged destroy and recreate
        // all pages, so no page keeps an old category.
        return POSITION_NONE;
    }
}
