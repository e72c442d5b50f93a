/*
 * Popup above the shop menu's bottom bar that lists the selected goods, lets their counts change
 * and, when allowed, starts the order. The selected goods come from the MenuGoodsAdapter shared
 * with the menu: show reloads them into the cart adapter, and count changes made in the popup
 * refresh the menu list. setOrderState sums the selection, enables or disables the order button
 * and writes the total text. Closing the popup by any path hides the mask.
 */
package com.zalnetia.shoplib.view.haolinju;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.core.util.common.MoneyUtil;
import com.zalnetia.core.util.common.NumberUtil;
import com.zalnetia.shoplib.R;
import com.zalnetia.shoplib.activity.haolinju.CartChangeListener;
import com.zalnetia.shoplib.activity.haolinju.ShopPopupListener;
import com.zalnetia.shoplib.adapter.haolinju.CartGoodsAdapter;
import com.zalnetia.shoplib.adapter.haolinju.MenuGoodsAdapter;
import com.zalnetia.shoplib.entity.haolinju.GoodsItemEntity;

import java.util.List;

/**
 * 商铺菜单底部的已选商品弹窗：列出已选商品，可加减，满起送价时可去结算
 */
public class ShopBottomPopupWindow extends BasePopupWindow {

    private ListView lv_cart_goods;
    private TextView tv_popup_total;
    private Button btn_popup_order;
    private ImageView arrow;
    private RelativeLayout mask;
    private MenuGoodsAdapter menuAdapter;
    private CartGoodsAdapter cartAdapter;
    private ShopPopupListener shopPopupListener;

    public ShopBottomPopupWindow(Context context, int width, int height, ImageView arrow, RelativeLayout mask, MenuGoodsAdapter menuAdapter) {
        // The list field has to be set by initView by the time this super constructor returns,
        // because the cart adapter is attached to it right after.
        super(context, LayoutInflater.from(context).inflate(R.layout.popup_shop_bottom, null), width, height);
        this.arrow = arrow;
        this.mask = mask;
        this.menuAdapter = menuAdapter;
        // The starting data is only a snapshot for the first draw; show reloads the selection
        // every time the popup opens.
        cartAdapter = new CartGoodsAdapter(context, menuAdapter.getSelectedGoods());
        lv_cart_goods.setAdapter(cartAdapter);
    }

    @Override
    public void initView() {
        lv_cart_goods = (ListView) findViewById(R.id.lv_cart_goods);
        tv_popup_total = (TextView) findViewById(R.id.tv_popup_total);
        btn_popup_order = (Button) findViewById(R.id.btn_popup_order);
    }

    @Override
    public void bindListeners() {
        btn_popup_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener hears of the order, so it is already gone
                // when ordering continues; with no listener the button only closes it.
                dismiss();
                if (shopPopupListener != null) shopPopupListener.onReadyToOrder();
            }
        });
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including the one the order button triggers, so the
                // mask never stays up behind a closed popup.
                if (mask != null) mask.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void loadData() {
    }

    public void setListHeight(int height) {
        // The list must already sit in a layout, otherwise it has no params to change.
        ViewGroup.LayoutParams lp = lv_cart_goods.getLayoutParams();
        lp.height = height;
        lv_cart_goods.setLayoutParams(lp);
    }

    /**
     * 在 anchor（底部栏）之上显示，高度 height
     */
    public void show(View anchor, int x, int height) {
        // The height is set before showing so it applies to this showing.
        setHeight(height);
        cartAdapter.setData(menuAdapter.getSelectedGoods());
        // With BOTTOM gravity the y offset counts up from the window's bottom, so the popup's
        // lower edge sits one anchor height up, just above a bar placed at the bottom.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.LEFT, x, anchor.getHeight());
    }

    /**
     * enable 为 "1" 且已选金额达到起送价时才能去结算，否则显示还差多少
     */
    public void setOrderState(double minimumAmount, String enable) {
        double total = 0;
        List<GoodsItemEntity> selected = menuAdapter.getSelectedGoods();
        // Each price text is turned into a number and multiplied by its count: prices "3.5" with 2
        // pieces and "1" with 1 give a total of 8.
        for (GoodsItemEntity entity : selected) {
            total += NumberUtil.toDouble(entity.getPrice()) * entity.shopCarCount;
        }
        // An empty selection never enables ordering, even when the minimum is 0 or less.
        boolean canOrder = "1".equals(enable) && total >= minimumAmount && selected.size() > 0;
        btn_popup_order.setEnabled(canOrder);
        // Texts are chosen in order: ordering closed first, then a shortfall, else just the total;
        // with total 8 and minimum 10 the text shows 8 and a shortfall of 2.
        if (!"1".equals(enable)) {
            tv_popup_total.setText("此刻不可下单");
        } else if (total < minimumAmount) {
            tv_popup_total.setText("¥" + MoneyUtil.format(MoneyUtil.round(total), 2) + "  还差¥" + MoneyUtil.format(MoneyUtil.round(minimumAmount - total), 2));
        } else {
            tv_popup_total.setText("¥" + MoneyUtil.format(MoneyUtil.round(total), 2));
        }
    }

    /**
     * 弹窗里加减数量时：菜单列表刷新，并通知 listener
     */
    public void setCartChangeListener(final CartChangeListener listener) {
        // The listener is wrapped so the menu list refreshes on every count change even when the
        // given listener is null; categories then count as enabled.
        cartAdapter.setCartChangeListener(new CartChangeListener() {
            @Override
            public void onCartItemChanged(CartGoodsAdapter adapter, GoodsItemEntity entity) {
                menuAdapter.notifyDataSetChanged();
                if (listener != null) listener.onCartItemChanged(adapter, entity);
            }

            @Override
            public Boolean isCategoryEnabled() {
                return listener == null ? Boolean.TRUE : listener.isCategoryEnabled();
            }
        });
    }

    public void setShopPopupListener(ShopPopupListener shopPopupListener) {
        this.shopPopupListener = shopPopupListener;
    }
}
