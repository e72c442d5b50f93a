/*
 * Shows the rooms of one building for online room selection, grouped into rows by a numeric key,
 * and lets the user open a room's details. The values passed to getInstance feed the same page-1
 * query, which initView, onRefresh and onLoadMore send to the presenter. onRefresh also runs on
 * every resume. projectRoomListSuc sorts the answer and fills the adapter. A bus event with code
 * 352 stores the chosen room and starts a pre-check, and the pre-check's success callback opens
 * the details screen with that stored room.
 */
package com.zalnetia.wuye.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OnlineRoomTabLayoutAdapter;
import com.zalnetia.wuye.base.BaseFragment;
import com.zalnetia.wuye.model.bean.EstateSuiteBean;
import com.zalnetia.wuye.model.bean.ProjectRoomListBean;
import com.zalnetia.wuye.model.bean.QueryBean;
import com.zalnetia.wuye.model.bean.QueryListBean;
import com.zalnetia.wuye.model.event.Event;
import com.zalnetia.wuye.util.BindEventBus;
import com.zalnetia.wuye.view.activty.OnlineRoomSeleDetailsActivity;
import com.zalnetia.wuye.view.contract.OnlineRoomSelectionFragmentContact;
import com.zalnetia.wuye.view.presenter.OnlineRoomSelectionFragmentPresenter;
import com.zalnetia.wuye.weight.FrameLayout4Loading;
import com.zalnetia.wuye.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 网上选房
 */
@BindEventBus
public class OnlineRoomSelectionFragment extends BaseFragment<OnlineRoomSelectionFragmentContact.OnlineRoomSelectionFragmentPresenter>
        implements OnlineRoomSelectionFragmentContact.OnlineRoomSelectionFragmentView, SuperSwipeRefreshLayout.OnPullRefreshListener, SuperSwipeRefreshLayout.OnPushLoadMoreListener {
    /**
     * These views are filled in by the generated binding class, so they are null before binding
     * and after unbind.
     */
    @BindView(R.id.recyc_online_room)
    RecyclerView recycOnlineRoom;
    @BindView(R.id.gadiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.refresh_content)
    SuperSwipeRefreshLayout mRefreshContent;
    @BindView(R.id.frame_load)
    FrameLayout4Loading mFrameLoad;
    private OnlineRoomTabLayoutAdapter onlineRoomTabLayoutAdapter;
    private String bldGuid;
    private String projGuid;
    private String bldName;
    /**
     * Holds one inner list per distinct key of the response, in ascending numeric key order; it is
     * rebuilt on each success and cleared on refresh.
     */
    private List<List<ProjectRoomListBean.VBean>> estateSuiteBeanList;
    private List<String> list;
    /**
     * Holds the room from the last code-352 event; both pre-check success callbacks forward it, so
     * it must be set before the pre-check request is sent, as onEventBusCome does.
     */
    private ProjectRoomListBean.VBean floorRoomdetails;

//    界面传值
    public static Fragment getInstance(String bldGuid,String projGuid,String bldName){
        OnlineRoomSelectionFragment onlineRoomSelectionFragment = new OnlineRoomSelectionFragment();
        onlineRoomSelectionFragment.bldGuid=bldGuid;
        onlineRoomSelectionFragment.projGuid=projGuid;
        onlineRoomSelectionFragment.bldName=bldName;
        return onlineRoomSelectionFragment;
    }


    @Override
    protected OnlineRoomSelectionFragmentContact.OnlineRoomSelectionFragmentPresenter initPresenter() {
        return new OnlineRoomSelectionFragmentPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The loading view stays shown until projectRoomListSuc or projectRoomListError calls
        // hideLoading.
        showLoading();
        mRefreshContent.setOnPullRefreshListener(this);
        mRefreshContent.setOnPushLoadMoreListener(this);
        // Builds the same page-1, size-555 query as onRefresh and onLoadMore, so a change to the
        // request has to be made in all three places.
        QueryListBean queryListBean =new QueryListBean();
        QueryBean queryBean =new QueryBean();
        queryListBean.setPage(1);
        queryListBean.setSize(555);
        queryBean.setProjGuid(projGuid);
        queryBean.setBldGuid(bldGuid);
        queryBean.setBldName(bldName);
        queryListBean.setQuery(queryBean);
        mPresenter.projectRoomListReq(queryListBean);
        // The adapter starts empty; rows appear only when projectRoomListSuc passes the sorted
        // list to setData.
        onlineRoomTabLayoutAdapter = new OnlineRoomTabLayoutAdapter(getActivity(),
                R.layout.item_online_room_tablayout, new ArrayList<List<ProjectRoomListBean.VBean>>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycOnlineRoom.setLayoutManager(layoutManager);
        recycOnlineRoom.setAdapter(onlineRoomTabLayoutAdapter);

//        楼层选择器
        addview(radiogroup);
    }

    private void addview(RadioGroup radiogroup) {
        list = new ArrayList<String>();
        if (list.size() > 0) {
            int n = 0;
            for (String l : list) {
                RadioButton raidBtn = new RadioButton(mContext);
                setRaidBtnAttribute(raidBtn, l, n);
                radiogroup.addView(raidBtn);
                // The cast holds because RadioGroup's own layout params extend
                // LinearLayout.LayoutParams.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) raidBtn
                        .getLayoutParams();
                params.setMargins(10, 30, 10, 10);
                raidBtn.setLayoutParams(params);
                n++;
            }
        } else {
            radiogroup.setVisibility(View.GONE);
        }
        // Selects the button whose id is 0, which setRaidBtnAttribute gives to the first label.
        radiogroup.check(0);
    }

    @Override
    protected void initData() {
        // onRefresh and projectRoomListSuc both call clear() on this list, so it must exist before
        // either of them runs.
        estateSuiteBeanList = new ArrayList<>();
    }

    /**
     * Lint is silenced because a drawable resource id is passed to getColorStateList, which
     * expects a color resource.
     */
    @SuppressLint("ResourceType")
    private void setRaidBtnAttribute(RadioButton codeBtn, String l, int n) {
        if (codeBtn == null)
            return;
        codeBtn.setBackgroundResource(R.drawable.radio_group_selector);
        codeBtn.setTextColor(mContext.getResources().getColorStateList(R.drawable.color_radiobutton));
        codeBtn.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The id equals the label's index, so ids run 0, 1, 2 and so on, in the order the labels
        // are added.
        codeBtn.setId(n);
        codeBtn.setText(l);
        codeBtn.setPadding(8,4,8,4);
        codeBtn.setGravity(Gravity.CENTER);
        codeBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                codeBtn.isChecked();
            }
        });
        // The height of 90 is a fixed pixel value, while the width follows the text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 90);
        codeBtn.setLayoutParams(params);
    }

    @Override
    public void projectRoomListSuc(List<ProjectRoomListBean> projectRoomListBeans) {
        // Both the pull-refresh and load-more indicators are stopped, whichever gesture started
        // the request.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        // currentPage is inherited state: after onRefresh sets it to 1, the first success makes it
        // 2.
        currentPage++;
        estateSuiteBeanList.clear();
        // Keys are compared as integers, so "10", "2", "3" come out as 2, 3, 10 rather than the
        // string order 10, 2, 3; a key that is not a whole number makes parseInt throw
        // NumberFormatException.
        Map<String, List<ProjectRoomListBean.VBean>> map = new TreeMap<>(
                new Comparator<String>() {
                    @Override
                    public int compare(String obj1, String obj2) {
                        // 按数字升序排序
                        int    intObj1=Integer.parseInt(obj1);
                        int    intObj2=Integer.parseInt(obj2);
                        return intObj1-intObj2;
                    }
                });
        // If a key appears twice, only the last entry's list is kept, because put replaces the
        // earlier value.
        for (int i = 0; i <projectRoomListBeans.size() ; i++) {
            ProjectRoomListBean projectRoomListBean=projectRoomListBeans.get(i);
            map.put(projectRoomListBean.getK(),projectRoomListBean.getV());
        }


        // Iteration follows the sorted key order, so each adapter row is one key's list in
        // ascending key order; an empty response gives the adapter no rows.
        for (String key : map.keySet()) {
            List<ProjectRoomListBean.VBean> vBeans = map.get(key);
            estateSuiteBeanList.add(vBeans);
        }
        onlineRoomTabLayoutAdapter.setData(estateSuiteBeanList);
        hideLoading();
    }

    @Override
    public void projectRoomListError(String s) {
        // The indicators stop and loading hides just as on success, and the message is shown as a
        // short toast; the adapter is not touched here.
        mRefreshContent.setRefreshing(false);
        mRefreshContent.setLoadMore(false);
        hideLoading();
        ToastUtils.showShort(s);
    }

    @Override
    public void estateSuiteSuc(Map<String, List<EstateSuiteBean>> map) {

    }

    @Override
    public void estateSuiteError(String message) {

    }

    @Override
    public void selectSuitePreCheckSuc(Object s) {
        // Opens OnlineRoomSeleDetailsActivity with the stored room under the extra key
        // "onlineroomBean", as chooseRoomPreCheckSuc also does.
        hideLoading();
        Intent intent = new Intent(getActivity(), OnlineRoomSeleDetailsActivity.class);
        intent.putExtra("onlineroomBean",floorRoomdetails);
        startActivity(intent);
    }

    @Override
    public void selectSuitePreCheckError(String message) {
        hideLoading();
        ToastUtils.showShort(message);
    }

    @Override
    public void chooseRoomPreCheckSuc(Object object) {
        hideLoading();
        Intent intent = new Intent(getActivity(), OnlineRoomSeleDetailsActivity.class);
        intent.putExtra("onlineroomBean",floorRoomdetails);
        startActivity(intent);
    }

    @Override
    public void chooseRoomPreCheckError(String message) {
        hideLoading();
        ToastUtils.showShort(message);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_online_room;
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {

    }

    @Override
    public void onRefresh() {
        // Resets the paging state and clears the rows before requesting again; onResume calls this
        // too, so the list reloads each time the fragment comes back to the foreground.
        currentPage = 1;
        isHasMoreDatas = true;
        estateSuiteBeanList.clear();
        QueryListBean queryListBean =new QueryListBean();
        QueryBean queryBean =new QueryBean();
        queryListBean.setPage(1);
        queryListBean.setSize(555);
        queryBean.setProjGuid(projGuid);
        queryBean.setBldGuid(bldGuid);
        queryBean.setBldName(bldName);
        queryListBean.setQuery(queryBean);
        mPresenter.projectRoomListReq(queryListBean);
    }

    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void onLoadMore() {
        // isHasMoreDatas is inherited state that onRefresh sets to true; when it is false, the
        // load-more indicator is stopped and no request is sent.
        if (isHasMoreDatas) {
            QueryListBean queryListBean =new QueryListBean();
            QueryBean queryBean =new QueryBean();
            queryListBean.setPage(1);
            queryListBean.setSize(555);
            queryBean.setProjGuid(projGuid);
            queryBean.setBldGuid(bldGuid);
            queryBean.setBldName(bldName);
            queryListBean.setQuery(queryBean);
            mPresenter.projectRoomListReq(queryListBean);
        } else {
            mRefreshContent.setLoadMore(false);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Only code 352 is handled here, and other codes reach only the base handler above. The
        // event data is cast to a room bean, so any other payload throws ClassCastException. The
        // room is stored before the request so that the success callback can forward it.
        if (event.getCode()==352){
            showLoading();
            floorRoomdetails =(ProjectRoomListBean.VBean) event.getData();
            mPresenter.chooseRoomPreCheckReq();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }
}
