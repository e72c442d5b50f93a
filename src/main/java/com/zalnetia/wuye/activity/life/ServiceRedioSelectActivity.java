/*
 * Lets the user pick one goods item of a home service and go on to create an order with it.
 * initIntent reads the service, and initViews attaches a refreshable paged list whose refresh and
 * load-more both call loadGoods. loadGoods feeds each page into the shared page entity that the
 * renderer also draws from. A ServiceSelectedEvent records the chosen item and marks it in the
 * renderer. The subscribe button then checks that item against the minimum order amount before
 * opening order creation, and a footer under the list opens the service's detail page.
 */
package com.zalnetia.wuye.activity.life;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.util.common.RecyclerViewUtils;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.activity.BaseActivity;
import com.zalnetia.wuye.activity.serviceorder.ServiceOrderCreateActivity;
import com.zalnetia.wuye.event.ServiceSelectedEvent;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.life.ServiceCommodityItemEntity;
import com.zalnetia.wuye.entity.life.ServiceCommoditysEntity;
import com.zalnetia.wuye.entity.life.ServiceToHomeItemEntity;
import com.zalnetia.wuye.renderer.ServiceRedioSelectRenderer;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务商品选择（单选）
 */
public class ServiceRedioSelectActivity extends BaseActivity {

	@BindView(R.id.layout_root)
	RelativeLayout layoutRoot;
	@BindView(R.id.tv_subscribe)
	TextView      tvSubscribe;
	/**
	 * Not bound by ButterKnife; initViews assigns the list that attachRefreshPage returns.
	 */
	RecyclerView recyclerView;
	private       ServiceToHomeItemEntity       serviceToHomeItem;//需要订阅的服务
	private ServiceRedioSelectRenderer renderer;
	/**
	 * Stays 0 until a response carries a non-empty minimum, so with no minimum every price passes;
	 * onClick converts it with fenToYuan for the message.
	 */
	private int minimumAmount;//最低订单金额
	/**
	 * Scales dp by screen density and adds 0.5 so the int cast rounds to nearest: 60 dp at density
	 * 3.0 gives 180.5, cast to 180, and 3 dp at 1.5 gives 5.
	 */
	public static int dpToPx(Context c, float dp) {
		float scale = c.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}
	////////////////////////////////////////////////////////////
	//
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//  加载商品，
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//
	////////////////////////////////////////////////////////////
	private ServiceCommodityItemEntity selectedGoods;
	/**
	 * Requests one page of goods for the current service, sending serviceId plus the paging
	 * parameters that mPageEntity appends.
	 */
	private void loadGoods() {
		final Map<String, Object> maps = new HashMap<>();
		maps.put("serviceId", serviceToHomeItem.getServiceId());
		mPageEntity.appendPageParams(maps);
		ApiClient.request(ApiEndpoints.getServiceGoods, maps, new ResponseData() {
			@Override
			public Class getTargetDataClass() {
				return ServiceCommoditysEntity.class;
			}
		}, true, mPageEntity.isFirstPage(), new ApiCallback() {
			@Override
			public void onSuccess(ResponseData response) {
				// Views are touched only while isBinded() is true, so a response that arrives
				// after teardown is dropped.
				if(isBinded()){
					ServiceCommoditysEntity targetData = (ServiceCommoditysEntity) response.getTarget();
					// An empty minimum leaves the previous value in place.
					if(!TextUtils.isEmpty(targetData.getMinimunAmount())){
						minimumAmount = Integer.parseInt(targetData.getMinimunAmount());
					}
					List<ServiceCommodityItemEntity> goods = targetData.getGoods();
					// The footer shows only when the page has at least one item; a null or empty
					// list hides it.
					if(goods!=null&&goods.size()!=0){
						footerView.setVisibility(View.VISIBLE);
					}else{
						footerView.setVisibility(View.GONE);
					}
					getPageSuccess(goods);
				}
			}
			@Override
			public void onFailure(ApiError error, String errorInfo) {
				onPageError(error, errorInfo);
				// A failed load also hides the footer, so it never stays under an error page.
				footerView.setVisibility(View.GONE);
			}
		});
	}
	////////////////////////////////////////////////////////////
	//
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//  静态跳转开启
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//
	////////////////////////////////////////////////////////////
	public static void start(Context context,ServiceToHomeItemEntity serviceToHomeItemEntity) {
		Intent intent = new Intent(context, ServiceRedioSelectActivity.class);
		// The extra key must match the one initIntent reads back.
		intent.putExtra("serviceToHomeItemEntity", serviceToHomeItemEntity);
		context.startActivity(intent);
	}
	////////////////////////////////////////////////////////////
	//
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//  动态调整内容列表高度
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//
	////////////////////////////////////////////////////////////
	private void adjustRecyclerHeight() {
		int tvSubscribeHeight = 0;
		// Does nothing until the decor view has a measured height, that is, before the first
		// layout pass.
		if (getWindow().getDecorView() != null && getWindow().getDecorView().getMeasuredHeight() > 0 ) {
			//布局已完成，可以调整高度
			tvSubscribe.measure(0, 0);//测量
			if(tvSubscribe.getVisibility()==View.VISIBLE){
				tvSubscribeHeight  = tvSubscribe.getMeasuredHeight();
			}
			ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
			// For example, a 1920 px decor, a visible 144 px button, a 150 px title bar and 60 dp
			// at density 3 (180 px) give 1920 - 144 - 150 - 180 = 1446.
			layoutParams.height = getWindow().getDecorView().getMeasuredHeight() - tvSubscribeHeight-getTitleBar().getMeasuredHeight() - ServiceRedioSelectActivity.dpToPx(context, 60);
		}
	}
	////////////////////////////////////////////////////////////
	//
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//  父类方法重写
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//
	////////////////////////////////////////////////////////////
	@Override
	public void initEvents() {

	}

	@Override
	public void initIntent() {
		serviceToHomeItem = (ServiceToHomeItemEntity) getIntent().getSerializableExtra("serviceToHomeItemEntity");
	}

	@Override
	public int bringContentViewId() {
		return R.layout.activity_serviceredioselect;
	}

	@Override
	public void initConstants() {

	}
	private FooterView footerView;
	@Override
	public void initViews() {
		setBack(true);
		setTitle(serviceToHomeItem.getName());
		if(!TextUtils.isEmpty(serviceToHomeItem.getOperateText())){
			tvSubscribe.setText(serviceToHomeItem.getOperateText());
		}
		// Pull-to-refresh and load-more both call loadGoods; which page is fetched comes from
		// mPageEntity.
		recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
			@Override
			public void onLoadMore() {
				loadGoods();
			}
			@Override
			public void onRefresh() {
				loadGoods();
			}
		});
		//设置布局管理器
		displayRecyclerViewAsList(recyclerView);
		//设置填充器
		 renderer = new ServiceRedioSelectRenderer(mPageEntity.getAllDatas());
		// The renderer and the adapter share the page entity's list, so page results show without
		// copying.
		bindRecyclerView(recyclerView, renderer, mPageEntity.getAllDatas());
		//尾巴
		footerView = new FooterView(this);
		// The footer must exist before loadOrRefresh, because both callbacks of loadGoods change
		// its visibility.
		RecyclerViewUtils.addFooterView(recyclerView,footerView);
		loadOrRefresh();
	}

	@Override
	public void setupData() {

	}
	@OnClick({R.id.tv_subscribe})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_subscribe:
				//下单
				if(selectedGoods == null){
					showToast("请选择一项内容");
				}else {
					// Order creation takes a list, so the single chosen item is wrapped with a
					// count of 1.
					List<ServiceCommodityItemEntity> goods = new ArrayList<>();
					if(selectedGoods!=null){
						selectedGoods.setGoodCount(1);
						goods.add(selectedGoods);
					}
					// The price is parsed as an integer in the same unit as minimumAmount. With a
					// minimum of 5000, a price of 3000 stops here with the toast, while 5000
					// passes because the test is strictly less than.
					if(Integer.parseInt(selectedGoods.getPrice())<minimumAmount){
						showToast("订单金额不能低于" + MoneyUtil.format(MoneyUtil.fenToYuan(Double.valueOf(NumberUtil.toDouble(minimumAmount + ""))).doubleValue(), 2) + "元");
					}else {
						ServiceOrderCreateActivity.start(context,0,serviceToHomeItem, goods);
					}
				}
				break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the selected goods id held by the renderer once the screen is destroyed.
		renderer.setSelectedGoodsId(null);
	}

	////////////////////////////////////////////////////////////
	//
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//  接受事件总线传递的值
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	// ───────── :.:.:.:.:.:.:.:.:.:.:.:.:
	//
	////////////////////////////////////////////////////////////
	public void onEvent(ServiceSelectedEvent event) {
		// Receives the item picked in a list row through the event bus. Its id goes to the
		// renderer, and the list is redrawn so the selection shows; then the list height is
		// recomputed.
		selectedGoods = null;
		selectedGoods = event.getGoods();
		renderer.setSelectedGoodsId(selectedGoods.getGoodsId());
		refreshRecyclerView();
		adjustRecyclerHeight();
	}
	/**
	 * A non-static inner class, so its click reads the enclosing activity's serviceToHomeItem at
	 * tap time; it inflates servicelist_foot into itself and binds footer_view and tv_tag.
	 */
	public class FooterView extends RelativeLayout {
		@BindView(R.id.footer_view)
		AutoLinearLayout footer_view;
		@BindView(R.id.tv_tag)
		TextView tv_tag;

		public FooterView(Context context) {
			super(context);
			init(context);
		}

		public void init(final Context context) {
			View view = inflate(context, R.layout.servicelist_foot, this);
			ButterKnife.bind(this, view);
			//下划线
			tv_tag.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			//跳转详情
			footer_view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passes false so the detail page hides its subscribe button.
					ServiceToHomeInfoActivity.start(context,serviceToHomeItem,false);
				}
			});
		}
	}
}
