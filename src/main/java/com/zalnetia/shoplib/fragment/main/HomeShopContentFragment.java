/*
 * Renders the shop home content from the data passed to setData. It builds two strips, recommend
 * and activity, and places a MultiThemeFragment in each one's container. Only when the user has a
 * shop does it add a tab bar of titled sections, and the selected tab's goods are laid out in one-
 * and two-column rows. setData has to run before initViews, because initViews reads the stored
 * lists and the hasShop flag. Clicks on strip images, section "more" buttons and goods map string
 * type codes to activities. The add-to-cart button checks activity limits and stock, plays an
 * animation, then updates CartManager and posts an AddToCartEvent2.
 */
package com.zalnetia.shoplib.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.ContextUtils;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.StringUtils;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.SpecialOffersActivity;
import com.zalnetia.shoplib.activity.TimeBuyListActivity;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.activity.haolinju.SpecialSubjectGoodsActivity;
import com.zalnetia.shoplib.activity.mime.MyCouponSpecialActivity;
import com.zalnetia.shoplib.event.cart.AddToCartEvent2;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.entity.CommodityEntity;
import com.zalnetia.shoplib.entity.MultiThemeImageEntity;
import com.zalnetia.shoplib.entity.SelectionDto;
import com.zalnetia.shoplib.entity.SelectionPositionDto;
import com.zalnetia.shoplib.entity.SpecialAreaEntity;
import com.zalnetia.shoplib.fragment.BaseFragment;
import com.zalnetia.shoplib.helper.LoginGuard;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物页面的首页内容区域列表，主要以模板为主
 */
public class HomeShopContentFragment extends BaseFragment {

    /**
     * Filled by HomeShopContentFragment_ViewBinding from the view with the same id; its tag holds
     * recommendList so a click position can be mapped back to an entry.
     */
    @BindView(R.id.area_special_recommend)
    ViewGroup area_special_recommend;
    @BindView(R.id.area_special_recommend_content)
    ViewGroup area_special_recommend_content;
    /**
     * Activity strip container; its tag holds activityList for the same click lookup as the
     * recommend strip.
     */
    @BindView(R.id.area_activity)
    ViewGroup area_activity;
    @BindView(R.id.area_activity_content)
    ViewGroup area_activity_content;
    /**
     * area_no_shop and area_has_shop are toggled as a pair in initViews from hasShop, so one is
     * visible and the other gone.
     */
    @BindView(R.id.area_no_shop)
    ViewGroup area_no_shop;
    /**
     * Holds only the currently selected section; addSection clears it before adding the new one.
     */
    @BindView(R.id.area_section)
    ViewGroup area_section;
    @BindView(R.id.area_has_shop)
    ViewGroup area_has_shop;
    @BindView(R.id.title_special_recommend)
    TextView title_special_recommend;
    @BindView(R.id.title_activity)
    TextView title_activity;


    /**
     * Hidden when sectionList is null or empty; each tab carries an index into sectionList as its
     * tag.
     */
    @BindView(R.id.tab_container)
    TabLayout tabContainer;

    /**
     * 推荐区域数据
     */
    private List<SpecialAreaEntity> recommendList = new ArrayList<>();
    /**
     * Replaced by setData, so these empty lists are only read if initViews runs before setData.
     */
    private List<SpecialAreaEntity> activityList = new ArrayList<>();
    /**
     * Indexes into this list are what tab tags and addSection positions refer to.
     */
    private List<SelectionDto> sectionList = new ArrayList<>();

    /**
     * Chooses between the shop area with tabs and sections and the no-shop area in initViews.
     */
    private boolean hasShop;


    @Override
    public int bringContentViewId() {
        return R.layout.fragment_home_shop_content;
    }

    @Override
    public void initConstants() {

    }

    @Override
    public void initIntent() {

    }

    /**
     * Reads the fields set by setData, so setData must come first; the strips are bound even when
     * there is no shop.
     */
    @Override
    public void initViews() {




        // Stays null when the list is null or empty, which makes bindThemeFragment hide the strip.
        MultiThemeImageEntity recommendImageEntity = null;

        if(recommendList != null && recommendList.size() > 0) {
            /*
             * 特推区域
             */
            SpecialAreaEntity first = recommendList.get(0);
            if (first != null) {
                // The strip heading comes from the first entry only.
                title_special_recommend.setText(first.getTitle());
            }
            final List<String> tmp = new ArrayList<>();
            recommendImageEntity = new MultiThemeImageEntity();
            for (SpecialAreaEntity areaEntity : recommendList) {
                // Type is set on every pass, so the last entry's style code is the one kept; e.g.
                // codes 1, 1, 3 leave type 3.
                recommendImageEntity.setType(areaEntity.getStyleCodeAsInt());
                // Images are added in list order, so the position reported by a click equals the
                // index into recommendList.
                tmp.add(areaEntity.getImageUrl());
            }
            recommendImageEntity.setImageList(tmp);
        }
        // The tag must hold the same list the images came from; the click handler in
        // bindThemeFragment reads it back at click time.
        area_special_recommend.setTag(recommendList);

        bindThemeFragment(area_special_recommend, R.id.area_special_recommend_content, recommendImageEntity);


        MultiThemeImageEntity activityImageEntity = null;

        if(activityList != null && activityList.size() > 0){
            /*
             * 底部专题
             */
            SpecialAreaEntity first = activityList.get(0);
            if (first != null) {
                title_activity.setText(first.getTitle());
            }
            final List<String> tmp = new ArrayList<>();
            activityImageEntity = new MultiThemeImageEntity();
            for (SpecialAreaEntity areaEntity : activityList) {
                activityImageEntity.setType(areaEntity.getStyleCodeAsInt());
                tmp.add(areaEntity.getImageUrl());
            }
            activityImageEntity.setImageList(tmp);
        }
        area_activity.setTag(activityList);
        bindThemeFragment(area_activity, R.id.area_activity_content, activityImageEntity);


        if (!hasShop) {
            /*
             * 无店铺时显示无店铺区域
             */
            area_has_shop.setVisibility(View.GONE);
            area_no_shop.setVisibility(View.VISIBLE);
        } else {
            // With a shop, the tab bar decides which section is shown.
            area_has_shop.setVisibility(View.VISIBLE);
            area_no_shop.setVisibility(View.GONE);


            /*
             * 有店铺
             * 顶部类别导航
             */

            setupTabs();

        }



    }

    /**
     * Inflates one section view for sectionList[position] and puts it in place of whatever
     * area_section held, so at most one section is on screen. A null list or an out-of-range
     * position returns without touching the current view.
     */
    private void addSection(int position) {
        if (sectionList == null || sectionList.size() <= position) {
            return;
        }
        LayoutInflater inflaterSection = LayoutInflater.from(getActivity());
        SelectionDto selectionDto = sectionList.get(position);
        final View viewSection = inflaterSection.inflate(R.layout.index_section, null);
        TextView section_name = (TextView) viewSection.findViewById(R.id.section_name);
        section_name.setVisibility(selectionDto.isShowName() ? View.VISIBLE : View.GONE);
        section_name.setText(selectionDto.getTitle());

        final ViewGroup layout_more = (ViewGroup) viewSection.findViewById(R.id.layout_more);
        layout_more.setVisibility(selectionDto.isShowMore() ? View.VISIBLE : View.GONE);
        final LinearLayout area_section_item = (LinearLayout) viewSection.findViewById(R.id.area_section_item);

        final ViewGroup area_more_head = (ViewGroup) viewSection.findViewById(R.id.area_more_head);
        final ViewGroup layoutMoreBottom = (ViewGroup) viewSection.findViewById(R.id.layout_more_bottom);
        final ViewGroup layoutMoreBottomNone = (ViewGroup) viewSection.findViewById(R.id.layout_more_bottom_none);
        // Both "more" views carry the section as their tag; SectionMoreClickListener reads it back
        // and calls handleMoreClick.
        layoutMoreBottom.setTag(selectionDto);
        layout_more.setTag(selectionDto);

        // When showMore is false no click listener is set, and the "none" bottom layout is shown
        // instead of the "more" one.
        if (selectionDto.isShowMore()) {
            layout_more.setOnClickListener(new SectionMoreClickListener(HomeShopContentFragment.this));
            layoutMoreBottom.setVisibility(View.VISIBLE);
            layoutMoreBottomNone.setVisibility(View.GONE);
            layoutMoreBottom.setOnClickListener(new SectionMoreClickListener(HomeShopContentFragment.this));
        } else {
            layoutMoreBottom.setVisibility(View.GONE);
            layoutMoreBottomNone.setVisibility(View.VISIBLE);
        }


        if (!selectionDto.isShowName() || selectionDto.getTitle() == null || selectionDto.getTitle().length() == 0) {
            /*
             * 没有title，普通首页显示通用样式
             */
            area_more_head.setVisibility(View.GONE);
        } else {
            area_more_head.setVisibility(View.GONE);
        }

        // Goods are packed into rows: an onlyOne position gets a full-width row, and other
        // positions fill two-column rows, left slot then right.
        List<SelectionPositionDto> plist = selectionDto.getAppStorePositionImageDtoList();
        if (plist != null && plist.size() > 0) {
            ViewGroup layout_two1 = null;
            ViewGroup layout_two2 = null;
            ViewGroup layout_onl = null;
            // True while the last two-column row still has an empty right slot.
            boolean isTwoFlag = false;
            for (SelectionPositionDto selectionPositionDto : plist) {
                /*
                 * 显示商品
                 */
                if (selectionPositionDto.onlyOne()) {
                    /*
                     * 一行一列的布局
                     */
                    layout_onl = (ViewGroup) inflaterSection.inflate(R.layout.index_section_one, null);
                    bindCommodityItem(layout_onl, selectionPositionDto);
                    area_section_item.addView(layout_onl);
                    // A full-width row closes any half-filled two-column row, so the next
                    // two-column item starts a new row.
                    isTwoFlag = false;
                } else {
                    /*
                     * 一行两列布局
                     */
                    if (isTwoFlag && layout_onl != null && layout_two2 != null) {
                        /*
                         * 上一行的第一列已填，填入第二列
                         */
                        ViewGroup layout_one3 = (ViewGroup) inflaterSection.inflate(R.layout.index_section_two_one, null);
                        bindCommodityItem(layout_one3, selectionPositionDto);
                        layout_two2.addView(layout_one3);
                        isTwoFlag = false;
                    } else {
                        layout_onl = (ViewGroup) inflaterSection.inflate(R.layout.index_section_two, null);
                        layout_two1 = (ViewGroup) layout_onl.findViewById(R.id.ll_item_one);
                        layout_two2 = (ViewGroup) layout_onl.findViewById(R.id.ll_item_two);

                        ViewGroup layoutItemTwo = (ViewGroup) inflaterSection.inflate(R.layout.index_section_two_one, null);
                        bindCommodityItem(layoutItemTwo, selectionPositionDto);
                        layout_two1.addView(layoutItemTwo);
                        area_section_item.addView(layout_onl);
                        isTwoFlag = true;
                    }

                }
            }
        }

        // removeAllViewsInLayout drops the previous section without requesting a layout pass; the
        // addView that follows requests one.
        area_section.removeAllViewsInLayout();
        area_section.addView(viewSection, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 装载模板首页的内容
     */
    private void bindThemeFragment(ViewGroup viewGroup, int layoutId, MultiThemeImageEntity entity) {
        // A null entity means the source list was null or empty, so the strip is hidden and no
        // fragment is placed.
        if (entity == null) {
            viewGroup.setVisibility(View.GONE);
            return;
        }
        viewGroup.setVisibility(View.VISIBLE);
        MultiThemeFragment multiThemeFragment = MultiThemeFragment.newInstance(entity, new MultiThemeFragment.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // The list is read from the container's tag when the click happens; positions past
                // its end are ignored.
                List<SpecialAreaEntity> list = (List<SpecialAreaEntity>) viewGroup.getTag();
                if (list != null && list.size() > position) {
                    SpecialAreaEntity specialAreaEntity = list.get(position);
                    handleAreaClick(specialAreaEntity);
                }
            }
        });
        // Replaces whatever fragment sits in layoutId, so running initViews again swaps the strip
        // fragment instead of stacking another.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(layoutId, multiThemeFragment);
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, though the change may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Fills one goods cell from a SelectionPositionDto and wires its add-to-cart and open-detail
     * clicks; the same code serves both full-width and half-width cells.
     */
    private void bindCommodityItem(ViewGroup convertView, final SelectionPositionDto selectionPositionDto) {
        TextView tv_commodityname = (TextView) convertView.findViewById(R.id.tv_commodityname);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
        ImageView img = (ImageView) convertView.findViewById(R.id.img);
        SimpleDraweeView img_commodity = (SimpleDraweeView) convertView.findViewById(R.id.img_commodity);
        RelativeLayout img_addbuycar = (RelativeLayout) convertView.findViewById(R.id.img_addbuycar);

        final ImageView icon_pic_add = (ImageView) convertView.findViewById(R.id.icon_pic_add);
        ViewGroup areaPriceAdd =  (ViewGroup) convertView.findViewById(R.id.area_price_add);
        TextView tv_price_label = (TextView) convertView.findViewById(R.id.tv_price_label);

        TextView now_add = (TextView) convertView.findViewById(R.id.now_add);


        tv_price_label.setVisibility(selectionPositionDto.isShowPrice() ? View.VISIBLE : View.GONE);
        tv_price.setVisibility(selectionPositionDto.isShowPrice() ? View.VISIBLE : View.GONE);
        // displayPrice is parsed as a double, then rounded and formatted through MoneyUtil. The
        // text is set even when the price is hidden.
        tv_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(Double.parseDouble(selectionPositionDto.getDisplayPrice()))).doubleValue(), 2));
        // The price/buy strip is hidden only when both the price and the buy button are hidden.
        if (!selectionPositionDto.isShowPrice() && !selectionPositionDto.isShowBuy()) {
            areaPriceAdd.setVisibility(View.GONE);
        } else {
            areaPriceAdd.setVisibility(View.VISIBLE);
        }
        tv_commodityname.setText(selectionPositionDto.getGoodsName());
        tv_commodityname.setVisibility(selectionPositionDto.isShowName() ? View.VISIBLE : View.GONE);

        ImageLoader.load(selectionPositionDto.getUrl(), img_commodity);

        img_addbuycar.setVisibility(selectionPositionDto.isShowBuy() ? View.VISIBLE : View.GONE);

        // now_add starts hidden and replaces the cart button only for a running flash sale or a
        // presale that has begun.
        now_add.setVisibility(View.GONE);
        //处理活动
        if (selectionPositionDto.getCommodityDetailDto() != null && selectionPositionDto.getCommodityDetailDto().getFlashOrGroupType() != null) {
            // Type "1" with flashSaleStatus true shows the grab-now label. Type "2" shows the buy
            // label once nowTime has reached the presale begin time, e.g. now 1000 with begin 900
            // qualifies, while begin 1100 does not.
            if ("1".equals(selectionPositionDto.getCommodityDetailDto().getFlashOrGroupType())
                    && selectionPositionDto.getCommodityDetailDto().getFlashSaleStatus()) {//秒抢
                img_addbuycar.setVisibility(View.GONE);
                now_add.setVisibility(View.VISIBLE);
                now_add.setText("马上抢");
            } else if ("2".equals(selectionPositionDto.getCommodityDetailDto().getFlashOrGroupType())
                    && selectionPositionDto.getCommodityDetailDto().getNowTime() >= selectionPositionDto.getCommodityDetailDto()
                    .getGroupPreSaleActivityBeginTimeLong()) {//预售
                img_addbuycar.setVisibility(View.GONE);
                now_add.setVisibility(View.VISIBLE);
                now_add.setText("去购买");
            }
        }


        // The tag carries img, the view animated on click; icon_pic_add only supplies the
        // on-screen position sent with the cart event.
        img_addbuycar.setTag(img);
        img_addbuycar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommodityEntity commodityDetailDto = selectionPositionDto.getCommodityDetailDto();
                // Without commodity details there is nothing to add, so the click does nothing.
                if (commodityDetailDto == null) {
                    return;
                }

                // 受活动限制时不加入购物车
                if (!checkActivityLimit(commodityDetailDto)) {
                    return;
                }


                int inventory = commodityDetailDto.getInventoryAsInt();
                int buyCarnum = CartManager.getInstance().getQuantity(commodityDetailDto.getCommodityId());
                // A negative cart count falls back to the entity's own quantity. E.g. with
                // inventory 5, having 5 in the cart shows the out-of-stock toast, while 4 lets the
                // add go ahead.
                int curquantity = (buyCarnum < 0 ? commodityDetailDto.getQuantityAsInt() : buyCarnum);
                if (curquantity >= inventory) {
                    Toast.makeText(AppContext.context, "商品库存不足", Toast.LENGTH_SHORT).show();
                } else {
                    final ImageView ivtwo = (ImageView) v.getTag();
                    ivtwo.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.balloonscale);
                    // 在结束后，停在结束的位置上
                    anim.setFillAfter(true);
                    // Clears the animation after its duration, removing the end state that
                    // fillAfter holds.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            ivtwo.clearAnimation();
                        }
                    }, anim.getDuration()); // msec
                    ivtwo.startAnimation(anim);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // 把原始的图标变为不可见
                            ivtwo.setVisibility(View.GONE);
                            // The position is read when the animation ends, just before the cart
                            // add, and is sent with the event.
                            int[] location = new int[2];
                            icon_pic_add.getLocationInWindow(location);
                            // CartManager.add returns a count that is written back to the entity's
                            // quantity, which the stock check falls back on when the cart reports
                            // a negative value.
                            int count = CartManager.getInstance().add(commodityDetailDto.toShoppingGoodEntity(commodityDetailDto), 1);
                            Log.d("test", "count1:" + count);
                            commodityDetailDto.setQuantity(String.valueOf(count));
                            ((BaseFragmentActivity) context).postEvent(new AddToCartEvent2(location[0], location[1], 1, commodityDetailDto.toShoppingGoodEntity(commodityDetailDto),1));
                        }
                    });
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only type "1" positions open the goods detail screen, passing typeId; other
                // types ignore the cell click.
                if ("1".equals(selectionPositionDto.getType())) {
                    GoodDetailNewAcitvity.launch(context, selectionPositionDto.getTypeId());
                }
            }
        });

    }


    /**
     * 分类的更多被点击
     *
     * @param selectionDto
     */
    void handleMoreClick(SelectionDto selectionDto) {
        if (selectionDto == null) {
            return;
        }

        // 3为全部秒杀，4为优惠活动，5为商品专题，6为优惠券专题
        String moreType = selectionDto.getMoreType();
        // Codes "1" and "2" both open the home action on tab 1 with moreTypeId as shopType;
        // CLEAR_TOP clears activities above an existing instance of that screen. Unknown codes do
        // nothing.
        if ("1".equals(moreType) || "2".equals(moreType)) {
            Intent it_shop = new Intent("com.zalnetia.wuye.action.home");
            it_shop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it_shop.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it_shop.putExtra("tab", 1);
            it_shop.putExtra("shopType", selectionDto.getMoreTypeId());
            getActivity().startActivity(it_shop);
        } else if ("3".equals(moreType)) {
            TimeBuyListActivity.start(getActivity());
        }else if ("4".equals(moreType)) {
            SpecialOffersActivity.start(getActivity(), selectionDto.getMoreTypeId(), selectionDto.getMoreTitle());
        }else if ("5".equals(moreType)) {
            SpecialSubjectGoodsActivity.start(getActivity(), selectionDto.getMoreTypeId(), selectionDto.getMoreTitle());
        }else if ("6".equals(moreType)) {
            MyCouponSpecialActivity.start(getActivity(), selectionDto.getMoreTypeId());
        }

    }


    /**
     * 点击了一个区域，并且有了一个对应的信息
     * @param entity
     */
    private void handleAreaClick(SpecialAreaEntity entity) {
        if (entity == null) {
            return;
        }
        // 1 为自定义链接跳转，2为店铺，3 为限时购物，4为优惠活动，5为专题，6为商品详情
        if ("1".equals(entity.getType())) {
            // Type "1" opens the web screen only when a link is present; an empty link does
            // nothing.
            if (StringUtils.isNotEmpty(entity.getLink())) {
                Intent intent = new Intent("com.zalnetia.app.action.web");
                intent.putExtra("url", entity.getLink());
                intent.putExtra("title", "内容专区");
                getActivity().startActivity(intent);
            }
        } else if ("2".equals(entity.getType())) {
            Intent it_shop = new Intent("com.zalnetia.wuye.action.home");
            it_shop.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            it_shop.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it_shop.putExtra("tab", 1);
            // For a shop area the link field is sent as the shop type.
            it_shop.putExtra("shopType", entity.getLink());
            getActivity().startActivity(it_shop);
        } else if ("3".equals(entity.getType())) {
            TimeBuyListActivity.start(getActivity());
        } else if ("4".equals(entity.getType())) {
            SpecialOffersActivity.start(getActivity(), entity.getLink(), entity.getName());
        } else if ("5".equals(entity.getType())) {
            // Thematic type "2" opens the coupon subject and "1" the goods subject; any other
            // value does nothing.
            if (entity.getThematicType().equals("2")){
                MyCouponSpecialActivity.start(getActivity(), entity.getLink());
            } else if (entity.getThematicType().equals("1")){
                SpecialSubjectGoodsActivity.start(getActivity(), entity.getLink(), entity.getName());
            }
        } else if ("6".equals(entity.getType())) {
            // For a goods detail area the link field is what the detail screen receives.
            GoodDetailNewAcitvity.launch(getActivity(), entity.getLink());
        }
    }


    /**
     * 判断活动是否被限制，被限制时交给 LoginGuard 处理
     * @param commodityEntity
     * @return true 可以向下执行逻辑，false则不被允许
     */
    private boolean checkActivityLimit(CommodityEntity commodityEntity) {
        boolean isUserOnly = commodityEntity.isUserOnly();
        // 活动标签是否为 "3"
        boolean isActivityJoin = (commodityEntity.getActivityLabel() != null && "3".equals(commodityEntity.getActivityLabel()));
        // Returns false, after starting the login flow, only when the label is "3" and isUserOnly
        // is false; every other combination lets the add go on.
        if (isActivityJoin) {
            if (!isUserOnly) {
                LoginGuard.toLogin((BaseFragmentActivity) getActivity());
                return false;
            }
        }
        return true;
    }


    @Override
    public void initEvents() {


    }


    @Override
    public void setupData() {

    }



    /**
     * Builds one tab for each section that has showName and a non-empty title, then shows section
     * 0; a null or empty list hides the tab bar.
     */
    private void setupTabs() {
        if (sectionList == null || sectionList.size() <= 0) {
            tabContainer.setVisibility(View.GONE);
            return;
        }
        tabContainer.setVisibility(View.VISIBLE);
        // Selecting or reselecting a tab rebuilds the section at the index stored in that tab's
        // tag.
        tabContainer.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = (int) tab.getTag();
                addSection(position);

                TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                ImageView iv_indicator = (ImageView) tab.getCustomView().findViewById(R.id.iv_indicator);

                // The selected title gets the underline background and accent color; unselecting
                // sets the fixed grey text and a transparent background.
                tv_title.setBackgroundResource(R.drawable.index_tab_bot_line_same_width);
                tv_title.setTextColor(getResources().getColor(R.color.colorAccent));


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
                ImageView iv_indicator = (ImageView) tab.getCustomView().findViewById(R.id.iv_indicator);

                tv_title.setTextColor(Color.parseColor("#43515a"));
                tv_title.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = (int) tab.getTag();
                addSection(position);
            }
        });

        // i counts every section, skipped ones included, so tag values are indexes into
        // sectionList; for sections [untitled, A, B] the tabs are tagged 1 and 2.
        int i = -1;
        boolean added = false;
        for (SelectionDto selectionDto : sectionList) {
            ++i;
            if (!selectionDto.isShowName() || selectionDto.getTitle() == null || selectionDto.getTitle().length() == 0) {
                continue;
            }
            TabLayout.Tab tab = tabContainer.newTab();
            View tabView = LayoutInflater.from(context).inflate(R.layout.index_tablay_samewidth_item, null);
            TextView tv_title = (TextView) tabView.findViewById(R.id.tv_title);
            //赋值与绑定

            Integer temp = Integer.valueOf(i);
            tab.setTag(temp);
            tv_title.setText(selectionDto.getTitle());
            tab.setCustomView(tabView);
            // Only the section at index 0 is preselected, and only if it has a title and so
            // reaches this point.
            if (i == 0) {//默认第一个选中
                tab.select();
                tab.getCustomView().setSelected(true);
            } else {
                tab.getCustomView().setSelected(false);
            }
            tabContainer.addTab(tab);
            // With fewer than five sections each tab gets an equal share of the screen width,
            // divided by the whole list size; 1080 px over 4 sections gives 270 px per tab.
            if (sectionList.size() < 5) {
                int width = ContextUtils.getScreenWidth(context) / sectionList.size();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                tabView.setLayoutParams(params);
            }

            added = true;
        }

        // Five or more sections switch to a scrollable tab strip instead of fixed widths.
        if (sectionList.size() < 5) {
            tabContainer.setTabMode(TabLayout.MODE_FIXED);
            tabContainer.setTabGravity(TabLayout.GRAVITY_CENTER);
        } else {
            tabContainer.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabContainer.setTabGravity(TabLayout.GRAVITY_FILL);
        }
        // Section 0 is loaded whenever at least one tab was made, whether or not section 0 itself
        // has a tab.
        if (added) {
            addSection(0);
        }

    }

    /**
     * Stores the given lists by reference, along with the shop flag, for initViews to read. Null
     * lists are accepted: initViews, setupTabs and addSection each check for null.
     */
    public void setData(boolean hasShop, final List<SpecialAreaEntity> recommendList, final List<SpecialAreaEntity> activityList, final List<SelectionDto> sectionList) {
        this.recommendList = recommendList;
        this.activityList = activityList;
        this.sectionList = sectionList;
        this.hasShop = hasShop;
    }



}
