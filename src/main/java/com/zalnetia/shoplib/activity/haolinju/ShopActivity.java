/*
 * Shows one shop's menu, lets the user pick goods, and sends the picked goods to order creation.
 * loadData requests the menu for the shop id from the intent, and requestProvidersData flattens
 * its categories into one goods list for the pinned-header right list. Two index maps keep the
 * right list and the left category list in step. A header row on the left swaps the right list for
 * a "like" list. The bottom bar compares the adapter's selected goods with the minimum amount.
 * Goods details open for a result, and a broadcast flag decides whether the returned menu replaces
 * menuGoods and the adapters get refreshed.
 */
package com.zalnetia.shoplib.activity.haolinju;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.autoviewlib.util.DensityUtil;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.net.api.ApiCallback;
import com.zalnetia.core.net.api.ApiError;
import com.zalnetia.core.net.api.ResponseData;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.BaseActivity;
import com.zalnetia.shoplib.activity.order.OrderCreateActivity;
import com.zalnetia.shoplib.adapter.haolinju.CartGoodsAdapter;
import com.zalnetia.shoplib.adapter.haolinju.CategoryAdapter;
import com.zalnetia.shoplib.adapter.haolinju.MenuGoodsAdapter;
import com.zalnetia.shoplib.api.ApiClient;
import com.zalnetia.shoplib.api.ApiEndpoint;
import com.zalnetia.shoplib.entity.haolinju.CategoryEntity;
import com.zalnetia.shoplib.entity.haolinju.DeliverData;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.entity.haolinju.LeftCategoryEntity;
import com.zalnetia.shoplib.entity.haolinju.ShopMenuGoodsEntity;
import com.zalnetia.shoplib.entity.haolinju.ShopMenuGoodsEntity2;
import com.zalnetia.shoplib.view.MarqueeView;
import com.zalnetia.shoplib.view.haolinju.LoadingView;
import com.zalnetia.shoplib.view.haolinju.PinnedHeaderListView;
import com.zalnetia.shoplib.view.haolinju.RootScroller;
import com.zalnetia.shoplib.view.haolinju.ScrollerLiner;
import com.zalnetia.shoplib.view.haolinju.ShopBottomPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopActivity extends BaseActivity implements
        View.OnClickListener,
        GoodsActionListener,
        ShopPopupListener,
        CartChangeListener {

    /**
     * Read from the "providersId" intent extra in initFields and sent as the only request
     * parameter in loadData.
     */
    String providersId;//商铺ID
    @BindView(R.id.loadView)
    LoadingView loadView;
    private CategoryAdapter leftAdapter;//左边目录列表适配器
    private MenuGoodsAdapter rightAdapter;//右边菜单列表适配器
    private MenuGoodsAdapter likeAdapter;//猜你喜欢的列表适配器
    private View likeHeaderView;//头部view
    private RelativeLayout collHeaderLayout;
    private TextView collTitleText;
    private ImageView collIcon, collMask;
    /**
     * Replaced on every refreshCartState by the right adapter's selected goods; the count and
     * total in the bottom bar are summed from it.
     */
    private List<GoodsItemEntity> cartItems;//当前选中的商品列表
    private List<LeftCategoryEntity> leftCategories;//左边目录实体数据
    /**
     * Key is the zero-based index of a category in the list built by requestProvidersData; value
     * is the flat list position of that category's first goods item. Example: categories holding 3
     * and 2 goods give {0→0, 1→3}.
     */
    private HashMap<Integer, Integer> categoryToPosition = new HashMap<>();//分类下标和列表下标关联集合
    /**
     * Maps every flat list position to its one-based category number. For 3 and 2 goods this gives
     * {0→1, 1→1, 2→1, 3→2, 4→2}; the right adapter gets it through bindCategoryList.
     */
    private HashMap<Integer, Integer> positionToCategory = new HashMap<>();//列表下标和分类序号关联集合
    /**
     * Threshold that the cart total must reach before the checkout button is shown in
     * refreshCartState.
     */
    public double minimumAmount;//起送费用

    /**
     * Set by CartReceiver when a cart broadcast arrives and cleared in onActivityResult, which
     * reloads the menu from the returned intent only while it is true.
     */
    private boolean cartChanged = false;
    /**
     * Guards openGoodsDetail so that quick repeated taps start only one detail screen; onResume
     * clears it.
     */
    private boolean detailOpened = false;

    @BindView(R.id.rl_normal_coll)
    RelativeLayout rl_normal_coll;
    @BindView(R.id.mlv_menu_like)
    PinnedHeaderListView mlv_menu_like;//菜单列表
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.lv_Left)
    ListView lv_Left;//菜单分类
    @BindView(R.id.lv_right)
    PinnedHeaderListView lv_right;//商品列表
    @BindView(R.id.btn_search)
    ImageView btn_search;
    @BindView(R.id.scrollerLiner)
    ScrollerLiner scrollerLiner;
    @BindView(R.id.rootliner)
    RootScroller rootliner;
    @BindView(R.id.tupian)
    SimpleDraweeView tupian;//商家的logo
    @BindView(R.id.imgRelayout)
    RelativeLayout imgRelayout;//图片的布局
    @BindView(R.id.tupian_bg)
    SimpleDraweeView tupian_bg;//商家背景
    @BindView(R.id.ttileRelayout)
    RelativeLayout ttileRelayout;//标题的布局
    @BindView(R.id.btn_about)
    MarqueeView btn_about;
    @BindView(R.id.tv_providersName)
    TextView tv_providersName;
    @BindView(R.id.tv_title_top)
    TextView tv_title_top;//填充的商家的名称
    @BindView(R.id.bg_color)
    RelativeLayout bg_color;//背景；颜色
    @BindView(R.id.rl_menu_bottom)
    RelativeLayout rl_menu_bottom;//底部菜单
    @BindView(R.id.tv_to_send_price)
    TextView tv_to_send_price;//距起送差额
    @BindView(R.id.iv_select_arrow)
    ImageView iv_select_arrow;//底部箭头
    @BindView(R.id.btn_next_step)
    Button btn_next_step;//去结算
    @BindView(R.id.loading_rl)
    RelativeLayout loading_rl;//加载页面
    @BindView(R.id.btn_back)
    ImageView btn_back;//返回
    @BindView(R.id.popu_id)
    RelativeLayout popu_id;//弹窗
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_total_unit)
    TextView tv_total_unit;
    private ShopBottomPopupWindow bottomPopup;//弹窗视图
    /**
     * Filled with every goods item in requestProvidersData, then replaced with menuGoods' data
     * list once loading succeeds or a detail screen returns.
     */
    private List<GoodsItemEntity> allGoods;
    /**
     * Created empty in initFields and filled by copyMenuInfo. Later replaced by the entity
     * parcelled back from the detail screen, so code holding the old reference does not see the
     * change.
     */
    public ShopMenuGoodsEntity menuGoods;


    @Override
    protected boolean needHideToolBar() {
        return true;
    }

    @Override
    protected String getPageTitle() {
        return "便利店";
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                // Only disables the button here; it is enabled again when any result arrives with
                // result code 101.
                btn_search.setEnabled(false);
                break;
            case R.id.btn_next_step:
                if (menuGoods != null) submitOrder();
                break;
            case R.id.iv_select_arrow:
                popu_id.setVisibility(View.VISIBLE);
                // The popup list height is three fifths of the screen minus the bottom bar and
                // 25dp. Example: a 1920px screen, a 150px bar and 25dp = 75px give 1152 − 150 − 75
                // = 927px.
                bottomPopup.setListHeight(DensityUtil.getScreenHeight(this) * 3 / 5 - DensityUtil.getViewHeight(rl_menu_bottom) - DensityUtil.dip2px(ShopActivity.this, 25));
                bottomPopup.show(rl_menu_bottom, 0, DensityUtil.getScreenHeight(this) * 3 / 5);
                bottomPopup.setOrderState(minimumAmount, menuGoods.getEnable());
                bottomPopup.setCartChangeListener(this);
                break;
            default:
                break;
        }
    }

    //设置显示的信息
    private void requestProvidersData(ShopMenuGoodsEntity2 shopMenuGoodsEntity2) {
        List<CategoryEntity> shopProvidersCategoryList = new ArrayList<>();

        // Recommended goods get item type -1 and go into a category with id -1.
        // menuGoods.recommend records 1 when that category exists and -1 when it does not.
        if (shopMenuGoodsEntity2.getRecommendList() != null && shopMenuGoodsEntity2.getRecommendList().size() > 0) {
            for (int i = 0; i < shopMenuGoodsEntity2.getRecommendList().size(); i++) {
                shopMenuGoodsEntity2.getRecommendList().get(i).setItemType(-1);
            }
            CategoryEntity category1 = new CategoryEntity();
            category1.setCategoryId(-1);
            category1.setCategoryName("站长推荐");
            category1.setGoodsList(shopMenuGoodsEntity2.getRecommendList());
            shopProvidersCategoryList.add(category1);

            LeftCategoryEntity leftCategory1 = new LeftCategoryEntity();
            leftCategory1.setCategoryId(0);
            leftCategory1.setCategoryName("站长推荐");
            leftCategories.add(leftCategory1);

            menuGoods.setRecommend(1);
        } else {
            menuGoods.setRecommend(-1);
        }

        // The server's minimum amount is turned into a string and parsed by NumberUtil, so
        // minimumAmount always ends up a double.
        minimumAmount = NumberUtil.toDouble(String.valueOf(shopMenuGoodsEntity2.getMinimumAmount()));

        // Categories with no goods are left out of both the left and right lists, so the two lists
        // keep matching indexes.
        for (int i = 0; i < shopMenuGoodsEntity2.getDataList().size(); i++) {
            if (shopMenuGoodsEntity2.getDataList().get(i).getGoodsList().size() > 0) {
                LeftCategoryEntity leftCategory = new LeftCategoryEntity();
                leftCategory.setCategoryId(shopMenuGoodsEntity2.getDataList().get(i).getCategoryId());
                leftCategory.setCategoryName(shopMenuGoodsEntity2.getDataList().get(i).getCategoryName());
                leftCategories.add(leftCategory);

                shopProvidersCategoryList.add(shopMenuGoodsEntity2.getDataList().get(i));
            }
        }

        // Walks the categories with a one-based number i while position counts goods already
        // placed. Each item gets type i and its category name as title. categoryToPosition gets
        // the same start value once for each item, and positionToCategory covers
        // position..position+size-1. Example: sizes 2 then 3 give starts 0 and 2, and positions
        // 0–1→1, 2–4→2.
        int position = 0;
        for (int i = 1; i <= shopProvidersCategoryList.size(); i++) {
            for (int j = 0; j < shopProvidersCategoryList.get(i - 1).getGoodsList().size(); j++) {
                shopProvidersCategoryList.get(i - 1).getGoodsList().get(j).setType(i);
                shopProvidersCategoryList.get(i - 1).getGoodsList().get(j).setTitle(shopProvidersCategoryList.get(i - 1).getCategoryName());
                categoryToPosition.put(i - 1, position);
                positionToCategory.put(position + j, i);
                allGoods.add(shopProvidersCategoryList.get(i - 1).getGoodsList().get(j));
            }
            position += shopProvidersCategoryList.get(i - 1).getGoodsList().size();
        }

        // The entity now holds the merged list, recommended category included. copyMenuInfo then
        // copies the shop fields and the flat allGoods list into menuGoods.
        shopMenuGoodsEntity2.setDataList(shopProvidersCategoryList);
        copyMenuInfo(shopMenuGoodsEntity2, menuGoods);
    }

    /**
     * 加载菜单数据
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("providersId", providersId);

        ApiClient.request(ApiEndpoint.requestProvidersMenuList, params, new ResponseData() {
            @Override
            public Class getTargetDataClass() {
                return ShopMenuGoodsEntity2.class;
            }
        }, new ApiCallback() {
            @Override
            public void onSuccess(ResponseData successResponse) {
                if (isBinded()) {
                    ShopMenuGoodsEntity2 shopMenuGoodsEntity2 = (ShopMenuGoodsEntity2) successResponse.getTarget();
                    // A null target returns before any view is touched, so the loading views are
                    // still showing.
                    if (shopMenuGoodsEntity2 == null) return;

                    requestProvidersData(shopMenuGoodsEntity2);

                    if (StringUtils.isNotEmpty(menuGoods.getProvidersImgLogo())) {
                        Uri uri = Uri.parse(menuGoods.getProvidersImgLogo());
                        ImageLoader.load(menuGoods.getProvidersImgLogo(), tupian);
                    }

                    if (StringUtils.isNotEmpty(menuGoods.getFunctionBackgroundImage())) {
                        // The shop background image is loaded through the blur helper into the
                        // header background.
                        ImageLoader.loadBlur(AppContext.context, Uri.parse(menuGoods.getFunctionBackgroundImage()), tupian_bg, 100, 100, 25.0F);
                    }
                    //改变详情信息
                    tv_providersName.setText(menuGoods.getProvidersName());
                    btn_about.setText(menuGoods.getTitle());
                    tv_title_top.setText(menuGoods.getProvidersName());

                    // menuGoods and allGoods take the right adapter's current list, which is then
                    // handed back to the adapter. The like list is rebuilt from the adapter's like
                    // goods.
                    menuGoods.setDataList(rightAdapter.getDataList());
                    allGoods = menuGoods.getDataList();
                    leftAdapter.setData(leftCategories);//设置左边
                    rightAdapter.setData(allGoods);
                    likeAdapter.setData(rightAdapter.getLikeGoods());

                    // Binds the left list again now that positionToCategory is filled; the binding
                    // in initViews ran while the map was still empty.
                    rightAdapter.bindCategoryList(lv_Left, positionToCategory);
                    refreshCartState();
                    loading_rl.setVisibility(View.GONE);
                    loadView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(ApiError apiError, String errorMsg) {
                if (isBinded()) {
                    loading_rl.setVisibility(View.GONE);
                    loadView.setVisibility(View.GONE);
                    showToast(errorMsg);
                }
            }
        });

    }


    /**
     * Adds up shopCarCount over the selected goods, so two entries with counts 2 and 3 give 5
     * pieces.
     */
    private int getCartCount() {
        int cartCount = 0;
        for (int i = 0; i < cartItems.size(); i++) {
            cartCount += cartItems.get(i).shopCarCount;
        }
        return cartCount;
    }

    /**
     * Each price is a string parsed by NumberUtil and multiplied by its count. Example: "3.50"×2
     * plus "1"×1 gives 8.0.
     */
    private double getCartTotal() {
        double totalPrice = 0;
        for (int i = 0; i < cartItems.size(); i++) {
            totalPrice += NumberUtil.toDouble(cartItems.get(i).getPrice()) * (cartItems.get(i).shopCarCount);
        }
        return totalPrice;
    }

    /**
     * 刷新购物车状态
     */

    private void refreshCartState() {
        // Syncs menuGoods with the adapter's list first, so a detail screen opened next receives
        // the current counts.
        menuGoods.setDataList(rightAdapter.getDataList());
        cartItems = rightAdapter.getSelectedGoods();
        int cartCount = getCartCount();
        double cartTotalPrice = getCartTotal();

        // Example: with a minimum of 20 and a total of 12.5, the bar reads 还差¥7.50, checkout is
        // hidden and the background is gray. A total of 20 or more shows checkout on the accent
        // colour.
        if (cartTotalPrice >= minimumAmount) {
            tv_to_send_price.setVisibility(View.GONE);
            btn_next_step.setVisibility(View.VISIBLE);
            bg_color.setBackgroundResource(R.color.colorAccent);
        } else {
            tv_to_send_price.setText("还差" + "¥" + MoneyUtil.format(
                    MoneyUtil.round(Double.valueOf(minimumAmount - cartTotalPrice)).doubleValue(), 2));
            tv_to_send_price.setVisibility(View.VISIBLE);
            btn_next_step.setVisibility(View.GONE);
            bg_color.setBackgroundResource(R.color.gray);
        }

        // The popup arrow only works when something with a positive price is selected.
        if (cartTotalPrice > 0) {
            iv_select_arrow.setEnabled(true);
        } else {
            iv_select_arrow.setEnabled(false);
        }


        // Runs after the colour choice above, so a shop that is not enabled always shows the
        // unable colour, whatever the total.
        if (!"1".equals(menuGoods.getEnable())) {
            bg_color.setBackgroundResource(R.color.colorUnable);
        }


        tv_total_price.setText("¥" + MoneyUtil.format(MoneyUtil.round(
                Double.valueOf(cartTotalPrice)).doubleValue(), 2));
        tv_total_unit.setText("已选:" + cartCount + "件");

        // The whole bottom bar hides when nothing is selected, as happens on the first call from
        // setupData before any data exists.
        rl_menu_bottom.setVisibility(cartItems.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 提交订单
     */
    public void submitOrder() {
        if (!"1".equals(menuGoods.getEnable())) {
            Toast.makeText(ShopActivity.this, "此刻不可下单", Toast.LENGTH_SHORT).show();
        } else {
            int isCanSent = 0;


            for (DeliverData deliverdata : menuGoods.getReserveDays()) {
                if (deliverdata.getTime().size() != 0L) {
                    isCanSent = 1;
                }
            }
            if (isCanSent == 0) {
                Toast.makeText(ShopActivity.this, "此刻不可下单", Toast.LENGTH_SHORT).show();

            } else {
                // This local list hides the field and is read fresh from the adapter, so it does
                // not depend on the last refreshCartState.
                List<GoodsItemEntity> cartItems = rightAdapter.getSelectedGoods();

                if (cartItems.size() != 0L) {
                    OrderCreateActivity.launchOrderCreate(this, 2385, menuGoods.getProvidersId(),
                            menuGoods.getProvidersName(), menuGoods.getReserveDays(), cartItems, false, false, false);
                } else {
                    Toast.makeText(ShopActivity.this, "请先选择菜单", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public Boolean isCategoryEnabled() {
        return leftAdapter.categorySelected;
    }


    @Override
    public int bringContentViewId() {
        return R.layout.activity_shop_main;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initConstants() {
        initFields();
    }


    /**
     * 产生点击事件
     */
    @Override
    public void initEvents() {

        // 点击左边列表头部，显示猜你喜欢列表
        likeHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the like view: the header turns highlighted, the left selection is
                // cleared to -1, and the right list hides behind the like list. scrollerLiner is
                // disabled so the header no longer scrolls.
                collTitleText.setTextColor(ContextUtils.getColor(AppContext.context, R.color.colorAccent));
                collIcon.setImageResource(R.mipmap.icon_shop_collpress);
                collMask.setVisibility(View.VISIBLE);
                leftAdapter.categorySelected = false;
                leftAdapter.notifyDataSetChanged();
                lv_right.setVisibility(View.GONE);
                rl_normal_coll.setVisibility(View.VISIBLE);
                likeAdapter.setData(rightAdapter.getLikeGoods());
                if (leftAdapter != null) leftAdapter.setSelectedPosition(-1);
                scrollerLiner.setEnabled(false);
            }
        });

        btn_next_step.setOnClickListener(this);
        iv_select_arrow.setOnClickListener(this);
        tv_total_price.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_search.setOnClickListener(this);
        btn_about.setOnClickListener(this);

        rightAdapter.setCartChangeListener(this);
        rightAdapter.setGoodsActionListener(this);//右边菜单

        lv_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing userScrolling before the jump lets the right adapter, which is also the
                // scroll listener, tell this scroll apart from one made by the user.
                rightAdapter.userScrolling = false;
                scrollerLiner.setEnabled(true);
                leftAdapter.categorySelected = true;

                collTitleText.setTextColor(ContextUtils.getColor(AppContext.context, R.color.title_bar_title_text_color));
                collIcon.setImageResource(R.mipmap.icon_shop_coll);
                collMask.setVisibility(View.GONE);
                lv_right.setVisibility(View.VISIBLE);
                rl_normal_coll.setVisibility(View.GONE);

                // The left list's row 0 is the like header, so position − 1 is the category index.
                // Example: tapping row 3 selects category 2 and jumps to
                // categoryToPosition.get(2).
                leftAdapter.setSelectedPosition(position - 1);
                leftAdapter.notifyDataSetChanged();

                // A row with no mapping, such as the footer, leaves the right list where it is.
                if (categoryToPosition.get(position - 1) != null) {
                    lv_right.setSelection(categoryToPosition.get(position - 1));
                }
            }
        });


        // 右边列表项的监听事件 跳到商品详情页面
        lv_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openGoodsDetail(rightAdapter, position);
            }
        });

        // 设置滚动过程中的一些事件，判断是用户在滚动还是程序在滚动
        lv_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the list still handle the touch for scrolling and clicks;
                // this only marks the scroll as the user's.
                rightAdapter.userScrolling = true;
                return false;
            }
        });
        // Keeps the right list from taking focus.
        lv_right.setFocusable(false);


        mlv_menu_like.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openGoodsDetail(likeAdapter, position);
            }
        });

        likeAdapter.setCartChangeListener(this);

        bottomPopup.setShopPopupListener(this);
        // Makes the bottom bar, title bar and header image swallow touches.
        bindTouchBlockers();
    }

    /**
     * 初始化处理意图
     */
    @Override
    public void initIntent() {
    }


    /**
     * 初始化view
     */
    @Override
    public void initViews() {
        // The title bar starts fully transparent, and rootliner gets the title, back and search
        // views to work on as the page scrolls.
        loadView.setVisibility(View.VISIBLE);
        com.nineoldandroids.view.ViewHelper.setAlpha(ttileRelayout, 0.0F);
        rootliner.bindTitleViews(ttileRelayout, btn_back, btn_search);
        rightAdapter = new MenuGoodsAdapter(this, allGoods);//右边
        // Footers and headers are added before setAdapter, which older platform versions require.
        lv_right.addFooterView(LayoutInflater.from(this).inflate(R.layout.shop_right_list_footer, null, false));//右边 footer
        lv_right.setAdapter(rightAdapter);

        //右边菜单
        // 添加ListView的头部
        View header2 = LayoutInflater.from(this).inflate(R.layout.shop_right_list_header, lv_right, false);
        // The pinned header view stays at the top of the right list, and the right adapter also
        // listens to its scrolling.
        lv_right.setPinnedHeader(header2);
        lv_right.setOnScrollListener(rightAdapter);
        rightAdapter.bindCategoryList(lv_Left, positionToCategory);

        leftAdapter = new CategoryAdapter(this, leftCategories);//左边
        likeHeaderView = LayoutInflater.from(this).inflate(R.layout.include_shop_like_head, null);
        collHeaderLayout = (RelativeLayout) likeHeaderView.findViewById(R.id.rl_coll);
        collTitleText = (TextView) likeHeaderView.findViewById(R.id.tv_title);
        collIcon = (ImageView) likeHeaderView.findViewById(R.id.iv_icon);
        collMask = (ImageView) likeHeaderView.findViewById(R.id.iv_mask);

        // The like header is added as not selectable and moves every category row down by one,
        // which the left click handler undoes.
        lv_Left.addHeaderView(likeHeaderView, null, false);//左边 head
        lv_Left.addFooterView(LayoutInflater.from(this).inflate(R.layout.shop_left_list_footer, null, false));//左边 footer
        lv_Left.setAdapter(leftAdapter);


        popu_id = ((RelativeLayout) this.findViewById(R.id.popu_id));
        scrollerLiner.setHeader(rootliner);
        // The popup is three fifths of the screen high and shares the right adapter, so cart edits
        // in it act on the same goods data.
        bottomPopup = new ShopBottomPopupWindow(this, DensityUtil.getScreenWidth(this),
                DensityUtil.getScreenHeight(this) * 3 / 5, iv_select_arrow, popu_id, rightAdapter);


        // When the like adapter has no items, rl_layout shows in place of the list.
        mlv_menu_like.setEmptyView(rl_layout);
        likeAdapter = new MenuGoodsAdapter(this, rightAdapter.getLikeGoods());
        mlv_menu_like.setAdapter(likeAdapter);

    }


    @Override
    public void onGoodsClick(BaseAdapter baseAdapter, GoodsItemEntity goodsItemEntity) {

    }


    @Override
    public void onItemCountChange(int positon, BaseAdapter baseAdapter,
                              GoodsItemEntity goodsItemEntity, ViewGroup viewGroup,
                              ImageView imageView, FrameLayout frameLayout) {

    }


    @Override
    public void onCartItemChanged(CartGoodsAdapter baseAdapter, GoodsItemEntity goodsItemEntity) {

    }

    @Override
    public void onReadyToOrder() {
        submitOrder();
    }


    /**
     * Must run before initViews, which passes allGoods and leftCategories to the adapters, and
     * before loadData, which reads providersId.
     */
    private void initFields() {
        cartItems = new ArrayList<>();
        leftCategories = new ArrayList<>();
        allGoods = new ArrayList<>();
        menuGoods = new ShopMenuGoodsEntity();
        providersId = getIntent().getStringExtra("providersId");

    }

    /**
     * 设置内容
     */
    @Override
    public void setupData() {
        // Runs refreshCartState with the still-empty cart so the bottom bar starts hidden. The
        // cart receiver is registered before the menu request goes out.
        refreshCartState();
        IntentFilter filter = new IntentFilter("com.zalnetia.linju.Update_Menu_Cart");
        cartReceiver = new CartReceiver();
        registerReceiver(cartReceiver, filter);
        loadData();
    }

    /**
     * Rebinds all three adapters to the menu data returned by a detail screen. leftCategories is
     * reused as is because categories do not change.
     */
    private void refreshAdapters() {
        allGoods = menuGoods.getDataList();
        leftAdapter.setData(leftCategories);
        rightAdapter.setData(allGoods);
        likeAdapter.setData(rightAdapter.getLikeGoods());
    }

    /**
     * Copies the shop-level fields from the response into the entity. The data list is set to the
     * flat allGoods list, not the response's category list.
     */
    public void copyMenuInfo(ShopMenuGoodsEntity2 goods, ShopMenuGoodsEntity s) {
        s.setTitle(goods.getTitle());
        s.setEnable(goods.getEnable());
        s.setMinimumAmount(goods.getMinimumAmount());
        s.setProvidersId(goods.getProvidersId());
        s.setProvidersName(goods.getProvidersName());
        s.setReserveDays(goods.getReserveDays());
        s.setFunctionIntroduce(goods.getFunctionIntroduce());
        s.setProvidersImgLogo(goods.getProvidersImgLogo());
        s.setFunctionBackgroundImage(goods.getFunctionBackgroundImage());
        s.setDataList(allGoods);
    }

    /**
     * Sends the whole menu entity and the tapped item to the detail screen with request code 100;
     * its result comes back through onActivityResult.
     */
    public void openGoodsDetail(MenuGoodsAdapter adapter, int position) {
        if (!detailOpened) {
            Intent intent = new Intent();
            intent.setClass(ShopActivity.this, GoodDetailNewAcitvity.class);
            intent.putExtra("ShopMenuGoodsEntity", menuGoods);
            intent.putExtra("leShopItemEntity", adapter.getGoodsItem(position));
            startActivityForResult(intent, 100);
            detailOpened = true;
        }
    }


    /**
     * 绑定touch事件
     */
    public void bindTouchBlockers() {
        rl_menu_bottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        ttileRelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        imgRelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void onResume() {

        // Returning from any screen allows a detail screen to be opened again.
        detailOpened = false;

        if (menuGoods == null) finish();

        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // With request code 100 and result code 101 both blocks run. The first reloads and clears
        // cartChanged, so the second only enables search again. Nothing reloads unless a cart
        // broadcast arrived.
        if (requestCode == 100) {
            if (cartChanged) {
                cartChanged = false;
                menuGoods = data.getParcelableExtra("ShopMenuGoodsEntity");
                refreshAdapters();
                refreshCartState();
            }

        }

        if (resultCode == 101) {
            btn_search.setEnabled(true);
            if (cartChanged) {
                cartChanged = false;
                menuGoods = data.getParcelableExtra("ShopMenuGoodsEntity");
                refreshAdapters();
                refreshCartState();
            }
        }

        // Result codes 404 and 9495 from a child screen close this shop screen as well.
        if (resultCode == 404) {
            finish();
        }

        if (resultCode == 9495) {
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {

        // Unregisters the receiver added in setupData, stops the loading view and releases both
        // goods adapters and scrollerLiner before the references are cleared.
        if (cartReceiver != null) {
            unregisterReceiver(cartReceiver);
        }

        if (loadView != null) {
            loadView.setVisibility(View.GONE);
            loadView.stopLoading();
        }


        bottomPopup = null;
        leftAdapter = null;

        if (rightAdapter != null) {
            rightAdapter.release();
        }
        if (likeAdapter != null) {
            likeAdapter.release();
        }

        rightAdapter = null;
        likeAdapter = null;
        likeHeaderView = null;
        collTitleText = null;
        collHeaderLayout = null;
        collIcon = null;
        collMask = null;
        cartItems = null;
        leftCategories = null;
        categoryToPosition = null;
        positionToCategory = null;

        allGoods = null;
        collTitleText = null;

        menuGoods = null;

        mlv_menu_like = null;
        lv_right = null;
        scrollerLiner.release();
        scrollerLiner = null;
        rootliner = null;
        super.onDestroy();
    }

    /**
     * Any non-null intent for the cart action marks the cart as changed; the reload itself waits
     * for onActivityResult.
     */
    class CartReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) cartChanged = true;
        }
    }


    /**
     * 购物车状态改变
     */
    CartReceiver cartReceiver;


}
