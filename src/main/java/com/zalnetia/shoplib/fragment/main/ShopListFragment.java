/*
 * Shop screen fragment that loads a community's categories and goods, shows one page per category
 * beside a category list, keeps the rows and the bottom bar in step with the cart held by
 * CartManager, and starts checkout. loadCategories fills the category lists, then setupPager
 * builds the pages and refreshBottomBar recomputes count, total and the minimum-order state.
 * Quantity changes from goods rows, event-bus events and cart sync failures all go through
 * CartManager first and then redraw from it. selectedCategoryId ties the category list and the
 * pager together, and the detailOpening flag stops a second detail screen from being launched
 * before the first returns.
 */
package com.zalnetia.shoplib.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.mingle.pulltonextlayout.PullToNextLayout;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.event.common.AddressChangeEvent;
import com.zalnetia.core.event.common.CommunityInvalidEvent;
import com.zalnetia.shoplib.event.RefreshEvent;
import com.zalnetia.core.event.common.ShopTypeEvent;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.net.api.SimpleResponseData;
import com.zalnetia.core.util.common.EventBus;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.HomeSearchActivity;
import com.zalnetia.shoplib.activity.community.NewCommunitySwitchActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.activity.haolinju.GoodsActionListener;
import com.zalnetia.shoplib.activity.haolinju.ItemBindListener;
import com.zalnetia.shoplib.activity.order.OrderCreateActivity;
import com.zalnetia.shoplib.adapter.haolinju.GoodsItemBinder;
import com.zalnetia.shoplib.adapter.haolinju.GoodsPageAdapter;
import com.zalnetia.shoplib.adapter.haolinju.ShopLeftAdapter;
import com.zalnetia.shoplib.adapter.haolinju.ShopRightAdapter;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.manager.CartOperationListener;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.config.AppConfig;
import com.zalnetia.shoplib.entity.haolinju.CategoryEntity;
import com.zalnetia.shoplib.entity.haolinju.DeliverData;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.haolinju.LeftCategoryEntity;
import com.zalnetia.shoplib.entity.haolinju.ShopMenuGoodsEntity;
import com.zalnetia.shoplib.entity.haolinju.ShopMenuGoodsEntity2;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;
import com.zalnetia.shoplib.event.cart.AddToCartEvent;
import com.zalnetia.shoplib.event.cart.AddToCartEvent2;
import com.zalnetia.shoplib.event.cart.CartAddEvent;
import com.zalnetia.shoplib.event.cart.CartEmptyEvent;
import com.zalnetia.shoplib.event.cart.CartRefreshEvent;
import com.zalnetia.shoplib.fragment.BaseFragment;
import com.zalnetia.shoplib.view.haolinju.LoadingView;
import com.zalnetia.shoplib.view.ticker.TickerCharacters;
import com.zalnetia.shoplib.view.ticker.TickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Two-pane shop screen: a left category list, a pager with one goods page per category, and a
 * bottom bar that compares the cart total with minSendPrice. Cart counts are read from
 * CartManager; the entities here cache them in shopCarCount.
 */
public class ShopListFragment extends BaseFragment implements GoodsActionListener, ItemBindListener {


    @BindView(R2.id.layout_state_error_default)
    LinearLayout layout_state_error_default;
    @BindView(R2.id.iv_error)
    TextView iv_error;
    @BindView(R2.id.bt_retry_button)
    Button bt_retry_button;
    @BindView(R2.id.lv_right)
    ListView lv_right;
    @BindView(R2.id.lv_Left)
    ListView lv_Left;
    @BindView(R2.id.loading_rl)
    RelativeLayout loading_rl;
    @BindView(R2.id.bg_color)
    RelativeLayout bg_color;
    @BindView(R2.id.ll_menu_bottom)
    LinearLayout ll_menu_bottom;
    @BindView(R2.id.tv_total_price)
    TickerView tv_total_price;
    @BindView(R2.id.tv_total_unit)
    TextView tv_total_unit;
    @BindView(R2.id.tv_to_send_price)
    TextView tv_to_send_price;
    @BindView(R2.id.btn_next_step)
    TextView btn_next_step;
    @BindView(R2.id.loadView)
    LoadingView loadView;

    @BindView(R2.id.iv_select_arrow)
    TextView iv_select_arrow;
    /**
     * Created in initViews and replaced on every setupPager call; the pages and the right ListView
     * share whichever instance was current when they were set up.
     */
    private ShopLeftAdapter leftAdapter;
    private ShopRightAdapter rightAdapter;

    /**
     * Registered in setupData and unregistered in onDestroy; each broadcast it receives only sets
     * cartUpdated.
     */
    CartUpdateReceiver cartReceiver;

    @BindView(R2.id.layout_preferential)
    ViewGroup layout_preferential;
    @BindView(R2.id.preferential)
    TextView preferential;

    @BindView(R2.id.goods_page_layout)
    PullToNextLayout goodsPageLayout;

    /**
     * Cart goods that are both counted and selected in CartManager, rebuilt from categories by
     * rebuildCartGoods; checkout and the bar totals read only this list.
     */
    private List<GoodsItemEntity> cartGoods;
    /**
     * One entry per loaded category, in server order; its indices are the pager's page indices and
     * drive indexOfCategory.
     */
    private List<LeftCategoryEntity> leftCategories;
    /**
     * The CategoryEntity objects from the last load; their goods lists are the entities whose
     * shopCarCount is refreshed and summed.
     */
    private List<CategoryEntity> categories;
    private List<GoodsItemEntity> rightGoods;
    public ShopMenuGoodsEntity shopMenu;


    /**
     * Set from the server's minimum amount in fillCategories; it stays 0 until the first load, so
     * an empty cart already counts as reaching it.
     */
    public double minSendPrice;


    private boolean cartUpdated = false;
    /**
     * Set when a detail screen is started and cleared in onResume and when the fragment becomes
     * visible, so quick repeated taps open only one detail screen.
     */
    private boolean detailOpening = false;

    /**
     * Runs the delayed category sync after a page change, on the thread this fragment was created
     * on.
     */
    private Handler handler= new Handler();

    /**
     * -1 means no category chosen yet; loadCategories then picks the first one, and
     * restoreShopType and onResume can set it from the "shopType" intent extra.
     */
    int selectedCategoryId = -1;
    private GoodsPageAdapter goodsPageAdapter;
    private com.mingle.pulltonextlayout.adapter.PullToNextAdapter pagerAdapter;
    /**
     * Page adapters from the previous setupPager call, reused by index so pages survive a reload.
     */
    private List pageItems = new ArrayList<>();

    @Override
    protected String getTitle() {
        return "便利店";
    }

    @Override
    public void onItemCountChange(int count, final BaseAdapter adapter, final GoodsItemEntity entity, final ViewGroup category, final ImageView imageView, final FrameLayout fl_animation_layout) {
        // A count of 0 is turned into -1, so it is treated as a removal like any other
        // non-positive count.
        if (count == 0) {
            count = -1;
        }
        // Positive counts add one item through the animation path; every other count removes
        // exactly one item here, while count itself is only passed on to syncQuantity.
        if (count > 0) {
            playAddAnimation(fl_animation_layout, imageView, entity, count, 0, category);
        } else {
            //勾选或者商品删减
            final int quantity = CartManager.getInstance().addQuantity(entity.toShoppingGoodEntity(entity), -1);
            entity.setQuantity(quantity);
            refreshBottomBar();
            refreshItemCount(entity, category);

            // Reports the removal to the server; only a failure is handled, by undoing the local
            // change.
            CartManager.getInstance().syncQuantity(entity.toShoppingGoodEntity(entity), count, quantity, new CartOperationListener() {
                @Override
                public void onSyncFailed(ShoppingGoodEntity spe, String barcode, int surplus, String message, int errorCode) {
                    // Holds CartManager's lock so the cached counts and the re-added quantity
                    // change together with respect to other code that takes the same lock.
                    synchronized (CartManager.getInstance().lock) {
                        // Every cached goods entity with this barcode as commodity id gets
                        // cart_nums set to its shopCarCount minus surplus, so one product shown in
                        // several categories is corrected in each.
                        for (int i = 1; i <= categories.size(); i++) {
                            if (categories.get(i - 1).getGoodsList() != null) {
                                for (int k = 0; k < categories.get(i - 1).getGoodsList().size(); k++) {
                                    if (categories.get(i - 1).getGoodsList().size() > 0) {
                                        if (categories.get(i - 1).getGoodsList().get(k).getCommodityId().equals(barcode)) {
                                            //改变对应右侧菜单的item缓存
                                            categories.get(i - 1).getGoodsList().get(k).setCart_nums(categories.get(i - 1).getGoodsList().get(k).shopCarCount - surplus);
                                        }
                                    }
                                }
                            }
                        }

                        // Adds back the one item taken off above; e.g. a cart of 3 went to 2 on
                        // the tap and returns to 3 here.
                        int quantity = CartManager.getInstance().addQuantity(spe, 1);
                        entity.setQuantity(quantity);
                        refreshBottomBar();
                        refreshItemCount(entity, category);
                        // Lets other screens and this fragment's own handler redraw from the
                        // restored cart.
                        EventBus.getInstance().post(new CartRefreshEvent());
                        // Error code 4202 gets no toast; every other failure shows the server
                        // message.
                        if (errorCode != 4202) {//商品已下架，不弹出toast
                            Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onQuantityLimit(String name, int quantityLimit) {
                }

                @Override
                public void onQuantityResult(int i) {

                }
            });
        }
    }


    /**
     * Adds one unit of the goods to the cart and plays a scale animation on a temporary copy of
     * the tapped image; nothing at all happens when imageView is null.
     */
    private void playAddAnimation(final FrameLayout fl_animation_layout, final ImageView imageView, final GoodsItemEntity entity, int count, int typeOut, final ViewGroup group) {
        Log.d("test", "setAnimation");
        if (imageView != null) {
            //新增
            final int quantity = CartManager.getInstance().addQuantity(entity.toShoppingGoodEntity(entity), 1);
            Log.d("test", "count1:" + quantity);
            entity.setQuantity(quantity);
            // Sets count to the quantity before this add; e.g. a returned quantity of 4 gives 3.
            count = quantity - 1;
            refreshBottomBar();
            refreshItemCount(entity, group);

            // The temporary view takes the tapped image's measured size and sits at the
            // bottom-right of the animation layer, so it grows from where the add control is.
            final ImageView iv_temp = new ImageView(context);
            iv_temp.setImageResource(R.drawable.point_write_bg);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            iv_temp.setLayoutParams(lp);
            iv_temp.setVisibility(View.VISIBLE);
            fl_animation_layout.addView(iv_temp);
            final Animation plusAnim = AnimationUtils.loadAnimation(getContext(), R.anim.balloonscale);
            plusAnim.setFillAfter(true);
            iv_temp.startAnimation(plusAnim);
            plusAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    //动画开始加载界面元素
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            imageView.getLocationInWindow(location);
                            BaseFragmentActivity activity = (BaseFragmentActivity) context;
                            activity.postEvent(new AddToCartEvent2(location[0], location[1], 2, entity.toShoppingGoodEntity(entity), 1, group));

                        }
                    }, animation.getDuration());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    iv_temp.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Removes the temporary view once the animation time has passed, so repeated taps do
            // not leave extra views in the layer.
            new android.os.Handler().postDelayed(new Runnable() {
                public void run() {
                    if (iv_temp != null) {
                        iv_temp.clearAnimation();
                        iv_temp.setVisibility(View.GONE);
                        fl_animation_layout.removeView(iv_temp);
                    }
                }
            }, plusAnim.getDuration());
        }
    }

    /**
     * Shows the row's count and its fl_min view for counts above 0; otherwise both become
     * INVISIBLE, keeping their space so the row does not shift, and the text resets to "0".
     */
    private void setBuyCount(int buyNumbers, ViewGroup viewGroup) {
        ViewGroup min = (ViewGroup) viewGroup.findViewById(R.id.fl_min);
        TextView tv_bugNums = (TextView) viewGroup.findViewById(R.id.tv_buy_nums);
        if (buyNumbers > 0) {
            tv_bugNums.setVisibility(View.VISIBLE);
            min.setVisibility(View.VISIBLE);
            tv_bugNums.setText(buyNumbers + "");
        } else {
            tv_bugNums.setVisibility(View.INVISIBLE);
            tv_bugNums.setText("0");
            min.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the count from CartManager rather than trusting the entity, so the row shows the
     * cart's value even after a failed sync.
     */
    private void refreshItemCount(GoodsItemEntity entity, ViewGroup small) {
        entity.shopCarCount = CartManager.getInstance().getCount(entity.getCommodityId());
        setBuyCount(entity.shopCarCount, small);
    }

    @Override
    public void onGoodsClick(BaseAdapter adapter, GoodsItemEntity entity) {
        if (!detailOpening) {
            Intent intent = new Intent();
            intent.setClass(context, GoodDetailNewAcitvity.class);
            intent.putExtra("commodityId", entity.getCommodityId());
            // Request code 100 is used by both detail launch paths.
            startActivityForResult(intent, 100);
            detailOpening = true;
        }
    }

    /**
     * Opens the detail screen for the goods at the given row; rows with no goods item, such as the
     * footer position if the adapter returns null for it, are ignored.
     */
    public void openDetailAt(ShopRightAdapter adapter, int position) {
        if (detailOpening) {
            return;
        }

        if (adapter.getGoodsItem(position)!=null ){
            Intent intent = new Intent();
            intent.setClass(context, GoodDetailNewAcitvity.class);
            intent.putExtra("commodityId", adapter.getGoodsItem(position).getCommodityId());
            startActivityForResult(intent, 100);
            detailOpening = true;
        }

    }


    @Override
    public void onItemBind(GoodsItemBinder binder, GoodsItemEntity entity) {

    }


    /**
     * Builds one page per left category, reusing page adapters by index from the previous call and
     * giving each page the new right adapter, the category, the left adapter and finally the
     * shared pager adapter.
     */
    private void setupPager(boolean late) {
        List<com.mingle.pulltonextlayout.model.PullToNextModel> items = new ArrayList<>();
        rightAdapter = new ShopRightAdapter(context, rightGoods);
        rightAdapter.setListener(this);
        if (leftCategories != null && leftCategories.size() > 0) {
            int index = -1;
            for (LeftCategoryEntity category : leftCategories) {
                index++;
                // reuse the pages created on the previous load
                if (index < pageItems.size()) {
                    goodsPageAdapter = (GoodsPageAdapter) pageItems.get(index);
                } else {
                    goodsPageAdapter = new GoodsPageAdapter();
                }

                goodsPageAdapter.setFromCache(late);
                goodsPageAdapter.setRightAdapter(rightAdapter);
                goodsPageAdapter.setCategory(category);
                goodsPageAdapter.setLeftAdapter(leftAdapter);
                items.add(goodsPageAdapter);
            }
        }
        // The new list replaces the old, so pages beyond the current category count are dropped on
        // a shorter reload.
        pageItems = items;

        pagerAdapter = new com.mingle.pulltonextlayout.adapter.PullToNextAdapter(getActivity(), items);
        if (items != null && items.size() > 0) {
            // The pager adapter exists only after all pages are collected, so each page receives
            // it in a second pass.
            for (GoodsPageAdapter adapter : (List<GoodsPageAdapter>) (List) items) {
                adapter.setPagerAdapter(pagerAdapter);
            }
        }

        // Opens the pager on the selected category's page.
        int index = leftAdapter.indexOfCategoryId(selectedCategoryId);
        goodsPageLayout.setAdapter(pagerAdapter, index);
        goodsPageLayout.setOnItemSelectListener(new com.mingle.pulltonextlayout.OnItemSelectListener() {
            @Override
            public void onSelectItem(final int position, View tab) {
                // Waits 500 ms after a page change before updating selectedCategoryId and
                // scrolling the left list to it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (leftCategories!=null && leftCategories.get(position)!=null){
                            selectedCategoryId = leftCategories.get(position).getCategoryId();
                            scrollLeftToSelected();
                        }
                    }
                },500);
            }
        });
    }

    /**
     * Maps a left-list position to its category and shows that category's page; a position with no
     * category does nothing.
     */
    private void selectCategoryAt(int position,boolean resetScroll) {
        LeftCategoryEntity category = leftAdapter.getCategory(position);
        if (category != null) {
            updateCategory(category,resetScroll);
        }
    }

    /**
     * Does nothing until setupPager has created the pager adapter; an id not in leftCategories
     * moves to page 0.
     */
    private void scrollToCategory(LeftCategoryEntity category) {
        if (pagerAdapter != null) {
            int positon  = indexOfCategory(category);
            GoodsPageAdapter adapter = (GoodsPageAdapter) pagerAdapter.getItem(positon);
            if (adapter != null){
                adapter.setCategory(category);
            }
            goodsPageLayout.setCurrentItem(positon);
        }
    }

    /**
     * Copies the goods of the given category onto the left adapter's entry with the same id before
     * switching pages, so both refer to the same goods list.
     */
    private void updateCategory(LeftCategoryEntity category, boolean resetScroll) {
        if (leftAdapter != null) {
            LeftCategoryEntity leftCategory = leftAdapter.findCategory(category.getCategoryId());
            if (leftCategory != null){
                leftCategory.setGoodsItemEntities(category.getGoodsItemEntities());
            }
        }
        scrollToCategory(category);
    }

    /**
     * Position of the category with the same id in leftCategories; e.g. ids [5, 8, 9] give 1 for
     * 8, while 7 or a null list give 0, so a missing category falls back to the first page.
     */
    private int indexOfCategory(LeftCategoryEntity category) {
        int index = -1;
        if (leftCategories != null)
        for (LeftCategoryEntity leftCategory : leftCategories){
            index++;
            if (category.getCategoryId() == leftCategory.getCategoryId()){
                return index;
            }
        }
        return 0;
    }

    private void fillCategories(ShopMenuGoodsEntity2 goods) {
        LeftCategoryEntity firstLeftCateary = new LeftCategoryEntity();
        minSendPrice = NumberUtil.toDouble(String.valueOf(goods.getMinimumAmount()));
        for (int i = 1; i <= goods.getDataList().size(); i++) {
            LeftCategoryEntity leftCategory = new LeftCategoryEntity();
            leftCategory.setCategoryId(goods.getDataList().get(i - 1).getCategoryId());
            leftCategory.setCategoryName(goods.getDataList().get(i - 1).getCategoryName());
            leftCategory.setGoodsItemEntities(goods.getDataList().get(i - 1).getGoodsList());
            leftCategories.add(leftCategory);
            categories.add(goods.getDataList().get(i - 1));
        }
    }

    /**
     * Loads the store's text for the community in CartManager; the banner shows only for a
     * non-empty storeBaseInfo string and is hidden when the key is absent, empty or the request
     * fails.
     */
    private void loadStoreInfo() {
        Map params = new HashMap<>();
        params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
        ApiClient.request(ApiEndpoint.getStoreBaseInfo, params, new SimpleResponseData(), true, false, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData response) {
                // The callback can arrive after the views are gone, so views are touched only
                // while isBinded() holds.
                if (isBinded()) {
                    Map data= (Map) response.getTarget();
                    if(data.get("storeBaseInfo") !=null){
                        String baseInfo = (String) data.get("storeBaseInfo");
                        if(StringUtils.isNotEmpty(baseInfo)){
                            layout_preferential.setVisibility(View.VISIBLE);
                            preferential.setText(baseInfo);
                        }else{
                            layout_preferential.setVisibility(View.GONE);
                        }
                    }else{
                        layout_preferential.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(ApiError error, String msg) {
                if (isBinded()) {
                    layout_preferential.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Requests the category list for the current community and rebuilds the lists, pager and bar;
     * RefreshEvent, AddressChangeEvent, CartEmptyEvent, the retry button and restoreShopType all
     * come through here.
     */
    private void loadCategories() {
        Map params = new HashMap<>();
        params.put("distributionCommunityId", CartManager.getInstance().getCommunityId());
        ApiClient.request(ApiEndpoint.getCommodityCategoryList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return CategoryEntity.class;
            }
        }, false, true, new ApiCallback() {

            @Override
            public void onSuccess(ResponseData listResponseData) {
                if(!isBinded()) return;
                // The target is read as a list of CategoryEntity, the class returned by
                // getTargetDataClass; a null list leaves everything as it was.
                List<CategoryEntity> category = (List<CategoryEntity>) listResponseData.getTarget();
                if (category != null){
                    leftCategories.clear();
                    categories.clear();
                    ShopMenuGoodsEntity2 list = new ShopMenuGoodsEntity2();
                    list.setDataList(category);
                    fillCategories(list);
                    rightGoods.clear();
                    leftAdapter.setData(leftCategories);
                    // Keeps a selection that was already set, for example from the "shopType"
                    // extra, and falls back to the first category only when none is set.
                    if (selectedCategoryId == -1 && leftCategories.size()>0 && leftCategories.get(0) != null){
                        selectedCategoryId = leftCategories.get(0).getCategoryId();
                    }

                    // Pages are rebuilt only for a response not served from cache, so a cached
                    // answer updates lists and the bar but leaves the pager as it was.
                    if (!listResponseData.isFromCache())
                        setupPager(listResponseData.isFromCache());
                    refreshBottomBar();
                    layout_state_error_default.setVisibility(View.GONE);
                    loading_rl.setVisibility(View.GONE);
                    loadView.setVisibility(View.GONE);
                    scrollLeftToSelected();
                    // The shop is marked open on every successful load, and on failures other than
                    // code 7001.
                    AppConfig.shopOpen = true;
                    // The search button is set only when the last ShopTypeEvent gave sourceType 1.
                    if (sourceType == 1) {
                        ((BaseFragmentActivity) getActivity()).setRightButton(R.mipmap.shop_index_search, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HomeSearchActivity.launch(context);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(ApiError apiError, String msg) {
                if(!isBinded()) return;

                // With categories already shown, a failure is only a toast; with none, the full
                // error layout with the message replaces the list.
                if (leftCategories != null && leftCategories.size() > 0) {
                    ToastUtil.show(msg);
                } else {
                    iv_error.setText(msg);
                    layout_state_error_default.setVisibility(View.VISIBLE);
                    loading_rl.setVisibility(View.VISIBLE);
                    loadView.setVisibility(View.GONE);
                }

                // On code 7001 the shop is marked closed, CommunityInvalidEvent is posted, and the
                // retry button now opens the community switcher in place of reloading.
                if (apiError.getCode() == 7001) {// 商城关闭
                    AppConfig.shopOpen = false;
                    postEvent(new CommunityInvalidEvent());
                    bt_retry_button.setText("切换小区");
                    bt_retry_button.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            NewCommunitySwitchActivity.launch(context);
                        }
                    });
                } else {
                    AppConfig.shopOpen = true;
                    if (sourceType == 1) {
                        ((BaseFragmentActivity) getActivity()).setRightButton(R.mipmap.shop_index_search, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HomeSearchActivity.launch(context);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Sum of cached counts over cartGoods, so it is only current right after rebuildCartGoods.
     */
    private int getCartCount() {
        int count = 0;
        for (int i = 0; i < cartGoods.size(); i++) {
            count += cartGoods.get(i).shopCarCount;
        }
        return count;
    }

    /**
     * Price times count for each cart entry; e.g. "2.50" x 2 plus "4" x 1 gives 9.0.
     */
    private double getCartTotal() {
        double total = 0;
        for (int i = 0; i < cartGoods.size(); i++) {
            total += (NumberUtil.toDouble(cartGoods.get(i).getPrice())) * cartGoods.get(i).shopCarCount;
        }
        return total;
    }

    /**
     * Recomputes count and total from CartManager and redraws the bar; every cart change in this
     * fragment ends here.
     */
    private void refreshBottomBar() {
        rebuildCartGoods();
        int count = getCartCount();
        double total = getCartTotal();

        // At or above the minimum the next-step button shows; below it the shortfall shows, e.g.
        // minimum 20 and total 12.5 give a shortfall of 7.5, rounded by MoneyUtil and formatted
        // with 2 as the decimals argument.
        if (total >= minSendPrice) {
            tv_to_send_price.setVisibility(View.GONE);
            btn_next_step.setVisibility(View.VISIBLE);
            bg_color.setBackgroundResource(R.color.colorAccent);
        } else {
            double d = MoneyUtil.round(minSendPrice - total).doubleValue();
            tv_to_send_price.setText("还差" + '\u00A5' + MoneyUtil.format(d, 2));
            tv_to_send_price.setVisibility(View.VISIBLE);
            btn_next_step.setVisibility(View.GONE);
            bg_color.setBackgroundResource(R.color.gray);
        }
        // The arrow is enabled only while the cart total is above 0.
        if (total > 0) {
            iv_select_arrow.setEnabled(true);
        } else {
            iv_select_arrow.setEnabled(false);
        }
        // Checked after the background choice above, so a menu whose enable value is not "1"
        // always shows the unable colour.
        if (!"1".equals(shopMenu.getEnable())) {
            bg_color.setBackgroundResource(R.color.colorUnable);
        }
        tv_total_price.setText('\u00A5' + MoneyUtil.format(MoneyUtil.round(total), 2));

        tv_total_unit.setText("(已选" + count + "件)");

        // The bottom bar ends visible on every refresh.
        ll_menu_bottom.setVisibility(View.VISIBLE);
    }

    /**
     * Starts every list empty and clears the selection before views and adapters are built on
     * these lists.
     */
    private void initLists() {
        rightGoods = new ArrayList<GoodsItemEntity>();
        leftCategories = new ArrayList<LeftCategoryEntity>();
        categories = new ArrayList<CategoryEntity>();
        rightGoods = new ArrayList<GoodsItemEntity>();
        cartGoods = new ArrayList<GoodsItemEntity>();
        shopMenu = new ShopMenuGoodsEntity();
        selectedCategoryId = -1;
    }

    @Override
    public int bringContentViewId() {
        return R.layout.fragment_shop_list;
    }

    @Override
    public void onCheckout() {
        checkout();
    }

    /**
     * Takes the category from the "shopType" extra; if a category is chosen and the left adapter
     * exists it shows that page without a reload, otherwise it reloads the categories.
     */
    public void restoreShopType(){
        String shopType = getActivity().getIntent().getStringExtra("shopType");
        if (StringUtils.isNotEmpty(shopType)) {
            selectedCategoryId = Integer.parseInt(shopType);
        }
        if (selectedCategoryId >= 0 && leftAdapter != null){
            scrollLeftToSelected();
            selectCategoryAt(leftAdapter.getSelectedPosition(),true);
        } else {
            loadCategories();
        }
    }

    /**
     * Touches on the bottom bar that none of its children handle are consumed there, so they do
     * not reach views behind the bar, while its buttons still get their clicks.
     */
    public void blockBottomTouch() {
        ll_menu_bottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Order of checks: menu enabled, then at least one reserve day with a non-empty time list,
     * then a non-empty cartGoods; only then the order screen opens with the current cartGoods.
     */
    public void checkout() {
        if (!"1".equals(shopMenu.getEnable())) {
            Toast.makeText(context, "此刻不可下单", Toast.LENGTH_SHORT).show();
        } else {
            boolean isCanOrder = false;
            for (DeliverData data : shopMenu.getReserveDays()) {
                if (data.getTime().size() != 0)
                    isCanOrder = true;
            }
            if (!isCanOrder) {
                Toast.makeText(context, "此刻不可下单", Toast.LENGTH_SHORT).show();
            } else if (cartGoods.size() == 0) {
                Toast.makeText(context, "请先选择菜单", Toast.LENGTH_SHORT).show();
            } else {
                // Request code 2385 and the three false flags are passed as they stand; the goods
                // passed are only the selected, counted entries.
                OrderCreateActivity.launchOrderCreate(context, 2385, shopMenu.getProvidersId(), shopMenu.getProvidersName(), shopMenu.getReserveDays(), cartGoods, false, false, false);
            }
        }
    }

    /**
     * Keeps the same entity objects, so later count changes on them show up in cartGoods. Counts
     * and the checkout selection are the cart's (CartManager), wherever they were changed.
     */
    public void rebuildCartGoods() {
        // Cleared and refilled on every call, so the list never holds goods that have left the
        // cart or been unselected.
        cartGoods.clear();
        for (int i = 1; i <= categories.size(); i++) {
            if (categories.get(i - 1).getGoodsList() != null) {
                for (int k = 0; k < categories.get(i - 1).getGoodsList().size(); k++) {
                    GoodsItemEntity goods = categories.get(i - 1).getGoodsList().get(k);
                    // Writes the cart's count into each cached entity, keeping shopCarCount the
                    // same everywhere these entities are shown.
                    goods.shopCarCount = CartManager.getInstance().getCount(goods.getCommodityId());
                    if (goods.shopCarCount > 0 && CartManager.getInstance().isSelected(goods.getCommodityId())) {
                        cartGoods.add(categories.get(i - 1).getGoodsList().get(k));
                    }
                }

            }
        }
    }


    @Override
    public void initConstants() {
        initLists();
    }

    @Override
    public void initEvents() {

        // Retry reloads categories until a 7001 failure swaps this listener for the community
        // switcher.
        bt_retry_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadCategories();
            }
        });

        btn_next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkout();
            }
        });
        // The price ticker gets its character set, a 500 ms duration and an overshoot curve before
        // any price is set on it.
        tv_total_price.setCharacterList(TickerCharacters.getDefaultList());
        tv_total_price.setAnimationDuration(500);
        tv_total_price.setAnimationInterpolator(new OvershootInterpolator());

        // Uses the adapter built in initViews; setupPager later makes new adapters and sets this
        // fragment as their listener itself.
        rightAdapter.setListener(this);

        lv_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (leftAdapter != null && leftAdapter.getCategory(position) != null) {
                    Intent intent = getActivity().getIntent();
                    // Records the chosen id and highlights the row before the page changes, so the
                    // delayed pager callback finds the same category.
                    selectedCategoryId = leftAdapter.getCategory(position).getCategoryId();
                    leftAdapter.setSelectedPosition(position);
                    selectCategoryAt(position,false);
                }
            }
        });
        lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openDetailAt(rightAdapter,position);
            }
        });
        // Returns false, so the list still handles its own scrolling and clicks.
        lv_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        lv_right.setFocusable(false);

        blockBottomTouch();
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initViews() {
        // The loading view stays visible until loadCategories succeeds or fails.
        loadView.setVisibility(View.VISIBLE);
        rightAdapter = new ShopRightAdapter(context, rightGoods);
        View v_foot_right = LayoutInflater.from(context).inflate(R.layout.shop_right_list_footer, null, false);
        // Footers are added before setAdapter, which ListView requires on older Android versions.
        lv_right.addFooterView(v_foot_right);
        lv_right.setAdapter(rightAdapter);

        leftAdapter = new ShopLeftAdapter(context, leftCategories);
        View v_foot_left = LayoutInflater.from(context).inflate(R.layout.shop_left_list_footer, null, false);
        lv_Left.addFooterView(v_foot_left);
        lv_Left.setAdapter(leftAdapter);

        // Selecting the text view lets a marquee-style layout scroll long store text.
        preferential.setSelected(true);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in setupData.
        if (cartReceiver != null) {
            context.unregisterReceiver(cartReceiver);
        }
        if (loadView != null){
            loadView.setVisibility(View.GONE);
            loadView.release();
        }
        // Drops adapters, lists and the menu so they are not kept alive after the fragment is
        // destroyed.
        leftAdapter = null;
        rightAdapter = null;
        cartGoods = null;
        leftCategories = null;
        categories = null;
        shopMenu = null;

        lv_right = null;

        super.onDestroy();

    }

    public void onEvent(RefreshEvent event) {
        loadCategories();
    }

    public void onEvent(AddressChangeEvent event) {
        loadCategories();
    }

    int sourceType = 0;

    /**
     * Stores where the shop was opened from; it only affects the search button set by the next
     * loadCategories callback.
     */
    public void onEvent(ShopTypeEvent event) {
        sourceType = event.sourceType;
    }

    public void onEvent(CartEmptyEvent event) {
        loadCategories();
    }

    /**
     * The cart was loaded or changed (in the cart tab, on a goods page): the bar and the rows
     * follow it.
     */
    public void onEvent(CartRefreshEvent event) {
        // The adapter is notified after the bar so rows redraw with the counts rebuildCartGoods
        // just wrote into the entities.
        refreshBottomBar();
        rightAdapter.notifyDataSetChanged();
    }

    public void onEvent(AddToCartEvent event) {
        refreshBottomBar();
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * Takes event.count items back out of the cart, redraws the bar and the group's count from the
     * returned quantity, tells other listeners through CartRefreshEvent and shows the event
     * message.
     */
    public void onEvent(CartAddEvent event) {
        int count = event.count;
        int quantity = CartManager.getInstance().addQuantity(event.entity, -count);
        refreshBottomBar();
        setBuyCount(quantity, event.group);
        rightAdapter.notifyDataSetChanged();
        EventBus.getInstance().post(new CartRefreshEvent());
        Toast.makeText(AppContext.context, event.message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        // Returning from the detail screen allows the next goods tap to open a detail screen
        // again.
        detailOpening = false;
        loadStoreInfo();
        if (loadView.getVisibility() == View.VISIBLE)
            loadView.setVisibility(View.VISIBLE);
        Intent intent = getActivity().getIntent();
        String shopType =  intent.getStringExtra("shopType");
        if (StringUtils.isNotEmpty(shopType)) {
            int category = Integer.parseInt(shopType);
            // Restores only when both the current selection and the extra are valid and differ; an
            // extra of 0 or less is ignored here.
            if (selectedCategoryId >=0 && category >0 && selectedCategoryId != category){
                restoreShopType();
            }
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clears the guard whenever the fragment becomes visible, for hosts that switch fragments
        // without calling onResume.
        if (isVisibleToUser) {
            detailOpening = false;
        }
    }

    @Override
    public void setupData() {
        // Draws the bar once with empty lists and minSendPrice 0 before the first load answers.
        refreshBottomBar();
        // Listens for the cart update broadcast; the receiver is kept in cartReceiver for
        // unregistering in onDestroy.
        IntentFilter filter = new IntentFilter("com.zalnetia.linju.Update_Menu_Cart");
        cartReceiver = new CartUpdateReceiver();
        context.registerReceiver(cartReceiver, filter);
        loadCategories();
    }

    /**
     * The left adapter maps selectedCategoryId to a row; the list then scrolls to that row's
     * position.
     */
    private void scrollLeftToSelected() {
        leftAdapter.setSelectedCategoryId(selectedCategoryId);
        lv_Left.smoothScrollToPosition(leftAdapter.getSelectedPosition());
    }

    class CartUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any non-null intent for the registered action sets cartUpdated; the intent's
            // contents are not read.
            if (intent != null) {
                cartUpdated = true;
            }
        }

    }
}
