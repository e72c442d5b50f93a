/*
 * Renders one search result row as a shopping item. It fills in the image, name and price, and
 * picks a promotion tag and either the add icon or a buy label from the item's flash-sale and
 * group-presale flags. It also prefixes the name with an inline label icon. Tapping add must pass
 * canAddToCart; it then raises the local cart count by one and sends the same add to the server,
 * undoing the local step on failure. render() writes to every bound view field, so it can only run
 * after they are bound. Tapping the row opens the goods detail page.
 */
package com.zalnetia.shoplib.render.shoppingcar;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.core.net.api.AccountManager;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.util.common.PriceFormatter;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.core.util.common.ToastUtil;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.presenter.search.SearchPresenter;
import com.zalnetia.shoplib.manager.CartOperationListener;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.entity.shaoppingcar.SearchShoppingCarEntity;
import com.zalnetia.shoplib.entity.shaoppingcar.ShoppingGoodEntity;
import com.zalnetia.shoplib.event.cart.AddCartEvent;
import com.zalnetia.shoplib.render.BaseRenderer;
import com.zalnetia.shoplib.helper.LoginGuard;

public class SearchShoppingcarItemRenderer extends BaseRenderer {


    /**
     * Supplies the hosting activity, used in the add handler to show and dismiss the progress
     * dialog and to post the cart event.
     */
    private  SearchPresenter presenter;


    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    @BindView(R.id.tv_item_stutas)
    ViewGroup tvItemStutas;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tv_buy_nums)
    TextView tvBuyNums;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_item_stock)
    TextView tvItemStock;
    @BindView(R.id.tv_item_amountLimit)
    TextView tvItemAmountLimit;
    @BindView(R.id.item_shoppingtrolley)
    ImageView ItemShoppingTrolley;
    @BindView(R.id.layout_item_shoppingtrolley)
    ViewGroup layout_item_shoppingtrolley;
    @BindView(R.id.tag_store)
    ImageView tagStore;
    @BindView(R.id.item_image_protrait)
    SimpleDraweeView itemImageProtrait;

    @BindView(R.id.item_root)
    ViewGroup item_root;
    @BindView(R.id.layout_add)
    ViewGroup layout_add;
    @BindView(R.id.now_add)
    TextView now_add;


    /**
     * Item from the latest render(); both click listeners read this field when tapped, not when
     * they are attached.
     */
    private SearchShoppingCarEntity.SpcDetailEntity spcDetail;

    public SearchShoppingcarItemRenderer(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     *  显示搜索结果中商品的名称 以及 标签
     * @param shoppingCarEntity
     * @param tvContent
     */

    private void showNameWithLabel(final SearchShoppingCarEntity.SpcDetailEntity shoppingCarEntity, TextView tvContent) {

        //如果活动为组合预售活动
        if ("1".equals(shoppingCarEntity.getIsGroupPreSaleGoods())) {
            // Within group-presale goods the house-user label outranks every other, and only the
            // first matching branch draws a label; if none matches, the plain name set in render()
            // stays.
            if ("1".equals(shoppingCarEntity.getIsGroupPreSaleHouseUser())) {
                // The leading space separates the icon from the name; the resource id is passed as
                // a decimal string for setLabelText to parse back.
                setLabelText("" + R.mipmap.label_exclusivetenants, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
            } else if ("1".equals(shoppingCarEntity.getParticipateInObject()) && "1".equals(shoppingCarEntity.getGroupPreSaleGoodsStatus()) && "1".equals(shoppingCarEntity.getIsGroupPreSaleNewUser())) {//新用户
                setLabelText("" + R.mipmap.icon_newuser, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
            } else if (shoppingCarEntity.getIsActivity()) {
                if ("1".equals(shoppingCarEntity.getIsNewUserGood())) {//新用户专享
                    setLabelText("" + R.mipmap.icon_newuser, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
                } else if (shoppingCarEntity.getDiscountLabel() > 0) {
                    // Only discount labels 1, 2 and 3 have icons; any other positive value leaves
                    // the name unlabelled.
                    if (shoppingCarEntity.getDiscountLabel() == 1) {//满减
                        setLabelText("" + R.mipmap.icon_fullcut, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
                    } else if (shoppingCarEntity.getDiscountLabel() == 2) {//满折
                        setLabelText("" + R.mipmap.icon_fullfolding, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
                    } else if (shoppingCarEntity.getDiscountLabel() == 3) {//满赠
                        setLabelText("" + R.mipmap.icon_prettyvalley, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
                    }
                }
            }
        } else {

            // Outside group presale the order is house user, then new-user goods, then an active
            // discount; e.g. isHouseUser "0", isNewUserGood "0", isActivity true and discountLabel
            // 2 draw the fullfolding icon.
            if ("1".equals(shoppingCarEntity.getIsHouseUser())) {
                setLabelText("" + R.mipmap.label_exclusivetenants, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
            } else if ("1".equals(shoppingCarEntity.getIsNewUserGood())) {//新用户专享
                setLabelText("" + R.mipmap.icon_newuser, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
            } else if (shoppingCarEntity.getIsActivity() && shoppingCarEntity.getDiscountLabel() > 0) {
                if (shoppingCarEntity.getDiscountLabel() == 1) {//满减
                    setLabelText("" + R.mipmap.icon_fullcut, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
                } else if (shoppingCarEntity.getDiscountLabel() == 2) {//满折
                    setLabelText("" + R.mipmap.icon_fullfolding, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
                } else if (shoppingCarEntity.getDiscountLabel() == 3) {//满赠
                    setLabelText("" + R.mipmap.icon_prettyvalley, " " + shoppingCarEntity.getNameDisplay().toString(), tvContent);
                }
            }
        }


    }


    /**
     * Builds a one-image HTML snippet whose src is the drawable id; the name is HTML-encoded so
     * characters such as < or & in it show literally instead of being read as markup.
     */
    private void setLabelText(String iconRes, String name, TextView tvName) {

        tvName.setText(Html.fromHtml("<html><img src=" + iconRes + " style=\"margin-top: 15px\"></img>" + TextUtils.htmlEncode(name) + "</html>", new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(String s) {
                // The src string is the decimal resource id written by the callers, so parsing
                // gives the id back; any non-numeric src would throw NumberFormatException.
                int parseInt = Integer.parseInt(s);
                Drawable drawable = getContext().getResources().getDrawable(parseInt);
                // Top is -5 instead of 0, so the bounds reach 5 pixels above the image span; right
                // and bottom come from the drawable's intrinsic size.
                drawable.setBounds(0, -5, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置偏移的位置
                return drawable;
            }
        }, null));

    }

    /**
     * Returns false, after showing the login guard, only when the activity label is "3" and the
     * item is not user-only; a null label or any other label returns true, and noLogin carries
     * that result.
     */
    private boolean canAddToCart(SearchShoppingCarEntity.SpcDetailEntity entity) {

        boolean noLogin = true;
        boolean userOnly = entity.isUserOnly();

        boolean activityLabel = false;
        if (entity.getActivityLabel() != null) {
            activityLabel = "3".equals(entity.getActivityLabel());
        }

        // 活动标签为 "3" 且非 userOnly 时不能直接添加
        if (activityLabel) {
            if (!userOnly) {
                // The cast requires the renderer's context to be a BaseFragmentActivity; any other
                // context throws ClassCastException here.
                LoginGuard.show((BaseFragmentActivity) getContext());
                noLogin = false;
            }
        }

        return noLogin;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.list_item_shopping_car;
    }

    @Override
    public void render() {
        // getContent() must hold a SpcDetailEntity or the cast throws; null content leaves the
        // row's views as they were.
        spcDetail = (SearchShoppingCarEntity.SpcDetailEntity) getContent();
        if (spcDetail != null) {
            // The left padding of 20 is scaled through AutoUtils to the current screen width.
            item_root.setPadding(com.zhy.autolayout.utils.AutoUtils.getPercentWidthSize(20), 0, 0, 0);
            ImageLoader.load(spcDetail.getUrl(), itemImageProtrait);

            tvItemName.setText(spcDetail.getNameDisplay());
            // Each of the three branches below replaces this price text, so the price shown is the
            // one set there.
            tvItemPrice.setText(PriceFormatter.format(spcDetail.getPrice(), "1000", 2, "%.2f"));

            // Flash sale is checked before presale and needs both flags true; the add controls
            // then hide in favour of the buy label and the flash-sale price.
            if(spcDetail.getIsFlashSale()&&spcDetail.getFlashSaleStatus()){//限时抢购

                tagStore.setVisibility(View.VISIBLE);
                tagStore.setBackgroundResource(R.mipmap.label_panasonic);

                now_add.setVisibility(View.VISIBLE);
                now_add.setText("马上抢");

                layout_add.setVisibility(View.GONE);

                tvItemPrice.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(NumberUtil.toDouble(spcDetail.getFlashSalePrice()))).doubleValue(),2));



            }else if ("1".equals(spcDetail.getIsGroupPreSaleGoods())&&"1".equals(spcDetail.getGroupPreSaleGoodsStatus())) {//预售


                // A presale item with participate "1" and not limited to new users is sold as a
                // normal item, with original price, add icon and no tag; otherwise it gets the
                // presale tag, the buy label and the presale price.
                if("1".equals(spcDetail.getParticipateInObject())&&!"1".equals(spcDetail.getIsGroupPreSaleNewUser()) ){
                    //往shop中添加
                    tagStore.setVisibility(View.GONE);

                    layout_add.setVisibility(View.VISIBLE);
                    now_add.setVisibility(View.GONE);

                    //显示原价
                    tvItemPrice.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(NumberUtil.toDouble(spcDetail.getPrice()))).doubleValue(),2));

                }else{
                    tagStore.setVisibility(View.VISIBLE);//活动标签
                    tagStore.setBackgroundResource(R.mipmap.label_presale);

                    now_add.setVisibility(View.VISIBLE);
                    now_add.setText("去购买");

                    layout_add.setVisibility(View.GONE);

                    tvItemPrice.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(NumberUtil.toDouble(spcDetail.getGroupPreSaleGoodsPrice()))).doubleValue(),2));
                }


            }else{
                tagStore.setVisibility(View.GONE);

                layout_add.setVisibility(View.VISIBLE);
                now_add.setVisibility(View.GONE);

                tvItemPrice.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(NumberUtil.toDouble(spcDetail.getPrice()))).doubleValue(),2));
            }


            //为商品拼接标签
            showNameWithLabel(spcDetail, tvItemName);


            // Search rows hide the quantity controls, status, stock, trolley layout and amount
            // limit; only the add icon stays visible.
            ivMin.setVisibility(View.GONE);
            tvBuyNums.setVisibility(View.GONE);

            tvItemStutas.setVisibility(View.GONE);
            tvItemStock.setVisibility(View.GONE);

            layout_item_shoppingtrolley.setVisibility(View.GONE);

            // setOnClickListener replaces the listener from the previous render, so the handler
            // acts on whatever spcDetail holds at tap time.
            ivAdd.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // When the gate refuses, it has already shown the login prompt, so nothing
                    // else happens here.
                    if (!canAddToCart(spcDetail)) {
                        return;
                    }
                    presenter.getActivity().showProgressDialog("添加到购物车..");

                    //--先在本地平添加
                    //-1、先往购物车中添加。
                    int count = CartManager.getInstance().updateLocalCount(spcDetail.toShoppingGoodEntity(spcDetail), 1);
                    Log.d("test","count1:"+count);
                    // The local count is raised by one before the server call so the row reflects
                    // the add at once; the new total is stored on the item as text.
                    spcDetail.setCount(String.valueOf(count));

                    // Captured so the callbacks update and roll back the item that was clicked,
                    // even if a later render() reassigns spcDetail before the server answers.
                    final SearchShoppingCarEntity.SpcDetailEntity clickedItem = spcDetail;
                    // Exactly one unit is sent, matching the local increment above; progress
                    // callbacks are ignored.
                    CartManager.getInstance().addToServer(spcDetail.toShoppingGoodEntity(spcDetail), 1, new CartOperationListener() {
                        @Override
                        public void onProgress(int progress) {

                        }

                        /**
                         * 往远处数据库中添加数据失败
                         * @param data
                         * @param step
                         * @param count
                         * @param msg
                         * @param amount
                         */
                        @Override
                        public void onFailure(ShoppingGoodEntity data, String step, int count, String msg, int amount) {

                            //从购物车中减去
                            int count1 = CartManager.getInstance().updateLocalCount(clickedItem.toShoppingGoodEntity(clickedItem), -1);
                            Log.d("test","count1:"+count1);
                            // The -1 undoes the earlier +1, so the local count returns to its
                            // value before the tap, e.g. 3 to 4 and back to 3.
                            clickedItem.setCount(String.valueOf(count1));

                            presenter.getActivity().dismissProgressDialog();

                            ToastUtil.show(msg);
                        }

                        // On success the goods id is marked added; the AddCartEvent is posted only
                        // for a logged-in account, and guests get only the toast.
                        @Override
                        public void onSuccess(String goodsId, int amount) {

                            //标记以及添加
                            CartManager.getInstance().markAdded(goodsId, true);
                            //2-添加结束。
                            if (AccountManager.getInstance().isLoggedIn()){
                                //非游客
                                presenter.getActivity().postEvent(new AddCartEvent(goodsId, amount));
                            }

                            ToastUtil.show("添加成功!");
                            // The dialog is dismissed on both outcomes, so it closes once the
                            // server answers either way.
                            presenter.getActivity().dismissProgressDialog();

                        }


                    });



                }
            });
            ivAdd.setVisibility(View.VISIBLE);
            tvItemAmountLimit.setVisibility(View.GONE);

            // The whole row opens the goods detail page for the commodity id that spcDetail holds
            // at tap time.
            this.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDetailNewAcitvity.launch(getContext(), spcDetail.getCommodityId());
                }
            });
        }
    }
}
