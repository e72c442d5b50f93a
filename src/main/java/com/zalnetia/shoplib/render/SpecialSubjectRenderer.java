/*
 * Renders one product cell from a GoodsItemEntity: name, price and image, plus a mode (flash sale,
 * presale or ordinary) that decides which price, tag image and button are shown. It also prefixes
 * the name with at most one promotion icon. bindData drives everything: it sets the plain name
 * first and calls showLabel last, so the icon version can overwrite it. The cart button runs
 * canAddToCart, then compares the cart quantity from CartManager with stock before it adds one
 * unit and posts a CartAddEvent2. The stored context must suit both a BaseFragmentActivity cast
 * and a SpecialSubjectGoodsActivity cast, because the click handlers make both.
 */
package com.zalnetia.shoplib.render;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnetia.autoviewlib.util.DensityUtil;
import com.zalnetia.core.activity.base.BaseFragmentActivity;
import com.zalnetia.core.base.app.AppContext;
import com.zalnetia.core.util.common.ImageLoader;
import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.R2;
import com.zalnetia.shoplib.activity.haolinju.GoodDetailNewAcitvity;
import com.zalnetia.shoplib.activity.haolinju.SpecialSubjectGoodsActivity;
import com.zalnetia.shoplib.event.cart.CartAddEvent2;
import com.zalnetia.shoplib.manager.CartManager;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;
import com.zalnetia.shoplib.helper.LoginGuard;

public class SpecialSubjectRenderer extends BaseRenderer {


    //    商品名称
    @BindView(R2.id.tv_commodityname)
    TextView tv_commodityname;
    //    立即加购
    @BindView(R2.id.now_add)
    TextView now_add;

    //   商品价格
    @BindView(R2.id.tv_price)
    TextView tv_price;
    //    加入购物车
    @BindView(R2.id.img)
    ImageView img;
    //    商品图标
    @BindView(R2.id.tag_store)
    ImageView tagImageView;
    //   商品图片
    @BindView(R2.id.img_commodity)
    SimpleDraweeView img_commodity;
    /**
     * Root of the cell: bindData sets its padding from the position, and a tap on it opens the
     * detail screen.
     */
    @BindView(R2.id.ll_item)
    LinearLayout ll_item;
    /**
     * Cart button. It is hidden in flash-sale mode and in presale-display mode, where now_add
     * replaces it.
     */
    @BindView(R2.id.img_addbuycar)
    RelativeLayout img_addbuycar;


    /**
     * Used to resolve icon drawables in setLabelText and cast to activity types in the cart click
     * handler, so it must be an activity rather than an application context.
     */
    private final Context context;

    public SpecialSubjectRenderer(Context context) {
        this.context = context;
    }

    /**
     * 显示优惠活动
     */
    private void showLabel(GoodsItemEntity entity, TextView nameDisplay) {
        // At most one setLabelText call runs on any path. If none matches, for example when
        // discountLabel is 0 or 4, the plain name set earlier in bindData stays.
        if ("1".equals(entity.getIsGroupPreSaleGoods())) {//预售业务显示这个标签
            if ("1".equals(entity.getIsGroupPreSaleHouseUser())) {//商品只对指定用户可购买
                setLabelText(R.mipmap.label_exclusivetenants + "", " " + entity.getNameDisplay().toString(), nameDisplay);

            } else if ("1".equals(entity.getParticipateInObject())//参与用户:新用户,老用户,所有用户
                    && "1".equals(entity.getGroupPreSaleGoodsStatus())//商品状态: 上架，下架
                    && "1".equals(entity.getIsGroupPreSaleNewUser())) {//新老用户参与状态:新用户可参与，老用户可参与
                // This icon needs all three presale flags to be "1". With only some of them set,
                // the entity falls through to the promotion checks below.
                setLabelText(R.mipmap.icon_newuser + "", " " + entity.getNameDisplay().toString(), nameDisplay);
            } else {
                // In presale goods, isActivity gates the new-user icon; in the non-presale branch
                // below, the new-user icon shows even when isActivity is false.
                if (entity.getIsActivity()) {//是否有优惠标签
                    if ("1".equals(entity.getIsNewUserGood())) {//是否是新用户专享产品
                        setLabelText(R.mipmap.icon_newuser + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                    } else {
                        if (entity.getDiscountLabel() > 0) {//优惠标签
                            // Label codes 1, 2 and 3 map to three icons; any other positive value
                            // leaves the plain name.
                            if (entity.getDiscountLabel() == 1)
                                setLabelText(R.mipmap.icon_fullcut + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                            else if (entity.getDiscountLabel() == 2)
                                setLabelText(R.mipmap.icon_fullfolding + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                            else if (entity.getDiscountLabel() == 3)
                                setLabelText(R.mipmap.icon_prettyvalley + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                        }
                    }
                }
            }
        } else {//是否只对指定用户可购买:0-否，1-是
            // Example: presale "0", house user "0", new-user good "0", isActivity true and
            // discountLabel 2 give the full-folding icon followed by the name.
            if ("1".equals(entity.getIsHouseUser())) {
                setLabelText(R.mipmap.label_exclusivetenants + "", " " + entity.getNameDisplay().toString(), nameDisplay);
            } else {
                if ("1".equals(entity.getIsNewUserGood())) {//是否是新用户专享产品
                    setLabelText(R.mipmap.icon_newuser + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                } else {
                    if (entity.getIsActivity()) {//是否有优惠标签
                        if (entity.getDiscountLabel() > 0) {//优惠标签
                            if (entity.getDiscountLabel() == 1)
                                setLabelText(R.mipmap.icon_fullcut + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                            else if (entity.getDiscountLabel() == 2)
                                setLabelText(R.mipmap.icon_fullfolding + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                            else if (entity.getDiscountLabel() == 3)
                                setLabelText(R.mipmap.icon_prettyvalley + "", " " + entity.getNameDisplay().toString(), nameDisplay);
                        }

                    }
                }
            }
        }
    }

    /**
     * Html.fromHtml passes the img src to the ImageGetter, which parses it back with
     * Integer.parseInt. So url must be a drawable resource id written as decimal text. The name is
     * HTML-escaped so characters such as < or & show literally instead of being read as markup.
     */
    private void setLabelText(String url, String commodityName, TextView tv_commodityname) {
        String s1 = "<html><img src=" + url + " style=\"margin-top: 15px\"></img>" + TextUtils.htmlEncode(commodityName) + "</html>";
        tv_commodityname.setText(Html.fromHtml(s1, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int rId = Integer.parseInt(source);
                Drawable drawable = context.getResources().getDrawable(rId);
                // The top of -5 moves the icon up slightly against the text; width and height are
                // the drawable's own size.
                drawable.setBounds(0, -5, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置间距
                return drawable;
            }
        }, null));
    }

    /**
     * 控制商品是否可加入购物车
     */
    private boolean canAddToCart(GoodsItemEntity entity) {
        // Returns false only when the activity label is "3" and the entity is not user-only; every
        // other combination, including a null label, allows the add.
        boolean result = true;
        boolean isHouseUser = entity.isUserOnly();
        boolean activityLabel = entity.getActivityLabel() != null && "3".equals(entity.getActivityLabel());
        //活动标签为"3"且非指定用户时，给出提示并不可加入
        if (activityLabel && !isHouseUser) {
            // Showing the guard is part of the check, so each blocked tap shows it again; the cast
            // throws ClassCastException if context is not a BaseFragmentActivity.
            LoginGuard.show((BaseFragmentActivity) context);
            result = false;
        }
        return result;
    }


    @Override
    public void bindData() {

        final GoodsItemEntity entity = (GoodsItemEntity) getContent();
        // 10dp converted to pixels for the current density, used for all cell padding.
        int i = DensityUtil.dp2px(AppContext.context, 10.0F);
        // Even positions get 10dp on every side and odd ones get no left padding. When an even and
        // an odd cell sit side by side, the gap between them is therefore 10dp, not 20dp.
        if (getPosition() % 2 == 0) {//左边距透明
            ll_item.setPadding(i, i, i, i);
        } else {
            ll_item.setPadding(0, i, i, i);
        }
        //显示原价
        tv_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(NumberUtil.toDouble(entity.getPrice()))).doubleValue(), 2));
        //设置名称
        tv_commodityname.setText(entity.getNameDisplay());
        //显示图片
        ImageLoader.load(entity.getUrl(), img_commodity);
//        点击加入购物车
        img_addbuycar.setTag(img);
        img_addbuycar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (entity != null) {
                    if (canAddToCart(entity)) {
                        int invetory = entity.getInventory();
                        // The quantity CartManager holds for this commodity id; a negative value
                        // falls back to the quantity kept on the entity.
                        int num = CartManager.getInstance().getQuantity(entity.getCommodityId());
                        if (num < 0) {
                            num = entity.getQuantity();
                        }
                        // Adding stops once the quantity reaches stock. With inventory 5, a
                        // quantity of 5 shows the out-of-stock toast, while 4 adds one more.
                        if (num >= invetory) {

                            Toast.makeText(AppContext.context, "商品库存不足", Toast.LENGTH_SHORT).show();
                        } else {
                            // add returns the new cart quantity, which is stored on the entity so
                            // the fallback above stays current. The event then goes out through
                            // context cast to SpecialSubjectGoodsActivity.
                            int quality = CartManager.getInstance().add(entity.toShoppingGoodEntity(entity), 1);
                            entity.setQuantity(quality);
                            ((SpecialSubjectGoodsActivity) context).postEvent(
                                    new CartAddEvent2(0, 0, 1, entity.toShoppingGoodEntity(entity), 1));
                        }

                    }
                }
            }
        });


        //是否限时抢购
        tagImageView.setVisibility(View.VISIBLE);
        now_add.setVisibility(View.GONE);
        img_addbuycar.setVisibility(View.VISIBLE);
        // Flash sale takes priority over presale, which takes priority over ordinary. Only flash
        // mode and presale-display mode show now_add, which opens the detail screen instead of
        // adding to the cart.
        if (entity.getIsFlashSale() && entity.getFlashSaleStatus()) {
            tagImageView.setVisibility(View.VISIBLE);
            tagImageView.setBackgroundResource(R.mipmap.label_panasonic);
            now_add.setVisibility(View.VISIBLE);
            now_add.setText("马上抢");
            img_addbuycar.setVisibility(View.GONE);
            tv_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(NumberUtil.toDouble(entity.getFlashSalePrice()))).doubleValue(), 2));

        } else if ("1".equals(entity.getIsGroupPreSaleGoods()) && "1".equals(entity.getGroupPreSaleGoodsStatus())) {
            //预售业务
            //参与用户:新用户,老用户,所有用户
            //商品状态: 上架，下架
            if ("1".equals(entity.getParticipateInObject()) && !"1".equals(entity.getIsGroupPreSaleNewUser())) {
                // Presale goods for participant type "1" without the new-user flag are shown like
                // ordinary items: no tag, the cart button and the regular price.
                tagImageView.setVisibility(View.GONE);
                img_addbuycar.setVisibility(View.VISIBLE);
                now_add.setVisibility(View.GONE);
                tv_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(NumberUtil.toDouble(entity.getPrice()))).doubleValue(), 2));
            } else {
                //显示预售标签
                tagImageView.setVisibility(View.VISIBLE);
                // All other active presale goods get the presale tag, the "去购买" button and the
                // presale price.
                tagImageView.setBackgroundResource(R.mipmap.label_presale);
                now_add.setVisibility(View.VISIBLE);
                now_add.setText("去购买");
                img_addbuycar.setVisibility(View.GONE);
                tv_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(NumberUtil.toDouble(entity.getGroupPreSaleGoodsPrice()))).doubleValue(), 2));
            }
        } else {
            tagImageView.setVisibility(View.GONE);
            img_addbuycar.setVisibility(View.VISIBLE);
            now_add.setVisibility(View.GONE);
            tv_price.setText(MoneyUtil.format(MoneyUtil.round(Double.valueOf(NumberUtil.toDouble(entity.getPrice()))).doubleValue(), 2));
        }
        //显示优惠活动
        showLabel(entity, tv_commodityname);


        // The button and the whole cell both open the detail screen for the same commodity id.
        now_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDetailNewAcitvity.launch(context, entity.getCommodityId());

            }
        });

        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDetailNewAcitvity.launch(context, entity.getCommodityId());

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every bound view id, because the binding looks each one up as
        // required.
        return R.layout.recomment_listitem;
    }
}
