/*
 * Supplies one OnlineRoomSelectionFragment per building in the list passed to setNewData, titled
 * with the building's name.
 */
package com.zalnetia.wuye.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zalnetia.wuye.model.bean.ProjectBuildingListBean;
import com.zalnetia.wuye.view.fragment.OnlineRoomSelectionFragment;

import java.util.ArrayList;
import java.util.List;

public class OnlineRoomSelectionAdapter extends FragmentStatePagerAdapter {
    private List<ProjectBuildingListBean> estateBuildingBeanList = new ArrayList<>();

    public OnlineRoomSelectionAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page's fragment is built from that building's building id, project id and name.
        return OnlineRoomSelectionFragment.getInstance(estateBuildingBeanList.get(position).getBldGuid(), estateBuildingBeanList.get(position).getProjGuid(),estateBuildingBeanList.get(position).getBldName());
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return estateBuildingBeanList.get(position).getBldName();
    }
    @Override
    public int getCount() {
        // A null list passed to setNewData counts as zero pages, so getItem and getPageTitle are
        // not asked for any position.
        return estateBuildingBeanList != null ? estateBuildingBeanList.size() : 0;
    }

    public void setNewData(List<ProjectBuildingListBean> estateBuildingBeanList) {
        // The caller's list is kept as given, not copied.
        this.estateBuildingBeanList = estateBuildingBeanList;
        notifyDataSetChanged();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so new data
        // replaces existing fragments.
        return POSITION_NONE;
    }
}
