/*
 * Shows a project's buildings as tabs over a ViewPager for online room selection. initData reads
 * the project guid from the intent and creates the pager adapter and lists; initView must come
 * after it, since it attaches that adapter and asks the presenter for page 1 (20 rows) of
 * buildings for the guid. When projectBuildingListSuc fires, the received buildings are appended,
 * passed to the adapter, and the tab strip is rebuilt on the pager and reset to the first tab. The
 * back arrow and the title bar's left image both just finish the activity.
 */
package com.zalnetia.wuye.view.activty;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.adapter.OnlineRoomSelectionAdapter;
import com.zalnetia.wuye.base.BaseActivity;
import com.zalnetia.wuye.model.bean.EstateBuildingBean;
import com.zalnetia.wuye.model.bean.ProjectBuildingListBean;
import com.zalnetia.wuye.model.bean.QueryBean;
import com.zalnetia.wuye.model.bean.QueryListBean;
import com.zalnetia.wuye.view.contract.OnlineRoomSelectionContact;
import com.zalnetia.wuye.view.presenter.OnlineRoomSelectionPresenter;
import com.zalnetia.wuye.weight.TitleNavigatorBar;

import java.util.ArrayList;
import java.util.List;

public class OnlineRoomSelectionActivity extends BaseActivity<OnlineRoomSelectionContact.OnlineRoomSelectionPresenter> implements OnlineRoomSelectionContact.OnlineRoomSelectionView {

    @BindView(R.id.tab_orders)
    SlidingTabLayout mTabOrderType;
    @BindView(R.id.vp_orders)
    ViewPager mVpOrders;
    @BindView(R.id.navi_title)
    TitleNavigatorBar mNaviTitle;
    @BindView(R.id.image_back)
    ImageView imageBack;
    private int estateId;

    private OnlineRoomSelectionAdapter onlineRoomSelectionAdapter;
    List<EstateBuildingBean> estateBuildingBeanList;
    /**
     * Appended to on each successful response and never cleared here, so it holds everything
     * received during this activity's life.
     */
    private List<ProjectBuildingListBean> mProjectBuildingListBeans;
    /**
     * Required by the building query; it comes from the "projGuid" intent extra, which the
     * room-detail screen also sends when it returns here.
     */
    private String projGuid;


    @Override
    protected OnlineRoomSelectionContact.OnlineRoomSelectionPresenter initPresenter() {
        return new OnlineRoomSelectionPresenter();
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_online_room_selection;
    }

    @Override
    protected void initView() {
        // Uses the adapter made in initData, so initData must already have run.
        mVpOrders.setAdapter(onlineRoomSelectionAdapter);
        QueryListBean queryListBean = new QueryListBean();
        QueryBean queryBean = new QueryBean();
        queryListBean.setPage(1);
        queryListBean.setSize(20);
        queryBean.setProjGuid(projGuid);
        queryListBean.setQuery(queryBean);
        mPresenter.projectBuildingListReq(queryListBean);
        initMyTitle();
    }

    @Override
    protected void initData() {
        estateId = getIntent().getIntExtra("estateId", 0);
        projGuid = getIntent().getStringExtra("projGuid");
        onlineRoomSelectionAdapter = new OnlineRoomSelectionAdapter(getSupportFragmentManager());
        estateBuildingBeanList = new ArrayList<>();
        mProjectBuildingListBeans = new ArrayList<>();

    }

    private void initMyTitle() {
        mNaviTitle.setTitleText("在线选房");
        mNaviTitle.setLeftDrawable(R.mipmap.icon_navi_back);
        mNaviTitle.setLeftImageVisible(true);
        mNaviTitle.setLeftImageOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void estateBuildingSuc(List<EstateBuildingBean> estateBuildingBeans) {
        hideLoading();
    }

    @Override
    public void projectBuildingListSuc(List<ProjectBuildingListBean> mProjectBuildingListBeanlist) {
        hideLoading();

        // Only estateBuildingBeanList is cleared; the new buildings are appended to
        // mProjectBuildingListBeans.
        estateBuildingBeanList.clear();
        mProjectBuildingListBeans.addAll(mProjectBuildingListBeanlist);
        initTabs(mProjectBuildingListBeans);
    }

    @Override
    public void estateBuildingError(String msg) {

    }

    @Override
    public void projectBuildingListError(String msg) {

    }

    @Override
    public void onRetry() {

    }

    @OnClick(R.id.image_back)
    public void imageBackOnClick(View view) {
        finish();
    }

    private void initTabs(List<ProjectBuildingListBean> projectBuildingListBeans) {
        // The adapter receives the whole accumulated list, which sets one page per building.
        onlineRoomSelectionAdapter.setNewData(projectBuildingListBeans);
        // 这里将楼栋页面的数量设置成了所有数据,目的不让其销毁

        mVpOrders.setOffscreenPageLimit(projectBuildingListBeans.size());
        // The tab strip must be attached after the adapter has its data, because its tab titles
        // come from the pager's adapter. notifyDataSetChanged then rebuilds the tabs, and
        // setCurrentTab(0) selects the first building.
        mTabOrderType.setViewPager(mVpOrders);
        mTabOrderType.notifyDataSetChanged();
        mTabOrderType.setCurrentTab(0);

    }
}
