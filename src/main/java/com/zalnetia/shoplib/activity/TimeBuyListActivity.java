/*
 * Shows flash-sale goods for the cart's community in a refreshable list, loading each page from
 * getFlashSaleGoodsList. A successful load hands the items to the paging helper and posts
 * TimeBuyCountDownEvent. The handler for that event starts a single timer that advances every
 * loaded item's time on each tick. RefreshEvent caches the first page, redraws the list and loads
 * again. onDestroy stops the timer.
 */
package com.zalnetia.shoplib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.CountDownTimer2;
import com.zalnetia.core.util.listener.CacheCallback;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.event.RefreshEvent;
import com.zalnetia.shoplib.event.TimeBuyCountDownEvent;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.TimeBuyEntity;
import com.zalnetia.shoplib.entity.TimeBuyListEntity;
import com.zalnetia.shoplib.render.TimeBuyListRenderer;
import com.zalnetia.shoplib.view.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 时间购买列表
 */
public class TimeBuyListActivity extends ShopBaseActivity{

    @BindView(R2.id.layout_root)
    RelativeLayout layoutRoot;
    
    /**
     * Null until the first TimeBuyCountDownEvent; it is created only while null and is never
     * reset, so at most one exists.
     */
    private CountDownTimer2 countDownTimer;
    /**
     * Bound to the list in initViews and appended to on each success. onTick later reassigns it to
     * mPageEntity.getAllDatas().
     */
    private List<TimeBuyEntity> entities = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Kept from the last request so onEvent(RefreshEvent) can cache page 1 under the same
     * parameters; it is null before the first load.
     */
    private Map<String, String> params;


    public static void start(Context context){
        Intent intent = new Intent(context,TimeBuyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initViews() {
        setTitle("限时抢购");
        showBackButton(true);
        // Both refresh and load-more run loadFlashSaleGoods; mPageEntity decides which page is
        // asked for.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadFlashSaleGoods();
            }

            @Override
            public void onLoadMore() {
                loadFlashSaleGoods();
            }
        });
        DividerDecoration decoration=new DividerDecoration(0);
        decoration.setDividerHeight(1);
        decoration.setDividerColor(Color.parseColor("#e6e6e6"));
        recyclerView.addItemDecoration(decoration);
        // mRecyclerView comes from the base class; setPadding takes pixels, so this adds 20 px at
        // the top.
        mRecyclerView.setPadding(0,20,0,0);
        configEmptyState("暂时没有数据",0);
        displayRecyclerViewAsList(recyclerView);
       bindRecyclerView(recyclerView,new TimeBuyListRenderer(),entities);
        loadOrRefresh();
    }

    @Override
    public void setupData() {

    }

    private void loadFlashSaleGoods() {
        // A fresh map on each call, so no keys carry over from an earlier page.
        params = new HashMap<>();
        mPageEntity.appendPageParams(params);
        params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
        // The ResponseData override tells ApiClient to parse the reply into a TimeBuyListEntity.
        ApiClient.request(ApiEndpoint.getFlashSaleGoodsList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return TimeBuyListEntity.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData target) {
                // bound is cleared in onDestroy, so a reply that arrives after the activity is
                // gone is dropped here.
                if (isBinded()){
                    TimeBuyListEntity entity = (TimeBuyListEntity) target.getTarget();
                    // A null entity or null list skips the append, but getPageSuccess below still
                    // runs, with null.
                    if(entity !=null&&entity.getTimeBuyEntities()!=null) {
                        entities.addAll(entity.getTimeBuyEntities());
                        }
                    getPageSuccess(entity != null ? entity.getTimeBuyEntities() : null);
                    // Posted after every successful page; the handler only starts the timer on the
                    // first one.
                    postEvent(new TimeBuyCountDownEvent());
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                // For error code 7001 the page shows an error state with a 切换小区 button that opens
                // NewCommunitySwitchActivity, and CartEmptyEvent is posted. Any other error goes
                // to refreshPageError.
                if(error.getCode() == 7001){
                    setErrorState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewCommunitySwitchActivity.launchWithOptions(context,true,null,true);
                            setErrorState(this);
                        }
                    },msg,"切换小区");
                    postEvent(new CartEmptyEvent());
                }else{
                    refreshPageError(error,msg);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the ticking before the activity is torn down.
        if(countDownTimer!= null){
            countDownTimer.stopTimer();
        }
        super.onDestroy();
    }

    @Override
    public void initConstants() {

    }

    @Override
    public int bringContentViewId() {
        return R.layout.activity_timebuy_list;
    }

    @Override
    public void initEvents() {

    }

    public void onEvent(RefreshEvent event) {
        // On page 1 the first page's data is cached under the endpoint and the last params. The
        // list is redrawn whether caching completes or fails. Other pages are redrawn at once.
        // Either way a new load follows.
        if (mPageEntity.getCurrentPage() == 1) {
            ApiClient.cachePageData(ApiEndpoint.getFlashSaleGoodsList, params, mPageEntity.getPageDatas(1), new CacheCallback() {
                @Override
                public void onComplete() {
                    refreshRecyclerView();
                }

                @Override
                public void onError(Exception e) {
                    refreshRecyclerView();
                }
            });
        } else {
            refreshRecyclerView();
        }
        loadFlashSaleGoods();
        super.onEvent(event);
    }

    public void onEvent(TimeBuyCountDownEvent countDown){
        if(countDownTimer==null){
            // Started with arguments 999999999L and 1000L; onFinish does nothing.
            countDownTimer = new CountDownTimer2(999999999L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Reads every loaded item, across all pages, and adds 1000 to each time value
                    // on each tick; a value of 30000 becomes 31000.
                    entities = mPageEntity.getAllDatas();
                    for(int i = 0;i<entities.size();i++){
                        entities.get(i).setTime(entities.get(i).getTime()+1000L);
                    }
                }
                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();
        }
    }
}
