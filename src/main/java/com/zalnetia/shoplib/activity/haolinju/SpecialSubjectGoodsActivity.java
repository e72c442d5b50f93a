/*
 * Shows the goods of one topic: a header list of topic images above a two-column goods grid, a
 * footer that appears when paging reports nothing more, and a cart icon whose badge shows the cart
 * count. start() passes the topic id and title in the Intent. setupData() builds the refresh page,
 * header and footer and starts loading. The header and footer constructors store imageAdapter and
 * footerLayout, which loadPage() needs when a page arrives. Cart events either reload the badge
 * count or bounce the badge before adding goods through CartManager.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import android.animation.Animator;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.entity.base.PageEntity;
import com.zalnetia.core.entity.base.RefreshPageListener;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.RecyclerViewUtils;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.ShopBaseActivity;
import com.zalnetia.shoplib.activity.ShoppingCarActivity;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.adapter.haolinju.ImageListAdapter;
import com.zalnetia.shoplib.event.cart.AddToCartEvent;
import com.zalnetia.shoplib.event.cart.CartAddEvent;
import com.zalnetia.shoplib.event.cart.CartAddEvent2;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.manager.CartListener;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.manager.CartOperationListener;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.haolinju.SpecialImgEntity;
import com.zalnetia.shoplib.entity.haolinju.SpecialSubjectGoodsEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;
import com.zalnetia.shoplib.render.SpecialSubjectRenderer;
import com.zalnetia.shoplib.view.haolinju.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialSubjectGoodsActivity extends ShopBaseActivity {
    @BindView(R2.id.layout_root)
    RelativeLayout layoutRoot;
    /**
     * This field has no binding annotation. setupData() assigns it from attachRefreshPage, and it
     * then holds the header, the goods grid and the footer.
     */
    RecyclerView recyclerView;
    @BindView(R2.id.img_shopcar)
    ImageView img_shopcar;
    @BindView(R2.id.tv_number_order)
    TextView tv_number_order;

    private String thematicId;
    private String title;
    /**
     * Set by FooterView when it inflates. loadPage() toggles it together with footerView, so it
     * stays null until setupData() has created the footer.
     */
    private LinearLayout footerLayout;
    private HeaderView headerView;
    private FooterView footerView;
    /**
     * HeaderView.initView creates this adapter over whatever imageList holds at that moment.
     * loadPage() later passes it each new list through setData.
     */
    ImageListAdapter imageAdapter;
    /**
     * A response that carries images replaces this list rather than refilling it, so the adapter
     * only sees the new list through setData.
     */
    private List<SpecialImgEntity> imageList = new ArrayList<>();
    private List<GoodsItemEntity> goodsList = new ArrayList<>();
    SpecialSubjectGoodsEntity goodsEntity;

    /**
     * The extra keys "thematicId" and "title" must match the ones initIntent() reads.
     */
    public static void start(Context context, String thematicId, String title) {
        Intent intent = new Intent(context, SpecialSubjectGoodsActivity.class);
        intent.putExtra("thematicId", thematicId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Hides the badge at zero, shows the exact number up to 999 and shows a dotted placeholder
     * above that. For example, 0 hides it, 42 shows "42" and 1000 shows the dots.
     */
    public void setCartCount(int count) {
        if (count == 0) {
            tv_number_order.setVisibility(View.GONE);
        } else {
            tv_number_order.setVisibility(View.VISIBLE);
            if (count > 999) {
                tv_number_order.setText("· · ·");
            } else {
                tv_number_order.setText(count + "");
            }
        }
    }

    @Override
    public int bringContentViewId() {
        return R.layout.acticity_specialsubject_goods;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initEvents() {
        img_shopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingCarActivity.start(SpecialSubjectGoodsActivity.this);
            }
        });
    }

    @Override
    public void initIntent() {
        // When there is no Intent, both fields stay null. initViews() then falls back to the
        // default title, and loadPage() puts a null thematicId into its parameters.
        if (getIntent() != null) {
            thematicId = getIntent().getStringExtra("thematicId");
            title = getIntent().getStringExtra("title");
        }
    }

    @Override
    public void initViews() {
        setBack(true);
        // Uses the fixed default title whenever StringUtils.isNotEmpty rejects the title extra.
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("专题商品");
        }

    }

    /**
     * Reloads the cart count whenever a CartRefreshEvent arrives. Both the first loaded value and
     * later updates from CartManager go to the badge.
     */
    public void onEvent(CartRefreshEvent event) {
        CartManager.getInstance().loadCartCount(new CartListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCountLoaded(int carCount) {
                setCartCount(carCount);
            }

            @Override
            public void onCountUpdated(int carCount) {
                setCartCount(carCount);
            }
        });
    }

    /**
     * The badge bounces for 400 ms first. The add request is sent only from onAnimationEnd, so the
     * cart call starts after the animation has run.
     */
    public void onEvent(final CartAddEvent2 event) {
        //添加购物车动画
        YoYo.with(Techniques.Bounce).withListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                CartManager.getInstance().addToCart(event.goodsId, event.count, new CartOperationListener() {
                    @Override
                    public void onAddFailed(ShoppingGoodEntity shoppingGoodEntity, String clientorderNumber, int addOpertionCount, String message, int Code) {
                        ToastUtil.show(message);
                        if (event.type == 2) {
                            EventBus.getInstance().post(new CartAddEvent(shoppingGoodEntity, clientorderNumber, addOpertionCount, message, Code));
                        } else {
                            CartManager.getInstance().changeGoodsCount(shoppingGoodEntity, -addOpertionCount);
                        }
                    }

                    @Override
                    public void onAddSucceeded(final String message, int Code) {
                        CartManager.getInstance().updateGoodsState(message, true);
                        // AddToCartEvent is posted unless the user is logged in and the event type
                        // is 2. Logged-out users always trigger it; logged-in users trigger it
                        // only for types other than 2.
                        if (!AccountManager.getInstance().isLoggedIn()) {
                            EventBus.getInstance().post(new AddToCartEvent(message, Code));
                        } else {
                            if (event.type != 2) {
                                EventBus.getInstance().post(new AddToCartEvent(message, Code));
                            }
                        }
                    }

                    @Override
                    public void onUpdated(int updateOperationCount) {
                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).interpolate(new BounceInterpolator()).duration(400L).playOn(tv_number_order);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every resume, in addition to the load that setupData() starts.
        this.loadOrRefresh();
    }

    @Override
    public void setupData() {
        // The badge position depends on the cart icon's measured width, which is only known after
        // layout. The listener therefore waits for the first global layout and removes itself so
        // it runs only once.
        img_shopcar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                img_shopcar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = img_shopcar.getWidth();
                // Insets the 20 dp badge so its centre sits a quarter of the icon width in from
                // the icon's top-right corner. With a 120 px icon and 20 dp = 40 px, the margin is
                // 120/4 - 40/2 = 10 px on the top and the right, using integer division.
                int widthMargin = width / 4 - ContextUtils.dip2px(AppContext.context, 20.0F) / 2;

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ContextUtils.dip2px(AppContext.context, 20.0F), ContextUtils.dip2px(AppContext.context, 20.0F));
                layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.img_shopcar);
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.img_shopcar);
                layoutParams.setMargins(0, widthMargin, widthMargin, 0);
                tv_number_order.setLayoutParams(layoutParams);
            }
        });
        // Refresh and load-more both call loadPage with the shared mPageEntity. The page that is
        // fetched comes from that entity's paging parameters, not from which callback fired.
        recyclerView = attachRefreshPage(layoutRoot, true, true, new RefreshPageListener() {
            @Override
            public void onRefresh() {
                loadPage(mPageEntity);
            }

            @Override
            public void onLoadMore() {
                loadPage(mPageEntity);
            }
        });
        // Both views must exist before any load completes, because their constructors create
        // imageAdapter and footerLayout, which loadPage() dereferences.
        headerView = new HeaderView(this);
        footerView = new FooterView(this);
        bindRecyclerView(recyclerView, new SpecialSubjectRenderer(context), mPageEntity.getAllDatas());
        RecyclerViewUtils.addHeaderView(recyclerView, headerView);
        RecyclerViewUtils.addFooterView(recyclerView, footerView);
        displayRecyclerViewAsGrid(recyclerView, 2);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        setRefreshPageBackground(R.color.special_bg);
        // Shows the current cart count on the badge during first setup, separately from the page
        // load.
        CartManager.getInstance().loadCartCount(new CartListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCountLoaded(int carCount) {
                setCartCount(carCount);
            }

            @Override
            public void onCountUpdated(int carCount) {
                setCartCount(carCount);
            }
        });
        loadOrRefresh();
    }


    /**
     * Requests one page of the topic's goods using thematicId, the paging parameters appended by
     * pageEntity and the community id held by CartManager. The response is parsed as
     * SpecialSubjectGoodsEntity, and pageEntity.isFirstPage() is passed to the request next to a
     * fixed true flag.
     */
    public void loadPage(final PageEntity pageEntity) {
        Map params = new HashMap<>();
        params.put("thematicId", thematicId);
        pageEntity.appendPageParams(params);
        params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
        ApiClient.request(ApiEndpoint.getThematicCommodityPage, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return SpecialSubjectGoodsEntity.class;
            }
        }, true, pageEntity.isFirstPage(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // Returns early when isBinded() is false, so a late response touches no views.
                if (!isBinded())
                    return;
                goodsEntity = (SpecialSubjectGoodsEntity) responseData.getTarget();
                if (goodsEntity != null) {
                    // The old image list is emptied even when the response has no images. In that
                    // case the header is given the emptied list and shows nothing.
                    if (imageList != null) {
                        imageList.clear();
                    }
                    if (goodsEntity.getImageList() != null) {
                        imageList = goodsEntity.getImageList();
                    }

                    goodsList = goodsEntity.getGoods();
                    imageAdapter.setData(imageList);
                    // An empty item keeps the grid visible when only images were returned
                    if (imageList.size() > 0 && goodsList.size() == 0) {
                        // For example, 3 images and 0 goods become a goods list holding one blank
                        // GoodsItemEntity before getPageSuccess runs.
                        GoodsItemEntity goodsItemEntity = new GoodsItemEntity();
                        goodsList.add(goodsItemEntity);
                    }
                    getPageSuccess(goodsList);

                    // The footer and its inner layout are shown only when pageEntity.isHasNone()
                    // is true after this page, and are hidden otherwise.
                    if (pageEntity.isHasNone()) {
                        footerView.setVisibility(View.VISIBLE);
                        footerLayout.setVisibility(View.VISIBLE);
                    } else {
                        footerView.setVisibility(View.GONE);
                        footerLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String message) {
                // Error code 7001 replaces the page with an error state whose button opens
                // NewCommunitySwitchActivity, and it also posts CartEmptyEvent. Every other error
                // is handed to refreshError.
                if (apiError.getCode() == 7001) {
                    setErrorState(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewCommunitySwitchActivity.launchWithOptions(context, true, null, true);
                            setErrorState(this);
                        }
                    }, message, "切换小区");
                    postEvent(new CartEmptyEvent());
                } else {
                    refreshError(apiError, message);
                }
            }
        });
    }


    /**
     * A non-static inner class, so it can write the activity's imageAdapter over the activity's
     * imageList. ButterKnife binds lvImg from the inflated header layout.
     */
    public class HeaderView extends RelativeLayout {
        @BindView(R2.id.lv_img)
        MyListView lvImg;

        public HeaderView(Context context) {
            super(context);
            initView(context);
        }

        public void initView(Context context) {
            View root = LayoutInflater.from(context).inflate(R.layout.header_special_goods_layout, this);
            ButterKnife.bind(this, root);
            imageAdapter = new ImageListAdapter(getContext(), imageList);
            lvImg.setAdapter(imageAdapter);

        }
    }

    /**
     * Also an inner class. It inflates into itself and then stores the footer_view layout in the
     * activity's footerLayout, found with findViewById.
     */
    public class FooterView extends RelativeLayout {

        public FooterView(Context context) {
            super(context);
            initView(context);
        }

        public void initView(Context context) {
            View root = LayoutInflater.from(context).inflate(R.layout.footer_special_goods_layout, this);
            ButterKnife.bind(this, root);
            footerLayout = (LinearLayout) findViewById(R.id.footer_view);
        }
    }


}
