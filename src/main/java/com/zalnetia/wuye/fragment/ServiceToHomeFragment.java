/*
 * Lists at-home service items for the current community in a paged, pull-to-refresh list with
 * dividers and an empty-state message. initViews builds the list, binds the renderer to the page
 * entity's data and starts the first load. Refresh, load-more and a CommunityChangedEvent all end
 * in loadServiceList. It sends the page parameters plus the cart manager's community id. Loaded
 * items go to getPageSuccess and errors to onPageError.
 */
package com.zalnetia.wuye.fragment;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.shoplib.event.community.CommunityChangedEvent;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.view.DividerDecoration;
import com.zalnetia.wuye.R;
import com.zalnetia.wuye.api.ApiClient;
import com.zalnetia.wuye.api.ApiEndpoints;
import com.zalnetia.wuye.entity.life.ServiceToHomeEntity;
import com.zalnetia.wuye.entity.life.ServiceToHomeItemEntity;
import com.zalnetia.wuye.renderer.ServiceToHomeRenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceToHomeFragment extends BaseRefreshFragment {
   RecyclerView pageRecyclerView;
   private ServiceToHomeRenderer renderer;
   @BindView(R.id.layout_root)
   RelativeLayout layoutRoot;

   @Override
   public int bringContentViewId() {
      return R.layout.fragment_servicetohome;
   }

   @Override
   public void initIntent() {
   }

   @Override
   public void initViews() {
      boolean canLoadMore = true;
      // attachRefreshPage returns the list's RecyclerView. Both callbacks send the same request,
      // and mPageEntity's page parameters and first-page flag set which page it fetches.
      this.pageRecyclerView = this.attachRefreshPage(this.layoutRoot, true, canLoadMore, new RefreshPageListener() {
         @Override
         public void onRefresh() {
            ServiceToHomeFragment.this.loadServiceList();
         }

         @Override
         public void onLoadMore() {
            ServiceToHomeFragment.this.loadServiceList();
         }
      });
      this.configEmptyState("当前暂无服务项目", R.mipmap.icon_noservice);
      // Rows are separated by a divider of height 1 in #e6e6e6.
      DividerDecoration divider = new DividerDecoration(0);
      divider.setDividerHeight(1);
      divider.setDividerColor(Color.parseColor("#e6e6e6"));
      this.pageRecyclerView.addItemDecoration(divider);
      this.displayRecyclerViewAsList(this.pageRecyclerView);
      this.renderer = new ServiceToHomeRenderer();
      // The renderer draws mPageEntity's data list, the list that paged results fill.
      this.bindRecyclerView(this.pageRecyclerView, this.renderer, this.mPageEntity.getAllDatas());
      this.loadOrRefresh();
   }

   @Override
   public void initConstants() {
   }

   @Override
   public void initEvents() {
   }

   @Override
   public void setupData() {
   }

   /**
    * A community change reloads, because the request is filtered by community id.
    */
   public void onEvent(CommunityChangedEvent event) {
      this.loadOrRefresh();
   }

   private void loadServiceList() {
      Map params = new HashMap();
      this.mPageEntity.appendPageParams(params);
      params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
      ApiClient.requestPage(ApiEndpoints.getLiveService, params, new ResponseData() {
         @Override
         public Class getTargetDataClass() {
            return ServiceToHomeEntity.class;
         }
      }, true, this.mPageEntity.isFirstPage(), new ApiCallback() {
         @Override
         public void onSuccess(ResponseData response) {
            // Results apply only while the fragment is bound; the failure path below calls
            // onPageError either way.
            if(ServiceToHomeFragment.this.isBinded()) {
               ServiceToHomeEntity entity = (ServiceToHomeEntity)response.getTarget();
               List<ServiceToHomeItemEntity> items = entity.getServiceToHomeItemEntities();
               ServiceToHomeFragment.this.getPageSuccess(items);
            }

         }

         @Override
         public void onFailure(ApiError error, String message) {
            ServiceToHomeFragment.this.onPageError(error, message);
         }
      });
   }
}
